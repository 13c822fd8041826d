package downloader

import com.tonyodev.fetch2.f
import com.tonyodev.fetch2.j

class FetchProvider(
    private val manager: DownloadManager,
    private val downloadListCallback: (List<f>) -> Unit
) : () -> j {
    override fun invoke(): j {

        // A null result, including a null manager.fetch, throws instead of returning.
        val fetchResult = manager.fetch?.f2 {
            downloadListCallback(it)
        }

        return fetchResult ?: throw Exception("Fetch Downloader is Null")
    }
}
