/*
 * Animates a view's scaleX and scaleY, 150 ms each and in parallel, growing it to focusScale (1.12
 * by default) when the watched view gains focus and returning it to 1.0 when focus is lost. The
 * view passed to onFocusChange is ignored, and the constructor's targetView is always the one
 * scaled, so one view's focus can grow another. currentScale is static and shared by every
 * instance and by enlarge.
 */
package com.alletec.player.common;

import android.animation.ObjectAnimator;
import android.view.View;

public class FocusScaleListener implements View.OnFocusChangeListener {
    public float focusScale = 1.12f;
    public static float currentScale = 1.0f;
    public static void enlarge(View targetView) {
        currentScale = 1.12f;
        applyScale(targetView, currentScale);
    }
    public View targetView;

    public static void applyScale(View view, float scale) {
        animateScaleX(view, scale);
        animateScaleY(view, scale);
    }

    public static void animateScaleX(View view, float scale) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "scaleX", scale);
        animator.setDuration(150);
        animator.start();
    }

    public static void animateScaleY(View view, float scale) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "scaleY", scale);
        animator.setDuration(150);
        animator.start();
    }

    public FocusScaleListener(View targetView) {
        this.targetView = targetView;
    }

    public FocusScaleListener(View targetView, float focusScale) {
        this.targetView = targetView;
        this.focusScale = focusScale;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        currentScale = 1.0f;
        if (hasFocus) {
            currentScale = focusScale;
        }
        applyScale(targetView, currentScale);
    }
}
