package app.sdk.api

import app.callbacks.SdkCallback
import app.cloud.ConfigRepository
import app.cloud.LoginCredentials
import app.remote.SearchService
import app.sdk.login.PackageUtils
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkrequest.requests.DeviceCodeCheckCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.D
import okhttp3.J

/*
This is all the api calls and the
handling of the data if needed
*/
class AiRepository(
    val psApiInterface: SearchService,
    val psData: ConfigRepository,
                val psDatabase: PSDatabase) {
    /**
     * SupervisorJob keeps one failed request from cancelling this scope and every other request
     * launched on it.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun getRequest(callback: SdkCallback,getUrl: String)
    {
        // The launch is fire-and-forget. Results and errors reach the caller only through the
        // callback, never as a return value.
        scope.launch(block = ApiFlowLoader(callback, this@AiRepository, getUrl))

    }

    fun postRequest(postUrl: String, postBody: D,tag:String?,callback: SdkCallback){
        scope.launch(block = PostRequestAction(this@AiRepository,postUrl, postBody,tag,callback))
    }

    fun fetchLink(callback: SdkCallback,url:String) {
        scope.launch(block = StringRequestAction(callback,this@AiRepository, url))
    }

    fun checkCredentials(psConfig: LoginCredentials,callback: SdkCallback)
    {
        // Runs the login handler only if withNonNull4 gives a non-null result. Otherwise the
        // callback gets an error instead.
        PackageUtils.withNonNull4(psConfig.userName,psConfig.password,psConfig.deviceKey,psConfig.macAddress,
            CredentialLoginHandler(callback,this,psConfig)) ?: callback.onSdkError(IllegalStateException("Do not forget to pass required credential"))
    }

    fun postDeviceCode(postUrl: String, deviceCode: J, macAddress: J, callback: DeviceCodeCheckCallback){
        // Both request bodies go out in one call. The outcome is reported through the device code
        // callback, not SdkCallback.
        scope.launch(block = DualRequestAction(this@AiRepository,postUrl, deviceCode, macAddress,callback))
    }
    fun fetchUrl(callback: SdkCallback, url: String) {
        scope.launch(block = LoginFlowRunner(callback,this@AiRepository, url))
    }



    companion object {
        @JvmStatic
        suspend fun runLoginFlow(callback: SdkCallback, repository: AiRepository, url: String) {
            // flowOn moves only the upstream request onto IO. catch sees upstream errors, not ones
            // thrown inside the collector.
            flow(ApiPostFlow(repository, url))  // calls ApiPostFlow.invoke as FlowCollector lambda
                .flowOn(Dispatchers.IO)
                .catch(LaunchErrorLambda(callback))
                .collect(ResponseMainThreadCollector(callback))
        }

        @JvmStatic
        suspend fun runMediaFlow(dataStore: AiRepository, dnsObj: DnsInfoModel, isPrimary: Boolean, callback: SdkCallback) {
            val targetUrl = dnsObj.getUrl
            // The same isPrimary flag goes to both the error handler and the collector, so failure
            // and success report the same flag.
            flow(ApiPostFlow(dataStore, targetUrl))  // calls ApiPostFlow.invoke as FlowCollector lambda
                .flowOn(Dispatchers.IO)
                .catch(ErrorReporterLambda(isPrimary, callback))
                .collect(ResponseCollector(dataStore, callback, dnsObj, isPrimary))
        }
    }

}
