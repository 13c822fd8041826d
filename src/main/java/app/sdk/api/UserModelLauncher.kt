package app.sdk.api

import androidx.room.CoroutinesRoom
import app.sdk.database.SaveUserCallable
import app.sdk.database.UserDaoImpl
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.PUserModel
import kotlinx.coroutines.CoroutineScope

class UserModelLauncher(
    private val api: ApiService,
    private val user: PUserModel,
    private val onComplete: (String) -> Unit,
    private val sessionId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dao = api.database.userDao() as UserDaoImpl
        // This saves inside a Room transaction and suspends until the save finishes. So the
        // main-thread completion job starts only after the user is stored.
        CoroutinesRoom.execute(dao.db, true, SaveUserCallable(dao, user))
        launchOnMain(CompletionJob(onComplete, sessionId))
    }
}
