/*
 * Picks the creation extras for a store owner: the owner's default extras when it supplies a
 * default factory, otherwise CreationExtras.Empty.
 */
@file:JvmName("c_2")

package org.koin.viewmodel

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

fun a(viewModelStoreOwner: ViewModelStoreOwner): CreationExtras {
    return when (viewModelStoreOwner) {
        is HasDefaultViewModelProviderFactory -> viewModelStoreOwner.defaultViewModelCreationExtras
        else -> CreationExtras.Empty
    }
}
