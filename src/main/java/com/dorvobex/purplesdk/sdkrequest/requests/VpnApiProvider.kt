/*
 * Each call resolves an ApiRepository2 from Koin through the VPN request, so the lookup waits
 * until the provider is invoked.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.sdk.api.ApiRepository2
import org.koin.core.component.get

internal class VpnApiProvider(private val request: PSVpnRequest) : () -> ApiRepository2 {
    override fun invoke(): ApiRepository2 {
        return request.get<ApiRepository2>()
    }
}
