/*
 * Passes one group's downloads from the manager's Fetch to the callback, and does nothing while
 * fetch is unset.
 */
package downloader

import com.tonyodev.fetch2.Download

class GroupDownloadsAction(
    private val manager: DownloadManager,
    private val groupId: Int,
    private val callback: (List<Download>) -> Unit
) {
    fun run() {
        manager.fetch?.getDownloadsInGroup(groupId) {
            callback(it)
        }
    }
}
