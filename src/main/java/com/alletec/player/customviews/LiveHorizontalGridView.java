/*
 * A leanback HorizontalGridView under its own name; both constructors only pass their arguments to
 * the parent, so all behaviour comes from the parent.
 */
package com.alletec.player.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.leanback.widget.HorizontalGridView;

/**
 * The horizontal row of live channels.
 */
public class LiveHorizontalGridView extends HorizontalGridView {
    public LiveHorizontalGridView(Context context) {
        super(context);
    }

    public LiveHorizontalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
