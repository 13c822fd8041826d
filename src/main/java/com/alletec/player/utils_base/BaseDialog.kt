/*
 * Dialog base that keeps the activity and passes the int to Dialog as its theme resource id. Its
 * three overrides only call the superclass.
 */
package com.alletec.player.utils_base

import android.app.Activity
import android.app.Dialog
import android.os.Bundle

open class BaseDialog(mActivity: Activity, layout: Int) : Dialog(mActivity, layout) {
    private val activity: Activity

    init {
        this.activity = mActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun show() {
        super.show()
    }

    override fun dismiss() {
        super.dismiss()
    }
}
