/*
 * Supplies the PSDatabase for a login request through Koin, looked up anew on every call instead
 * of being kept in a field.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

internal class LoginPSDatabaseProvider(val request: PMediaMCloudLoginRequest) : () -> PSDatabase {
    override fun invoke() : PSDatabase{
        // Resolve from the component's own scope when it has one, else from the root scope
        val component: KoinComponent = request
        return if (component is KoinScopeComponent) {
            // The null qualifier and null parameters pick the default PSDatabase binding, and Koin
            // throws if the scope has none.
            component.scope.get<PSDatabase>(PSDatabase::class, null, null)
        } else {
            component.getKoin().scopeRegistry.rootScope.get<PSDatabase>(PSDatabase::class, null, null)
        }
    }

}
