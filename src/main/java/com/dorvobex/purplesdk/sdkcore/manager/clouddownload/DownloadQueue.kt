/*
 * Tracks download tasks in two collections: taskList holds every added task, and queue holds the
 * tasks still waiting to start. nextTask hands out the head of the queue only when no task is
 * current. taskCompleted must run before the next task can be taken, so tasks run one at a time.
 * Polled tasks stay in taskList until removeTask or removeTasksByPath, so contains and getAllTasks
 * still see them.
 */
package com.dorvobex.purplesdk.sdkcore.manager.clouddownload

import android.os.Build

import com.dorvobex.purplesdk.sdkmodels.entity_models.CloudRecordModel

import java.util.LinkedList
import java.util.Queue

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class DownloadQueue {
    private val taskList = mutableListOf<CloudRecordModel>()
    private val queue: Queue<CloudRecordModel> = LinkedList()
    private var currentTask: CloudRecordModel? = null

    // SharedFlow to notify when queue updates
    private val _queueUpdatedFlow = MutableSharedFlow<Unit>()

    /**
     * With no replay or buffer, collectors that subscribe late miss earlier signals, and emit
     * suspends until every active collector takes the value.
     */
    val queueUpdatedFlow: SharedFlow<Unit> = _queueUpdatedFlow.asSharedFlow()
    suspend fun addTask(model: CloudRecordModel) {
        taskList.add(model)
        queue.offer(model)
        _queueUpdatedFlow.emit(Unit)
    }

    /**
     * A null status matches on uniqueId alone. addTask never checks for duplicates, so several
     * entries can match.
     */
    fun contains(uniqueId: String, downloadStatus: String? = null): Boolean {
        return when (downloadStatus) {
            null -> taskList.any { it.uniqueId == uniqueId }
            else -> taskList.any {
                it.uniqueId == uniqueId
                        && it.downloadStatus == downloadStatus
            }

        }
    }

    fun getAllTasks(): List<CloudRecordModel> {
        return taskList.toList()
    }

    fun nextTask(): CloudRecordModel? {
        // Gives null while a task is current, even if tasks are waiting, and also when the queue
        // is empty.
        if (currentTask != null) return null
        currentTask = queue.poll()
        return currentTask
    }

    /**
     * currentTask is not cleared here, so removing the running task still needs taskCompleted.
     */
    fun removeTask(uniqueId: String) {
        // Remove from taskList
        taskList.removeAll(UniqueIdFilter(uniqueId));

        // Remove from queue
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val filter: (CloudRecordModel) -> Boolean = UniqueIdRemovalFilter(uniqueId)
            queue.removeIf(PredicateWrapper(filter))
        } else {
            // Below Android N, only the first queued entry with the id is removed.
            val toRemoveFromQueue = queue.firstOrNull { it.uniqueId == uniqueId }
            toRemoveFromQueue?.let { queue.remove(it) }
        }
    }


    /**
     * Matches on a substring, so "/a/b" also matches "/a/bc/x.mp4". Tasks with a null path are
     * kept.
     */
    fun removeTasksByPath(basePath: String) {
        val toRemove = taskList.filter { task ->
            task.path?.contains(basePath) == true
        }

        taskList.removeAll(toRemove)
        queue.removeAll(toRemove.toSet())
    }

    fun taskCompleted() {
        currentTask = null
    }

    companion object {
        @JvmStatic
        fun invokeFilter(predicate: (CloudRecordModel) -> Boolean, model: Any?) = predicate(model as CloudRecordModel)
    }

    /**
     * Changes only the first match in each collection.
     */
    fun updateTaskPath(uniqueId: String, newPath: String) {
        val task = taskList.find { it.uniqueId == uniqueId }
        task?.path = newPath
        queue.find { it.uniqueId == uniqueId }?.path = newPath
    }
}
