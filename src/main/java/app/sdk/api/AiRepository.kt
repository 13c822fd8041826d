package app.sdk.api

import app.callbacks.SdkCallback
import app.cloud.ConfigRepository
import app.cloud.LoginCredentials
import app.remote.SearchService
import app.sdk.login.PackageUtils
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.sdk.login.ErrorMapper
import app.sdk.login.JsonUtils
import com.dorvobex.purplesdk.sdkexception.AccountExpiredException
import com.dorvobex.purplesdk.sdkexception.UnAuthorizedException
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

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
    val apiService get() = psApiInterface
    val database get() = psDatabase

    /**
     * Runs the call on IO and hands a 2xx body to onBody; an error status or a failed call goes
     * to the callback as an error.
     */
    private fun <T> launchCall(callback: SdkCallback, call: () -> Call<T>, onBody: (Response<T>) -> Unit) {
        scope.launch {
            val response = try { call().execute() } catch (e: Exception) { callback.onSdkError(e); return@launch }
            if (response.isSuccessful) onBody(response)
            else (response.errorBody()?.let { ErrorMapper.map(it) } ?: UnAuthorizedException()).let { callback.onSdkError(it) }
        }
    }

    private fun bodyText(response: Response<ResponseBody>) = response.body()?.use { it.string() }

    fun getRequest(callback: SdkCallback,getUrl: String)
    {
        // The launch is fire-and-forget. Results and errors reach the caller only through the
        // callback, never as a return value.
        launchCall(callback, { psApiInterface.getSearchInfo(getUrl) }) { callback.onSdkResponse(bodyText(it)) }

    }

    /** POSTs the body; when that fails and a tag (the same request as a GET URL) is given, GETs it. */
    fun postRequest(postUrl: String, postBody: RequestBody,tag:String?,callback: SdkCallback){
        val fallback = object : SdkCallback by callback {
            override fun onSdkError(throwable: Throwable) {
                tag?.let { getRequest(callback, it) } ?: callback.onSdkError(throwable)
            }
        }
        launchCall(fallback, { psApiInterface.postSearchQuery(postUrl, postBody) }) { callback.onSdkResponse(bodyText(it)) }
    }

    /** Downloads the URL and hands its body over as a stream (a playlist or an XMLTV file). */
    fun fetchLink(callback: SdkCallback,url:String) {
        launchCall(callback, { psApiInterface.getSearchDetails(url) }) { r -> r.body()?.use { callback.onSdkResponseInInputStream(it.byteStream()) } }
    }

    fun fetchMainConfig(url: String, callback: SdkCallback) = getRequest(callback, url)

    fun getListFromUrl(url: String, callback: SdkCallback) =
        launchCall(callback, { psApiInterface.getVpnStatus(url) }) { r -> r.body()?.let { callback.onSdkVpnResponse(it) } ?: callback.onSdkError(IllegalStateException("Null response from API")) }

    fun callWithSingle(call: Call<ResponseBody>, callback: SdkCallback) = scope.launch { flow { emit(call.execute()) }.catch { callback.onSdkError(it) }.collect(CheckUserCodeCollector(this, callback)) }

    /**
     * The provider's account check: POST, else the GET URL; a body JsonUtils.validJsonBody refuses
     * (not 200/401, auth 0, empty) is a wrong login, "Line is expired" an expired account.
     */
    fun login(url: String, body: RequestBody, getUrl: String, callback: SdkCallback) {
        scope.launch {
            val response = runCatching { psApiInterface.postSearchQuery(url, body).execute() }.getOrNull()
                ?.takeIf { it.code() == 200 } ?: runCatching { psApiInterface.getSearchInfo(getUrl).execute() }.getOrElse { callback.onSdkError(it); return@launch }
            val raw = (response.body() ?: response.errorBody())?.let { JsonUtils.validJsonBody(it, response.code()) }
            when {
                raw == null -> callback.onSdkError(UnAuthorizedException("Invalid username or password"))
                // Lists (the streams of an account) are answers too; only an object carries errors.
                raw.trimStart().startsWith("{") &&
                    JSONObject(raw).optJSONObject("errors")?.optString("message") == "Line is expired" -> callback.onSdkError(AccountExpiredException("Line is expired"))
                else -> callback.onSdkResponse(raw)
            }
        }
    }

    fun fetchOneStream(callback: SdkCallback, url: String) = getRequest(callback, url)

    /** The OneStream login: its auth token, then the account it opens. */
    fun loginOneStream(callback: SdkCallback, url: String, body: RequestBody) =
        launchCall(callback, { psApiInterface.postSearchQuery(url, body) }) { r ->
            val json = JSONObject(bodyText(r) ?: "{}")
            when {
                json.opt("auth_token") is String -> { callback.onSdkToken(json.getString("auth_token")); callback.onSdkResponse(json.toString()) }
                json.optJSONObject("errors")?.optString("message") == "Line is expired" -> callback.onSdkError(AccountExpiredException("Line is expired"))
                else -> callback.onSdkError(UnAuthorizedException("Invalid username or password"))
            }
        }

    fun checkCredentials(psConfig: LoginCredentials,callback: SdkCallback)
    {
        // Runs the login handler only if withNonNull4 gives a non-null result. Otherwise the
        // callback gets an error instead.
        PackageUtils.withNonNull4(psConfig.loginType,psConfig.domainUrl,psConfig.userName,psConfig.password,
            CredentialLoginHandler(callback,this,psConfig)) ?: callback.onSdkError(IllegalStateException("Do not forget to pass required credential"))
    }

    fun fetchUrl(callback: SdkCallback, url: String) = getRequest(callback, url)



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
                .catch { ErrorReporterLambda(isPrimary, callback)(this, it) }
                .collect(ResponseCollector(dataStore, callback, dnsObj, isPrimary))
        }
    }

}
