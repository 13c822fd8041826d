/*
 * Parses a category payload for one stream type, reports the categories, then starts a credential
 * login request with the same callback. The parser gets the current connection uid and the
 * non-null hidden category names stored for that uid and stream type.
 */
package app.sdk.api

import app.cloud.LoginCredentials
import app.sdk.callback.SdkCallback
import app.connection.CategoryParser
import com.dorvobex.purplesdk.sdknums.PSStreamType
import kotlinx.coroutines.CoroutineScope

internal class CategoryLoader(
    private val session: ApiRepository2,
    private val streamType: PSStreamType,
    private var payload: Any?,
    private var callback: SdkCallback,
    private var credentials: LoginCredentials
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The parser always receives an empty refresh list here.
        val refreshList = emptyList<String>()
        val liveHiddenList =
            session.database.hiddenCategoryDao().getHiddenCategoryNames(session.psData.connection.uid, streamType).filterNotNull()
        val sortedList = CategoryParser.parseCategories(
            payload, streamType, session.psData.connection.uid, refreshList, liveHiddenList
        )
        sortedList?.let {
            callback.onSdkCategory(it)
        } ?: run {
            callback.onSdkError(NullPointerException("Data parsing Exception"))
            // Returning here stops the login step from running after a failed parse.
            return
        }
        credentials.let {
            val loginType = it.loginType
            val url = it.domainUrl
            val requestStreamType = it.streamType
            val userName = it.userName
            val password = it.password
            // All five credential fields must be non-null; if any one is null, the callback gets
            // an error instead of a login request.
            if (loginType != null && url != null && requestStreamType != null && userName != null && password != null) {
                CredentialLoginRequestHandler(callback, session, credentials).invoke(
                    loginType, url, requestStreamType, userName, password
                )
            } else {
                callback.onSdkError(IllegalStateException("Do not forget to pass required credential"))
            }
        }
    }
}
