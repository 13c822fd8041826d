/*
 * Sends the SDK's three HTTP calls (config fetch, telemetry ping and telemetry upload) to one base
 * URL with OkHttp, encoding request bodies and parsing replies with one shared Moshi instance.
 * Each method follows the same path: encode the model as JSON, build the URL from baseUrl plus a
 * fixed path and query parameters, POST it synchronously through the shared client, then map the
 * outcome into a Result. One interceptor adds the API key to every request, and no exception
 * escapes the three methods: every failure comes back as Result.failure.
 */
package com.pelberix.sdk.api

import com.pelberix.sdk.model.RemoteConfig
import com.pelberix.sdk.model.TelemetryInputModel
import com.pelberix.sdk.model.TelemetryPingData
import com.pelberix.sdk.model.TelemetryPingInputModel
import com.pelberix.sdk.utils.Logger
import com.squareup.moshi.Moshi
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class OkHttpMassiveApi(
    private val baseUrl: String,
    apiKey: String,
    private val env: String,
) : ISdkApi, ITelemetryApi {

    companion object {
        private const val TAG = "Network"

        private const val CONFIG_ENDPOINT = "sdk/config"

        private const val PING_ENDPOINT = "telemetry/ping"

        private const val TELEMETRY_ENDPOINT = "telemetry"
    }

    /**
     * Built once per instance; the interceptor adds the x-api-key header to every call made
     * through this client, so the key is fixed at construction.
     */
    private val httpClient = OkHttpClient.Builder()
        .addInterceptor(
            Interceptor { chain ->
                val request =
                    chain.request().newBuilder().addHeader("x-api-key", apiKey).build()
                chain.proceed(request)
            },
        )
        .build()

    private val moshi: Moshi = Moshi.Builder().build()

    override fun fetchConfig(
        apiToken: String,
        body: Map<String, Any>,
    ): Result<RemoteConfig> {
        return try {
            // The body is written through a raw Map adapter, so its values must be types Moshi's
            // built-in adapters can write; anything else throws here and ends up in the catch
            // below.
            val adapter = moshi.adapter(Map::class.java)
            val json = adapter.toJson(body)
            val url = baseUrl.toHttpUrl().newBuilder()
                .addPathSegments(CONFIG_ENDPOINT)
                .addQueryParameter("uid", apiToken)
                .build()
            val request =
                Request.Builder()
                    .url(url)
                    .post(json.toRequestBody("application/json".toMediaType()))
                    .build()

            // execute() blocks the calling thread until the response arrives; use closes the
            // response on every path out of the block.
            httpClient.newCall(request).execute().use { response ->
                if (response.isSuccessful) {
                    // Three failures are kept apart: a missing body, a body that Moshi parses to
                    // null, and a non-2xx status.
                    response.body?.string()?.let { json ->
                        val adapterConfig = moshi.adapter(RemoteConfig::class.java)
                        val remoteConfig = adapterConfig.fromJson(json)
                        remoteConfig?.let { Result.success(it) }
                            ?: Result.failure(Exception("Invalid response"))
                    } ?: Result.failure(Exception("Null response body"))
                } else {
                    Result.failure(Exception("Failed to fetch config: ${response.message}"))
                }
            }
        } catch (e: Exception) {
            Logger.d(TAG, "Fetch config failed", e)
            // Only the message is kept in the returned failure; the original exception is logged
            // but not attached as a cause.
            Result.failure(Exception("Exception occurred: ${e.message}"))
        }
    }

    override fun sendPing(
        source: String,
        productId: String,
        distId: String,
        data: TelemetryPingInputModel,
    ): Result<TelemetryPingData> {
        return try {
            val adapter = moshi.adapter(TelemetryPingInputModel::class.java)
            val json = adapter.toJson(data)
            // Same URL building as fetchConfig, plus four query parameters, each of which
            // addQueryParameter percent-encodes.
            val url = baseUrl.toHttpUrl().newBuilder()
                .addPathSegments(PING_ENDPOINT)
                .addQueryParameter("source", source)
                .addQueryParameter("env", env)
                .addQueryParameter("productId", productId)
                .addQueryParameter("distId", distId)
                .build()

            val request =
                Request.Builder()
                    .url(url)
                    .post(json.toRequestBody("application/json".toMediaType()))
                    .build()

            // Same response handling as fetchConfig, parsed into TelemetryPingData instead.
            httpClient.newCall(request).execute().use { response ->
                if (response.isSuccessful) {
                    response.body?.string()?.let { json ->
                        val adapterConfig = moshi.adapter(TelemetryPingData::class.java)
                        val ping = adapterConfig.fromJson(json)
                        ping?.let { Result.success(it) }
                            ?: Result.failure(Exception("Invalid response"))
                    } ?: Result.failure(Exception("Null response body"))
                } else {
                    Result.failure(Exception("Failed to fetch config: ${response.message}"))
                }
            }
        } catch (e: Exception) {
            Logger.d(TAG, "Send ping failed", e)
            Result.failure(Exception("Exception occurred: ${e.message}"))
        }
    }

    override fun sendTelemetry(
        source: String,
        data: TelemetryInputModel,
    ): Result<Unit> {
        return try {
            val adapter = moshi.adapter(TelemetryInputModel::class.java)
            val json = adapter.toJson(data)
            val url = baseUrl.toHttpUrl().newBuilder()
                .addPathSegments(TELEMETRY_ENDPOINT)
                .addQueryParameter("source", source)
                .addQueryParameter("env", env)
                .build()

            val request =
                Request.Builder()
                    .url(url)
                    .post(json.toRequestBody("application/json".toMediaType()))
                    .build()

            // Only the status is checked here; the response body is never read.
            httpClient.newCall(request).execute().use { response ->
                if (response.isSuccessful) {
                    Result.success(Unit)
                } else {
                    Result.failure(Exception("Failed to send telemetry: ${response.message}"))
                }
            }
        } catch (e: Exception) {
            Logger.d(TAG, "Send telemetry failed", e)
            Result.failure(Exception("Exception occurred: ${e.message}"))
        }
    }
}
