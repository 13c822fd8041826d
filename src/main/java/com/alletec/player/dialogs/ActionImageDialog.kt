/*
 * Builds a two-button dialog with an icon, a title, a message and labelled buttons. A caller fills
 * a Builder and calls build(activity); the constructor binds the builder's values into an inflated
 * layout and then tries to show the dialog. Each button click closes the dialog and runs the
 * matching callback, in opposite orders for the two buttons. showSafely and dismissSafely share
 * the stored activity and do nothing once it is finishing or destroyed, and onStart narrows the
 * window when TelevisionDetector does not report a television.
 */
package com.alletec.player.dialogs

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import com.example.alletec.AppResources
import com.example.alletec.databinding.DialogButtonsBinding2
import com.alletec.player.common.TelevisionDetector
import com.alletec.player.utils.Logger2

/**
 * Dialog that shows itself as soon as it is constructed; create it through
 * Builder.build(activity), which sets the activity that the super call requires
 * to be non-null.
 */
class ActionImageDialog(
    builder: Builder
) : Dialog(
    builder.getActivity()!!,
    AppResources.StyleRes.ButtonDialogTheme
) {

    private val tag = ActionImageDialog::class.java.simpleName
    private lateinit var dialogBinding: DialogButtonsBinding2
    private var activity : Activity? = null
    private var shown = false

    /**
     * Runs after the property initializers above, so activity starts null; bindContent must come
     * first because showSafely returns early until bindContent has set the activity.
     */
    init {
        bindContent(builder)
        showSafely()
    }

    /**
     * Needs a non-null activity and icon resource, both unwrapped with !!, so a builder without an
     * icon resource throws a NullPointerException during construction. Null title, message or
     * button texts are passed to the views as they are.
     */
    fun bindContent(builder: Builder) {
        this.activity = builder.getActivity()
        val inflater = LayoutInflater.from(activity)
        //DataBindingUtil Part :
        dialogBinding = DataBindingUtil.inflate(inflater, AppResources.LayoutRes.dialog_buttons2, null, false)
        setContentView(dialogBinding.root)
        dialogBinding.icon.setImageDrawable(AppCompatResources.getDrawable(activity?.applicationContext!!, builder.getIconRes()!!))
        dialogBinding.titleText.text = builder.getTitle()
        dialogBinding.messageText.text = builder.getMessage()
        dialogBinding.positiveButton.text = builder.getPositiveText()
        dialogBinding.negativeButton.text = builder.getNegativeText()
        // The lambdas keep the builder and read its listeners at click time, so callbacks set
        // after build still run.
        dialogBinding.positiveButton.setOnClickListener {
            onPrimaryClick(this, builder, it)
        }
        dialogBinding.negativeButton.setOnClickListener {
            onSecondaryClick(builder,this,it)
        }
    }

    /**
     * Dismisses before running the positive callback; a null callback only closes the dialog.
     */
    private fun onPrimaryClick(dialog: ActionImageDialog, builder: Builder, view: View) {
        dialog.dismissSafely()
        builder.getPositiveListener()?.invoke()
    }

    /**
     * Runs the negative callback first, while the dialog is still showing, then dismisses it.
     */
    private fun onSecondaryClick(builder: Builder, dialog: ActionImageDialog, view: View) {
        builder.getNegativeListener()?.invoke()
        dialog.dismissSafely()
    }

    /**
     * Returns silently unless an activity is set, it is neither finishing nor destroyed, and the
     * dialog is showing. Exceptions from dismiss() are printed and swallowed, with shown already
     * set to false.
     */
    fun dismissSafely() {
        if (activity != null) {
            if (!activity!!.isFinishing && !activity!!.isDestroyed) {
                if(!isShowing) return
                try {
                    shown = false
                    dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Uses the same guards as dismissSafely, so a second call while showing does nothing; shown
     * becomes true only if show() returns without throwing.
     */
    fun showSafely() {
        if (activity != null) {
            if (!activity!!.isFinishing && !activity!!.isDestroyed) {
                if(isShowing) return
                try {
                    show()
                    shown = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * On a 1920-pixel-wide screen the width is (1920 * 0.60).toInt() = 1152 pixels and the height
     * wraps the content; on televisions the theme's window size is kept.
     */
    override fun onStart() {
        super.onStart()
        // Outside TV devices the dialog takes 60% of the screen width
        if (!TelevisionDetector.isTelevision(context)) {
            val width = (context.resources.displayMetrics.widthPixels * 0.60).toInt()
            window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Mutable holder that bindContent reads, and that is read again at click time. The setX
     * methods return nothing, while the withX methods return the builder for chaining; the with
     * listener methods take only non-null lambdas.
     */
    class Builder {
        private var activity: Activity? = null
        private var title: String? = null
        private var message: String? = null
        private var positiveText: String? = null
        private var negativeText: String? = null
        private var iconRes: Int? = null
        private var positiveListener: (() -> Unit)? = null
        private var negativeListener: (() -> Unit)? = null

        fun getActivity(): Activity? {
            return activity
        }

        fun getTitle(): String? {
            return title
        }

        fun getMessage(): String? {
            return message
        }

        fun getNegativeText(): String? {
            return negativeText
        }

        fun getPositiveText(): String? {
            return positiveText
        }

        fun getIconRes(): Int? {
            return iconRes
        }

        fun getPositiveListener(): (() -> Unit)? {
            return positiveListener
        }

        fun getNegativeListener(): (() -> Unit)? {
            return negativeListener
        }

        fun setActivity(activity: Activity?) {
            this.activity = activity
        }

        fun setTitle(title: String?) {
            this.title = title
        }

        fun setMessage(message: String?) {
            this.message = message
        }

        fun setNegativeText(negativeText: String?) {
            this.negativeText = negativeText
        }

        fun setPositiveText(positiveText: String?) {
            this.positiveText = positiveText
        }

        fun setIconRes(iconRes: Int?) {
            this.iconRes = iconRes
        }

        fun setPositiveListener(positiveListener: (() -> Unit)?) {
            this.positiveListener = positiveListener
        }

        fun setNegativeListener(negativeListener: (() -> Unit)?) {
            this.negativeListener = negativeListener
        }

        fun withTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun withMessage(message: String?): Builder {
            this.message = message
            return this
        }

        fun withNegativeText(negativeText: String?): Builder {
            this.negativeText = negativeText
            return this
        }

        fun withPositiveText(positiveText: String?): Builder {
            this.positiveText = positiveText
            return this
        }

        fun withIconRes(iconRes: Int?): Builder {
            this.iconRes = iconRes
            return this
        }

        fun withPositiveListener(positiveListener: (() -> Unit)): Builder {
            this.positiveListener = positiveListener
            return this
        }

        fun withNegativeListener(negativeListener: (() -> Unit)): Builder {
            this.negativeListener = negativeListener
            return this
        }

        /**
         * Always overwrites the stored activity, so any value from setActivity is replaced. The
         * returned dialog is already showing unless the activity was finishing or destroyed or
         * show() threw.
         */
        fun build(activity: Activity): ActionImageDialog {
            this.activity = activity
            Logger2.logTagged("TAG","check activity instance builder=${activity}")
            return ActionImageDialog(this)
        }
    }

}
