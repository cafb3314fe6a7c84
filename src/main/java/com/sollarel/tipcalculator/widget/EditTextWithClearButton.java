/*
 * Shows the clear icon as the end compound drawable whenever the text is non-empty, updating it on
 * every text change. A touch that ends over the icon empties the field, and emptying it removes
 * the icon in turn.
 */
package com.sollarel.tipcalculator.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.sollarel.tipcalculator.R;

/** An EditText with a clear icon at its end while it holds text; a tap on the icon empties it. */
public class EditTextWithClearButton extends EditText {

    public EditTextWithClearButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Resource 0 removes the end drawable, so an empty field shows none.
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, text.length() > 0 ? R.drawable.ic_clear : 0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The relative order is start, top, end, bottom, so index 2 is the clear icon or null.
        Drawable clearIcon = getCompoundDrawablesRelative()[2];
        // Only the lift of a touch counts, and only inside the right-hand strip made of the icon's
        // width and the end padding. With width 300, padding 16 and an icon of 48, x from 236 is
        // accepted. Returning true keeps the event from normal editing.
        if (clearIcon != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingEnd() - clearIcon.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
