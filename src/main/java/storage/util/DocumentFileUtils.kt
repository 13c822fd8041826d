package storage.util

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile

/**
 * Returns the [DocumentFile] for [fileUri], or null if it can't be created.
 */
fun Context.fromSingleUri(fileUri: Uri): DocumentFile? {
    // Any exception, not just a malformed URI, comes back as null.
    return try {
        DocumentFile.fromSingleUri(this, fileUri)
    } catch (e: Exception) {
        null
    }
}
