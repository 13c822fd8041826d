/*
 * Adapts a plain function into a LiveData Observer whose equality follows the wrapped function, so
 * two adapters around one function compare equal.
 */
package com.alletec.player.activities

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override val functionDelegate: Function<*>
        get() = function

    override fun equals(other: Any?): Boolean {
        // Plain Observers without a function delegate never compare equal.
        if (other !is Observer<*>) return false
        val functionAdapter = other as? FunctionAdapter ?: return false
        if (this.functionDelegate != functionAdapter.functionDelegate) return false
        return true
    }

    override fun hashCode(): Int {
        // Agrees with equals, which compares only delegates.
        return functionDelegate.hashCode()
    }
}
