/*
 * Shows a non-cancelable message dialog with a single OK button, built and shown through the
 * nested Builder. Builder.create stores the activity, and the constructor's init block inflates
 * and wires the layout and then shows it. The OK button gets focus once it is attached. Clicking
 * it dismisses the dialog before invoking the optional OK callback.
 */
package com.alletec.player.dialogs

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.example.alletec.AppResources
import com.example.alletec.databinding.InfoDialogBinding
import com.alletec.player.common.TelevisionDetector
import com.alletec.player.utils.Logger2

class InfoDialog(builder: Builder) : Dialog(builder.activity!!, AppResources.StyleIds.DialogTheme) {

    private var activity: Activity? = null
    private var shown = false
    private lateinit var dialogBinding: InfoDialogBinding

    init {
        setupViews(builder)
        showDialog()
    }

    override fun onStart() {
        super.onStart()
        if (!TelevisionDetector.isTelevision(context)) {
            // Non-television screens get 60% of the screen width, so 1920 px becomes 1152.
            val width = (context.resources.displayMetrics.widthPixels * 0.6).toInt()
            window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    fun setupViews(builder: Builder) {
        activity = builder.activity
        val inflater = LayoutInflater.from(activity)
        dialogBinding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.info_dialog, null, false)
        setContentView(dialogBinding.root)
        // The back key and outside taps do not close the dialog, so the OK button is the only way
        // shown here to dismiss it.
        setCancelable(false)
        // Posting defers the focus request until the button is attached and the current setup has
        // finished.
        dialogBinding.okButton.post { focusInitialView() }
        dialogBinding.okButton.setOnClickListener {
            dismissDialog()
            builder.okListener?.invoke()
        }

    }

    private fun focusInitialView() {
        dialogBinding.okButton.requestFocus()
    }

    fun dismissDialog() {
        // Dismissal is skipped when the activity is missing, finishing or destroyed, or the dialog
        // is not showing. Exceptions are printed, not thrown.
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
        // This runs from init, so constructing the dialog also shows it, provided the activity is
        // still alive and the dialog is not already visible.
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
        var okListener: (() -> Unit)? = null

        /**
         * The returned dialog is already showing. The OK handler reads okListener from this
         * builder at click time.
         */
        fun create(activity: Activity): InfoDialog {
            this.activity = activity
            Logger2.logTagged("TAG", "check activity instance builder=${this.activity}")
            return InfoDialog(this)
        }

        fun onOk(onClickListener: () -> Unit): Builder {
            okListener = onClickListener
            return this
        }
    }
}
