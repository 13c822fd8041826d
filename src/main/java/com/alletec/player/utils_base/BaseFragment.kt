package com.alletec.player.utils_base

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.example.alletec.AppResources
import com.alletec.player.animation.ViewTransitionAnimator
import com.alletec.player.extensions.applyHeaderLayout
import com.alletec.player.utils.AnimationFactory
import com.alletec.player.utils.KeyboardHelper
import com.alletec.player.utils.LoadingDialog

/**
 * Base for fragments: loader dialog, theme colors from config, keyboard helper.
 */
open class BaseFragment : Fragment() {
    private var loaderDialog: LoadingDialog? = null

    private lateinit var animationConfig: ViewTransitionAnimator

    /**
     * Simple name of the runtime subclass, not of BaseFragment.
     */
    val TAG: String = javaClass.simpleName

    var appConfig = KeyboardHelper.getInstance()

    /**
     * Null when the config value is empty or not a parsable color. It is evaluated on first access
     * and then cached, so later config changes are not picked up.
     */
    val themeColor1: Int? by lazy {
        try {
            if (appConfig.getConfigModel().theme_color_1.isEmpty()) null else Color.parseColor(
                appConfig.getConfigModel().theme_color_1
            )
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
            null
        } catch (ex: Exception) {
            ex.localizedMessage
            null
        }
    }

    val themeColor2: Int? by lazy {
        try {
            if (appConfig.getConfigModel().theme_color_2.isEmpty()) null else Color.parseColor(
                appConfig.getConfigModel().theme_color_2
            )
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
            null
        } catch (ex: Exception) {
            ex.localizedMessage
            null
        }
    }

    val themeColor3: Int? by lazy {
        try {
            if (appConfig.getConfigModel().theme_color_3.isEmpty()) null else Color.parseColor(
                appConfig.getConfigModel().theme_color_3
            )
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
            null
        } catch (ex: Exception) {
            ex.localizedMessage
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The animation is created before the dialog and labels so it is ready once onCreate
        // returns.
        animationConfig = AnimationFactory.instance.createAnimation()
        initLoaderDialog()
        hideEmptyLabels()
    }

    /**
     * Applies the header layout to the return-app and alert-header labels
     * when this is enabled in the app config.
     */
    private fun hideEmptyLabels() {
        if (appConfig.isHeaderLayoutEnabled()) {
            fun checkAndHideContainer(id: Int) {
                // A label missing from this layout is skipped without error.
                val container = view?.findViewById<TextView>(id) ?: return
                container.applyHeaderLayout()
            }
            checkAndHideContainer(AppResources.ViewIds.return_app) // Return App
            checkAndHideContainer(AppResources.ViewIds.alert_header) // Alert Header
        }
    }

    /**
     * Initializes the [loaderDialog] instance for displaying a loading indicator.
     * This should be called during the onCreate method.
     */
    private fun initLoaderDialog() {
        // requireActivity throws if the fragment is detached. In onCreate it is already attached.
        loaderDialog = LoadingDialog(requireActivity())
    }


    fun hideSoftKeyboard(context: Context, view: View) {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 hides the keyboard however it was opened.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }


    /**
     * Hides the loading dialog if it is initialized.
     */
    fun hideLoader() {
        // A no-op until initLoaderDialog has run in onCreate.
        loaderDialog?.dismissSafely()
    }

    fun showLoader() {
        loaderDialog?.showDialog()
    }

    /**
     * Shows the loading dialog with a custom message if the dialog is initialized.
     *
     * @param loaderText The message text to display in the loading dialog.
     */
    fun showLoaderWithText(loaderText: String) {
        loaderDialog?.showWithMessage(loaderText)
    }

    /**
     * Updates the loading dialog's message text if the dialog is initialized.
     * Does nothing if the dialog has not been initialized.
     *
     * @param loaderText The new message text to display in the loading dialog.
     */
    fun setLoaderText(loaderText: String) {
        loaderDialog?.updateMessageView(loaderText)
    }
}
