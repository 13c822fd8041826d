@file:JvmName("b_2")

package org.koin.viewmodel

import androidx.core.bundle.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.core.annotation.b_2

/**
 * Turns a non-empty Bundle into CreationExtras bound to the given owner
 */
@b_2
fun Bundle.d(viewModelStoreOwner: ViewModelStoreOwner): CreationExtras? {
    // An empty Bundle gives null rather than extras with empty default args.
    if (keySet().isEmpty()) return null
    return runCatching {
        MutableCreationExtras().apply {
            // The Bundle goes in as the default arguments.
            this[DEFAULT_ARGS_KEY] = this@d
            // The owner is registered both as store owner and as saved state owner.
            this[VIEW_MODEL_STORE_OWNER_KEY] = viewModelStoreOwner
            // The cast throws if the owner is not a SavedStateRegistryOwner, and runCatching turns
            // that into a null result.
            this[SAVED_STATE_REGISTRY_OWNER_KEY] = viewModelStoreOwner as SavedStateRegistryOwner
        }
    }.getOrNull()
}

/**
 * Provide an empty androidx Bundle
 */
fun c(): Bundle = Bundle()

/**
 * Each call of the returned lambda builds a new empty Bundle.
 */
fun b(): () -> Bundle = { c() }
