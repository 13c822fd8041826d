/*
 * Receives progress updates for one record's download, stores each value on the record itself, and
 * forwards it for emission from a main-thread coroutine.
 */
package app.clouddownload

import com.dorvobex.purplesdk.sdkmodels.entity_models.CloudRecordModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProgressCallback(private val task: CloudRecordModel, ) : (Int) -> Unit {

    override fun invoke(progress: Int) {

        task.progress = progress

        // Each update starts its own unscoped coroutine, so nothing cancels emits that are still
        // pending.
        CoroutineScope(Dispatchers.Main).launch {
            EmitProgressJob(task, progress)
        }
    }
}
