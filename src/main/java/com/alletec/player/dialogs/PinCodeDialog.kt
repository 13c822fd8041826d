/*
 * Shows a PIN entry dialog at construction and reports only whether a valid PIN was entered, not
 * the PIN itself. The nested Builder supplies the activity and two no-argument callbacks. The init
 * block inflates the form, wires labelText as cancel and helperText as confirm, and then shows the
 * dialog. Confirm checks the input with isValidPin, which accepts a fixed prefix, ignoring case,
 * followed by a four-digit number. A text watcher shows the keyboard when the input reaches ten
 * characters.
 */
package com.alletec.player.dialogs

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.example.alletec.AppResources
import com.example.alletec.databinding.InputFormBinding
import com.alletec.player.utils.KeyboardHelper
import com.alletec.player.utils_base.BaseDialog

class PinCodeDialog(builder: Builder) : BaseDialog(builder.activity!!, AppResources.StyleIds.DialogTheme) {

    private var activity: Activity? = null
    private var value: String = ""
    private var shown = false
    private lateinit var dialogBinding: InputFormBinding
    private val tag = PinCodeDialog::class.java.simpleName


    init {
        setupViews(builder)
        showDialog()
    }

    fun setupViews(builder: Builder) {
        activity = builder.activity
        val inflater = LayoutInflater.from(activity)
        dialogBinding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.input_form, null, false)
        setContentView(dialogBinding.root)
        dialogBinding.labelText.setOnClickListener {
            dismissDialog()
            builder.cancelListener?.invoke()
        }
        dialogBinding.helperText.setOnClickListener {
            // VALIDATION
            val strInput = dialogBinding.edtPCPwd.text?.trim().toString()
            if (strInput.isEmpty()) {
                Toast.makeText(context, context.getString(AppResources.StringResources.pin_code_empty), Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }

            if (!isValidPin(strInput)){
                Toast.makeText(context, context.getString(AppResources.StringResources.pin_code_invalid), Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }
            // In this dialog the confirm callback runs after dismissal, while the email dialog
            // calls it before.
            dismissDialog()
            builder.confirmListener?.invoke()
        }
        dialogBinding.edtPCPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Ten is the only length isValidPin accepts: the six-character prefix plus four
                // digits.
                if (s?.length == 10 && activity != null) {
                    KeyboardHelper.instance().showKeyboard(activity!!, dialogBinding.edtPCPwd)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

    }

    // A valid pin is the fixed prefix followed by a number between 1111 and 9999
    fun isValidPin(pin: String): Boolean {
        // Both the prefix and the input are lowercased, so the match ignores case.
        val target = "ISY9F6".lowercase()

        val pinLower = pin.lowercase()

        // Any length other than prefix plus four is rejected, so with six prefix characters only
        // ten-character input continues.
        if (pinLower.length != target.length + 4) {
            return false
        }

        if (pinLower.startsWith(target)) {
            val postfix = pinLower.substring(target.length)
            // toIntOrNull returns null for a non-numeric suffix, which then fails. For example,
            // suffix 1234 passes, while 0999 parses to 999 and falls outside 1111..9999, and so
            // does -999.
            val postfixNum = postfix.toIntOrNull()
            if (postfixNum != null && postfixNum in 1111..9999) {
                return true
            }
        }
        return false
    }

    fun dismissDialog() {
        // This assumes activity is non-null. setupViews copies it from the builder, whose activity
        // the constructor already required.
        if (!activity!!.isFinishing && !activity!!.isDestroyed && isShowing) {
            try {
                shown = false
                dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun showDialog() {
        // Each early return skips showing when there is no activity, the activity is finishing or
        // destroyed, or the dialog is already visible. The method is private, so it runs only from
        // init.
        activity ?: return
        if (activity!!.isFinishing) return
        if (activity!!.isDestroyed) return
        if (isShowing) return
        try {
            show()
            shown = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    class Builder {
        var activity: Activity? = null
        var cancelListener: (() -> Unit)? = null
        var confirmListener: (() -> Unit)? = null

        /**
         * The returned dialog is already showing. The click handlers read both callbacks from this
         * builder at click time.
         */
        fun create(activity: Activity): PinCodeDialog {
             this.activity = activity
             return PinCodeDialog(this)
        }

        fun onCancel(onClickListener: () -> Unit): Builder {
            this.cancelListener = onClickListener
            return this
        }

        fun onConfirm(onClickListener: () -> Unit): Builder {
            this.confirmListener = onClickListener
            return this
        }

    }
}
