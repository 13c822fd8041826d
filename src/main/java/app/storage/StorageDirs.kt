/*
 * Returns the absolute path of the device's primary shared external storage directory.
 */
package app.storage

import android.os.Environment

object StorageDirs {
    @JvmStatic
    fun getExternalPath(): String {
        return Environment.getExternalStorageDirectory().absolutePath
    }
}
