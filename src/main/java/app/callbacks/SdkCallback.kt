package app.callbacks

import app.sdk.api.DnsInfoModel
import com.dorvobex.purplesdk.sdkmodels.VpnModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryModel
import java.io.InputStream

/**
 * The SDK's one result callback. The repositories report a parsed or raw response, an error, a
 * token, a DNS-tagged response, a VPN list, a body stream or a category list; a caller overrides
 * the ones its request produces.
 */
interface SdkCallback {
    fun onSdkResponse(response: Any?)
    fun onSdkError(throwable: Throwable)
    fun onSdkToken(token: String) {}
    fun onSdkResponseWithDns(response: Any?, dnsInfoModel: DnsInfoModel) {}
    fun onSdkVpnResponse(vpnModel: VpnModel) {}
    fun onSdkResponseInInputStream(inputStream: InputStream) {}
    fun onSdkCategory(categories: ArrayList<CategoryModel>) {}
}

typealias SdkCallback2 = SdkCallback
typealias SdkCallback3 = SdkCallback
