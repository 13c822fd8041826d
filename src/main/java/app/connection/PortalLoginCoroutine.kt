package app.connection

import app.cloud.LoginCredentials
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import com.dorvobex.purplesdk.sdkrequest.PSRequestType
import kotlinx.coroutines.CoroutineScope

/**
 * Saves an Xstream or OneStream account the provider accepted (its user-info answer) as the
 * current connection; a new login completes with -1, a re-check of the current one with 3, a
 * failure to store it with 1.
 */
internal class PortalLoginCoroutine(
    private val response: Any?,
    private val builder: LoginCredentials,
    private val repository: VodRepository,
    private val previous: Any?,
    private val dbHasData: Boolean,
    private val id: Long?,
    private val text: String?,
    private val onComplete: (Int) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val type = if (builder.playlistType == PSPlaylistType.ONESTREAM) PSConnectionType.ONESTREAM else PSConnectionType.PORTAL
        val code = runCatching { repository.saveConnection(builder, type, response) }
            .fold({ if (builder.requestType == PSRequestType.LOGIN) -1 else 3 }, { 1 })
        launchOnMain { onComplete(code) }
    }
}
