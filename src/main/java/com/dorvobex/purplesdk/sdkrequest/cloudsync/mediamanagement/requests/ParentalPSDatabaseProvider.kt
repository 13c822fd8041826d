/*
 * Supplies the PSDatabase for a parental control request through Koin, so the database can be
 * fetched whenever this provider is invoked.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

internal class ParentalPSDatabaseProvider(val request: PMMParentalControlRequest) : () -> PSDatabase {
    override fun invoke() : PSDatabase{
        // Resolve from the component's own scope when it has one, else from the root scope
        val component: KoinComponent = request
        return if (component is KoinScopeComponent) {
            // With no qualifier and no parameters, this returns the unnamed PSDatabase definition,
            // and Koin throws if none is registered.
            component.scope.get<PSDatabase>(PSDatabase::class, null, null)
        } else {
            component.getKoin().scopeRegistry.rootScope.get<PSDatabase>(PSDatabase::class, null, null)
        }
    }

}
