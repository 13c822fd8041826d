/*
 * Resolves the PSDatabase from Koin through the request, on every call of this function.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import org.koin.core.component.get

/**
 * Lazy DB service function.
 */
internal class DatabaseServiceLazy(private val request: PSDbRequest) : () -> PSDatabase {
    override fun invoke(): PSDatabase = request.get<PSDatabase>()
}
