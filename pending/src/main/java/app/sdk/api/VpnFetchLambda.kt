/*
 * Serves as a flow builder body: it calls getVpn(id) on the owner's apiService with the blocking
 * execute and emits the one Response.
 */
package app.sdk.api

import com.dorvobex.purplesdk.sdkmodels.VpnModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class VpnFetchLambda(
    private val owner: ApiRepository2,
    private val id: String
) {
    suspend operator fun FlowCollector<Response<VpnModel>>.invoke() {
        emit(
            owner.apiService.getVpn(id).execute()
        )
    }
}
