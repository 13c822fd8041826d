/*
 * Resolves a ViewModel through a Koin scope and an androidx ViewModelProvider. d wraps the whole
 * lookup in a lazy. f calls the store and extras suppliers and hands the results to g. g builds
 * the provider over that store and those extras, then picks the storage key with b. Requests with
 * the same key against the same store get back the same stored instance.
 */
package org.koin.viewmodel

import androidx.annotation.L
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.annotation.b_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.mp.b
import org.koin.mp.c_2
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KClass

/**
 * An explicit key wins. Otherwise a qualifier with value "q" and class name "Foo" gives "q_Foo",
 * or just "q" when there is no class name. With neither a key nor a qualifier the result is null.
 */
@b_2
fun b(
    qualifier: Qualifier? = null,
    key: String? = null,
    className: String? = null,
): String? {
    return when {
        key != null -> key
        qualifier == null -> null
        else -> qualifier.value + (className?.let { "_$it" } ?: "")
    }
}

/**
 * Provide lazy instance of ViewModel
 */
@L
@b_2
fun <T : ViewModel> d(
    vmClass: KClass<T>,
    viewModelStore: () -> ViewModelStore,
    key: String? = null,
    extras: () -> CreationExtras,
    qualifier: Qualifier? = null,
    scope: Scope,
    parameters: (() -> ParametersHolder)? = null
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    // NONE skips locking, so the first access should come from a single thread; later accesses
    // reuse the first result.
    f(vmClass, viewModelStore, key, extras, qualifier, scope, parameters)
}

fun <T : ViewModel> f(
    vmClass: KClass<T>,
    viewModelStore: () -> ViewModelStore,
    key: String?,
    extras: () -> CreationExtras,
    qualifier: Qualifier?,
    scope: Scope,
    parameters: (() -> ParametersHolder)?
): T {
    return g(
        vmClass = vmClass,
        viewModelStore = viewModelStore(),
        key = key,
        extras = extras(),
        qualifier = qualifier,
        scope = scope,
        parameters = parameters,
    )
}

@b_2
fun <T : ViewModel> g(
    vmClass: KClass<T>,
    viewModelStore: ViewModelStore,
    key: String? = null,
    extras: CreationExtras,
    qualifier: Qualifier? = null,
    scope: Scope,
    parameters: (() -> ParametersHolder)? = null
): T {
    val factory = org.koin.viewmodel.factory.e(vmClass, scope, qualifier, parameters)
    val provider = ViewModelProvider.create(viewModelStore, factory, extras)
    val k: String? = b(
        qualifier,
        key,
        className = c_2.e(vmClass) ?: c_2.b(vmClass)
    )
    // A null key falls back to the provider's own per-class key.
    return k?.let { provider[k, vmClass] } ?: provider[vmClass]
}
