/*
 * Coordinates cloud recording downloads: tasks enter an in-memory DownloadQueue, processQueue
 * starts them through DownloadExecutor, and status, progress, add and cancel events are published
 * on flows backed by one EventFlows instance. initialize must run first, since processQueue reads
 * the lateinit application context and database writes are skipped until the DAO is set. Most work
 * is handed to job objects launched on fresh coroutine scopes, Main for emissions and IO for
 * database work. Callers therefore return at once, and the relative order of those launched jobs
 * is not fixed.
 */
package com.dorvobex.purplesdk.sdkcore.manager

import android.content.Context
import app.cloud.ConfigRepository
import app.clouddownload.AddTaskAndEmitJob
import app.clouddownload.CollectQueueUpdatesJob
import app.clouddownload.DeleteTaskByIdJob
import app.clouddownload.DeleteTaskRecordJob
import app.clouddownload.DeletionStatusEmitJob
import app.clouddownload.DownloadFailureCallback
import app.clouddownload.EmitStatusJob
import app.clouddownload.LatestStatusEmitJob
import app.clouddownload.LoadAllTasksJob
import app.clouddownload.OnDownloadCompletedAction
import app.clouddownload.ProgressCallback
import app.clouddownload.PsDataProvider
import app.clouddownload.RecoverDownloadPathsJob
import app.clouddownload.SyncDownloadQueueJob
import app.clouddownload.UpdateRecordProfileJob
import app.clouddownload.UpdateTaskProgressJob2
import app.database.MarkerContract
import MiveRio.EventFlows
import com.dorvobex.purplesdk.sdkcore.manager.clouddownload.DownloadExecutor
import com.dorvobex.purplesdk.sdkcore.manager.clouddownload.DownloadQueue
import com.dorvobex.purplesdk.sdkmodels.entity_models.CloudRecordModel
import com.dorvobex.purplesdk.sdknums.PSDownloadStatus
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharedFlow
import org.koin.java.KoinJavaComponent

object CloudRecordingDownloadManager {

    /**
     * Database access for stored tasks, set by initialize; methods check isInitialized before
     * touching it, so they can be called before setup without throwing.
     */
    lateinit var downloadTaskDao: MarkerContract
    private lateinit var applicationContext: Context
    /**
     * Passed to the executor for every download; it keeps this default until initialize replaces
     * it.
     */
    var appName: String = "PurpleSDK"
    /**
     * Resolved once through PsDataProvider on first use and then reused, unlike PSData below,
     * which asks Koin again on every read.
     */
    private val resolvedPsData: ConfigRepository by lazy(PsDataProvider)

    internal val downloadQueue = DownloadQueue()
    private val downloadExecutor = DownloadExecutor()

    /**
     * One tracker backs all five public flows, each being one of its streams cast to the element
     * type shown; an emission of another type surfaces as a ClassCastException where a collector
     * uses the value.
     */
    val statusTracker = EventFlows()
    @Suppress("UNCHECKED_CAST")
    val statusFlow = statusTracker.responses as SharedFlow<CloudRecordModel>
    @Suppress("UNCHECKED_CAST")
    val progressFlow = statusTracker.errors as SharedFlow<Pair<CloudRecordModel, Int>>
    @Suppress("UNCHECKED_CAST")
    val addTaskFlow = statusTracker.loadings as SharedFlow<CloudRecordModel>
    @Suppress("UNCHECKED_CAST")
    val cancelTaskFlow = statusTracker.results as SharedFlow<CloudRecordModel>
    @Suppress("UNCHECKED_CAST")
    val unmountUsbFlow = statusTracker.events as SharedFlow<String>

    // Resolved from Koin on every access.
    val PSData: ConfigRepository
        get() = KoinJavaComponent.getKoin().get()

    fun getPsData(): ConfigRepository {
        return resolvedPsData
    }

    /**
     * Must precede processQueue, which reads applicationContext; it also starts collecting queue
     * updates on a Default-dispatcher scope that this object never keeps or cancels.
     */
    fun initialize(appContext: Context, daos: MarkerContract, applicationName: String) {
        applicationContext = appContext
        appName = applicationName
        downloadTaskDao = daos
        CoroutineScope(Dispatchers.Default).launch {
            CollectQueueUpdatesJob()
        }
    }

    fun getDownloadList(): List<CloudRecordModel> {
        return downloadQueue.getAllTasks()
    }

    fun addTask(task: CloudRecordModel) {
        // Marked PENDING first, so a later cancelDownload treats it as a queued entry rather than
        // the running download.
        task.downloadStatus = PSDownloadStatus.PENDING.toString()
        CoroutineScope(Dispatchers.Main).launch {
            AddTaskAndEmitJob(task)
        }
        // Before initialize, the Main-thread job still runs but the database update is skipped.
        if (::downloadTaskDao.isInitialized) {
            CoroutineScope(Dispatchers.IO).launch {
                UpdateRecordProfileJob(task)
            }
        }
    }

    fun usbQueueDataTransferToInternal(basePath: String) {
        CoroutineScope(Dispatchers.IO).launch {
            RecoverDownloadPathsJob(basePath)
        }
    }

    fun loadQueueFromDatabase(recordingList: List<CloudRecordModel>) {
        CoroutineScope(Dispatchers.IO).launch {
            SyncDownloadQueueJob(recordingList)
        }
    }

    fun processQueue() {
        // Starts nothing while the executor reports a download, so this path starts tasks one at a
        // time.
        if (!downloadExecutor.isDownloading()) {
            // The task starts only if the parent directory of its path exists: for
            // /storage/rec/a.ts it checks /storage/rec, and a null path is checked as a file named
            // "null".
            downloadQueue.nextTask()?.let { task ->
                if (
                    File(
                        task.path?.substringBeforeLast("/").toString()
                    )
                        .exists()
                ) {
                    // RUNNING is set before the save and emission jobs are launched, so jobs that
                    // read the task afterwards see the new status.
                    task.downloadStatus = PSDownloadStatus.RUNNING.toString()
                    CoroutineScope(Dispatchers.IO).launch {
                        UpdateTaskProgressJob2(task)
                    }
                    CoroutineScope(Dispatchers.Main).launch {
                        LatestStatusEmitJob(task)
                    }
                    // Callbacks are built per task, so progress, completion and failure are each
                    // reported against this record.
                    downloadExecutor.startDownload(
                        applicationContext = applicationContext,
                        appName = appName,
                        task = task,
                        onProgress = ProgressCallback(task),
                        onComplete = OnDownloadCompletedAction(task),
                        onError = DownloadFailureCallback(task)
                    )
                }
            }
        }
    }

    fun cancelDownload(task: CloudRecordModel) {
        // A PENDING task is only dropped from the queue; any other status is handled as the active
        // download, which stops the executor and marks the queue slot finished.
        if (task.downloadStatus == PSDownloadStatus.PENDING.toString()) {
            task.downloadStatus = PSDownloadStatus.CANCELED.toString()
            CoroutineScope(Dispatchers.Main).launch {
                DeletionStatusEmitJob(task)
            }
            downloadQueue.removeTask(task.uniqueId.toString())
        } else {
            task.downloadStatus = PSDownloadStatus.CANCELED.toString()
            downloadExecutor.cancelDownload()
            downloadQueue.taskCompleted()
            CoroutineScope(Dispatchers.Main).launch {
                EmitStatusJob(task)
            }
        }
    }

    /**
     * Deletes the stored row by id only after initialize; this method itself removes nothing from
     * downloadQueue.
     */
    fun removeCompletedTask(id: String) {
        if (::downloadTaskDao.isInitialized) {
            CoroutineScope(Dispatchers.IO).launch {
                DeleteTaskByIdJob(id)
            }
        }
    }

    fun removeTask(model: CloudRecordModel){
        downloadQueue.removeTask(model.uniqueId.toString())
    }

    /**
     * Drops queued tasks matched against basePath; DownloadQueue decides which tasks match.
     */
    fun removeQueue(basePath: String) {
        downloadQueue.removeTasksByPath(basePath)
    }

    suspend fun getAllTasks(): List<CloudRecordModel> {
        // Suspends the caller while LoadAllTasksJob runs on the IO dispatcher, then returns its
        // list.
        return withContext(Dispatchers.IO) {
            LoadAllTasksJob()
        }
    }

    suspend fun deleteRecording(model: CloudRecordModel): Boolean{
        // The Boolean comes straight from DeleteTaskRecordJob, run on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            DeleteTaskRecordJob(model)
        }
    }
}
