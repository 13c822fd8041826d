/*
 * Helpers for writing to a DocumentFile through its URI. One returns the URI's path part, and the
 * other opens an output stream through the context's content resolver.
 */
package storage

import android.content.Context
import androidx.documentfile.provider.DocumentFile
import java.io.OutputStream

object ErrorReporter {
    fun getFilePath(file: DocumentFile, context: Context): String? = file.uri.path

    /**
     * ContentResolver.openOutputStream throws FileNotFoundException when the URI cannot be opened.
     */
    fun getOutputStream(file: DocumentFile, context: Context): OutputStream? =
        context.contentResolver.openOutputStream(file.uri)
}
