/*
 * Downloads the URL of a CloudRecordModel with OkHttp on a background call, streams the body to a
 * target chosen by createOutputStream, and reports progress, completion or failure through
 * callbacks. startDownload stores appName, which createOutputStream reads below Android Q to pick
 * between a DocumentFile target and a plain FileOutputStream. currentDownloadCall holds the call
 * in flight, and every outcome path sets it back to null, so isDownloading is true only while a
 * call is pending. Only one call is tracked: starting a second download replaces the reference to
 * the first.
 */
package com.dorvobex.purplesdk.sdkcore.manager.clouddownload

import android.content.Context
import android.os.Build

import storage.DocumentFileHelper
import storage.ErrorReporter

import com.dorvobex.purplesdk.sdkmodels.entity_models.CloudRecordModel

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

internal class DownloadExecutor {
    private var applicationName: String = ""
    private var currentDownloadCall: Call? = null

    /**
     * OkHttp reports a cancelled call as an IOException, through onFailure or a failing read, so
     * onError is still called.
     */
    fun cancelDownload() {
        currentDownloadCall?.cancel()
        currentDownloadCall = null
    }

    fun isDownloading(): Boolean = currentDownloadCall != null

    private fun createOutputStream(
        context: Context,
        file: File,
        model: CloudRecordModel,
        downloadsPath: String
    ): OutputStream? {
        // Below Android Q, a path that begins with applicationName goes through DocumentFile. Any
        // other path, and every path on Q or later, is written as a plain file, and an existing
        // file is deleted first so the stream starts empty.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (downloadsPath.startsWith(applicationName)) {
                val dirDF = DocumentFileHelper.getDocumentFile(context, downloadsPath)
                // The name is programName_uniqueId.mp4, appended to downloadsPath with no
                // separator. For example, "Rec/", "News" and "42" give "Rec/News_42.mp4". An
                // existing document with that name is removed before a new one is created.
                val dirDFUri =
                    DocumentFileHelper.getDocumentFile(context, downloadsPath + model.programName + "_" + model.uniqueId + ".mp4")
                if (dirDFUri != null && dirDFUri.exists()) {
                    dirDFUri.delete()
                }
                val dirDFFile = dirDF?.createFile("video/*", model.programName + "_" + model.uniqueId + ".mp4")
                // Rewrites the task's path to the resolved path of the new document, or keeps the
                // old path when creation failed. This changes the model that the caller passed in.
                model.path = dirDFFile?.let { ErrorReporter.getFilePath(it, context) } ?: model.path
                // Gives null when the directory or the new document is not available. Every write
                // in the caller uses a safe call, so each one is then skipped.
                dirDFFile?.let { ErrorReporter.getOutputStream(it, context) }
            } else {
                if (!file.exists()) {
                    FileOutputStream(file)
                } else {
                    file.delete()
                    FileOutputStream(file)
                }
            }
        } else {
            if (!file.exists()) {
                FileOutputStream(file)
            } else {
                file.delete()
                FileOutputStream(file)
            }
        }
    }

    fun startDownload(
        applicationContext: Context,
        appName: String,
        task: CloudRecordModel,
        onProgress: (Int) -> Unit,
        onComplete: () -> Unit,
        onError: (Exception) -> Unit
    ) {
        val downloadUrl = task.downloadUrl
        // The task's path is used both as the target file and as the DocumentFile directory
        // prefix.
        val downloadsPath = task.path
        applicationName = appName

        if (downloadUrl.isNullOrEmpty()) {
            onError(IllegalArgumentException("Download URL is empty or null"))
            return
        }

        val request = Request.Builder().url(downloadUrl).build()
        // A new OkHttpClient is built for each download.
        currentDownloadCall = OkHttpClient().newCall(request)

        // OkHttp runs these callbacks on its own worker thread, so onProgress, onComplete and
        // onError are not called on the main thread.
        currentDownloadCall?.enqueue(object : Callback {
            override fun onFailure(call: Call, exception: IOException) {
                currentDownloadCall = null
                onError(exception)
            }

            override fun onResponse(call: Call, response: Response) {
                // Codes outside 200 to 299 end the download before any output is opened.
                if (!response.isSuccessful) {
                    currentDownloadCall = null
                    onError(IOException("Response not successful: ${response.code}"))
                    return
                }

                var outputStream: OutputStream? = null

                try {
                    val inputStream: InputStream = response.body?.byteStream()
                        ?: throw IOException("Response body is null")

                    val file = File(downloadsPath.toString())
                    outputStream =
                        createOutputStream(applicationContext, file, task, downloadsPath.toString())

                    val buffer = ByteArray(8192)
                    var bytesRead: Int
                    var totalBytesRead: Long = 0
                    // contentLength is -1 when the server sends no length.
                    val totalBytes = response.body?.contentLength() ?: -1L

                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        outputStream?.write(buffer, 0, bytesRead)
                        totalBytesRead += bytesRead

                        // Progress stays 0 when the content length is unknown
                        val progress = if (totalBytes > 0) (totalBytesRead * 100 / totalBytes).toInt() else 0
                        // This is called once per buffer read. For example, 2,500,000 bytes read
                        // of 10,000,000 gives 25, so the same value can repeat.
                        onProgress(progress)
                    }

                    outputStream?.flush()

                    inputStream.close()
                    outputStream?.close()

                    currentDownloadCall = null
                    onComplete()
                } catch (e: Exception) {
                    // Errors from close are swallowed so that onError receives the original
                    // exception.
                    try {
                        outputStream?.close()
                    } catch (ignored: Exception) {
                    }

                    currentDownloadCall = null
                    onError(e)
                }
            }
        })
    }
}
