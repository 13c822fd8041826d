/*
 * Shows an e-mail address in a panel with two buttons: one reports the displayed text back to the
 * caller and the other confirms. The builder gathers the activity, the address and the callbacks.
 * Its create call constructs the dialog, whose init binds the views and then shows it. On devices
 * not detected as televisions, onStart narrows the window to 70% of the screen width.
 */
package com.alletec.player.dialogs

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.example.alletec.AppResources
import com.example.alletec.databinding.ButtonPanelBinding
import com.alletec.player.common.TelevisionDetector
import com.alletec.player.utils.Logger2

/**
 * Extends the platform Dialog directly; the builder's activity must be set, as create does, or the
 * non-null assertion throws.
 */
class EmailInputDialog(builder:EmailInputDialogBuilder) : Dialog(builder.activity!!, AppResources.ThemeStyles.dialog_theme) {
    private val tag:String = EmailInputDialog::class.java.simpleName
    private var binding:ButtonPanelBinding? = null
    private var activity:Activity? = null
    private var dialogShown = false

    init {
        // Order matters: setupDialog stores activity, which showSafely needs before it will show
        // anything.
        setupDialog(builder)
        showSafely()
    }

    fun dismissSafely(){
        // Skips the dismiss when there is no activity, when it is finishing or destroyed, or when
        // the dialog is not showing; exceptions from dismiss are only printed.
        if(activity != null && !activity!!.isFinishing && !activity!!.isDestroyed){
            if(isShowing){
                try{
                    dialogShown = false
                    dismiss()
                }catch(e:Exception){
                    e.printStackTrace()
                }
            }
        }
    }

    fun setupDialog(builder:EmailInputDialogBuilder){
        activity = builder.activity
        val layoutInflater = LayoutInflater.from(activity)

        binding = DataBindingUtil.inflate(layoutInflater, AppResources.LayoutIds.button_panel, null, false)
        setContentView(binding!!.root)
        binding!!.positiveButton.setOnClickListener {
            handleConfirmClick(this, builder, it)
        }
        binding!!.negativeButton.setOnClickListener {
            // The negative button is the one wired to the submit handler, not the confirm handler.
            handleSubmitClick(builder, this, it)
        }
        // A null address leaves the text view empty.
        binding!!.titleText.text = builder.email
    }

    fun showSafely(){
        if(activity != null && !activity!!.isFinishing && !activity!!.isDestroyed){
            if(!isShowing){
                try{
                    show()
                    dialogShown = true
                }catch(e:Exception){
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if(!TelevisionDetector.isTelevision(context)){
            val window = window
            if (window != null) {
                val dm = context.resources.displayMetrics
                // For example, a 1080-pixel-wide display gives 756 pixels, while the height wraps
                // the content.
                val width = (dm.widthPixels * 0.7).toInt() // 70% of screen width
                window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }
    companion object{
        private fun handleSubmitClick(builder: EmailInputDialogBuilder, dialog: EmailInputDialog, view:View){
            // Reads the text before dismissing, so the callback receives what titleText shows,
            // normally the address passed to withEmail; the dismiss happens even when no callback
            // was set.
            builder.onEmailSubmit?.invoke(dialog.binding!!.titleText.text.toString())
            dialog.dismissSafely()
        }
        private fun handleConfirmClick(dialog:EmailInputDialog, builder:EmailInputDialogBuilder, view:View){
            // Dismisses before running the confirm callback.
            dialog.dismissSafely()
            builder.onConfirmClick?.invoke()
        }
    }
    class EmailInputDialogBuilder{
        internal var activity:Activity? = null
        internal var onConfirmClick:(() -> Unit)? = null
        internal var onEmailSubmit:((email:String) -> Unit)? = null
        internal var email:String? = null

        fun create(activity:Activity):EmailInputDialog{
            this.activity = activity
            // Logs the activity under a fixed tag before the dialog is built.
            Logger2.logTagged("TAG", "check activity instance builder=${activity}")

            return EmailInputDialog(this)
        }
        fun withOnConfirmClick(onClickListener:() -> Unit):EmailInputDialogBuilder{
            onConfirmClick = onClickListener
            return this
        }
        fun withEmail(email:String):EmailInputDialogBuilder{
            this.email = email
            return this
        }
        fun withOnEmailSubmit(onClickListener:(String) -> Unit):EmailInputDialogBuilder{
            onEmailSubmit = onClickListener
            return this
        }
    }
}
