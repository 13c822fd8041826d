package com.alletec.player.activities

import androidx.lifecycle.Observer

/**
 * Wraps a lambda as a LiveData Observer, forwarding each changed value to it.
 */
class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
