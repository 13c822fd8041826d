/*
 * Resolves an AppPreferencesProvider from Koin through the login request; the request must
 * implement KoinComponent, or the cast throws ClassCastException.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import org.koin.core.component.get
import preferences.AppPreferencesProvider

internal class ResolveAppPreferencesProvider(private val request: PSLoginRequest) :
    () -> AppPreferencesProvider {
    override fun invoke(): AppPreferencesProvider {
        val koinScopeOwner = request as org.koin.core.component.KoinComponent
        return koinScopeOwner.get<AppPreferencesProvider>()
    }
}
