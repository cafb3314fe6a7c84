/*
 * Shows an error on the child field itself, not below it as Material does.
 */
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Stand-in for Material's TextInputLayout: holds a field and shows its error through it. */
public class TextInputLayout extends LinearLayout {

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the error on the field, or clears it with null. */
    public void setError(CharSequence error) {
        ((TextView) getChildAt(0)).setError(error);
    }
}
