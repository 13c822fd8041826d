/*
 * A ProgressBar subclass with no behaviour of its own: both constructors pass straight to
 * ProgressBar, so style and XML attributes apply unchanged.
 */
package com.alletec.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A round, indeterminate progress indicator.
 */
public class CircularProgressBar extends ProgressBar {
    public CircularProgressBar(Context context) {
        super(context);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
