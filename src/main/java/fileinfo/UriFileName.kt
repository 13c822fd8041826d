/*
 * Finds a display name for a Uri. A file Uri with a path yields the file name through File.name.
 * Any other Uri is queried through the application context's ContentResolver for
 * OpenableColumns.DISPLAY_NAME. Instances are equal and hash by the Uri alone.
 */
package fileinfo

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import util.UriUtils
import java.io.File

class UriFileName(
    context: Context,
    val uri: Uri
) {

    /**
     * Only the application context is held, so a passed-in Activity context is not kept reachable
     * by this object.
     */
    val context: Context = context.applicationContext

    fun getDisplayName(): String? {

        val file = if (UriUtils.isFileUri(uri) && uri.path != null) {
            File(uri.path!!)
        } else null
        if(file != null) {
            file.name?.let { return it }
        }

        val resolver = context.contentResolver
        // A null cursor or one with no first row falls through to the final null, and use closes
        // the cursor either way.
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val cIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                // getColumnIndex gives -1 when the column is missing, and that case returns null
                // instead of reading.
                return if (cIndex != -1) cursor.getString(cIndex) else null
            }
        }
        return null
    }

    override fun equals(other: Any?): Boolean {
        return other === this
                || (other is UriFileName && other.uri == this.uri)
    }

    override fun hashCode(): Int {
        return uri.hashCode()
    }

    override fun toString(): String {
        return uri.toString()
    }
}
