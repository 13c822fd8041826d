/*
 * Shows a two-field form for a password and an email and hands both values to the caller.
 * Builder.create stores the activity and constructs the dialog, whose init inflates the form and
 * shows it immediately. Clicking errorText runs the submit handler and clicking helperText runs
 * the cancel handler, and both close the dialog.
 */
package com.alletec.player.dialogs

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.example.alletec.AppResources
import com.example.alletec.databinding.SearchInputBinding
import com.alletec.player.utils_base.BaseDialog

class InputDialog(builder: Builder) : BaseDialog(builder.activity!!, AppResources.StyleResources.DialogTheme) {
    private val tag: String = InputDialog::class.java.simpleName
    private var activity: Activity? = null
    private lateinit var dialogBinding: SearchInputBinding
    private var shown = false

    init {
        setupViews(builder)
        showDialog()
    }

    /**
     * The dialog is dismissed before the fields are checked, so it closes whether or not both are
     * filled.
     */
    private fun handleSubmit(dialog: InputDialog, builder: Builder, view: View) {
        dialog.dismissDialog()
        // Both values are trimmed, so an entry of only spaces counts as empty.
        val password = dialog.dialogBinding.passwordInput.text.toString().trim()
        val email = dialog.dialogBinding.emailInput.text.toString().trim()

        // If either field is empty the listener is not called and a toast with the fields_required
        // string appears; otherwise it receives password and email in that order.
        if (password.isEmpty() || email.isEmpty()) {
            dialog.activity?.let {
                Toast.makeText(
                    it,
                    it.resources.getString(AppResources.StringResources.fields_required),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            builder.onSubmitListener?.invoke(password, email)
        }
    }

    private fun handleCancel(dialog: InputDialog, view: View) {
        dialog.dismissDialog()
    }

    /**
     * Skipped when the activity is missing, finishing or destroyed, or when the dialog is already
     * visible; failures from show() are printed and swallowed.
     */
    private fun showDialog() {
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
     * Requires activity to be set; the non-null assertion runs before the try, so a null activity
     * throws to the caller.
     */
    fun dismissDialog() {
        val a = activity!!
        if (!a.isFinishing && !a.isDestroyed && this.isShowing) {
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

        val li = LayoutInflater.from(this.activity)
        dialogBinding = DataBindingUtil.inflate(
            li,
            AppResources.LayoutIds.search_input, null, false
        )

        setContentView(dialogBinding.root)
        // Always cancelable, and no cancel listener is set, so back press or an outside touch
        // closes the dialog without notifying the builder.
        setCancelable(true)

        dialogBinding.errorText.setOnClickListener {
            handleSubmit(this, builder, it)
        }

        dialogBinding.helperText.setOnClickListener {
            handleCancel(this, it)
        }


    }

    override fun onBackPressed() {
        super.onBackPressed()
    }


    class Builder {
        var activity: Activity? = null
        var onSubmitListener: ((String, String) -> Unit)? = null


        fun create(activity: Activity): InputDialog {
            this.activity = activity
            return InputDialog(this)
        }

        /**
         * The first argument is the password and the second the email, matching the order used in
         * handleSubmit.
         */
        fun withOnSubmitListener(onSubmitListener: (String, String)-> Unit): Builder {
            this.onSubmitListener = onSubmitListener
            return this
        }
    }

}
