/*
 * Reads the suffix once from the view's XML attributes and draws it after the text on every draw.
 */
package com.sollarel.tipcalculator.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.EditText;

import com.sollarel.tipcalculator.R;

/** An EditText that draws its suffix attribute, such as %, right after its text. */
public class EditTextWithSuffix extends EditText {

    private final String suffix;

    public EditTextWithSuffix(Context context, AttributeSet attrs) {
        super(context, attrs);
        // An attribute missing from the XML gives a null suffix, and then nothing is drawn.
        // recycle returns the array once it has been read.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.EditTextWithSuffix);
        suffix = attributes.getString(R.styleable.EditTextWithSuffix_suffix);
        attributes.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = getText().toString();
        if (suffix != null && !text.isEmpty()) {
            // The suffix uses the text's own paint and baseline so it matches the font. Its x is
            // the left compound padding plus the text width: 8 + 20 puts it at 28.
            canvas.drawText(suffix, getCompoundPaddingLeft() + getPaint().measureText(text), getBaseline(), getPaint());
        }
    }
}
