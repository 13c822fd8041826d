package com.alletec.player.customviews;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The rounded-corner container the layouts name; RoundedMaskLayout does the clipping.
 */
public class SkyRoundCornerLayout extends RoundedMaskLayout {
    public SkyRoundCornerLayout(Context context) {
        super(context);
    }

    public SkyRoundCornerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
