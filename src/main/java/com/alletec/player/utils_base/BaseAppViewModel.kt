/*
 * Base ViewModel that gives subclasses a class-name tag and KeyboardHelper's shared config
 * instance.
 */
package com.alletec.player.utils_base

import androidx.lifecycle.ViewModel
import com.alletec.player.utils.KeyboardHelper

open class BaseAppViewModel: ViewModel() {
    val TAG: String = javaClass.simpleName
    var appConfig = KeyboardHelper.getInstance()
}
