/*
 * Downloads a file from a URL into the app's download folder in the background, and can then offer
 * to install it as an app update. If an activity and an http URL are present, construction starts
 * the download at once. The inner AsyncTask streams the response either to a regular file or to a
 * document under a tree URI read from preferences. It reports percentages through
 * downloadingInProgress and hands a finished regular File to positiveButtonClicked. Failures show
 * a toast and call onCancelUpdateListener. showInstallDialog is a separate step that takes the
 * downloaded file.
 */
package com.alletec.player.common

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import androidx.documentfile.provider.DocumentFile
import com.example.alletec.AppResources.StringResources
import com.alletec.player.dialogs.CommonDialog
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.KeyboardHelper
import com.alletec.player.utils.UtilMethods
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * downloadingInProgress receives (percent, active): (0, true) at start, percentages while reading,
 * (0, false) on an exception and (100, false) when the task finishes.
 */
class AutoDownloadFileFromServer(
    var activity: Activity?,
    downloadUrl: String,
    var recoding_file_name: String,
    var mode: Int,
    var downloadingInProgress: (Int, Boolean) -> Unit,
    var positiveButtonClicked: (File) -> Unit,
    var onCancelUpdateListener: () -> Unit,
    var showDialog: Boolean
) {
    companion object {
        const val AUTO_DOWNLOAD_TAG = "AutoDownloadFileFrom"
        const val STORAGE_PERMISSION_REQUEST = 1001
    }

    var dialog: Dialog? = null
    var downloadTask: DownloadFileFromUrl? = null
    private var fileList: MutableList<String>? = null
    /**
     * Holds the constructor argument in a reassignable property. startDownload passes its current
     * value to each new task.
     */
    var downloadUrl: String? = downloadUrl


    init {
        autoStartDownload()
    }

    /**
     * It is an inner class so it can reach the outer callbacks and recoding_file_name. The task
     * itself never reads progressBar or textView, so startDownload(null, null) works.
     */
    @SuppressLint("StaticFieldLeak")
    inner class DownloadFileFromUrl(
        context: Context?,
        progressBar: ProgressBar?,
        textView: TextView?
    ) :
        AsyncTask<String?, String, String?>() {
        var textView: TextView?
        var progressBar: ProgressBar?
        var file: File? = null
        var context: Context?
        var storageDir: String = "/" + context!!.getString(StringResources.download_folder_name)
        /**
         * 0 means failure and 1 means success. doInBackground sets it, and onPostExecute reads it
         * to choose between the success callback and the failure toast.
         */
        var downloadStatus = 0
        var fileName: String? = null
        var bytesRead = 0
        var outputStream: OutputStream? = null

        init {
            this.context = context
            this.progressBar = progressBar
            this.textView = textView
        }

        override fun onPreExecute() {
            super.onPreExecute()
            downloadingInProgress?.invoke(0, true)
        }

        @RequiresApi(api = 24)
        override fun doInBackground(vararg params: String?): String? {
            // Cancellation is checked only here, before any connection is opened.
            if (isCancelled || context==null){
                return null;
            }

            if (params[0] == null) return null
            try {
                val url = URL(params[0])
                val urlConnection = url.openConnection() as HttpURLConnection
                urlConnection.connect()
                val responseCode = urlConnection.responseCode
                // Only 200 and 301 are accepted. Any other code leaves downloadStatus at 0, so
                // onPostExecute shows the failure toast.
                if (responseCode != HttpURLConnection.HTTP_OK && responseCode != HttpURLConnection.HTTP_MOVED_PERM)
                    return null.also { downloadStatus = 0 }

                val fileLength = urlConnection.contentLength
                val input: InputStream = BufferedInputStream(url.openStream(), 8192)

                val createdFolder = File(UtilMethods.buildFilePath(context!!, storageDir))

                if (!createdFolder.exists()) {
                    createdFolder.mkdir()
                }
                fileName = recoding_file_name
                val data = ByteArray(1024 * 8)
                // A folder path without "emulated" is treated as removable storage and written
                // through the tree URI saved under KEY_EXTERNAL_STORAGE_URL. In that branch file
                // stays null, so positiveButtonClicked is reached only from the else branch.
                if (!createdFolder.absolutePath.contains("emulated")) {
                    val myFolder = AppPreferences.getString(PreferenceKey.KEY_EXTERNAL_STORAGE_URL)
                    val externalPath = DocumentFile.fromTreeUri(context!!, Uri.parse(myFolder))
                    val kStreamMimetype = "video/MP2T"
                    if (externalPath != null) {
                        if (fileName != null) {
                            try {
                                // createFile can return null, and any exception is swallowed. Both
                                // cases leave outputStream null, which the check below turns into
                                // a failed download.
                                val createdFile = externalPath.createFile(
                                    kStreamMimetype,
                                    fileName!!
                                )
                                if (createdFile != null)
                                    outputStream =
                                        context!!.contentResolver.openOutputStream(createdFile.uri)
                            } catch (e: java.lang.Exception) {
                            }
                        }
                    }
                } else {
                    file = File(
                        createdFolder.toString() + "/" + this.fileName
                    )
                    // An existing file with the same name is deleted, so the download replaces it
                    // instead of appending to it. A directory with that name is left in place.
                    if (file!!.exists()) {
                        if (!file!!.isDirectory) file!!.delete()
                    }
                    file = File(
                        createdFolder.toString() + "/" + this.fileName
                    )
                    outputStream =
                        FileOutputStream(
                            file!!.absolutePath,
                            file!!.exists()
                        )
                }

                if (outputStream == null) {
                    return null.also { downloadStatus = 0 }
                }

                var total: Long = 0
                while (input.read(data).also { bytesRead = it } != -1) {
                    total += bytesRead.toLong()
                    if (fileLength != -1) {
                        // The percent is computed in Long before narrowing: 4096 bytes of an
                        // 8192-byte body gives 4096*100/8192 = 50. When contentLength is -1 an
                        // empty string is sent, and onProgressUpdate drops it.
                        publishProgress(("" + (total * 100 / fileLength).toInt()))
                    } else {
                        publishProgress("")
                    }
                    outputStream!!.write(data, 0, bytesRead)
                }
                outputStream!!.flush()
                outputStream!!.close()
                input.close()
                downloadStatus = 1
                return null
            } catch (e: Exception) {
                // Any exception, including a failed write, clears downloadStatus and deletes a
                // partly written regular file. A document already created under the tree URI is
                // not removed here.
                downloadingInProgress?.invoke(0, false)
                downloadStatus = 0
                try {
                    if (file != null) file!!.delete()
                } catch (e2: Exception) {
                    e.localizedMessage
                    e2.localizedMessage
                }
                return null
            }

        }

        override fun onProgressUpdate(vararg values: String) {
            if (values[0] != "") {
                downloadingInProgress?.invoke(values[0].toInt(), true)
            }
        }

        override fun onPostExecute(fileUrl: String?) {
            // This runs for both outcomes and before the context check, so the caller's progress
            // state is cleared even when the toast is skipped.
            downloadingInProgress?.invoke(100, false)
            if (context == null) return
            if (downloadStatus == 1) {
                if (file != null)
                    positiveButtonClicked?.invoke(file!!)
            } else {
                Toast.makeText(
                    context,
                    context?.getString(StringResources.download_failed),
                    Toast.LENGTH_LONG
                ).show()
                onCancelUpdateListener()
            }
        }

        /**
         * After cancel, AsyncTask calls this instead of onPostExecute, so a cancelled download
         * triggers no callback and no toast.
         */
        override fun onCancelled(s: String?) {

        }
    }

    /**
     * Each call builds a new task and replaces downloadTask, so cancelDownload only reaches the
     * latest one.
     */
    fun startDownload(progressBar: ProgressBar?, textView: TextView?) {
        downloadTask = DownloadFileFromUrl(activity, progressBar, textView)
        downloadTask?.execute(downloadUrl)
    }

    private fun autoStartDownload() {
        // A download starts only for a non-null activity and a non-empty URL containing "http".
        // Otherwise nothing runs until startDownload is called.
        if (activity != null && downloadUrl != null && !downloadUrl.equals("", true) && downloadUrl!!.contains("http")) {
            startDownload(null, null)
        }
    }

    fun cancelDownload() {
        downloadTask?.let {
            if (it.status == AsyncTask.Status.RUNNING) {
                downloadTask?.cancel(true)
            }
        }
    }

    private fun startDownloadWithoutViews() {
        startDownload(null, null)
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>?, grantResults: IntArray) {
        if (requestCode == STORAGE_PERMISSION_REQUEST) {
            // Each granted entry before the first denied one starts its own download. The first
            // denied entry shows the retry dialog and ends the loop.
            for (i in grantResults.indices) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    startDownloadWithoutViews()
                } else {
                    CommonDialog
                        .Builder()
                        .withTitle(activity!!.resources.getString(StringResources.permission_title))
                        .withMessage(activity!!.resources.getString(StringResources.permission_message))
                        .withPrimaryButton(activity!!.resources.getString(StringResources.retry)) {
                            retryDownload()
                        }
                        .withSecondaryButton(activity!!.resources.getString(StringResources.cancel)) {
                            onCancelUpdateListener()
                        }
                        .create(activity!!)
                    break
                }
            }
        }
    }

    private fun retryDownload() {
        startDownloadWithoutViews()
    }

    /**
     * Does nothing without an activity. With version_force_update set, the dialog uses the
     * forced-update title and gives the secondary button an empty label.
     */
    fun showInstallDialog(mFileToInstall: File) {
        if (activity != null) {
            CommonDialog.Builder()
                .withTitle(
                    if (KeyboardHelper.getInstance().getAppConfig().version_force_update)
                        activity!!.resources.getString(StringResources.force_update_title)
                    else activity!!.resources.getString(StringResources.update)
                )
                .withMessage(KeyboardHelper.getInstance().getAppConfig().version_message)
                .withPrimaryButton(activity!!.resources.getString(StringResources.update)) {
                    try {
                        var fileUri: Uri
                        // From API 24 the file is shared through FileProvider under the authority
                        // packageName + ".provider" with a read grant. The installer result
                        // returns to the activity with KeyboardHelper's request code. Older
                        // versions pass a plain file URI to ACTION_VIEW in a new task.
                        if(Build.VERSION.SDK_INT >= 24) {
                            fileUri = FileProvider.getUriForFile(
                                activity!!, activity!!.packageName + ".provider",
                                mFileToInstall
                            )
                            val intent = Intent(Intent.ACTION_INSTALL_PACKAGE)
                                .setData(fileUri)
                                .setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            activity!!.startActivityForResult(intent, KeyboardHelper.getInstance().getInstallRequestCode())
                        } else {
                            fileUri = Uri.fromFile(mFileToInstall)
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.setDataAndType(
                                fileUri,
                                "application/vnd.android.package-archive"
                            )
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            activity!!.startActivity(intent)
                        }

                    } catch (e: Exception) {
                        // Any failure here, such as FileProvider rejecting a path outside its
                        // configured roots, ends in a short toast rather than a thrown exception.
                        e.message
                        Toast.makeText(
                            activity,
                            "Something went wrong while updating Apk.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                .withSecondaryButton(
                    if (KeyboardHelper.getInstance().getAppConfig().version_force_update) "" else activity!!.resources.getString(
                        StringResources.update_later
                    )
                ) { }
                .create(activity!!)
        }
    }
}
