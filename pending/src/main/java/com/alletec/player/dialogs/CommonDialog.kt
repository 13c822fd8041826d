/*
 * Builds and shows a message dialog with a title, a message and up to two buttons, using a chained
 * Builder whose create() stores the activity and constructs the dialog. Construction inflates the
 * layout and calls show, so the dialog is already visible when create() returns. A button appears
 * only when its text is non-empty, and each click goes through a handler that may dismiss the
 * dialog before calling the caller's listener. On API 34+ in the channel detail screen on
 * automotive devices, showing and dismissing also switch the host window's decor fitting and keep
 * its system bars hidden.
 */
package com.alletec.player.dialogs

import android.app.Activity
import android.content.DialogInterface
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import com.example.alletec.AppResources
import com.example.alletec.databinding.AbstractImageTextBinding
import com.alletec.player.activities.ShowChannelDetailActivity
import com.alletec.player.common.TelevisionDetector
import com.alletec.player.extensions.isRtl
import com.alletec.player.extensions.setTextSizeValue
import com.alletec.player.utils.KeyboardHelper
import com.alletec.player.utils_base.BaseDialog

class CommonDialog(builder: Builder) : BaseDialog(builder.activity!!, AppResources.StyleResources.DialogTheme) {
    private val tag: String = CommonDialog::class.java.simpleName
    private var activity: Activity? = null
    private lateinit var dialogBinding : AbstractImageTextBinding
    private var shown = false

    /**
     * setupViews must run first: it copies the activity from the builder, and showDialog does
     * nothing while that field is null.
     */
    init {
        setupViews(builder)
        showDialog()
    }

    /**
     * Runs when the dialog is cancelled, for example by back press while cancelable is true, and
     * only forwards to the builder's cancel listener.
     */
    private fun handleCancel(builder: Builder, dialog: DialogInterface) {
        builder.cancelListener?.invoke()
    }

    /**
     * The dialog closes here only when adjustWindowInsets is true; when it is false the dialog
     * stays open after the listener runs, and the caller must close it with dismissDialog.
     */
    private fun handlePrimaryClick(builder: Builder, dialog: CommonDialog, view: View) {
        if (builder.adjustWindowInsets) {
            dialog.dismissDialog()
        }
        builder.primaryClickListener?.invoke()
    }

    /**
     * Always dismisses first, so the secondary listener runs with the dialog already closed.
     */
    private fun handleSecondaryClick(dialog: CommonDialog, builder: Builder, view: View) {
        dialog.dismissDialog()
        builder.secondaryClickListener?.invoke()
    }

    private fun showDialog() {
        val a = activity
        // Showing is skipped when the activity is missing, finishing or destroyed, or when the
        // dialog is already visible, so repeated calls show it once.
        if (a != null && !a.isFinishing && !a.isDestroyed && !this.isShowing) {
            try {
                show()

                // On API 34+ in the channel detail screen, adjust the host window's system bars while the dialog is shown.
                if (activity is ShowChannelDetailActivity && Build.VERSION.SDK_INT >= 34 && TelevisionDetector.isAutomotive((activity as ShowChannelDetailActivity).getActivityContext()!!)) {
                    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    // With decor fitting off, the window lays out behind the system bars; the
                    // swipe behavior lets a swipe reveal the hidden bars temporarily.
                    WindowCompat.setDecorFitsSystemWindows(activity?.window!!, false)
                    val controller = WindowInsetsControllerCompat(activity?.window!!, activity?.window?.decorView!!)
                    controller.hide(WindowInsetsCompat.Type.systemBars())
                    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }

                // Reached only if show() and the window adjustments did not throw; any exception
                // is printed and swallowed, leaving shown false.
                shown = true
            } catch (th: Exception) {
                th.printStackTrace()
            }
        }
    }

    /**
     * Needs activity set by setupViews; the non-null assertion sits outside the try, so a null
     * activity throws to the caller instead of being swallowed.
     */
    fun dismissDialog() {
        val a = activity!!
        if (!a.isFinishing && !a.isDestroyed && this.isShowing) {
            try {
                shown = false
                dismiss()

                // On API 34+ in the channel detail screen, adjust the host window's system bars after the dialog is closed.
                if (activity is ShowChannelDetailActivity && Build.VERSION.SDK_INT >= 34 && TelevisionDetector.isAutomotive((activity as ShowChannelDetailActivity).getActivityContext()!!)) {
                    // Decor fitting is turned back on after closing, while the bars stay hidden
                    // with the same swipe behavior as during display.
                    WindowCompat.setDecorFitsSystemWindows(activity?.window!!, true)
                    val controller = WindowInsetsControllerCompat(activity?.window!!, activity?.window?.decorView!!)
                    controller.hide(WindowInsetsCompat.Type.systemBars())
                    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            } catch (th: Exception) {
                th.printStackTrace()
            }
        }
    }

    fun setupViews(builder: Builder) {
        activity = builder.activity

        // Inflated with no parent and without attaching, then installed as the dialog content by
        // setContentView.
        val li = LayoutInflater.from(this.activity)
        dialogBinding =
            DataBindingUtil.inflate(
                li,
                AppResources.LayoutIds.abstract_image_text,
                null,
                false
            )


        setContentView(dialogBinding.root)
        // When cancelable is false, back press and outside touches do not cancel, so handleCancel
        // never runs.
        setCancelable(builder.cancelable)
        setOnCancelListener { dialog ->
            handleCancel(builder, dialog)
        }

        // In right-to-left layouts the poster is mirrored by animating scaleX to -1 over 200 ms;
        // otherwise it animates to 1, its normal orientation.
        var anim = 1f
        if (activity != null && activity!!.isRtl()) anim = -1f
        dialogBinding.posterImage.animate().scaleX(anim).setDuration(200L).start()

        dialogBinding.txtDialogMsg.text = builder.message
        dialogBinding.ratingText.text = builder.title

        // The message size is changed to 18 only when KeyboardHelper reports that it should be
        // adjusted; otherwise the layout's size stays.
        if (KeyboardHelper.getInstance().shouldAdjustTextSize()){

            dialogBinding.txtDialogMsg.setTextSizeValue(18)

        }

        // Handle primary button.
        if (builder.button1Text.isNullOrEmpty().not()) {
            // Shown only for non-null, non-empty button1Text; the else branch hides it with GONE,
            // so it takes no space and gets no click handler.
            dialogBinding.txtDialogBtn1.visibility = View.VISIBLE
            // Requesting focus makes the primary button the initially focused view, so key
            // navigation starts on it.
            dialogBinding.txtDialogBtn1.requestFocus()
            dialogBinding.txtDialogBtn1.text = builder.button1Text
            dialogBinding.txtDialogBtn1.setOnClickListener {
                handlePrimaryClick(builder, this, it)
            }

        } else {
            dialogBinding.txtDialogBtn1.visibility = View.GONE
        }

        // Handle secondary button.
        if (builder.button2Text.isNullOrEmpty().not()) {
            // Same rule as the primary button, but focus is not requested.
            dialogBinding.txtDialogBtn2.visibility = View.VISIBLE
            dialogBinding.txtDialogBtn2.text = builder.button2Text
            dialogBinding.txtDialogBtn2.setOnClickListener {
                handleSecondaryClick(this, builder, it)
            }
        } else {
            dialogBinding.txtDialogBtn2.visibility = View.GONE
        }
    }

    /**
     * Delegates to Dialog, which cancels the dialog when cancelable is true and so triggers the
     * cancel listener.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Text values are read once in setupViews, while the listeners and adjustWindowInsets are read
     * from the builder at click time. Texts default to empty strings, so both buttons stay hidden
     * unless set.
     */
    class Builder {
        var activity: Activity? = null
        var primaryClickListener: (() -> Unit)? = null
        var secondaryClickListener: (() -> Unit)? = null
        var cancelListener: (() -> Unit)? = null
        var title: String? = ""
        var message: String? = ""
        var button1Text: String? = ""
        var button2Text: String? = ""
        var cancelable: Boolean = true
        var adjustWindowInsets: Boolean = true

        fun withCancelable(value: Boolean): Builder {
            this.cancelable = value
            return this
        }

        fun withTitle(value: String?): Builder {
            this.title = value
            return this
        }

        /**
         * Call last: the returned dialog is already shown, since construction calls showDialog.
         */
        fun create(activity: Activity): CommonDialog {
            this.activity = activity
            return CommonDialog(this)
        }

        fun withAdjustWindowInsets(adjustWindowInsets: Boolean): Builder {
            this.adjustWindowInsets = adjustWindowInsets
            return this
        }

        fun withMessage(value: String?): Builder {
            this.message = value
            return this
        }

        fun withSecondaryButton(text: String?, onClickListener: () -> Unit): Builder {
            this.button2Text = text
            this.secondaryClickListener = onClickListener
            return this
        }

        fun withCancelListener(onClickListener: () -> Unit): Builder {
            this.cancelListener = onClickListener
            return this
        }

        fun withPrimaryButton(text: String?, onClickListener: () -> Unit): Builder {
            this.button1Text = text
            this.primaryClickListener = onClickListener
            return this
        }
    }

}
