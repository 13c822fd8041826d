/*
 * Shows an AppAnnounceModel's title, short description, reformatted creation date and image in a
 * cancelable dialog with one action button. A caller sets the model and an optional callback on
 * AnnouncementDialogBuilder and calls build(activity). The constructor binds the model into the
 * inflated layout and immediately tries to show the dialog. Pressing the action button dismisses
 * the dialog and then runs the callback. showSafely and dismissSafely read the stored activity and
 * do nothing while it is finishing or destroyed.
 */
package com.alletec.player.dialogs

import android.app.Activity
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.example.alletec.AppResources
import com.example.alletec.databinding.AnnouncementDialogBinding
import com.dorvobex.purplesdk.sdkmodels.AppAnnounceModel
import com.alletec.player.animation.loadThumbnailUrl
import com.alletec.player.extensions.convertDateFormat
import com.alletec.player.utils_base.BaseDialog

/**
 * Requires a builder with a non-null activity, which build(activity) sets before constructing.
 */
class AnnouncementDialog(
    builder: AnnouncementDialogBuilder
) : BaseDialog(
    builder.getActivity()!!,
    AppResources.StyleRes.AnnouncementDialogTheme
) {

    private val tag = AnnouncementDialog::class.java.simpleName
    private lateinit var dialogBinding: AnnouncementDialogBinding
    private var activity : Activity? = null
    private var shown = false

    /**
     * bindContent must run before showSafely, which returns at once while activity is still null.
     */
    init {
        bindContent(builder)
        showSafely()
    }

    fun bindContent(builder: AnnouncementDialogBuilder) {
        this.activity = builder.getActivity()
        val inflater = LayoutInflater.from(activity)
        //DataBindingUtil Part :
        dialogBinding = DataBindingUtil.inflate(inflater, AppResources.LayoutRes.announcement_dialog, null, false)
        setContentView(dialogBinding.root)
        // The user can cancel by touching outside the dialog; cancel events are routed to
        // onCancel.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setOnCancelListener {
            onCancel(it)
        }
        // Selecting a TextView is what starts marquee scrolling when its layout uses marquee
        // ellipsizing.
        dialogBinding.descriptionText.isSelected = true
        dialogBinding.titleText.isSelected = true
        // convertDateFormat gets the source pattern yyyy-MM-dd HH:mm:ss and the target pattern
        // dd-MM-yyyy; a null model or a null createdAt skips the call and sets null text.
        dialogBinding.dateText.text = builder.getAnnouncement()?.createdAt?.let {
            it.convertDateFormat("yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy")
        }
        dialogBinding.titleText.text = builder.getAnnouncement()?.title
        dialogBinding.descriptionText.text = builder.getAnnouncement()?.shortDescription
        // A missing image URL becomes an empty string and the placeholder drawable is passed
        // along; nothing is loaded when activity is null.
        activity?.let {
            dialogBinding.imageAnnouncement.loadThumbnailUrl(
                it,
                builder.getAnnouncement()?.image ?: "",
                placeholder = AppResources.DrawableRes.announcement_placeholder
            )
        }
        // Initial focus on the action button lets a D-pad or keyboard confirm press it without
        // navigating first.
        dialogBinding.actionButton.requestFocus()
        dialogBinding.actionButton.setOnClickListener {
            onActionClick(this, builder, it)
        }
    }

    /**
     * Dismisses first, then runs the click callback if one was set.
     */
    private fun onActionClick(dialog: AnnouncementDialog, builder: AnnouncementDialogBuilder, view: View) {
        dialog.dismissSafely()
        builder.getClickListener()?.invoke()
    }

    private fun onCancel(di: DialogInterface) {

    }

    /**
     * activity is unwrapped with !!, so call this only after bindContent has set a non-null
     * activity, as the constructor does; exceptions from dismiss() are printed and swallowed.
     */
    fun dismissSafely() {
        if (activity!!.isFinishing || activity!!.isDestroyed) return
        if(!isShowing) return
        try {
            shown = false
            dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns early without a live activity or when the dialog is already showing; shown becomes
     * true only if show() does not throw.
     */
    fun showSafely() {
        if (activity == null) return
        if (activity!!.isFinishing || activity!!.isDestroyed) return
        if(isShowing) return
        try {
            show()
            shown = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        return
    }


    /**
     * Only the announcement, the cancelable flag and the click listener have chaining with
     * methods; the activity comes from build.
     */
    class AnnouncementDialogBuilder {
        private var activity: Activity? = null
        private var announcement: AppAnnounceModel? = null
        private var cancelable: Boolean = true
        private var closeText: String? = ""
        private var clickListener: (() -> Unit)? = null
        private var actionText: String? = ""

        fun getActivity(): Activity? {
            return activity
        }
        fun getCancelable(): Boolean{
            return cancelable
        }
        fun getAnnouncement(): AppAnnounceModel? {
            return announcement
        }

        fun getCloseText(): String? {
            return closeText
        }

        fun getClickListener(): (() -> Unit)? {
            return clickListener
        }

        fun getActionText(): String?{
            return actionText
        }

        fun setActivity(activity: Activity?) {
            this.activity = activity
        }
        fun setCancelable(cancelable: Boolean){
            this.cancelable = cancelable
        }

        fun setAnnouncement(announcement: AppAnnounceModel?) {
            this.announcement = announcement
        }

        fun setCloseText(closeText: String?) {
            this.closeText = closeText
        }

        fun setClickListener(listener: (() -> Unit)?) {
            this.clickListener = listener
        }

        fun setActionText(actionText: String?) {
            this.actionText = actionText
        }

        fun withAnnouncement(announcement: AppAnnounceModel): AnnouncementDialogBuilder {
            this.announcement = announcement
            return this
        }

        fun withCancelable(cancelable: Boolean): AnnouncementDialogBuilder {
            this.cancelable = cancelable
            return this
        }

        fun withClickListener(listener: (() -> Unit)): AnnouncementDialogBuilder {
            this.clickListener = listener
            return this
        }

        /**
         * The announcement is bound once during construction, so changing it afterwards does not
         * update the views, while a click listener set later is still used on click.
         */
        fun build(activity: Activity): AnnouncementDialog {
            this.activity = activity
            return AnnouncementDialog(this)
        }
    }

}
