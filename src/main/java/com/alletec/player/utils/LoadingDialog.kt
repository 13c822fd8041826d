package com.alletec.player.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * The loader shown over a screen while it waits: a spinner with an optional message.
 */
class LoadingDialog(private val activity: Activity) : Dialog(activity) {
    private val messageView = TextView(activity).apply { setTextColor(Color.WHITE) }

    init {
        setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(ProgressBar(activity))
            addView(messageView)
        })
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
    }

    fun showLoading() = showWithMessage("", false)

    fun showDialog() = showLoading()

    fun showWithMessage(message: String, cancelable: Boolean = true) {
        updateMessageView(message)
        setCancelable(cancelable)
        if (!isShowing && !activity.isFinishing) show()
    }

    fun updateMessageView(message: String) {
        messageView.text = message
        messageView.visibility = if (message.isEmpty()) TextView.GONE else TextView.VISIBLE
    }

    /** Dismisses only a showing dialog of a live activity, so late calls do nothing. */
    fun dismissSafely() {
        if (isShowing && !activity.isDestroyed) dismiss()
    }
}
