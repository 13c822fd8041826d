/*
 * Shows a subscription plan panel with the plan name, the activation and expiry texts, and one
 * clickable view that closes the panel and runs a callback. A Builder collects these values, and
 * its create call builds the dialog. The dialog's init binds the views and then shows the dialog
 * right away. Cancelling through back press only closes the panel, because the cancel handler is
 * empty.
 */
package com.alletec.player.dialogs

import android.app.Activity
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.example.alletec.AppResources
import com.example.alletec.databinding.MovieItemBinding
import com.alletec.player.utils_base.BaseDialog

/**
 * create sets the activity before construction; without it the non-null assertion throws.
 */
class PlanStatusDialog(builder:Builder) : BaseDialog(builder.activity!!, AppResources.ThemeStyles.dialog_theme) {
    private val tag:String = PlanStatusDialog::class.java.simpleName
    private var binding:MovieItemBinding? = null
    private var activity:Activity? = null
    private var dialogShown = false

    init {
        // setupDialog must run before showSafely, which needs the activity that setupDialog
        // stores.
        setupDialog(builder)
        showSafely()
    }

    fun dismissSafely(){
        // Relies on activity being set, as it is after setupDialog; it skips when the activity is
        // finishing or destroyed or the dialog is not showing.
        if(!activity!!.isFinishing && !activity!!.isDestroyed){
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

    fun setupDialog(builder:Builder){
        activity = builder.activity
        val layoutInflater = LayoutInflater.from(activity)

        binding = DataBindingUtil.inflate(layoutInflater, AppResources.LayoutIds.movie_item, null, false)
        setContentView(binding!!.root)
        setCancelable(builder.cancelable)
        setOnCancelListener {
            handleCancel(it)
        }
        // The three values come from withPlanStatus and go into views whose names differ from
        // them: activated goes into titleText and expired into timeText.
        binding!!.subtitleText.text = builder.plan
        binding!!.titleText.text = builder.activated
        binding!!.timeText.text = builder.expired
        // durationText acts as the only button: it dismisses the dialog, then runs onButtonClick
        // if one was set.
        binding!!.durationText.setOnClickListener {
            handleButtonClick(this, builder, it)
        }
    }

    private fun showSafely(){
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

    override fun onBackPressed() {
        super.onBackPressed()
    }

    companion object{
        private fun handleButtonClick(dialog:PlanStatusDialog, builder:Builder, view:View){
            dialog.dismissSafely()
            builder.onButtonClick?.invoke()
        }

        /**
         * Cancelling runs no callback, so onButtonClick fires only from the click.
         */
        private fun handleCancel(di:DialogInterface){ }
    }

    class Builder{
        internal var activity:Activity? = null
        internal var onButtonClick:(() -> Unit)? = null
        /**
         * Defaults to true; withCancelable(false) stops back press from cancelling.
         */
        internal var cancelable:Boolean = true
        internal var title:String? = ""
        internal var note:String? = ""
        internal var plan:String? = ""
        internal var activated:String? = ""
        internal var expired:String? = ""
        internal var buttonText:String? = ""
        internal var footer:String? = ""

        fun create(activity:Activity):PlanStatusDialog{
            this.activity = activity
            return PlanStatusDialog(this)
        }

        fun withCancelable(cancelable:Boolean):Builder{
            this.cancelable = cancelable
            return this
        }

        /**
         * Sets all three status texts together; each stays an empty string if this is never
         * called.
         */
        fun withPlanStatus(plan:String, activated:String, expired:String):Builder{
            this.plan = plan
            this.activated = activated
            this.expired = expired
            return this
        }

        fun withNote(note:String?):Builder{
            this.note = note
            return this
        }

        fun withTitle(title:String?):Builder{
            this.title = title
            return this
        }

        fun withOnButtonClick(onClickListener:() -> Unit):Builder{
            onButtonClick = onClickListener
            return this
        }
    }
}
