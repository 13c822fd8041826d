/*
 * Builds the background view for a BaseActivity by inflating a layout and then choosing its image
 * and overlay color from the activity's type and the config model returned by KeyboardHelper. For
 * a DashboardActivity it only sets a fixed overlay color from resources and does not load an
 * image. For every other activity it loads an image with Glide and sets an overlay color from the
 * config. Each call to createView inflates a new view and replaces both stored view references.
 */
package com.alletec.player.utils_base

import android.view.View
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.example.alletec.AppResources
import com.alletec.player.activities.DashboardActivity
import com.alletec.player.activities.SplashActivity
import com.alletec.player.extensions.isBlankOrNull
import com.alletec.player.utils.KeyboardHelper

/**
 * Manages the background of a BaseActivity.
 *
 * @param mActivity The activity to operate on.
 */
class CustomBaseView(private val mActivity: BaseActivity) {

    // View references
    private var backgroundImage: ImageView? = null
    /**
     * Both references are looked up inside the newly inflated view; findViewById leaves them null
     * when the id is missing, and the null-safe calls then skip that step.
     */
    private var overlayView: View? = null

    /**
     * Inflates the background view and applies the background image
     * and overlay color to it.
     */
    fun createView(): View {
        val backgroundView =
            View.inflate(mActivity, AppResources.LayoutIds.base_background, null)

        backgroundImage =
            backgroundView.findViewById(AppResources.ViewIds.background_image)
        overlayView =
            backgroundView.findViewById(AppResources.ViewIds.overlay_view)

        // The dashboard uses a fixed overlay color
        if (mActivity is DashboardActivity) {
            overlayView?.setBackgroundColor(
                ResourcesCompat.getColor(
                    mActivity.resources, AppResources.ColorRes.dashboard_overlay, null
                )
            )
        } else {
            val config = KeyboardHelper.getInstance().getConfigModel()

            // A remote image is used only when app_img or background_mannual_change is true;
            // otherwise the placeholder drawable is loaded.
            backgroundImage?.let { imageView ->
                if (config.app_img || config.background_mannual_change) {
                    // A SplashActivity takes splash_image and any other activity takes back_image.
                    val urlToLoad = if (mActivity is SplashActivity) {
                        config.splash_image
                    } else {
                        config.back_image
                    }
                    // A null or blank URL falls back to the same placeholder, with the same 500 ms
                    // cross-fade.
                    if (!urlToLoad.isBlankOrNull()) {
                        Glide.with(mActivity)
                            .load(urlToLoad)
                            .transition(DrawableTransitionOptions.withCrossFade(500))
                            .into(imageView)
                    } else {
                        Glide.with(mActivity)
                            .load(placeholderRes)
                            .transition(DrawableTransitionOptions.withCrossFade(500))
                            .into(imageView)
                    }
                } else {
                    Glide.with(mActivity)
                        .load(placeholderRes)
                        .transition(DrawableTransitionOptions.withCrossFade(500))
                        .into(imageView)
                }

                // Apply overlay color if provided
                try {
                    val overlayColor = config.background_orverlay_color_code
                    if (!overlayColor.isBlankOrNull()) {
                        // A value without a leading '#' gets one, so "80000000" becomes
                        // "#80000000" before parsing. A blank value makes the overlay transparent.
                        val colorCode = if (overlayColor.startsWith("#"))
                            overlayColor
                        else
                            "#$overlayColor"
                        overlayView?.setBackgroundColor(android.graphics.Color.parseColor(colorCode))
                    } else {
                        overlayView?.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                    }
                } catch (e: Exception) {
                    // If parsing throws, the placeholder is loaded over whichever image was
                    // requested above, and the overlay is cleared to transparent.
                    e.printStackTrace()
                    Glide.with(mActivity)
                        .load(placeholderRes)
                        .transition(DrawableTransitionOptions.withCrossFade(500))
                        .into(imageView)
                    overlayView?.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                }
            }
        }

        return backgroundView
    }

    /**
     * This is set when the object is constructed, so it already holds its value before any call to
     * createView.
     */
    private val placeholderRes = AppResources.DrawableRes.default_background

    private companion object {
        const val TAG = "CustomBaseView"
    }
}
