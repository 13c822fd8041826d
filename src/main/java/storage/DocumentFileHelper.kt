package storage

import android.content.Context
import android.os.Environment
import androidx.documentfile.provider.DocumentFile
import java.io.File

object DocumentFileHelper {
    /**
     * The document for a path under the public Downloads folder, where recordings are kept in a
     * folder named after the app, e.g. "App/" or "App/Show_42.mp4".
     */
    fun getDocumentFile(context: Context, path: String): DocumentFile? =
        DocumentFile.fromFile(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), path))
}
