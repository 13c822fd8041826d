/*
 * Shows a parental PIN prompt as soon as it is constructed and calls the confirm callback once the
 * typed value equals the expected PIN. initView takes the expected PIN from the active profile, or
 * from stored preferences when no profile is active, and wires two clickable texts and a text
 * watcher. The watcher confirms automatically at four characters. Otherwise the user submits
 * through descriptionText, where onSubmitClick checks for empty and wrong input, while titleText
 * closes the dialog and calls the cancel callback.
 */
package com.alletec.player.dialogs

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.example.alletec.AppResources
import com.example.alletec.databinding.InputFormBinding3
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.KeyboardHelper
import com.alletec.player.utils_base.BaseDialog

class ParentalPinDialog(builder: Builder) : BaseDialog(builder.activity!!, AppResources.Styles.dialogTheme) {
    private val tag = ParentalPinDialog::class.java.simpleName
    private lateinit var dialogBinding: InputFormBinding3
    private var activity: Activity? = null
    private var dialogShown = false
    /**
     * This preference value is replaced in initView, which the init block runs after this
     * initializer.
     */
    private var parentalPin = AppPreferences.instance.getString(PreferenceKey.KEY_PARENTAL_CONTROL_PWD)

    init {
        initView(builder)
        showDialog()
    }

    fun initView(builder: Builder) {
        activity = builder.activity
        val layoutInflater = LayoutInflater.from(activity)
        dialogBinding = DataBindingUtil.inflate(layoutInflater, AppResources.LayoutIds.parentalPinDialog, null, false)
        setContentView(dialogBinding.root)

        // The active profile's PIN wins; without a profile the stored parental PIN is used
        val activateProfile = PurpleSDK.getActivateProfile()
        // A profile whose PIN is null gives an empty expected PIN, which no input can confirm: the
        // watcher compares only four-character text, and onSubmitClick rejects empty input first.
        parentalPin = if (activateProfile != null) {
            activateProfile.parentalPin ?: ""
        } else {
            AppPreferences.instance.getString(PreferenceKey.KEY_PARENTAL_CONTROL_PWD)
        }
        
        dialogBinding.titleText.setOnClickListener {
            onConfirmClick(builder, it)
        }

        dialogBinding.descriptionText.setOnClickListener {
            onSubmitClick(builder,it)
        }

        dialogBinding.edtPCPwd.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    // At exactly four characters the keyboard is hidden and the untrimmed text is
                    // compared; a match with a confirm callback set dismisses the dialog and then
                    // confirms, otherwise focus moves to descriptionText so one press submits.
                    if (it.length == 4) {
                        activity?.let { activity ->
                            KeyboardHelper.getInstance().hideKeyboard(activity,dialogBinding.edtPCPwd)
                        }
                        if (parentalPin == s.toString() && builder.confirmListener!=null) {
                            dismissDialog()
                            builder.confirmListener!!.invoke()
                        }else{
                            dialogBinding.descriptionText.requestFocus()
                        }
                    }
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Bound to titleText; closes the dialog, then calls the cancel callback if one is set.
     */
    private fun onConfirmClick(builder: Builder, view: View) {
        dismissDialog()
        builder.cancelListener?.invoke()
    }

    /**
     * Compares the trimmed input, so " 1234 " matches a stored 1234 here although the watcher's
     * untrimmed comparison would not; empty input shows the enter-PIN toast before any comparison.
     */
    private fun onSubmitClick(builder: Builder, view: View) {
        if (dialogBinding.edtPCPwd.text.toString().trim().isEmpty()) {
            Toast.makeText(context,context.resources.getString(AppResources.StringResources.enterParentalPin), Toast.LENGTH_SHORT).show()
        }else if (dialogBinding.edtPCPwd.text.toString().trim() != parentalPin){
            Toast.makeText(context,context.resources.getString(AppResources.StringResources.wrongParentalPin), Toast.LENGTH_SHORT).show()
        }else {
            dismissDialog()
            builder.confirmListener?.invoke()
        }
    }

    private fun showDialog() {
        if (activity?.isFinishing() == false && activity?.isDestroyed() == false) {
            if (!isShowing) {
                try {
                    show()
                    dialogShown = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Relies on initView having set the activity; skips dismissal when the activity is finishing
     * or destroyed, or when the dialog is not showing.
     */
    fun dismissDialog() {
        if (!activity!!.isFinishing && !activity!!.isDestroyed) {
            if (isShowing) {
                try {
                    dialogShown = false
                    dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    class Builder {
        var activity: Activity? = null
        var cancelListener: (() -> Unit)? = null
        var confirmListener: (() -> Unit)? = null

        /**
         * The activity must be set before construction because the constructor passes it to
         * BaseDialog; the dialog is shown as a side effect of build.
         */
        fun build(activity: Activity): ParentalPinDialog {
            this.activity = activity
            return ParentalPinDialog(this)
        }

        fun withCancelListener(onClickListener: () -> Unit): Builder {
            cancelListener = onClickListener
            return this
        }

        fun withConfirmListener(onClickListener: () -> Unit): Builder {
            confirmListener = onClickListener
            return this
        }
    }
}
