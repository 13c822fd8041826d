/*
 * Downloads a file over HTTP, either an app package that is then handed to the system installer or
 * a recording written to a storage location kept in preferences. Building the object runs
 * validateUrl from init, which goes through beginDownload to showDownloadDialog. For app
 * downloads, showDownloadDialog opens a progress dialog and starts the coroutine download once its
 * views exist. For recordings it either downloads directly or, for m3u8 URLs, runs FetchPlaylist
 * to pick a stream and then download its entries. The url property and playlistLines are shared
 * state that the playlist tasks rewrite between steps, and cancelDownload stops the coroutine job
 * and the AsyncTask.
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
import android.os.CountDownTimer
import android.os.Environment
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import androidx.documentfile.provider.DocumentFile

import com.example.alletec.AppResources
import com.alletec.player.dialogs.CommonDialog
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.extensions.createProgressDialog
import com.alletec.player.listeners.DialogProgressListener
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.KeyboardHelper
import com.alletec.player.utils.Logger2
import com.alletec.player.utils.UtilMethods

import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * recording selects the recording storage preference and the caller-supplied fileName, and skips
 * the installer. launchForResult controls the file name suffix and whether the installer is
 * started with startActivityForResult.
 */
class DownloadFileFromServer(
    var activity: Activity?,
    var url: String?,
    var recording: Boolean,
    var fileName: String?,
    var mode: Int,
    var launchForResult: Boolean,
    var onCancelUpdateListener: () -> Unit,
    var onCompleteListener: (File?) -> Unit,
) {

    /**
     * BANDWIDTH_TAG marks playlist lines that FetchPlaylist parses, and PERMISSION_REQUEST_CODE is
     * matched in onPermissionResult.
     */
    companion object {
        const val LOG_TAG = "DownloadFileFromServer_"
        const val HLS_KEY_TAG = "#EXT-X-KEY"
        const val BANDWIDTH_TAG = "BANDWIDTH"
        const val PERMISSION_REQUEST_CODE = 1001
    }

    /**
     * Set by downloadApkInCoroutine and cancelled by cancelDownload. A later call replaces the
     * reference to the earlier job.
     */
    private var downloadJob: Job? = null
    var downloadTask: DownloadFileFromUrl? = null
    /**
     * Lines of the playlist currently being read. prepareAndFetchPlaylist must create the list
     * before FetchPlaylist runs, because the task adds to it with a non-null assertion.
     */
    private var playlistLines: MutableList<String>? = null
    /**
     * Progress dialog created by showDownloadDialog for app downloads. It stays null for
     * recordings, so the dismiss calls do nothing in that case.
     */
    var dialog: Dialog? = null

    /**
     * Construction alone can start the whole flow, including showing a dialog, when activity and
     * an http or https url are present.
     */
    init {
        validateUrl()
    }

    fun onDownloadSkipped() {
    }

    /**
     * Starts downloadApkInCoroutine with the current url. When the download ends, it closes the
     * dialog and passes the resulting file, or null on failure, to onCompleteListener. Nothing
     * happens if activity is null.
     */
    private fun startDownload(progressBar: ProgressBar?, progressText: TextView?) {
        Logger2.logTagged("app1234_1111 from coroutine :: ", "$url")
        activity?.let { activity1 ->
            downloadApkInCoroutine(
                mContext = activity1,
                progressBar =progressBar,
                progressText = progressText,
                downloadUrl = url ?: "",
                onResponse = { outputFile ->
                dialog?.dismiss()
                onCompleteListener(outputFile)
            })
        }
    }


    /**
     * AsyncTask version of the download. resultCode carries the outcome from the background thread
     * to onPostExecute. It uses the same path and naming rules as downloadApkInCoroutine.
     */
    @SuppressLint("StaticFieldLeak")
    inner class DownloadFileFromUrl(
        mContext: Context,
        var progressBar: ProgressBar?,
        var progressText: TextView?
    ) : AsyncTask<String?, String?, String?>() {
        var context: Context? = mContext
        /**
         * Folder name from resources, turned into a full path by UtilMethods.buildFilePath in
         * doInBackground.
         */
        var saveFilePath: String = "/" + mContext.getString(AppResources.StringResources.download_folder)
        var file: File? = null
        /**
         * 1 means the bytes were fully written, 0 means any failure. onPostExecute uses it to
         * choose between the installer and the failure toast.
         */
        var resultCode = 0
        var bytesIn = 0
        var output1: OutputStream? = null

        var fileName: String? = null

        override fun onPreExecute() {
            super.onPreExecute()
            // This callback is invoked on the UI thread. After
            // executing it, you shouldn't attempt to access the
            // view from the doInBackground() callback.

            progressBar?.progress = 0

            progressText?.text = " 0%"

            // Recordings have no dialog, so a toast tells the user the download has begun.
            if (recording) {
                Toast.makeText(
                    context!!,
                    context!!.resources.getString(AppResources.StringResources.recording_message),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        @RequiresApi(Build.VERSION_CODES.N)
        override fun doInBackground(vararg strings: String?): String? {
            // Returning null leaves resultCode at 0, so onPostExecute reports failure for a
            // missing context or URL.
            if (isCancelled) return null
            if (context == null) return null
            if (strings[0] == null) return null

            try {
                val strUrl = strings[0]
                val url = URL(strUrl)
                val conecction = url.openConnection() as HttpURLConnection
                conecction.connect()

                val responseCode = conecction.responseCode
                Logger2.logTagged("app1234_status", responseCode.toString())
                // Only 200 and 301 count as success. Other status codes stop before any file is
                // created.
                if (responseCode != HttpURLConnection.HTTP_OK && responseCode != HttpURLConnection.HTTP_MOVED_PERM) {
                    resultCode = 0
                    return null
                }
                // contentLength is -1 when the server sends no length, which switches progress
                // reporting to indeterminate.
                val lenghtOfFile = conecction.contentLength

                // download the file
                val input1 = BufferedInputStream(url.openStream(), 8192)
                val commonPath =
                    UtilMethods.buildFilePath(context!!, saveFilePath)
                // Recordings go to the folder stored under KEY_RECORDING_STORAGE_URL, and other
                // downloads go to the app download folder.
                val getPath = if (recording) {
                   AppPreferences.getString(PreferenceKey.KEY_RECORDING_STORAGE_URL)
                } else {
                    commonPath
                }
                val dirFile = File(getPath)
                Logger2.logTagged("app1234_getPath", dirFile.absolutePath)
                Logger2.logTagged("app1234_dirFile.exists()", dirFile.exists().toString())
                // mkdir creates only the last path level, and its result is only logged, so a
                // failure shows up later as a null or failing output stream.
                if (!dirFile.exists()) {
                    Logger2.logTagged("app1234_createFile", dirFile.mkdir().toString())
                }


                // Example for non-recordings: last segment "update" gives "update.apk" in both
                // modes, with launchForResult appending directly and otherwise the missing ".apk"
                // being added.
                if (recording) {
                    fileName = this@DownloadFileFromServer.fileName
                } else {
                    val lastPathSegment = Uri.parse(url.toString()).lastPathSegment
                    fileName = ""
                    fileName = lastPathSegment + (if (launchForResult) ".apk" else "")
                    if (!launchForResult) {
                        if (!fileName!!.contains(".apk")) {
                            fileName = "$fileName.apk"
                        }
                    }
                }



                Logger2.logTagged("app1234_file_name", fileName.toString())

                // Paths under emulated storage are written through java.io, and any other path
                // goes through the document tree URI chosen earlier and stored in preferences.
                if (dirFile.absolutePath.contains("emulated")) {
                    file = File("$dirFile/$fileName")
                    if (file!!.exists()) {
                        if (!file!!.isDirectory) file!!.delete()
                    }
                    file = File("$dirFile/$fileName")
                    // The old file was deleted just before, so exists() is normally false and the
                    // stream truncates instead of appending.
                    output1 = FileOutputStream(file!!.absolutePath, file!!.exists())
                    Logger2.logTagged(
                        LOG_TAG,
                        "doInBackground: apkFile.getAbsolutePath()?:" + file!!.absolutePath
                    )
                    Logger2.logTagged(
                        LOG_TAG,
                        "doInBackground: apkFile.exists()?:" + file!!.exists()
                    )
                } else {
                    // Only this branch creates a document entry, with the MIME type fixed to
                    // video/MP2T. The file field stays null here.
                    val pathUri =
                        AppPreferences.getString(PreferenceKey.KEY_EXTERNAL_STORAGE_URL)

                    val document =
                        DocumentFile.fromTreeUri(context!!, Uri.parse(pathUri))
                    Logger2.logTagged("app1234_document", document.toString())
                    if (document != null && fileName != null) {
                        try {
                            val apkFile = document.createFile(
                                "video/MP2T",
                                fileName!!
                            )
                            Logger2.logTagged("app1234_apkFile", apkFile.toString())
                            if (apkFile != null) {
                                output1 =
                                    context!!.contentResolver.openOutputStream(apkFile.uri)
                            }

                        } catch (e: Exception) {
                            Logger2.logTagged("app1234_ee1111", e.toString())
                        }
                    }

                }
                Logger2.logTagged("app1234_outputStream", output1.toString())
                // No usable stream from either branch is treated as failure before reading the
                // body.
                if (output1 == null) {
                    resultCode = 0
                    return null
                }

                val data = ByteArray(8192)
                var total = 0L
                while (input1.read(data).also { bytesIn = it } != -1) {
                    total += bytesIn.toLong()
                    // Percentage example: 4096 of 16384 bytes gives 25, and "" signals an unknown
                    // length to onProgressUpdate.
                    if (lenghtOfFile != -1) publishProgress(
                        (total * 100 / lenghtOfFile).toInt().toString()
                    ) else publishProgress(
                        ""
                    )
                    output1!!.write(data, 0, bytesIn)
                }
                output1!!.flush()
                output1!!.close()
                input1.close()
                // Reached only after every chunk was written and both streams were closed.
                resultCode = 1
            } catch (e1: Exception) {
                resultCode = 0
                Logger2.logTagged("app1234_Error:", e1.toString())
            }
            return null
        }

        /**
         * Runs on the UI thread after cancel(true) and notifies the cancel listener instead of
         * onPostExecute.
         */
        override fun onCancelled(s: String?) {
            if (context != null) {
                onCancelUpdateListener()
                if (recording) {
                    Toast.makeText(
                        context!!,
                        context!!.getString(AppResources.StringResources.recording_message),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

        /**
         * Dismisses the dialog first so it closes on both success and failure. Recordings then
         * stop with no installer and no toast.
         */
        override fun onPostExecute(result: String?) {
            if (dialog != null) dialog!!.dismiss()
            if (context == null) return
            if (recording) return

            Logger2.logTagged("app1234_response_result:", resultCode.toString())

            if (resultCode == 1) {
                openApkInstaller(file)
            } else {
                Logger2.logTagged("app1234_elseee:", "elseee")

                Toast.makeText(
                    context!!,
                    context!!.getString(AppResources.StringResources.download_failed),
                    Toast.LENGTH_LONG
                ).show()
                onCancelUpdateListener()
            }
        }

        /**
         * Runs on the UI thread and receives the strings sent by publishProgress in
         * doInBackground.
         */
        override fun onProgressUpdate(vararg values: String?) {
            if (context == null) return
            val progressS = values[0]
            // A non-empty value is a whole percentage. An empty value makes the bar indeterminate
            // and hides the text, but only when both views exist.
            if (!progressS.equals("", ignoreCase = true)) {
                progressBar?.progress = values[0]!!.toInt()

                if (progressText != null) {
                    try {
                        progressText!!.text = "${values[0]!!.toInt()}%"
                    } catch (e: Exception) {
                    }
                }
            } else {
                if (progressBar != null && progressText != null) {
                    progressBar!!.isIndeterminate = true
                    progressText!!.visibility = View.GONE
                }
            }
        }

    }

    /**
     * Coroutine download used by startDownload. onResponse receives the written file, or null on a
     * bad status, a missing stream or any exception. Views are touched only on the main
     * dispatcher.
     */
    @SuppressLint("SetTextI18n")
    fun downloadApkInCoroutine(
        mContext: Context,
        progressBar: ProgressBar?,
        progressText: TextView?,
        downloadUrl: String,
        onResponse: (File?) -> Unit
    ) {
        progressBar?.progress = 0
        progressText?.text = "0%"
        // Each call launches in a new IO scope, and only the latest Job is kept for
        // cancelDownload.
        downloadJob = CoroutineScope(Dispatchers.IO).launch {
            val saveFilePath = "/" + mContext.getString(AppResources.StringResources.download_folder)
            var file: File? = null
            var output1: OutputStream? = null
            try {
                val url = URL(downloadUrl)
                val connection = url.openConnection() as HttpURLConnection
                connection.connect()

                val responseCode = connection.responseCode
                Logger2.logTagged("app1234_status", responseCode.toString())
                if (responseCode != HttpURLConnection.HTTP_OK && responseCode != HttpURLConnection.HTTP_MOVED_PERM) {
                    // onResponse is invoked from the IO coroutine, so the callback passed in by
                    // startDownload also runs off the main thread.
                    onResponse.invoke(null)
                    return@launch
                }

                val lenghtOfFile = connection.contentLength

                // download the file
                val input1 = BufferedInputStream(url.openStream(), 8192)
                val commonPath =
                    UtilMethods.buildFilePath(mContext, saveFilePath)
                val getPath = if (recording) {
                    AppPreferences.getString(PreferenceKey.KEY_RECORDING_STORAGE_URL)
                } else {
                    commonPath
                }
                val dirFile = File(getPath)
                Logger2.logTagged("app1234_getPath", dirFile.absolutePath)
                Logger2.logTagged("app1234_dirFile.exists()", dirFile.exists().toString())
                if (!dirFile.exists()) {
                    Logger2.logTagged("app1234_createFile", dirFile.mkdir().toString())
                }

                // Same naming rule as the AsyncTask: recordings use the constructor fileName, and
                // other downloads derive it from the URL's last segment with ".apk" ensured.
                val fileName: String? = if (recording) {
                    this@DownloadFileFromServer.fileName
                } else {
                    var tempFileName = Uri.parse(url.toString()).lastPathSegment
                    tempFileName += if (launchForResult) ".apk" else ""
                    if (!launchForResult) {
                       if(!tempFileName!!.contains(".apk")) {
                            tempFileName = "$tempFileName.apk"
                        }
                    }
                    tempFileName
                }

                Logger2.logTagged("app1234_file_name", fileName.toString())

                // Emulated-storage paths get a java.io file, and others get a document under the
                // stored tree URI. Only the first branch assigns file.
                if (dirFile.absolutePath.contains("emulated")) {
                    file = File("$dirFile/$fileName")
                    if (file.exists()) {
                        if (!file.isDirectory) file.delete()
                    }
                    file = File("$dirFile/$fileName")
                    // Append is normally false because any existing regular file was just deleted.
                    output1 = FileOutputStream(file.absolutePath, file.exists())
                    Logger2.logTagged(
                        LOG_TAG,
                        "doInBackground: apkFile.getAbsolutePath()?:" + file.absolutePath
                    )
                    Logger2.logTagged(
                        LOG_TAG,
                        "doInBackground: apkFile.exists()?:" + file.exists()
                    )
                } else {
                    // Exceptions from creating or opening the document are only logged, leaving
                    // output1 null, which the check below reports as failure.
                    val pathUri =
                        AppPreferences.getString(PreferenceKey.KEY_EXTERNAL_STORAGE_URL)
                    val document =
                        DocumentFile.fromTreeUri(mContext, Uri.parse(pathUri))
                    Logger2.logTagged("app1234_document", document.toString())
                    var apkFile: DocumentFile?
                    try {
                        if (document != null && fileName != null) {
                            apkFile = document.createFile(
                                "video/MP2T",
                                fileName
                            )
                            Logger2.logTagged("app1234_apkFile", apkFile.toString())
                            if (apkFile != null) {
                                output1 =
                                    mContext.contentResolver.openOutputStream(apkFile.uri)
                            }
                        }
                    } catch (e: Exception) {
                        Logger2.logTagged("app1234_ee1111", e.toString())
                    }

                }
                Logger2.logTagged("app1234_outputStream", output1.toString())
                // Without an output stream the caller gets null and no bytes are read.
                if (output1 == null) {
                    onResponse.invoke(null)
                    return@launch
                }

                val data = ByteArray(8192)
                var total = 0L
                var bytesIn: Int
                while (input1.read(data).also { bytesIn = it } != -1) {
                    total += bytesIn.toLong()
                    // Switches to Main for every 8192-byte chunk to update the views. Because
                    // withContext checks for cancellation, a cancelled job stops here with
                    // CancellationException, which the catch below turns into onResponse(null).
                    withContext(Dispatchers.Main){
                            // Example: total 6144 of 8192 gives "75". An unknown length (-1) gives
                            // "", which makes the bar indeterminate.
                            val publishProgressString = if (lenghtOfFile != -1) (total * 100 / lenghtOfFile).toString() else ""
                        if (!publishProgressString.equals("", ignoreCase = true)) {
                            progressBar?.progress = publishProgressString.toInt()

                            progressText?.text = "$publishProgressString%"

                        } else {
                            progressBar?.isIndeterminate = true
                            progressText?.visibility = View.GONE
                        }

                    }
                     output1.write(data, 0, bytesIn)
                }
                output1?.flush()
                output1?.close()
                input1.close()
                // On the document-tree path file was never assigned, so a successful write there
                // still reports null.
                onResponse.invoke(file)
            } catch (e1: Exception) {
                // Also reached on cancellation, since CancellationException is an Exception.
                onResponse.invoke(null)
                Logger2.logTagged("app1234_Error:", e1.toString())
            }
        }

    }

    /**
     * Returns false, so beginDownload always proceeds to showDownloadDialog.
     */
    fun shouldSkipDownload(): Boolean {
        return false
    }

    /**
     * Recordings run without a dialog, and an m3u8 URL is first resolved through the playlist
     * tasks. App downloads start only once the dialog reports its views ready.
     */
    fun showDownloadDialog() {
        if (recording) {
            if (url?.contains("m3u8") == true) {
                prepareAndFetchPlaylist()
            } else {
                startDownload(progressBar = null, progressText = null)
            }
        } else {
            // createProgressDialog calls back with the dialog's bar and text, which become the
            // download's progress views.
            dialog = activity!!.createProgressDialog(
                percentageProgressBarListener =
                    object : DialogProgressListener {
                        override fun onDialogViewsReady(
                            dialog: Dialog,
                            progressBar: ProgressBar,
                            progressText: TextView
                        ) {
                            startDownload(progressBar, progressText)
                        }

                        // Closing the dialog counts as cancelling: it notifies the listener and
                        // stops the running download.
                        override fun onDialogDismissed(dialog: Dialog) {
                            onCancelUpdateListener()
                            cancelDownload()
                        }
                    }
            )
        }
    }

    /**
     * Only results for PERMISSION_REQUEST_CODE are handled.
     */
    fun onPermissionResult(requestCode: Int, permissions: Array<out String>?, grantResults: IntArray) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // showDownloadDialog runs once per granted entry before the first denial. The first
            // denied entry shows the retry dialog and ends the loop.
            for (value in grantResults.indices) {
                if (grantResults[value] == PackageManager.PERMISSION_GRANTED) {
                    showDownloadDialog()
                } else {
                    CommonDialog.Builder()
                        .withTitle(activity!!.resources.getString(AppResources.StringResources.permission_denied_title))
                        .withMessage(activity!!.resources.getString(AppResources.StringResources.permission_denied_message))
                        .withPrimaryButton(activity!!.resources.getString(AppResources.StringResources.retry)) {
                            // Retry goes back through beginDownload, which shows the download
                            // dialog again.
                            beginDownload()
                        }
                        .withSecondaryButton(activity!!.resources.getString(AppResources.StringResources.cancel)) {
                            onCancelUpdateListener()
                        }
                        .create(activity!!)
                    break
                }
            }
        }
    }


    /**
     * Older installer path. It uses a FileProvider URI with authority packageName plus ".provider"
     * on N and later, and a plain file URI before that.
     */
    @Deprecated("")
    private fun installApk(apkFile: File) {
        Logger2.logTagged(
            LOG_TAG,
            "doInBackground: apkFile.getAbsolutePath()?:" + apkFile.absolutePath
        )
        Logger2.logTagged(LOG_TAG, "doInBackground: apkFile.exists()?:" + apkFile.exists())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Only logged here. Whether installs are allowed does not change what follows.
            val b = activity!!.packageManager.canRequestPackageInstalls()
            Logger2.logTagged(LOG_TAG, "installApk:canRequestPackageInstalls?: $b")
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val apkUri = FileProvider.getUriForFile(
                    activity!!,
                    activity!!.packageName + ".provider",
                    apkFile
                )
                Logger2.logTagged("update123_", apkUri.toString())
                val install = Intent(Intent.ACTION_VIEW)
                install.setDataAndType(
                    apkUri,
                    "application/vnd.android.package-archive"
                )
                install.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                install.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // Grants read and write access to the app's own package for the provider URI.
                activity!!.grantUriPermission(
                    activity!!.packageName,
                    apkUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
                if (launchForResult) {
                    activity!!.startActivityForResult(
                        install,
                        KeyboardHelper.getInstance().getInstallRequestCode()
                    )
                } else {
                    activity!!.startActivity(install)
                }
            } else {
                val apkUri = Uri.fromFile(apkFile)
                val install = Intent(Intent.ACTION_VIEW)
                install.setDataAndType(
                    apkUri,
                    "application/vnd.android.package-archive"
                )
                install.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                install.action = Intent.ACTION_VIEW
                activity!!.startActivity(install)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger2.logTagged(LOG_TAG, "installApk: error" + e.message)
            Toast.makeText(
                activity, "Something went wrong while updating Apk.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    /**
     * Called by the AsyncTask after a successful download. It builds an ACTION_VIEW intent for the
     * package archive and starts it.
     */
    private fun openApkInstaller(apkFile: File?) {
        val promptInstall = Intent(Intent.ACTION_VIEW)
        promptInstall.action = Intent.ACTION_VIEW
        promptInstall.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        promptInstall.addCategory(Intent.CATEGORY_DEFAULT)
        // From N on, the file is exposed through the FileProvider authority packageName plus
        // ".provider" with read permission. Older versions use the file URI directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            promptInstall.flags =
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
            val contentUri = FileProvider.getUriForFile(
                activity!!,
                activity!!.packageName + ".provider",
                apkFile!!
            )
            promptInstall.setDataAndType(contentUri, "application/vnd.android.package-archive")
        } else {
            promptInstall.setDataAndType(
                Uri.fromFile(apkFile),
                "application/vnd.android.package-archive"
            )
        }
        try {
            // With launchForResult, the result returns to the activity under the request code from
            // KeyboardHelper.
            if (launchForResult) {
                activity!!.startActivityForResult(
                    promptInstall,
                    KeyboardHelper.getInstance().getInstallRequestCode()
                )
            } else {
                activity!!.startActivity(promptInstall)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(
                activity, "Something went wrong while updating Apk.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Adds the .mp4 extension to fileName, sets up playlistLines and starts FetchPlaylist. It must
     * run before FetchPlaylist because the task assumes the list exists.
     */
    fun prepareAndFetchPlaylist() {
        // Fetch external url
        val commonPath =
            Environment.getExternalStorageDirectory().absolutePath + "/" + activity!!.getString(
                AppResources.StringResources.download_folder
            )
        val dirFile =
            File(commonPath)
        // Example: fileName "match" becomes "match.mp4", or "match_" plus the current milliseconds
        // and ".mp4" if "match" already exists in the folder.
        fileName += if (File("$dirFile/$fileName").exists())
            "_" + System.currentTimeMillis() + ".mp4"
        else
            ".mp4"
        playlistLines = ArrayList()
        FetchPlaylist().execute()
    }

    fun validateUrl() {
        Logger2.logTagged("app1234_status", "$url")
        if (activity == null || url.equals("", true) || url == null) return
        if (url!!.contains("http://") || url!!.contains("https://")) {
            beginDownload()
        }
    }

    /**
     * Reads the playlist at the current url into playlistLines. If variant entries with BANDWIDTH
     * exist, it follows the highest one and repeats. Otherwise it downloads every entry URL of the
     * playlist it reached.
     */
    @SuppressLint("StaticFieldLeak")
    inner class FetchPlaylist() :
        AsyncTask<String?, Void?, Boolean>() {

        private var url: URL? = null
        /**
         * Highest BANDWIDTH value parsed so far in this playlist.
         */
        var bestBandwidthFound: Long = 0
        /**
         * Set once any line contains BANDWIDTH. A new task instance starts with it false, so each
         * fetched playlist is judged on its own.
         */
        var isVariantFound = false
        // Line after the entry with the highest bandwidth seen so far
        var index = 0

        /**
         * Replaces url with the chosen variant, clears the list and fetches again. A playlist
         * without variants, or an unresolvable one, moves on to downloading its entries.
         */
        override fun onPostExecute(result: Boolean) {
            if (isVariantFound) {
                val newUrl =
                    resolveUrl(this@DownloadFileFromServer.url, playlistLines!![index])
                if (newUrl != null) {
                    this@DownloadFileFromServer.url = newUrl
                    playlistLines!!.clear()
                    FetchPlaylist().execute()
                } else {
                    doSomething()
                }
            } else {
                doSomething()
            }
        }

        /**
         * Adds every line to playlistLines and records the index of the line after the best
         * variant tag. It returns whether any variant tag was seen.
         */
        override fun doInBackground(vararg strings: String?): Boolean {
            try {
                url = URL(this@DownloadFileFromServer.url)
                val inputStream = url!!.openStream()
                val inputStreamReader = InputStreamReader(inputStream)
                val reader = BufferedReader(inputStreamReader)
                var line: String?
                var lineIndex = 0
                while ((reader.readLine().also { line = it }) != null) {
                    playlistLines!!.add(line!!)
                    if (line!!.contains(BANDWIDTH_TAG)) {
                        isVariantFound = true
                    }
                    if (isVariantFound && line!!.contains(
                            BANDWIDTH_TAG
                        )
                    ) {
                        try {
                            // Example: "#EXT-X-STREAM-INF:BANDWIDTH=1280000,RESOLUTION=1280x720"
                            // gives start right after "BANDWIDTH=" and end at the next comma,
                            // yielding 1280000.
                            var delimiter = "BANDWIDTH="
                            var startIndex = line!!.lastIndexOf(delimiter)
                            startIndex += delimiter.length
                            var endIndex = line!!.indexOf(",", startIndex)
                            if (endIndex < 0 || endIndex < startIndex) {
                                endIndex = line!!.length - 1
                            }

                            val bandwidthStr = line!!.substring(startIndex, endIndex)
                            val bandwidth = bandwidthStr.toLong()
                            bestBandwidthFound =
                                bandwidth.coerceAtLeast(bestBandwidthFound)
                            if (bandwidth == bestBandwidthFound) {
                                index = lineIndex + 1
                            }
                        } catch (ignored: NumberFormatException) {
                        }
                    }
                    lineIndex++
                }
                reader.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return isVariantFound
        }

        /**
         * Relative entries are joined to the directory of the current url, and entries starting
         * with http are used as they are.
         */
        private fun resolveUrl(baseUrl: String?, relativeUrl: String): String? {
            if (!relativeUrl.startsWith("http")) {
                return baseUrlOf(baseUrl) + relativeUrl
            } else {
                return relativeUrl
            }
        }

        /**
         * Skips blank lines and tags. For each remaining entry it overwrites url and calls
         * startDownload, so a playlist with several entries starts several downloads.
         */
        private fun doSomething() {
            for (line in playlistLines!!) {
                val strTrimmed = line.trim { it <= ' ' }
                if (strTrimmed.isEmpty() || strTrimmed.startsWith("#")) {
                    continue
                }
                var newUrl: String? = null
                // Each entry is resolved against the url it replaces, which is the previous
                // entry's URL after the first one.
                newUrl = if (!strTrimmed.startsWith("http")) {
                    baseUrlOf(this@DownloadFileFromServer.url) + strTrimmed
                } else {
                    strTrimmed
                }
                this@DownloadFileFromServer.url = newUrl
                startDownload(null, null)

            }
        }

        /**
         * Example: "a/b/master.m3u8" gives "a/b/", keeping the trailing slash so a relative name
         * can be appended directly.
         */
        private fun baseUrlOf(url: String?): String {
            val slashIdx = url!!.lastIndexOf('/')
            return url.substring(0, slashIdx + 1)
        }

        /**
         * Runs on the UI thread before the fetch and shows the loading-playlist message.
         */
        override fun onPreExecute() {
            super.onPreExecute()
            Toast.makeText(
                activity!!,
                activity!!.getString(AppResources.StringResources.loading_playlist),
                Toast.LENGTH_LONG
            ).show()
        }
    }


    /**
     * Ticks every 20 seconds, which only logs. When the full duration ends, it cancels the
     * download.
     */
    private inner class DownloadTimer(millisInFuture: Long) :
        CountDownTimer(millisInFuture, 20000) {
        override fun onTick(l: Long) {
            Logger2.logTagged("app1234_onTick", "$l")
        }

        override fun onFinish() {
            Logger2.logTagged("app1234_onFinish", "onFinish")
            cancelDownload()
        }


    }

    /**
     * Duration is in milliseconds. Each call starts a separate timer that is not kept for
     * cancelling.
     */
    fun startCountdown(duration: Long) {
        DownloadTimer(duration).start()
    }

    /**
     * Cancels the coroutine job if one exists, and the AsyncTask only while it is running, with
     * interruption allowed.
     */
    fun cancelDownload() {
        downloadJob?.cancel()
        if (downloadTask != null) {
            if (downloadTask!!.status === AsyncTask.Status.RUNNING) {
                downloadTask!!.cancel(true)
            }
        }
    }


    /**
     * Shared entry point for init and the permission retry. Because shouldSkipDownload returns
     * false, it always calls showDownloadDialog.
     */
    private fun beginDownload() {
        if (shouldSkipDownload()) {
            onDownloadSkipped()
            return
        }
        Logger2.logTagged("Else", "Else")
        showDownloadDialog()
    }


}
