/*
 * Acts as the intermediate SdkCallback for the OneStream route. A response starts
 * StreamFetchAction in the owner's scope with the original callback and credentials. Errors pass
 * straight to the wrapped callback, and the other callback methods have empty bodies.
 */
package app.sdk.api

import app.callbacks.SdkCallback
import app.cloud.LoginCredentials
import com.dorvobex.purplesdk.sdkmodels.VpnModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import kotlinx.coroutines.launch
import java.io.InputStream

internal class ScopedCallback(
    private val owner: ApiRepository2,
    private val streamType: PSStreamType,
    private val callback: SdkCallback,
    private val credentials: LoginCredentials
) : SdkCallback {

    /** Continues with the stream step in the owner's coroutine scope. */
    override fun onSdkResponse(o: Any?) {
        owner.scope.launch {
            // A null response ends the coroutine without starting StreamFetchAction and without
            // notifying the callback.
            StreamFetchAction(owner, streamType, o ?: return@launch, callback, credentials)(this)
        }
    }

    override fun onSdkError(t: Throwable) {
        callback.onSdkError(t)
    }

    override fun onSdkCategory(categories: ArrayList<CategoryModel>) {
    }

    override fun onSdkResponseInInputStream(inputStream: InputStream) {
    }

    override fun onSdkResponseWithDns(o: Any?, dnsInfoModel: DnsInfoModel) {
    }

    override fun onSdkToken(token: String) {
    }

    override fun onSdkVpnResponse(vpn: VpnModel) {
    }
}
