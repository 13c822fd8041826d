/*
 * Shows one of several login screens inside a fragment container and runs an in-app update flow on
 * top of it. onCreate inflates the layout, reads intent extras to pick a login fragment by an
 * integer type, observes LoginViewModel live data, and one second later checks the session's
 * version model for an update. The update dialog either downloads the APK directly with a progress
 * dialog and fires an install intent, or goes through openVersionLink, which downloads the file
 * and installs it through a PackageInstaller session, or opens a store or web link. The
 * PackageInstaller path needs the file path saved under KEY_FILE_URI before installApks runs. The
 * back key and the view model's loading signal both count stored connections to choose between the
 * playlist screen and closing.
 */
package com.alletec.player.activities

import android.app.Activity
import android.app.Dialog
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageInstaller
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.example.alletec.AppResources
import com.example.alletec.AppResources.StringResources
import com.example.alletec.databinding.FragmentHostBinding
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.alletec.player.common.AutoDownloadFileFromServer
import com.alletec.player.common.DownloadFileFromServer
import com.alletec.player.dialogs.CommonDialog
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.enums.isLegacyFlagOff
import com.alletec.player.extensions.createProgressDialog
import com.alletec.player.extensions.isBlankOrNull
import com.alletec.player.extensions.startNewTvLoginOption
import com.alletec.player.extensions.startUserPlaylist
import com.alletec.player.extensions.showToastMessage
import com.alletec.player.fragments.ActivateDeviceLoginFragment
import com.alletec.player.fragments.DnsCodeFragment
import com.alletec.player.fragments.DnsCodeLoginFragment
import com.alletec.player.fragments.M3uLoginFragment
import com.alletec.player.fragments.MacKeyLoginFragment
import com.alletec.player.fragments.QrCodeLoginFragment
import com.alletec.player.fragments.UserIdPinLoginFragment
import com.alletec.player.fragments.UserIdPinRegisterFragment
import com.alletec.player.fragments.XstreamLoginFragment
import com.alletec.player.listeners.DialogProgressListener
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.InstallReceiver
import com.alletec.player.utils.KeyboardHelper
import com.alletec.player.utils.UtilMethods
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.LoginViewModel
import java.io.File
import kotlin.system.exitProcess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The companion object holds static callbacks that take the activity as a parameter, so download
 * and database callbacks reach its fields and methods without capturing them.
 */
class LoginActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any view is touched; reading it earlier throws because it is
     * lateinit.
     */
    lateinit var binding: FragmentHostBinding

    /**
     * Set only from the "isFromPlaylist" extra when that key is present; otherwise it stays false.
     */
    private var isFromPlaylist = false
    private var isLoginPending = false

    private var currentFragment: Fragment? = null
    /**
     * Stays 0 unless the "loginType" extra is present; showLoginFragment maps 0 to the Xstream
     * login fragment.
     */
    private var loginType = 0
    /**
     * Holds the direct APK download started by downloadApk.
     */
    private var updateDownloader: AutoDownloadFileFromServer? = null
    /**
     * Holds the download started by startUpdateDialog for the openVersionLink path.
     */
    private var updateDialog: DownloadFileFromServer? = null
    /**
     * Set by onApkSaved; installApks reads the path from preferences rather than from this field.
     */
    private var apkFile: File? = null

    /**
     * Created by downloadApk; set back to null when the dialog reports it was dismissed.
     */
    private var progressDialog: Dialog? = null
    /**
     * Filled in through onDialogViewsReady and updated by updateProgress; the safe calls there
     * skip updates that arrive before the views exist.
     */
    private var progressBar: ProgressBar? = null
    private var progressText: TextView? = null

    private val viewModel: LoginViewModel by viewModel()
    /**
     * Parsed on first access from the "playlist_model" JSON extra; Gson returns null for a null
     * string, so fragments may receive a null model when the extra is absent.
     */
    private val playlistModel by lazy {
        val playlistModelJson: String? = intent.getStringExtra("playlist_model")
        Gson().fromJson(playlistModelJson, ConnectionInfoModel::class.java)
    }

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * result API requires; results come back from the unknown-sources settings screen opened by
     * installApks.
     */
    private val installLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onInstallResult(this, result)
    }

    /**
     * A fragment is placed only when the intent carries extras; with no extras bundle the
     * container stays empty, while absent keys keep their defaults.
     */
    private fun readIntentExtras() {
        val bundle: Bundle? = intent.extras
        bundle?.let { localBundle ->
            if (localBundle.containsKey("isFromPlaylist"))
                isFromPlaylist = localBundle.getBoolean("isFromPlaylist")
            if (localBundle.containsKey("loginType"))
                loginType = localBundle.getInt("loginType")
            showLoginFragment(loginType)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentHostBinding.inflate(layoutInflater)
        val view = binding.root
        addLayoutView(view)
        binding.fragmentLoginFrame.visibility = View.VISIBLE
        setupNavigationViews()
        setLegalText(binding.txtLegalMsg)
        readIntentExtras()
        observeViewModel()

        // Posted to the main looper so the dialogs are built on the UI thread one second after
        // creation, after the login fragment has been requested.
        Handler(Looper.getMainLooper()).postDelayed({ this!!.showUpdatePrompt() }, 1000L) // Adjust delay as needed
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        event?.action
        return super.onKeyDown(keyCode, event)
    }


    /**
     * All four observers are bound to this activity's lifecycle, so they stop when it is
     * destroyed.
     */
    private fun observeViewModel() {
        // Only a true value starts a connection count; false or null does nothing.
        viewModel.loadingMutable.observe(this) { isLoading ->
            onRequestDbCount(this, isLoading)
        }

        viewModel.progressData.observe(this) { it ->
            if (it == true) {
                finish()
            }
        }

        // A true value opens the new TV login option and closes this screen.
        viewModel.toastData.observe(this) { it ->
            if (it == true) {
                startNewTvLoginOption(true)
                finish()
            }
        }

        // The pair carries a login type and an optional DNS list; for example Pair(3, list) shows
        // DnsCodeLoginFragment with that list.
        viewModel.errorPairMutable.observe(this) { errorData ->
            errorData?.let {
                showLoginFragment(it.first, it.second)
            }
        }
    }

    /**
     * Types 0 and 10 both build XstreamLoginFragment and differ only in the number passed, while 9
     * builds DnsCodeFragment with create(true). dnsList is used only by type 3. An unknown type
     * leaves currentFragment unchanged, so the previous fragment is placed again, or nothing
     * happens if there was none.
     */
    private fun showLoginFragment(type: Int, dnsList: String? = null) {
        when (type) {
            0 -> currentFragment = XstreamLoginFragment.newInstance(playlistModel, 0)
            1 -> currentFragment = M3uLoginFragment.newInstance(playlistModel)
            2 -> currentFragment = DnsCodeFragment.create()
            3 -> currentFragment = DnsCodeLoginFragment.newInstance(playlistModel, dnsList)
            4 -> currentFragment = QrCodeLoginFragment.newInstance()
            5 -> currentFragment = MacKeyLoginFragment.newInstance()
            6 -> currentFragment = UserIdPinLoginFragment.newInstance()
            7 -> currentFragment = UserIdPinRegisterFragment.newInstance()
            8 -> currentFragment = ActivateDeviceLoginFragment.newInstance()
            9 -> currentFragment = DnsCodeFragment.create(true)
            10 -> currentFragment = XstreamLoginFragment.newInstance(playlistModel, 10)
        }
        currentFragment?.let {
            replace(it, AppResources.ViewIds.login_container)
        }
    }

    private fun showUpdatePrompt() {
        val versionModel = session!!.versionModel
        // A prompt appears only when checking is on, version_code is above 1, version_name is not
        // "1.0", and at least one of the two URLs is non-blank.
        if (versionModel.is_version_check_on) {
            if ((versionModel.version_code > 1) &&
                (versionModel.version_name != "1.0") &&
                (!isBlankOrNull(versionModel.version_url)
                        || !isBlankOrNull(versionModel.version_url_apk))
            ) {
                //Check If any Url is present or Not
                if (isBlankOrNull(versionModel.version_url)
                    && !isBlankOrNull(versionModel.version_url_apk)
                ) {
                    val folderName = "/${resources.getString(StringResources.download_folder)}"
                    // For example, package p with version_name 2.1 and version_code 5 gives
                    // "p2.1_5.apk" inside the download folder.
                    val apkName = "${this!!.packageName}${versionModel.version_name}_${versionModel.version_code}.apk"
                    val path = UtilMethods.getDownloadPath(this, folderName)
                    val pathFile = java.io.File(path)
                    val apk = File(pathFile.toString() + "/" + apkName)
                    CommonDialog.Builder()
                        .withTitle(if (versionModel.version_force_update) resources.getString(StringResources.update_required) else resources.getString(StringResources.update))
                        .withMessage(versionModel.version_message)
                        .withPrimaryButton(resources.getString(StringResources.update)) {
                            downloadApk(apkFile = apk, activity = this, apkName = apkName)
                        }
                        .withSecondaryButton(if (versionModel.version_force_update) "" else resources.getString(StringResources.cancel)) {
                            ignoreUpdate()
                        }
                        .create(this)
                } else {
                    CommonDialog.Builder()
                        .withTitle(if (versionModel.version_force_update) resources.getString(StringResources.update_required) else resources.getString(StringResources.update))
                        .withMessage(versionModel.version_message)
                        .withPrimaryButton(resources.getString(StringResources.update)) {

                            openVersionLink(this)
                        }
                        .withSecondaryButton(if (versionModel.version_force_update) "" else resources.getString(StringResources.cancel)) {
                            ignoreSkip()

                        }
                        .withCancelListener {
                            showExitDialog(this)
                        }
                        .withCancelable(false)
                        .create(this)
                }
            }

        }
    }

    override fun onBackPressed() {
        // super is not called; the counted result decides asynchronously whether to open the
        // playlist or close.
        PurpleSDK.getDb().connection().countConnections { c -> onConnectionCountChecked(this, count = c) }
    }

    companion object {
        fun onConnectionCountChecked(activity: LoginActivity, count: Long) {
            // With saved connections the playlist screen opens and this activity is not finished;
            // with none it finishes.
            if (count > 0) {
                activity.startUserPlaylist(false)
            } else {
                activity.finish()
            }
        }

        fun ignoreSkip() {}

        /**
         * Passed to DownloadFileFromServer by startUpdateDialog; it shows the prompt again only
         * when the update is forced.
         */
        fun forceUpdateCheck(activity: LoginActivity) {

            if (activity!!.session!!.versionModel.version_force_update == true) {
                (activity as LoginActivity).showUpdatePrompt()

            }


        }

        fun onApkFileReady(activity: LoginActivity, file: File?) {
            // Moves to the UI thread before touching activity fields and showing a toast.
            activity.runOnUiThread { onApkSaved(file, activity = activity!!) }
        }

        /**
         * A null file means the download failed and shows a toast. Otherwise the path is kept in
         * the field and in KEY_FILE_URI, which installApks reads to build the content URI.
         */
        private fun onApkSaved(x: java.io.File?, activity: LoginActivity) {
            if (x != null) {
                println("APP_UPDATE crash exception :: apkFile save=$x")
                activity!!.apkFile = x
                AppPreferences.put(PreferenceKey.KEY_FILE_URI, x.getPath())
                println("APP_UPDATE crash exception :: apkFile save after =${activity.apkFile}")
                println("APP_UPDATE crash exception :: apkFile save after pref=${AppPreferences.getString(PreferenceKey.KEY_FILE_URI)}")

                activity!!.installApks()
            } else {
                Toast.makeText(activity, activity.resources.getString(StringResources.download_failed), Toast.LENGTH_LONG).show()
            }
        }

        fun ignoreUpdate() {

        }


        /**
         * Used as the request code of the PendingIntent that installCoroutine gives to the session
         * commit.
         */
        val requestCode = 3439
        /**
         * Acts only on RESULT_OK on API 26 and above, and then retries installApks only if install
         * permission is now granted; otherwise nothing happens.
         */
        fun onInstallResult(activity: LoginActivity, it: ActivityResult) {
            if (it.resultCode == Activity.RESULT_OK
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (activity.packageManager.canRequestPackageInstalls()) {
                    activity.installApks()
                } else {
                    // user not accepted
                }
            }
        }

        fun showExitDialog(activity: LoginActivity) {
            CommonDialog.Builder()
                .withTitle(activity.resources.getString(StringResources.exit_title))
                .withMessage(activity.resources.getString(StringResources.exit_message))
                .withPrimaryButton(activity.resources.getString(StringResources.yes)) {
                    activity.finishAffinity()
                    // exitProcess ends the whole process after the task's activities are finished.
                    exitProcess(0)
                }
                .withSecondaryButton(activity.resources.getString(StringResources.no)) {
                }
                .create(activity)
        }

        fun openVersionLink(activity: LoginActivity) {

            // A blank web URL starts the in-app download of the APK URL. A blank APK URL opens the
            // store page, falling back to the web URL when no store app handles the intent. When
            // both URLs are set, neither branch runs.
            if (isBlankOrNull(activity!!.session!!.versionModel.version_url)) {
                activity.startUpdateDialog(activity.session!!.versionModel.version_url_apk)
            } else if (isBlankOrNull(activity.session!!.versionModel.version_url_apk)) {
                try {
                    activity.startActivityForResult(
                        Intent(
                            "android.intent.action.VIEW", Uri.parse(
                                "market://details?id=" + "com.example.streamplayer"
                            )
                        ), activity!!.session.marketRequestCode()
                    )
                } catch (exception: ActivityNotFoundException) {
                    activity.startActivityForResult(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse(activity!!.session.versionModel.version_url)
                        ), activity!!.session.marketRequestCode()
                    )
                }
            }

        }

        fun installApk(activity: LoginActivity,
            fileLocation: File,
        ) {
            // Same version guard as showUpdatePrompt; when it fails, nothing is installed.
            if (activity.session!!.versionModel.version_code > 1 && activity.session!!.versionModel.version_name != "1.0") {
                try {
                    // Generate URI with the AndroidX FileProvider
                    val apkUri = FileProvider.getUriForFile(
                        activity,
                        activity.packageName + ".provider",
                        fileLocation
                    )

                    val intent = Intent(Intent.ACTION_INSTALL_PACKAGE)
                    intent.data = apkUri
                    // The read grant lets the installer open the content URI, which it could not
                    // do with a raw file path.
                    intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

                    activity.startActivityForResult(
                        intent,
                        KeyboardHelper.getInstance().installRequestCode()
                    )
                } catch (e: Exception) {
                    e.message
                    Toast.makeText(
                        activity,
                        activity.getString(StringResources.install_failed),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        /**
         * Only a true loading value triggers the count, and the callback runs onConnectionCount.
         */
        fun onRequestDbCount(activity: LoginActivity, isLoading: Boolean?) {
            if (isLoading == true) {
                PurpleSDK.getDb().connection().countConnections { c ->
                    onConnectionCount(activity, count = c)
                }
            }
        }

        /**
         * Saved connections open the playlist; with none, the new TV login option opens only when
         * isLegacyFlagOff() is true. The activity finishes in every case.
         */
        fun onConnectionCount(activity: LoginActivity, count: Long) {
            if (count > 0) {
                activity.startUserPlaylist(false)
            } else if (isLegacyFlagOff()) {
                activity.startNewTvLoginOption(true)
            }
            activity.finish()
        }
    }

    /**
     * Needs KEY_FILE_URI to hold the APK path, as set by onApkSaved.
     */
    fun installApks() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Without permission, the unknown-sources settings screen for this package opens and
            // the method returns; installLauncher then calls it again through onInstallResult.
            if (!packageManager.canRequestPackageInstalls()) {
                installLauncher.launch(
                    Intent(
                        Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        Uri.parse(String.format("package:%s", getPackageName()))
                    )
                )
                return
            }
        }

        try {
            // The URI is built on the main dispatcher, and the stream copy then moves to IO inside
            // installCoroutine.
            lifecycleScope.launch(Dispatchers.Main) {
                println("APP_UPDATE crash exception :: apkFile=$apkFile")
                println("APP_UPDATE crash exception :: apkFile pref=${AppPreferences.getString(PreferenceKey.KEY_FILE_URI)}")
                val fileProviderSignature = "${packageName}.provider"
                val uri = FileProvider.getUriForFile(
                    this@LoginActivity,
                    fileProviderSignature,
                    File(AppPreferences.getString(PreferenceKey.KEY_FILE_URI))
                )
                installCoroutine(uri)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            println("APP_UPDATE crash exception :: ${Unit}")
            e.printStackTrace()
            Toast.makeText(
                this@LoginActivity,
                "Something went wrong while updating Apk.",
                Toast.LENGTH_SHORT
            ).show()
        }

    }

    // Streams the downloaded APK into a PackageInstaller session and commits it
    suspend fun installCoroutine(uri: Uri) = withContext(Dispatchers.IO) {
        // If openInputStream returns null, the use block is skipped and no session is created.
        val packageInstaller = applicationContext.packageManager.getPackageInstaller()
        applicationContext.contentResolver.openInputStream(uri)?.use { inStream ->
            val length = DocumentFile.fromSingleUri(application, uri)?.length() ?: -1L
            val sessionId = packageInstaller.createSession(PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL))
            val session = packageInstaller.openSession(sessionId)
            session.openWrite(placeholderText, 0, length).use { outStream ->
                inStream.copyTo(outStream)
                // fsync makes sure the written bytes reach storage before commit hands the session
                // to the system.
                session.fsync(outStream)
            }

            // The install status is delivered to InstallReceiver through this broadcast, not back
            // to this activity.
            session.commit(
                PendingIntent.getBroadcast(
                    application,
                    requestCode,
                    Intent(
                        application,
                        InstallReceiver::class.java
                    ),
                    // The installer writes the status into this intent, so it must be mutable
                    // (required from API 31).
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                ).intentSender
            )
            // Closing only releases this handle; the committed install continues in the system.
            session.close()
        }
    }

    // This is placeholder data!
    private val placeholderText = "mostly-unused"



    /**
     * The completion callback hands the file to onApkFileReady, and the other callback runs
     * forceUpdateCheck, which shows the prompt again for forced updates.
     */
    private fun startUpdateDialog(url: String?) {
        this.updateDialog = DownloadFileFromServer(this,
            url,
            false,
            null,
            0,
            false,
            { forceUpdateCheck(this) },
            { file -> onApkFileReady(this, file) })
    }


    fun downloadApk(apkFile: File, activity: LoginActivity, apkName: String) {
        // Any earlier file at the target path is deleted before a new download starts.
        if (apkFile.exists()) apkFile.delete()
        // Same guard as showUpdatePrompt, so this branch runs whenever the prompt was shown.
        if (activity!!.session.versionModel.version_code > 1 && activity.session.versionModel.version_name != "1.0") {
            // The listener captures the progress bar and text once the dialog views exist, and
            // clears the dialog reference on dismissal.
            activity.progressDialog = activity.createProgressDialog(object : DialogProgressListener {
                override fun onDialogViewsReady(dialog: Dialog, progressBar: ProgressBar, progressText: TextView) {
                    // Now views are ready
                    activity.progressBar = progressBar
                    activity.progressText = progressText
                }

                override fun onDialogDismissed(dialog: Dialog) {
                    activity.progressDialog = null
                }
            }, false)

            // Progress goes to updateProgress, and the finished file goes to installApk.
            activity.updateDownloader = AutoDownloadFileFromServer(
                activity,
                activity.session!!.versionModel.version_url_apk,
                apkName,
                0,
                { progress, isShowing ->  updateProgress(activity, progress, isShowing) },
                { file -> installApk(activity, file) },
                { },
                false
            )


        } else {
            // Opens the local APK with the package-archive MIME type through the same FileProvider
            // authority; any failure shows the install_failed message.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setAction(Intent.ACTION_VIEW)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            val photoURI =
                FileProvider.getUriForFile(activity, activity.packageName + ".provider", apkFile)
            intent.setDataAndType(photoURI, "application/vnd.android.package-archive")
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    && !activity.getPackageManager().canRequestPackageInstalls()
                ) {
                    activity!!.startActivityForResult(
                        intent,
                        activity.session!!.installRequestCode()
                    )
                } else {
                    activity.startActivityForResult(intent, activity.session!!.installRequestCode())
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                showToastMessage(activity,activity.getString(StringResources.install_failed),Toast.LENGTH_SHORT)
            }
            // Now install the apk file using above intent
        }
    }

    /**
     * While showing, progress 42 displays "42 %" and moves the bar, animated on API 24 and above.
     * A false isShowing dismisses the dialog, and onDialogDismissed then clears progressDialog.
     */
    private fun updateProgress(activity: LoginActivity, progress: Int, isShowing: Boolean) {
        if (isShowing) {
            progressText?.text= "$progress %"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                progressBar?.setProgress(progress, true)

            } else progressBar?.setProgress(progress)
        } else {
            progressDialog?.dismiss()
        }
    }
}
