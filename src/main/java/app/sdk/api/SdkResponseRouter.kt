/*
 * Acts as an intermediate SdkCallback. A plain response launches a CategoryLoader in the session
 * scope, and errors go straight to the wrapped callback, which later gets the categories, errors
 * or login results.
 */
package app.sdk.api

import app.cloud.LoginCredentials
import app.sdk.callback.SdkCallback
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdkmodels.VpnModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryModel
import kotlinx.coroutines.launch
import java.io.InputStream
import java.util.ArrayList

internal class SdkResponseRouter(
    private val session: ApiRepository2,
    private val streamType: PSStreamType,
    private val callback: SdkCallback,
    private val credentials: LoginCredentials,
) : SdkCallback {
    override fun onSdkResponse(response: Any?) {
        // launch returns at once, so this call does not wait for parsing or login. The launched
        // coroutine's own scope is passed to the loader.
        session.scope.launch { CategoryLoader(session,streamType,response,callback,credentials)(this) }
    }
    override fun onSdkError(t: Throwable) { callback.onSdkError(t) }
    /**
     * The remaining callback kinds are ignored; only a plain response or an error triggers any
     * work.
     */
    override fun onSdkResponseWithDns(response: Any?, dnsInfoModel: DnsInfoModel) { }
    override fun onSdkCategory(categories: ArrayList<CategoryModel>) { }
    override fun onSdkVpnResponse(vpn: VpnModel) { }
    override fun onSdkToken(token: String) { }
    override fun onSdkResponseInInputStream(inputStream: InputStream) { }
}
