package app.sdk.api

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.PUserModel
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the logged-in cloud user (the only PUser row) and then, on the main thread, passes the
 * raw login response to onComplete.
 */
class UserModelLauncher(
    private val api: ApiService,
    private val user: PUserModel,
    private val onComplete: (String) -> Unit,
    private val sessionId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dao = api.database.userDao()
        dao.deleteAll()
        dao.insert(user)
        launchOnMain { onComplete(sessionId) }
    }
}
