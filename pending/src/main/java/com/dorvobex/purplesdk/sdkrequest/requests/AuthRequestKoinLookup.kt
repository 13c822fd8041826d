package com.dorvobex.purplesdk.sdkrequest.requests

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import app.connection.VodRepository

/**
 * AuthRequestKoinLookup — resolves VodRepository through Koin, from the component's scope
 * when it has one, otherwise from the root scope.
 */
class AuthRequestKoinLookup(
    private val request: PSAuthRequest,
) : Function0<VodRepository> {

    /**
     * The result is cast to VodRepository; any other resolved type throws ClassCastException.
     */
    override fun invoke(): VodRepository {
        val comp: KoinComponent = request
        // Scoped components resolve from their own scope; any other component falls back to the
        // root scope.
        return (if (comp is KoinScopeComponent) {
            comp.c().j(
                VodRepository::class,
                null,
                null,
            )
        } else {
            comp.koin.L().h().j(
                VodRepository::class,
                null,
                null,
            )
        }) as VodRepository
    }
}
