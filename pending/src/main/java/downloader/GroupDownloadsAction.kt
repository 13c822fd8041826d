package downloader

import com.tonyodev.fetch2.f

class GroupDownloadsAction(
    private val manager: DownloadManager,
    private val groupId: Int,
    private val callback: (List<f>) -> Unit
) {
    fun run() {
        // When manager.fetch is null the callback is never invoked.
        manager.fetch?.M1(groupId) {
            callback(it)
        }
    }
}
