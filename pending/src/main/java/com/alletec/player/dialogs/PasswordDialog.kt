/*
 * Shows a password prompt and checks the trimmed input against the login password stored in
 * AppPreferences. A match passes the input to onPasswordListener and then dismisses; empty or
 * wrong input shows a toast and keeps the dialog open for another try. Builder.create stores the
 * activity, logs it and constructs the dialog, whose init inflates the form and shows it at once.
 * On non-TV devices onStart narrows the window to 70% of the screen width.
 */
package com.alletec.player.dialogs

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.example.alletec.AppResources
import com.example.alletec.databinding.LoginFormBinding
import com.alletec.player.common.TelevisionDetector
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.extensions.showToastMessage
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.Logger2

class PasswordDialog(builder: Builder) : Dialog(builder.activity!!, AppResources.StyleResources.DialogTheme) {
    private var activity: Activity? = null
    private lateinit var dialogBinding : LoginFormBinding
    private var shown = false

    /**
     * Order matters: showDialog returns without showing until setupViews has set activity.
     */
    init {
        setupViews(builder)
        showDialog()
    }

    /**
     * Dismisses first, then calls onConfirmListener, so that listener runs with the dialog closed.
     */
    private fun handleCancelClick(dialog: PasswordDialog, builder: Builder, view: View) {
        dialog.dismissDialog()

        builder.onConfirmListener?.invoke()
    }

    private fun handleConfirmClick(dialog: PasswordDialog, builder: Builder, view: View) {
        // Trimming means surrounding spaces are ignored: input "  abc " is compared as "abc".
        val inputValue = dialog.dialogBinding.inputField.text.toString().trim()

        // An empty or whitespace-only entry stops here with a toast, before the stored password is
        // read.
        if (inputValue.isEmpty()) {
            dialog.activity?.let {
                it.showToastMessage("Please enter password")
            }
            return
        }

        val savedPassword = AppPreferences.getString(PreferenceKey.LoginUserPassword)

        // The listener gets the trimmed input before the dialog closes; on a mismatch the dialog
        // stays open.
        if (inputValue == savedPassword){
      builder.onPasswordListener?.invoke(inputValue)
            dialog.dismissDialog()
        } else {
            dialog.activity?.let {
                it.showToastMessage("Password incorrect")
            }
        }



    }

    /**
     * Does nothing when the activity is missing, finishing or destroyed, or when already showing;
     * exceptions from show() are printed and swallowed.
     */
    fun showDialog() {
        val a = activity
        if (a != null && !a.isFinishing && !a.isDestroyed && !this.isShowing) {
            try {
                show()
                shown = true
            } catch (th: Exception) {
                th.printStackTrace()
            }
        }
    }

    /**
     * Null-checks activity, so calling it before setupViews is a no-op.
     */
    fun dismissDialog() {
        val a = activity
        if (a != null && !a.isFinishing && !a.isDestroyed && this.isShowing) {
            try {
                shown = false
                dismiss()
            } catch (th: Exception) {
                th.printStackTrace()
            }
        }
    }

    fun setupViews(builder: Builder) {
        activity = builder.activity

        val layoutInflater = LayoutInflater.from(this.activity)
        dialogBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                AppResources.LayoutIds.login_form, null, false
            )

        setContentView(dialogBinding.root)

        dialogBinding.confirmButton.setOnClickListener {
            handleCancelClick(this,builder, it)
        }
        dialogBinding.cancelButton.setOnClickListener {
            handleConfirmClick(this,builder, it)
        }
    }

    override fun onStart() {
        super.onStart()
        // TV devices keep the window size from the theme; elsewhere width is 70% of the screen,
        // e.g. 1080 px gives 756 px, and height wraps the content.
        if (!TelevisionDetector.isTelevision(context)) {
        val width = (context.resources.displayMetrics.widthPixels * 0.7).toInt()
        val height = WindowManager.LayoutParams.WRAP_CONTENT
        this.window?.setLayout(width, height)
        }
    }

    // Builder
    class Builder {
        var activity: Activity? = null
        /**
         * Receives the matching password, and is called only after a successful comparison.
         */
        var onPasswordListener: ((String) -> Unit)? = null
        var onConfirmListener: (() -> Unit)? = null

        /**
         * Logs the activity and builds the dialog, which is shown before create returns.
         */
        fun create(activity: Activity): PasswordDialog {
            this.activity = activity
            Logger2.logTagged("TAG", "check activity instance builder=" + activity)
            return PasswordDialog(this)
        }

        fun withOnConfirmListener(onClickListener: () -> Unit): Builder {
            this.onConfirmListener = onClickListener
            return this
        }

        fun withOnPasswordListener(onClickListener: (String) -> Unit): Builder {
            this.onPasswordListener = onClickListener
            return this
        }
    }
}
