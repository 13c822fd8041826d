/*
 * Shows a themed panel with a title, up to two action buttons and a countdown that ends by
 * triggering the second action. A SkipDialogBuilder collects the title, cancel flag and callbacks,
 * and its create call builds the dialog. The dialog's init lays out the views, starts the
 * countdown and shows the dialog at once. Button and timer paths close it through dismissSafely,
 * which also stops the countdown, and each dismisses before running its callback.
 */
package com.alletec.player.dialogs

import android.app.Activity
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.example.alletec.AppResources
import com.example.alletec.databinding.TextPanelBinding
import com.alletec.player.utils_base.BaseDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * The builder's activity must be set before construction, which create does; a builder without one
 * throws on the non-null assertion.
 */
class SkipDialog(builder:SkipDialogBuilder) : BaseDialog(builder.activity!!, AppResources.ThemeStyles.dialog_theme) {
    private val tag:String = SkipDialog::class.java.simpleName
    private var binding:TextPanelBinding? = null
    private var activity:Activity? = null
    private var dialogShown = false
    /**
     * Holds the running interval subscription so dismissSafely can stop further ticks; it is null
     * once disposed.
     */
    private var countdown:Disposable? = null

    init {
        // setupDialog has to run first because it assigns activity, which showSafely checks; in
        // the reverse order showSafely would see null and never show.
        setupDialog(builder)
        showSafely()
    }

    fun dismissSafely(){
        // Acts only when the host activity is neither finishing nor destroyed and the dialog is
        // showing, so a second call after a dismiss does nothing.
        if(!activity!!.isFinishing && !activity!!.isDestroyed){
            if(isShowing){
                try{
                    dialogShown = false
                    // Disposing here stops the interval, so a button press cancels the pending
                    // automatic action; the timer's own final tick also passes through this line.
                    countdown?.dispose()
                    countdown = null
                    dismiss()
                }catch(e:Exception){
                    e.printStackTrace()
                }
            }
        }
    }

    fun setupDialog(builder:SkipDialogBuilder){
        activity = builder.activity
        val layoutInflater = LayoutInflater.from(activity)

        binding = DataBindingUtil.inflate(layoutInflater, AppResources.LayoutIds.text_panel, null, false)
        setContentView(binding!!.root)
        setCancelable(builder.cancelable)
        setOnCancelListener {
            handleCancel(builder, it)
        }
        binding!!.actionText.text = builder.title
        // A button is visible only when its callback was supplied; otherwise it is GONE and takes
        // no layout space.
        if(builder.onPrimaryClick != null){
            binding!!.txtDialogBtn1.visibility = View.VISIBLE
            binding!!.txtDialogBtn1.setOnClickListener {
                handleFirstButtonClick(this, builder, it)
            }
        }else
            binding!!.txtDialogBtn1.visibility = View.GONE
        if(builder.onSecondaryClick != null){
            binding!!.txtDialogBtn2.visibility = View.VISIBLE
            // The skip_countdown string carries a "##" placeholder that is replaced with the
            // seconds left, starting at 10 before the first tick arrives.
            var text = activity?.resources?.getString(AppResources.StringResources.skip_countdown)
            text = text?.replace("##", "10")
            binding!!.txtDialogBtn2.text = text
            binding!!.txtDialogBtn2.setOnClickListener {
                handleSecondButtonClick(this, builder, it)
            }
        }else
            binding!!.txtDialogBtn2.visibility = View.GONE
        // Ticks every second; after ten seconds the second button's action runs on its own
        countdown = Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe{
                    // Observable.interval emits 0 after the first second, then 1, 2 and so on, so
                    // this branch runs on the eleventh tick, about eleven seconds after setup. It
                    // dismisses, which disposes this subscription, then runs the second action.
                    // When no second action was given, the timer still runs and still dismisses,
                    // and the safe call invokes nothing.
                    if(it == 10L){
                        dismissSafely()
                        builder.onSecondaryClick?.invoke()
                    }else{
                        var text = activity?.resources?.getString(AppResources.StringResources.skip_countdown)
                        // Worked values: tick 0 shows 10, tick 1 shows 9 and tick 9 shows 1,
                        // continuing from the initial 10 set above.
                        text = text?.replace("##", (10 - it).toString())
                        binding!!.txtDialogBtn2.text = text
                    }
                }
    }

    private fun showSafely(){
        // Shows only when setupDialog has stored an activity that is neither finishing nor
        // destroyed and the dialog is not already up; an exception from show is printed and leaves
        // dialogShown false.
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
        /**
         * Dismissing first stops the countdown before the caller's action runs, so the timer
         * cannot fire that action a second time.
         */
        private fun handleFirstButtonClick(skipDialog: SkipDialog, builder: SkipDialogBuilder, view: View){
            skipDialog.dismissSafely()
            builder.onPrimaryClick?.invoke()
        }
        private fun handleSecondButtonClick(cdialog: SkipDialog, builder:SkipDialogBuilder, view:View){
            cdialog.dismissSafely()
            builder.onSecondaryClick?.invoke()
        }
        /**
         * Runs only when the dialog is cancelled, such as by back press while cancelable; the
         * button and timer paths call dismiss, which does not fire the cancel listener.
         */
        private fun handleCancel(builder: SkipDialogBuilder, di: DialogInterface){
            builder.onCancelClick?.invoke()
        }
    }

    /**
     * Setters return the builder for chaining; create must come last because it stores the
     * activity and returns a dialog that is already shown.
     */
    class SkipDialogBuilder{
        internal var activity:Activity? = null
        internal var onPrimaryClick:(() -> Unit)? = null
        internal var onSecondaryClick:(() -> Unit)? = null
        internal var onCancelClick:(() -> Unit)? = null
        /**
         * Defaults to true, so back press cancels unless withCancelable(false) is called.
         */
        internal var cancelable:Boolean = true
        internal var title:String? = ""
        internal var message:String? = ""
        internal var subtitle:String? = ""
        internal var footnote:String? = ""

        fun create(activity:Activity):SkipDialog{
            this.activity = activity
            return SkipDialog(this)
        }
        fun withOnCancelClick(onClickListener:() -> Unit):SkipDialogBuilder{
            onCancelClick = onClickListener
            return this
        }
        fun withCancelable(cancelable:Boolean):SkipDialogBuilder{
            this.cancelable = cancelable
            return this
        }
        fun withMessage(message:String?):SkipDialogBuilder{
            this.message = message
            return this
        }
        fun withOnSecondaryClick(onClickListener:() -> Unit):SkipDialogBuilder{
            onSecondaryClick = onClickListener
            return this
        }
        fun withTitle(title:String?):SkipDialogBuilder{
            this.title = title
            return this
        }
        fun withOnPrimaryClick(onClickListener:() -> Unit):SkipDialogBuilder{
            onPrimaryClick = onClickListener
            return this
        }
    }
}
