/*
 * Adds nothing to TextInputEditText: both constructors forward to it, and the two-argument one
 * lets layouts inflate the field with its XML attributes.
 */
package com.alletec.player.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The text field of the app's input forms.
 */
public class CustomTextInputEditText extends TextInputEditText {
    public CustomTextInputEditText(Context context) {
        super(context);
    }

    public CustomTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
