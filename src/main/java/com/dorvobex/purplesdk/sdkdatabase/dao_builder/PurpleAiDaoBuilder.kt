/*
 * Runs chat-record operations on PSDatabase's getRecordingScheduleDao() inside coroutines started
 * on the injected scope, so the caller returns at once and learns the outcome through a callback.
 * Single-record delete and insert hand their callbacks to launchOnMain, while the two reads and
 * the delete-all run theirs in the scope's own coroutine.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.PurpleAIModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PurpleAiDaoBuilder(private val scope: CoroutineScope,private val psDatabase: PSDatabase) {
    fun deletePurpleAIChat(
        uid: String,
        onDbOperation: () -> Unit,
    ) {
        // The callback is posted only after the delete call returns.
        scope.launch {
            psDatabase.getRecordingScheduleDao().delete(uid)
            launchOnMain {
                onDbOperation()
            }
        }
    }


    fun getAllPurpleAIChat(onDbOperation: (List<PurpleAIModel>) -> Unit) {
        scope.launch {
            val data = psDatabase.getRecordingScheduleDao().getPurpleAIChats()
            // Not wrapped in launchOnMain, so the list arrives on whatever dispatcher the scope
            // uses.
            onDbOperation(data)
        }
    }

    fun getPurpleAIChatByPlaylist(connectionId: Long, onDbOperation: (List<PurpleAIModel>) -> Unit) {
        scope.launch {
            val data = psDatabase.getRecordingScheduleDao().getPurpleAIChatsByConnectionId(connectionId)
            onDbOperation(data)
        }
    }

    fun insertPurpleAIChat(
        purpleAIModel: PurpleAIModel,
        onDbOperation: () -> Unit,
    ) {
        scope.launch {
            psDatabase.getRecordingScheduleDao().insert(purpleAIModel)
            launchOnMain {
                onDbOperation()
            }
        }
    }

    /**
     * Overload without a uid clears every record through deleteAll.
     */
    fun deletePurpleAIChat(
        onDbOperation: () -> Unit,
    ) {
        scope.launch {
            psDatabase.getRecordingScheduleDao().deleteAll()
            onDbOperation()
        }
    }

}
