/*
 * Builds and shows two kinds of full-screen, non-cancelable dialogs: a percentage-progress dialog
 * whose close row can be hidden, and an action dialog. Each one inflates its layout, hands the
 * progress bar and text view to a DialogProgressListener so the caller can update them, and then
 * sizes the window to fill the screen and shows it. Pressing the close view calls the listener's
 * onDialogDismissed before the dialog is dismissed. The shown Dialog is returned to the caller.
 */
package com.alletec.player.extensions

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.example.alletec.AppResources
import com.alletec.player.listeners.DialogProgressListener

/**
 * The first apply block sets up content and listeners, and the second sizes and shows the window;
 * the listener gets the views before show() runs.
 */
fun Activity.createProgressDialog(
    percentageProgressBarListener: DialogProgressListener,
    withCancel: Boolean = true
) = Dialog(this, AppResources.StyleIds.fullScreenDialog).apply {
    // The back key and outside touches cannot close the dialog, so the close view is the only way
    // out that this code provides.
    setCancelable(false)
    setContentView(AppResources.LayoutIds.dialogPercentageProgress)

    // The !! calls throw if the layout lacks any of these IDs.
    val percentageProgressBar: ProgressBar = findViewById<ProgressBar>(AppResources.ViewIds.percentageProgressBar)!!
    val dialogText: TextView = findViewById<TextView>(AppResources.ViewIds.dialogText)!!
    val viewCloseDialog: TextView = findViewById<TextView>(AppResources.ViewIds.viewCloseDialog)!!
    val layoutCloseDialog: LinearLayout = findViewById<LinearLayout>(AppResources.ViewIds.layoutCloseDialog)!!
    // When withCancel is false the close row is GONE, so the dialog stays until the caller
    // dismisses it.
    layoutCloseDialog.setHidden(!withCancel)
    percentageProgressBarListener.onDialogViewsReady(this, percentageProgressBar, dialogText)
    viewCloseDialog.setOnClickListener {
        onProgressDialogClick(percentageProgressBarListener, this, it)
    }
}.apply {
    // The window exists once the content view is set, and filling both dimensions overrides the
    // theme's default size.
    window!!.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
    show()
}

fun onProgressDialogClick(
    percentageProgressBarListener: DialogProgressListener,
    dialog: Dialog,
    view: View
) {
    // The listener runs while the dialog is still showing, and dismissal follows.
    percentageProgressBarListener.onDialogDismissed(dialog)
    dialog.dismiss()
}

/**
 * Same flow as createProgressDialog but with the action layout, and the close view is always left
 * visible.
 */
fun Activity.createActionDialog(
    percentageProgressBarListener: DialogProgressListener
) = Dialog(this, AppResources.StyleIds.fullScreenDialog).apply {
    setCancelable(false)
    setContentView(AppResources.LayoutIds.dialogActionProgress)

    val percentageProgressBar: ProgressBar = findViewById<ProgressBar>(AppResources.ViewIds.percentageProgressBar)!!
    val dialogText: TextView = findViewById<TextView>(AppResources.ViewIds.dialogText)!!

    val viewCloseDialog: TextView = findViewById<TextView>(AppResources.ViewIds.viewCloseDialog)!!
    percentageProgressBarListener.onDialogViewsReady(this, percentageProgressBar, dialogText)
    viewCloseDialog.setOnClickListener {
        onActionDialogClick(
            percentageProgressBarListener,
            this,
            it
        )
    }
}.apply {
    window!!.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
    show()
}

fun onActionDialogClick(
    percentageProgressBarListener: DialogProgressListener,
    dialog: Dialog,
    view: View
) {
    percentageProgressBarListener.onDialogDismissed(dialog)
    dialog.dismiss()
}
