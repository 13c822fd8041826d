/*
 * Shows a modal email-entry dialog as soon as it is constructed, built through the nested Builder
 * that holds the host activity and the cancel and confirm callbacks. Builder.create stores the
 * activity and passes itself to the constructor. The constructor's init block inflates the layout,
 * wires the buttons and then shows the dialog. Confirm passes the trimmed email to the callback
 * only after it passes the empty and format checks. Showing and dismissing are both skipped while
 * the activity is finishing or destroyed.
 */
package com.alletec.player.dialogs

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.example.alletec.AppResources
import com.example.alletec.databinding.DialogActionBinding
import com.alletec.player.common.TelevisionDetector
import com.alletec.player.extensions.isValidEmail
import com.alletec.player.extensions.showToastMessage
import com.alletec.player.utils.Logger2

/**
 * The activity must be set before construction, because the superclass call dereferences it with
 * !!. A Builder with no activity therefore throws NullPointerException; Builder.create always sets
 * it first.
 */
class PasswordDialog2(builder: Builder) : Dialog(builder.activity!!, AppResources.StyleIds.DialogTheme) {

    private var activity: Activity? = null
    private var shown = false
    private lateinit var dialogBinding: DialogActionBinding

    init {
        setupViews(builder)
        showDialog()
    }

    override fun onStart() {
        super.onStart()
        if (!TelevisionDetector.isTelevision(context)) {
            // On non-television screens the width is 70% of the screen width, so 1080 px gives
            // 756. On a television the theme's own layout is kept.
            val width = (context.resources.displayMetrics.widthPixels * 0.7).toInt()
            window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    fun setupViews(builder: Builder) {
        activity = builder.activity
        val inflater = LayoutInflater.from(activity)
        dialogBinding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.dialog_action, null, false)
        setContentView(dialogBinding.root)
        // Cancel dismisses the dialog first and then notifies the caller.
        dialogBinding.cancelButton.setOnClickListener {
            dismissDialog()
            builder.cancelListener?.invoke()
        }

        dialogBinding.confirmButton.setOnClickListener {
            // VALIDATE EMAIL HERE
            val inputText = dialogBinding.inputField.text.toString().trim()
            // Each failed check shows a toast and returns, which leaves the dialog open so the
            // input can be corrected.
            if (inputText.isEmpty()) {
                activity?.let { it.showToastMessage(it.getString(AppResources.StringResources.email_empty)) }
                return@setOnClickListener
            }

            if (!inputText.isValidEmail()) {
                activity?.let { it.showToastMessage(it.getString(AppResources.StringResources.email_invalid)) }
                return@setOnClickListener
            }
            // This is the same trimmed text as inputText, so the callback receives exactly the
            // value that passed validation.
            val email = dialogBinding.inputField.text.toString().trim()
            // Here the callback runs before the dialog is dismissed, the reverse of the cancel
            // order.
            builder.confirmListener?.invoke(email)
            dismissDialog()
        }

        dialogBinding.inputField.requestFocus()
    }

    fun dismissDialog() {
        // Dismissal is skipped when the activity is missing, finishing or destroyed, or when the
        // dialog is already hidden. Any exception from dismiss is printed rather than thrown.
        if (activity != null && !activity!!.isFinishing && !activity!!.isDestroyed && isShowing) {
            try {
                shown = false
                dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun showDialog() {
        // This runs from init, so a new instance shows itself at once unless the activity is
        // finishing or destroyed or the dialog is already showing.
        if (activity != null && !activity!!.isFinishing && !activity!!.isDestroyed && !isShowing) {
            try {
                show()
                shown = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    class Builder {
        var activity: Activity? = null
        var cancelListener: (() -> Unit)? = null
        var confirmListener: ((String) -> Unit)? = null

        /**
         * The returned dialog is already showing. The click handlers read the listeners from this
         * builder at click time, so a listener set after create is still used.
         */
        fun create(activity: Activity): PasswordDialog2 {
            this.activity = activity
            Logger2.logTagged("TAG", "check activity instance builder=${this.activity}")
            return PasswordDialog2(this)
        }

        fun onCancel(onClickListener: () -> Unit): Builder {
            cancelListener = onClickListener
            return this
        }

        fun onConfirm(onClickListener: (String) -> Unit): Builder {
            confirmListener = onClickListener
            return this
        }

    }
}
