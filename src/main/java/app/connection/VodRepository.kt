package app.connection

import app.cloud.ConfigRepository
import app.cloud.LoginCredentials
import utils.isBlankOrNull
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.models.Category
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdkrequest.requests.AuthResultHandler2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * SupervisorJob keeps one failed launch from cancelling the others. All work runs on the IO
 * dispatcher.
 */
class VodRepository(
    val psDatabase: PSDatabase,
    val psData: ConfigRepository,
    val psBackupDbData: CredentialCallback
) {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Returns at once; the result arrives later through onCompleteListener.
     */
    fun launchWithBuilder(xStreamBuilder: Any?, builder: LoginCredentials, dbHasData: Boolean = false, text: String? = null, id: Long? = null, onCompleteListener: (Int?) -> Unit) {
        scope.launch(block = PortalLoginCoroutine(xStreamBuilder, builder, repository = this@VodRepository, null, dbHasData, id, text, onCompleteListener))
    }

    /**
     * Reports 1 only when the JSON has "success" set to true. Blank input, unparseable text or a
     * missing key all report 0.
     */
    fun checkSuccess(res: String, onCallback: (Int?) -> Unit) {
        try {
            if (res.isBlankOrNull()) { onCallback(0); return }
            val json = JSONObject(res)
            onCallback(if (json.has("success") && json.getBoolean("success")) 1 else 0)
        } catch (e: Exception) { onCallback(0) }
    }

    fun syncConnection(connectionId: Long) {
        scope.launch(block = DelayCoroutine(repository = this@VodRepository, connectionId))
    }

    fun syncCategories(streamType: PSStreamType?, categories: List<Category>) {
        categories.toString()
        scope.launch(block = StreamTypeSyncCoroutine(this@VodRepository, streamType, categories))
    }

    fun fetchVodList(url: String?, onCallback: AuthResultHandler2) {
        scope.launch(block = ConnectionByPlaylistQuery(repository = this@VodRepository, url, null, onCallback))
    }
}
