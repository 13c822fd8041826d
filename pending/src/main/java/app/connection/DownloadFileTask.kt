/*
 * Downloads a URL into the app's files directory and passes the result to
 * ConnectionLoader.importXmlFile. The file name is the URL's last path segment; it is stored on
 * the downloader and read back for every path, so both phases share it. Download errors are
 * swallowed, and the import phase still runs on any file with that name.
 */
package app.connection

import android.net.Uri
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URL

suspend fun downloadFileTask(downloader: ConnectionLoader, type: String) {
    downloader.cancel()
    var count: Int
    try {
        val sourceUrl = URL(type)
        val connection = sourceUrl.openConnection()
        connection.connect()
        connection.contentLength
        val input: InputStream = BufferedInputStream(sourceUrl.openStream(), 8192)
        val workingPath = File(PurpleSDK.sdkContext!!.filesDir.absolutePath)
        if (!workingPath.exists()) {
            workingPath.mkdir()
        }
        // For a URL ending in /lists/channels.xml the stored name is channels.xml, and every later
        // path is built from this value.
        ConnectionLoader.setSourceName(downloader,Uri.parse(sourceUrl.toString()).lastPathSegment)
        val filePath = File(workingPath.toString() + "/" + ConnectionLoader.getSourceName(downloader))
        // Rejects names such as ../x that resolve outside the files directory, and closes the
        // input stream before throwing.
        if (!isInsideFolder(workingPath, filePath)) {
            input.close()
            throw IOException("File name outside of the files directory")
        }
        if (filePath.exists() && !filePath.isDirectory) {
            filePath.delete()
        }
        val outputPathFile = File(workingPath.toString() + "/" + ConnectionLoader.getSourceName(downloader))
        val output: OutputStream = FileOutputStream(outputPathFile.absolutePath, outputPathFile.exists())
        val data = ByteArray(1024)
        while (input.read(data).also { count = it } != -1) {
            output.write(data, 0, count)
        }
        output.flush()
        output.close()
        input.close()
    } catch (e: Exception) {
    }

    // Runs even after a failed download, so it imports any file already present under the stored
    // name.
    val workingPath = File(PurpleSDK.sdkContext!!.filesDir.absolutePath)
    if (!workingPath.exists()) {
        workingPath.mkdir()
    }
    val filePath = File(workingPath.toString() + "/" + ConnectionLoader.getSourceName(downloader))
    if (filePath.exists() && !filePath.isDirectory && isInsideFolder(workingPath, filePath)) {
        ConnectionLoader.importXmlFile(downloader,filePath, workingPath.toString(), ConnectionLoader.getSourceName(downloader))
    }
}

/**
 * Canonical paths resolve .. and symlinks first, and the appended separator stops a sibling such
 * as /files2/a from passing as inside /files.
 */
private fun isInsideFolder(base: File, file: File): Boolean {
    val basePath = base.canonicalPath.trimEnd(File.separatorChar) + File.separator
    return file.canonicalPath.startsWith(basePath)
}
