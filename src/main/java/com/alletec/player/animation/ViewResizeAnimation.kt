/*
 * Animates a view's width, height, right margin and top margin together. On every frame it
 * interpolates each value from its start to its target and writes the results into the view's
 * margin layout params.
 */
package com.alletec.player.animation

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

class ViewResizeAnimation(
    var view: View,
    val toWidth: Int,
    var startWidth: Int,
    val toHeight: Int,
    var startHeight: Int,
    var toRightMargin: Int,
    var startRightMargin: Int,
    var toTopMargin: Int,
    var startTopMargin: Int
) : Animation() {

    override fun willChangeBounds(): Boolean = true

    /**
     * Each value is start + (to - start) * interpolatedTime, truncated to Int; for example,
     * startWidth 100, toWidth 300 and time 0.25 give 150.
     */
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // New height
        val newHeight = (startHeight + (toHeight - startHeight) * interpolatedTime).toInt()
        
        // New width
        val newWidth = (startWidth + (toWidth - startWidth) * interpolatedTime).toInt()
        
        // New Right Margin
        val newRightMarginPx = (startRightMargin + (toRightMargin - startRightMargin) * interpolatedTime).toInt()
        
        // New Top Margin
        val newTopMarginPx = (startTopMargin + (toTopMargin - startTopMargin) * interpolatedTime).toInt()

        // The cast needs the parent to supply MarginLayoutParams, and requestLayout then applies
        // the new size and margins.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.height = newHeight
        layoutParams.width = newWidth
        layoutParams.rightMargin = newRightMarginPx
        layoutParams.topMargin = newTopMarginPx
        view.requestLayout()
    }

    override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
        super.initialize(width, height, parentWidth, parentHeight)
    }
}
