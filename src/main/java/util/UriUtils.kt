/*
 * Compares a URI's scheme with "file"; a URI without a scheme gives false.
 */
package util

import android.content.ContentResolver
import android.net.Uri

object UriUtils {
    @JvmStatic
    fun isFileUri(uri: Uri) = uri.scheme == ContentResolver.SCHEME_FILE
}
