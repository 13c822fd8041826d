/*
 * Acts only for ONESTREAM logins and picks its branch from listener.streamType rather than from
 * the streamType argument. VOD and SERIES each launch a coroutine in the auth data's scope, and
 * every other type does nothing. The invoke call returns before any parsing, so results always
 * reach the listeners asynchronously.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.cloud.LoginCredentials
import app.sdk.login.toVodModel
import app.connection.loadSeries
import com.dorvobex.purplesdk.dummy_models.VodModelDummy
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Turns the provider's answer to an actor search (its "content" array) into movies or series of
 * the current connection and hands them to the request's actor listeners; a malformed answer
 * gives an empty list.
 */
internal class LaunchStreamTypeAction(
    private val listener: LoginCredentials,
    private val request: PSFetchDataRequest,
    private val res: String
) : (PSLoginType, PSStreamType) -> Unit {

    override fun invoke(loginType: PSLoginType, streamType: PSStreamType) {
        // Other login types return at once, and no listener is called for them.
        if (loginType != PSLoginType.ONESTREAM) return
        val authData = request.psAuthData
        when (listener.streamType) {
            PSStreamType.VOD -> authData.scope.launch {
                // runCatching turns any exception into an empty movie list, for example when res
                // is not a JSON object or an entry fails to map.
                val movies = runCatching {
                    // Unknown properties are ignored, so extra provider fields do not make the
                    // parse fail.
                    val mapper = ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                    // A missing content array parses as an empty array, and each movie is tagged
                    // with the current connection's uid.
                    mapper.readValue(JSONObject(res).optJSONArray("content")?.toString() ?: "[]", Array<VodModelDummy>::class.java)
                        .map { it.toVodModel(loginType).apply { connectionId = authData.psData.connection.uid } }
                }.getOrDefault(emptyList())
                // The VOD listener runs on the main thread and receives a new ArrayList built from
                // the parsed movies.
                launchOnMain { request.hActorsVodListener?.invoke(ArrayList(movies)) }
            }
            PSStreamType.SERIES -> authData.scope.launch {
                // loadSeries does the parsing here; a result that is not a List, including null,
                // becomes an empty list before the series listener gets it.
                loadSeries(authData, loginType, res) { result ->
                    @Suppress("UNCHECKED_CAST")
                    request.hActorsSeriesListener?.invoke(ArrayList(result as? List<SeriesModel> ?: emptyList()))
                }
            }
            else -> {}
        }
    }
}
