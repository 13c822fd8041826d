/*
 * AndroidViewModel base whose TAG is the runtime subclass name, with KeyboardHelper's shared
 * config instance available to subclasses.
 */
package com.alletec.player.utils_base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.alletec.player.utils.KeyboardHelper

open class BaseViewModel(application: Application) : AndroidViewModel(application) {
    val TAG: String = javaClass.simpleName
    var appConfig = KeyboardHelper.getInstance()
}
