/*
 * Builds and immediately shows a PIN entry dialog that can also ask for the PIN a second time,
 * then passes the checked PIN to a callback from the caller. Builder collects the texts, the
 * second-field flag and the callbacks. build stores the activity and constructs the dialog, whose
 * init inflates the layout through initView, shows it through showDialog and registers the system
 * cancel handler. The confirm text runs onConfirmClick, which checks the fields in order and
 * passes the first PIN on only if every check succeeds. The cancel text calls the builder's cancel
 * callback, while back or outside-touch cancellation calls the constructor's callback.
 */
package com.alletec.player.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.example.alletec.AppResources
import com.example.alletec.databinding.EditDialogBinding
import com.alletec.player.common.TelevisionDetector
import com.alletec.player.extensions.hideKeyboard
import com.alletec.player.extensions.showToastMessage
import com.alletec.player.utils.Logger2

/**
 * builder.activity must already be set, which build does before calling this constructor; the
 * cancelListener parameter runs only on system cancellation, not when the cancel text is clicked.
 */
class ProfilePinDialog(builder: Builder,val cancelListener: () -> Unit) : Dialog(builder.activity!!, AppResources.Styles.dialogTheme) {
    private lateinit var dialogBinding: EditDialogBinding
    private var activity: Activity? = null
    private var dialogShown = false

    /**
     * Construction shows the dialog as a side effect, so callers get a visible dialog from build
     * without calling show.
     */
    init {
        initView(builder)
        showDialog()
        setOnCancelListener {
            onCancelled(it)
        }
    }

    private fun onCancelled(dialog: DialogInterface ){
        cancelListener()
    }

    private fun toast(msg: String) = activity?.showToastMessage(msg)
    /**
     * Trims surrounding whitespace, so a value made only of spaces counts as empty.
     */
    private fun EditText.pin() = text.toString().trim()

    /**
     * Checks run in a fixed order and stop at the first failure with a toast; with the second
     * field visible, 12 fails the length check before the second field is checked, while 1234 and
     * 1243 pass both length checks and fail only at the match check.
     */
    private fun onConfirmClick(builder: Builder, view: View) {

        val firstPin = dialogBinding.inputName.pin()
        val secondPin = dialogBinding.secondPinView.pin()

        // 1) Field 1 must not be empty
        if (firstPin.isEmpty()) {
            toast(context.getString(AppResources.StringResources.enterPin))
            return
        }

        // 2) Field 1 must have at least 4 characters
        if (firstPin.length < 4) {
            toast(context.getString(AppResources.StringResources.pinTooShort))
            return
        }

        // 3) If secondPin required:
        if (dialogBinding.secondPinView.isVisible) {

            // a) second field must not be empty
            if (secondPin.isEmpty()) {
                toast(context.getString(AppResources.StringResources.enterConfirmPin))
                return
            }

            // b) second field must have at least 4 characters
            if (secondPin.length < 4) {
                toast(context.getString(AppResources.StringResources.pinTooShort))
                return
            }
        }

        // 4) PINs must match
        if (firstPin != secondPin && dialogBinding.secondPinView.isVisible) {
            toast(context.getString(AppResources.StringResources.pinsDoNotMatch))
            return
        }

        // 5) Pass the PIN on and close
        builder.pinListener?.invoke(firstPin)
        dismissDialog()
    }

    /**
     * Dismisses before notifying, so the callback runs after the dialog is closed; this path calls
     * the builder's cancel callback, not the constructor's.
     */
    private fun onCancelClick(builder: Builder, view: View) {
        dismissDialog()
        builder.cancelListener?.invoke()
    }

    /**
     * Does nothing when the activity is null, finishing or destroyed, or when the dialog is not
     * showing, so repeated calls have no further effect; exceptions from dismiss are printed
     * instead of thrown.
     */
    fun dismissDialog() {
        if (activity?.isFinishing == false && activity?.isDestroyed == false) {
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

    /**
     * Must run before showDialog and dismissDialog, because it sets the activity that both of them
     * check.
     */
    fun initView(builder: Builder) {
        activity = builder.activity
        val layoutInflater = LayoutInflater.from(activity)
        dialogBinding = DataBindingUtil.inflate(layoutInflater,AppResources.LayoutIds.profilePinDialog,null,false)
        setContentView(dialogBinding.getRoot())

        dialogBinding.hintText.text = builder.title
        dialogBinding.textRePinLbl.visibility =
            if (builder.secondPinRequired) View.VISIBLE else View.GONE
        dialogBinding.secondPinView.visibility =
            if (builder.secondPinRequired) View.VISIBLE else View.GONE

        dialogBinding.labelText.text = builder.cancelText
        dialogBinding.valueText.text = builder.confirmText

        dialogBinding.labelText.setOnClickListener { onCancelClick(builder, it) }

        dialogBinding.inputName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Hides the keyboard only when the text reaches exactly four characters; typing a
            // fifth does not trigger it, but deleting back to four does.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().length == 4) {
                    activity?.let { it.hideKeyboard() }
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        dialogBinding.secondPinView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().length == 4) {
                    activity?.let { it.hideKeyboard() }
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        dialogBinding.valueText.setOnClickListener { onConfirmClick(builder, it) }
    }

    /**
     * Skips showing when the activity is null, finishing or destroyed, or when the dialog is
     * already showing. show() runs onStart before returning, so the half width set here afterwards
     * replaces onStart's 70% for this display; on a 1920-pixel-wide screen the width becomes 960.
     */
    fun showDialog() {
        if (activity?.isFinishing() == false && activity?.isDestroyed() == false) {
            if (!isShowing) {
                try {
                    show()
                    dialogShown = true
                    // Away from TV, the dialog takes half of the screen width
                    if (!TelevisionDetector.isTelevision(context)) {
                        window?.let { dialogWindow ->
                            val wlp = WindowManager.LayoutParams()
                            wlp.copyFrom(dialogWindow.attributes)
                            val outMetrics = DisplayMetrics()
                            // The non-null assertion rests on the activity check at the top of
                            // this method.
                            activity!!.getWindowManager().defaultDisplay.getMetrics(outMetrics)

                            wlp.width = (outMetrics.widthPixels * 0.5).toInt()

                            dialogWindow.attributes = wlp
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Runs on every show, including later direct calls to show() that bypass showDialog; on a
     * 1280-pixel-wide screen the window becomes 896 pixels wide, with its height fitted to the
     * content.
     */
    public override fun onStart() {
        super.onStart()

        // Away from TV, the dialog is laid out at 70% of the screen width
        if (!TelevisionDetector.isTelevision(context)) {
            window?.setLayout(
                (this.context.resources.displayMetrics.widthPixels * 0.7).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * Each with-method sets one field and returns the same instance, so calls can be chained
     * before build.
     */
    class Builder {
        var activity: Activity? = null
        var hintResId: Int? = null
        var hint: String? = null
        var title: String? = null
        var cancelText: String? = null
        var confirmText: String? = null
        var secondPinRequired: Boolean = false
        var cancelListener: (() -> Unit)? = null
        var pinListener: ((String) -> Unit)? = null

        fun withConfirmText(confirmText: String?): Builder {
            this.confirmText = confirmText
            return this
        }

        fun withTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun withSecondPinRequired(secondPinRequired: Boolean): Builder {
            this.secondPinRequired = secondPinRequired
            return this
        }

        /**
         * Sets the activity before construction because the dialog constructor asserts it is
         * non-null; the default cancelListener does nothing.
         */
        fun build(activity: Activity,cancelListener:() -> Unit = {}): ProfilePinDialog {
            this.activity = activity
            Logger2.logTagged("TAG", "check activity instance builder=${activity}");
            return ProfilePinDialog(this,cancelListener)
        }

        fun withCancelText(cancelText: String?): Builder {
            this.cancelText = cancelText
            return this
        }

        fun withHintResId(hintResId: Int?): Builder {
            this.hintResId = hintResId
            return this
        }

        fun withHint(hint: String?): Builder {
            this.hint = hint
            return this
        }

        fun withCancelListener(onClickListener: () -> Unit): Builder {
            cancelListener = onClickListener
            return this
        }

        fun withPinListener(onClickListener: (String) -> Unit): Builder {
            pinListener = onClickListener
            return this
        }
    }
}
