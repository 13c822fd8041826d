/*
 * Builds the category list for a stream type and then runs the credential login step. Hidden
 * category names for the current connection uid are read from the database, with nulls dropped,
 * and passed with authToken to CategoryParser. A parsed result is sent to callback before the
 * credentials are checked, so a caller can receive onSdkCategory followed by onSdkError.
 */
package app.sdk.api

import app.callbacks.SdkCallback
import app.cloud.LoginCredentials
import app.connection.CategoryParser
import com.dorvobex.purplesdk.sdknums.PSStreamType
import kotlinx.coroutines.CoroutineScope

class StreamFetchAction(
    private val sdkSession: AiRepository,
    private val streamType: PSStreamType,
    private val authToken: Any,
    private val callback: SdkCallback,
    private val credentials: LoginCredentials
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val localCategories = emptyList<String>()
        val hiddenCategories = sdkSession.database.hiddenCategoryDao()
            .getHiddenCategoryNames(sdkSession.psData.connection.uid, streamType).filterNotNull()
        val result = CategoryParser.parseCategories(authToken, streamType, sdkSession.psData.connection.uid, localCategories, hiddenCategories)

        // A null parse result ends the call early, so the credential step is skipped.
        if (result != null) {
            callback.onSdkCategory(result)
        } else {
            callback.onSdkError(NullPointerException("Data parsing Exception"))
            return
        }

        val onCredentials = CredentialLoginRequestHandler(callback, sdkSession, credentials)
        // The credential fields are copied to locals so that the null checks below narrow them to
        // non-null types.
        val loginType = credentials.loginType
        val serverUrl = credentials.domainUrl
        val credentialStreamType = credentials.streamType
        val username = credentials.username
        val password = credentials.password
        // The handler only runs when every credential value is present
        val handled = if (loginType != null && serverUrl != null && credentialStreamType != null &&
            username != null && password != null
        ) {
            onCredentials.invoke(loginType, serverUrl, credentialStreamType, username, password)
        } else {
            null
        }
        if (handled == null) {
            callback.onSdkError(IllegalStateException("Do not forget to pass required credential"))
        }
    }
}
