/*
 * Routes fetched response text to the importer for its stream type. Live, VOD and series data each
 * start a coroutine in the auth data's scope. That coroutine parses res with the shared category
 * list and reports to a request-specific completion callback. The call returns Unit at once
 * without waiting for the coroutine. Any other stream type reports error code 6 to the error
 * listener.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.cloud.LoginCredentials
import app.connection.CategoryChannelSync
import app.connection.SeriesImportTask
import app.connection.vodImport
import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryModel
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class FetchDataTypeDispatcher(
    private val callback: LoginCredentials,
    private val request: PSFetchDataRequest,
    private val categoryListHolder: Ref.ObjectRef<ArrayList<CategoryModel>>
) : (String, PSLoginType, PSStreamType) -> Any? {
    override fun invoke(res: String, temp: PSLoginType, streamType: PSStreamType): Any? {
        var loginType = temp
        // The login type passed in is replaced by ONESTREAM when either the credential's login
        // type or its playlist type is ONESTREAM.
        if (callback.loginType == PSLoginType.ONESTREAM || callback.playlistType == PSPlaylistType.ONESTREAM) {
            loginType = PSLoginType.ONESTREAM
        }
        return when (streamType) {
            PSStreamType.LIVE -> {
                request.psAuthData.scope.launch {
                    // categoryListHolder.element is read when the coroutine body runs, not when
                    // invoke is called, so the list held at that moment is the one used.
                    CategoryChannelSync(request.psAuthData, loginType, res, categoryListHolder.element, FetchCompleteCallback(request))(this)
                }
                Unit
            }
            PSStreamType.VOD -> {
                request.psAuthData.scope.launch {
                    vodImport(request.psAuthData, loginType, res, categoryListHolder.element, NotifySuccessListenerCodeThree(request))
                }
                Unit
            }
            PSStreamType.SERIES -> {
                request.psAuthData.scope.launch {
                    SeriesImportTask(request.psAuthData, loginType, res, categoryListHolder.element, FetchSuccessCallback2(request)).run()
                }
                Unit
            }
            else -> request.hErrorListener?.invoke(PSError(IllegalStateException("Do not forget to pass required credential"), 6))
        }
    }
}
