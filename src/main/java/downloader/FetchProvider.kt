/*
 * When invoked, it requests all downloads from the manager's Fetch for the stored callback and
 * returns that Fetch. It throws if the manager has none.
 */
package downloader

import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Fetch

class FetchProvider(
    private val manager: DownloadManager,
    private val downloadListCallback: (List<Download>) -> Unit
) : () -> Fetch {
    override fun invoke(): Fetch {

        val fetchResult = manager.fetch?.getDownloads {
            downloadListCallback(it)
        }

        return fetchResult ?: throw Exception("Fetch Downloader is Null")
    }
}
