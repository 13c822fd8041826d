/*
 * Sizes and spaces views relative to reference screen dimensions. scaleHeight and scaleWidth map
 * reference pixels through AppConstants values, and the View, TextView and ImageView extensions
 * apply those scaled numbers to layout params, padding and text size. Most extensions cast
 * layoutParams to ViewGroup.MarginLayoutParams, so the view must already hold params of that kind,
 * as it does once inflated into or added to a ViewGroup that uses margins.
 */
package com.alletec.player.extensions

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import com.alletec.player.utils.AppConstants

/**
 * Truncates the dimension to Int, multiplies it by the display density and adds 0.5f so the final
 * toInt rounds to the nearest value.
 */
fun Context.dpToPx(@DimenRes dimenRes: Int): Int {
    return (resources.getDimension(dimenRes).toInt() * resources.displayMetrics.density + 0.5f).toInt()
}

// Scales a value laid out for a 1080px-high reference screen.
fun scaleHeight(height: Int): Int {
    // Multiplies before dividing so integer division loses less; for example, if getScreenMode()
    // returns 720, scaleHeight(140) is 100800 / 1080 = 93.
    return (AppConstants.getScreenMode() * height) / 1080
}

// Scales a value laid out for a 1920px-wide reference screen.
fun scaleWidth(width: Int): Int {
    return (AppConstants.getScreenFlags() * width) / 1920
}

fun TextView.setStartDrawable(drawableRes: Int, width: Int, height: Int) {
    val drawable = ContextCompat.getDrawable(this.getContext(), drawableRes) ?: return
    drawable.setBounds(0, 0, width, height)
    setCompoundDrawablesRelative(drawable, null, null, null)
}

fun TextView.applyHeaderLayout() {
    val lp = layoutParams as ViewGroup.MarginLayoutParams
    lp.height = scaleHeight(140)
    lp.marginStart = scaleWidth(30)
    lp.marginEnd = scaleWidth(30)
    // Reassigning layoutParams makes the view request a new layout, so the changed values show.
    layoutParams = lp
}

fun ImageView.applyIconTopMargin() {
    val lp = layoutParams as ViewGroup.MarginLayoutParams
    lp.topMargin = scaleWidth(15)
    layoutParams = lp
}

fun TextView.applySubtitleLayout() {
    val lp = layoutParams as ViewGroup.MarginLayoutParams
    textSize = 9f
    lp.marginStart = scaleWidth(30)
    lp.bottomMargin = scaleHeight(25)
    layoutParams = lp
}

fun TextView.applyMenuItemLayout(topMargin: Int = 0) {
    val lp = layoutParams as ViewGroup.MarginLayoutParams
    lp.height = scaleHeight(130)
    lp.width = scaleWidth(750)
    // Zero keeps the current top margin; a non-zero value is used as given, without scaling.
    if (topMargin != 0) lp.topMargin = topMargin
    setPadding(scaleWidth(170), 0, 0, 0)
    textSize = 13f
}

fun ImageView.applyThumbnailLayout() {
    val lp = layoutParams as ViewGroup.MarginLayoutParams
    // Both sides use scaleWidth, so the thumbnail stays square whatever the screen's aspect ratio.
    lp.height = scaleWidth(80)
    lp.width = scaleWidth(80)
    val pad = scaleWidth(10)
    setPadding(pad, pad, pad, pad)
}

fun TextView.applyCaptionLayout() {
    val lp = layoutParams as ViewGroup.MarginLayoutParams
    lp.topMargin = scaleHeight(15)
    lp.bottomMargin = scaleHeight(15)
    textSize = 12f
}

fun View.setViewHeight(dp: Int) {
    layoutParams.height = scaleHeight(dp)
}

fun View.setSquareSize(dp: Int) {
    val lp = layoutParams
    lp.height = scaleWidth(dp)
    lp.width = scaleWidth(dp)
}

fun View.setBottomMarginDp(dp: Int) {
    val lp = layoutParams as ViewGroup.MarginLayoutParams
    lp.bottomMargin = scaleHeight(dp)
}

fun View.setEndMarginDp(dp: Int) {
    val lp = layoutParams as ViewGroup.MarginLayoutParams
    lp.marginEnd = scaleWidth(dp)
}

fun View.setStartMarginDp(dp: Int) {
    val lp = layoutParams as ViewGroup.MarginLayoutParams
    lp.marginStart = scaleWidth(dp)
}

fun View.setTopMarginDp(dp: Int) {
    val lp = layoutParams as ViewGroup.MarginLayoutParams
    lp.topMargin = scaleHeight(dp)
}

/**
 * Height and width scale by separate factors, so equal inputs give a square only when the two
 * factors match.
 */
fun View.setHeightAndWidth(heightDp: Int, widthDp: Int) {
    val lp = layoutParams
    lp.height = scaleHeight(heightDp)
    lp.width = scaleWidth(widthDp)
}

fun TextView.setTextSizeValue(sizeSp: Int) {
    textSize = sizeSp.toFloat()
}

fun View.setWidthDp(dp: Int) {
    layoutParams.width = scaleWidth(dp)
}
