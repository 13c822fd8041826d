/*
 * Extension functions that open the app's screens, read typed extras across Android versions, show
 * toasts and inspect the task stack. Each start helper builds an explicit intent, adds extras and,
 * when asked, back-stack flags, then starts it either directly or through an
 * ActivityResultLauncher if one is given. Several helpers do not put the BaseModel in the intent.
 * They store it in the shared KeyboardHelper app data before starting, so the opened screen gets
 * whatever model was stored last. A later setBaseModel call replaces it.
 */
package com.alletec.player.extensions

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.media3.common.util.UnstableApi
import com.example.alletec.R
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.activities.AddDeviceQRCodeActivity
import com.alletec.player.activities.AddProfileActivity
import com.alletec.player.activities.CatchupDetailActivity
import com.alletec.player.activities.ChooseProfileActivity
import com.alletec.player.activities.DashboardActivity
import com.alletec.player.activities.DashboardNewActivity
import com.alletec.player.activities.DashboardNewSimpleActivity
import com.alletec.player.activities.DashboardThemeSelectionActivity
import com.alletec.player.activities.EpgActivity
import com.alletec.player.activities.FetchDataActivity
import com.alletec.player.activities.LoginActivity
import com.alletec.player.activities.LoginOptionActivity
import com.alletec.player.activities.NewTVLoginOptionActivity
import com.alletec.player.activities.PlayerActivity
import com.alletec.player.activities.PlaylistActivity
import com.alletec.player.activities.PurchaseActivity
import com.alletec.player.activities.PurpleLoginActivity
import com.alletec.player.activities.SeriesDetailActivity
import com.alletec.player.activities.SettingActivity
import com.alletec.player.activities.ShowChannelDetailActivity
import com.alletec.player.activities.ShowDetailActivity
import com.alletec.player.activities.SplashActivity
import com.alletec.player.activities.UserPlaylistActivity
import com.alletec.player.activities.VPNActivity
import com.alletec.player.models.FetchDataModel
import com.alletec.player.models.PlayerModel
import com.alletec.player.utils.KeyboardHelper
import me.drakeet.support.toast.ToastCompat
import java.io.Serializable

const val TAG = "ActivityExt"

/**
 * With clearAllActivities, CLEAR_TOP is added and finishAffinity runs after startActivity, so
 * every activity of this affinity below the new screen is finished. Without the flag, the caller
 * stays on the back stack.
 */
fun Activity.startNewTvLoginOption(clearAllActivities: Boolean = false) {
    val intent = Intent(this, NewTVLoginOptionActivity::class.java)
    if (clearAllActivities)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    startActivity(intent)
    if (clearAllActivities)
        finishAffinity()
}

fun Activity.startPlayer(
    whatFrom: String,
    channelModel: BaseModel?,
    playerModel: PlayerModel?,
    streamId: String,
    position: Int
) {
    val intent = Intent(this, PlayerActivity::class.java)
    intent.putExtra("whatfrom", whatFrom)
    // The channel model goes into the shared app data rather than the intent, and a null model is
    // stored as is.
    KeyboardHelper.getAppData().setBaseModel(channelModel)
    intent.putExtra("PLAYER_MODEL", playerModel)
    intent.putExtra("Stream_ids", streamId)
    // True only for the exact, case-sensitive string "whatfrom"; for example "movie" gives false.
    val isSeriesEpisode = whatFrom == "whatfrom"
    intent.putExtra("seriesseasons", isSeriesEpisode)
    intent.putExtra("position", position)
    startActivity(intent)
}

/**
 * isFromFirstPlaylist is written under the key "isValidateCode", not under a key named after the
 * parameter.
 */
fun Activity.startPlaylist(isFromSetting: Boolean, isFromFirstPlaylist: Boolean = false) {
    val intent = Intent(this, PlaylistActivity::class.java)
    intent.putExtra("isFromSetting", isFromSetting)
    intent.putExtra("isValidateCode", isFromFirstPlaylist)
    // CLEAR_TASK together with NEW_TASK empties the task before PlaylistActivity starts, so
    // nothing remains beneath it.
    intent.addFlags(
        Intent.FLAG_ACTIVITY_CLEAR_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_NEW_TASK
    )
    startActivity(intent)
}

/**
 * The block runs on the intent before it is started, so callers add their own extras or flags;
 * nothing is added by default.
 */
fun Activity.startPurchase(block: Intent.() -> Unit) {
    Intent(this, PurchaseActivity::class.java).apply {
        block()
        startActivity(this)
    }
}

/**
 * Unlike startNewTvLoginOption, the caller is not finished. CLEAR_TOP only removes activities
 * above an existing PurpleLoginActivity in the task.
 */
fun Activity.startPurpleLogin(clearAllActivities: Boolean, loginType: Int) {
    val intent = Intent(this, PurpleLoginActivity::class.java)
    if (clearAllActivities)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.putExtra("loginType", loginType)
    startActivity(intent)
}

fun Activity.startSeriesDetail(seriesId: String, baseModel: BaseModel) {
    val intent = Intent(this, SeriesDetailActivity::class.java)
    intent.putExtra("SERIES_ID", seriesId)
    KeyboardHelper.getAppData().setBaseModel(baseModel)
    startActivity(intent)
}

/**
 * isFrom is written only when it is above -1. With the default -1 the extra is absent and the
 * receiver falls back to its own default.
 */
fun Activity.startSettings(
    isFromDashboard: Boolean = false,
    isFrom: Int = -1
) {
    val intent = Intent(this, SettingActivity::class.java)
    if (isFrom > -1)
        intent.putExtra("isFrom", isFrom)
    intent.putExtra("isFromDashboard", isFromDashboard)
    startActivity(intent)
}

/**
 * If a SplashActivity is already in the task, everything above it is finished; otherwise a new one
 * is stacked on top.
 */
fun Activity.startSplash() {
    val intent = Intent(this, SplashActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    startActivity(intent)
}

/**
 * The task is reset only when isValidateCode is true; otherwise the splash opens on top of the
 * current stack.
 */
fun Activity.startSplashWithClearTask(isValidateCode: Boolean) {
    val intent = Intent(this, SplashActivity::class.java)
    if (isValidateCode) intent.addFlags(
        Intent.FLAG_ACTIVITY_CLEAR_TASK
                or Intent.FLAG_ACTIVITY_CLEAR_TOP
                or Intent.FLAG_ACTIVITY_NEW_TASK
    )
    startActivity(intent)
}

/**
 * Uses the same task-clearing flags as startPlaylist, so UserPlaylistActivity becomes the only
 * activity in its task.
 */
fun Activity.startUserPlaylist(isFromSetting: Boolean) {
    val intent = Intent(this, UserPlaylistActivity::class.java)
    intent.putExtra("isFromSetting", isFromSetting)
    intent.addFlags(
        Intent.FLAG_ACTIVITY_CLEAR_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_NEW_TASK
    )
    startActivity(intent)
}

fun Activity.startVpn(block: Intent.() -> Unit) {
    Intent(this, VPNActivity::class.java).apply {
        block()
        startActivity(this)
    }
}

/**
 * There is no catch here, so a device without a handler for ACTION_WIFI_SETTINGS makes
 * startActivity throw ActivityNotFoundException.
 */
fun Activity.openWifiSettings() {
    startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
}

/**
 * On API 33 and up this uses the typed overload. Below that, the untyped call plus a safe cast
 * returns null for a value of the wrong type instead of throwing. It is inline and reified so that
 * T::class.java is available.
 */
@Suppress("DEPRECATION")
inline fun <reified T : Parcelable> Intent.getParcelableExtraCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, T::class.java)
    } else {
        getParcelableExtra(key) as? T
    }

/**
 * Same version split as getParcelableExtraCompat, applied to a Bundle.
 */
@Suppress("DEPRECATION")
inline fun <reified T : Parcelable> Bundle.getParcelableCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, T::class.java)
    } else {
        getParcelable(key) as? T
    }


/**
 * Same version split, for Serializable extras; a mismatched type yields null on older versions.
 */
@Suppress("DEPRECATION")
inline fun <reified T : Serializable> Intent.getSerializableExtraCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(key, T::class.java)
    } else {
        getSerializableExtra(key) as? T
    }

/**
 * Bundle variant of the Serializable lookup, with the same null-on-mismatch behaviour below API
 * 33.
 */
@Suppress("DEPRECATION")
inline fun <reified T : Serializable> Bundle.getSerializableCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, T::class.java)
    } else {
        getSerializable(key) as? T
    }

fun Context.showDefaultToast() {
    showToastMessage(getString(R.string.default_toast_message))
}

/**
 * The resource id is resolved with getString, so an unknown id throws before any toast is built.
 */
fun Context.showToastFromResource(@StringRes resId: Int, length: Int = Toast.LENGTH_SHORT) {
    showToastMessage(getString(resId), length)
}

fun Context.showToastMessage(s: String, length: Int = Toast.LENGTH_SHORT) {
    // Android 7.1 needs the compat toast to avoid BadTokenException crashes
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
        ToastCompat.makeText(this, s, length).show()
    } else {
        Toast.makeText(this, s, length).show()
    }
}

/**
 * On M and later, this is true only when the app has exactly one task and that task holds one
 * activity; two tasks with one activity each gives false. Below M, it checks the most recent
 * running task, and an empty list gives false.
 */
fun Activity.isLastActivityInTask(): Boolean {
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val appTasks = activityManager.appTasks
        appTasks.size == 1 && appTasks[0].taskInfo.numActivities == 1
    } else {
        val tasks = activityManager.getRunningTasks(1)
        tasks.isNotEmpty() && tasks[0].numRunning == 1
    }
}

/**
 * Reads the current configuration's layout direction, so it follows the locale in effect for this
 * activity's resources.
 */
fun Activity.isRtl() = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

/**
 * Only a launch from the splash screen clears the task; other callers keep their back stack.
 */
fun Activity.startAddDeviceQRCode(isFromSplash: Boolean) {
    val intent = Intent(this, AddDeviceQRCodeActivity::class.java)
    if (isFromSplash) {
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK
        )
    }
    startActivity(intent)
}

/**
 * The playlist is passed as a Gson JSON string, and Gson turns a null model into the text "null".
 * The result comes back through the launcher's callback.
 */
fun Activity.startAddProfile(
    playlistModel: ConnectionInfoModel?,
    addProfileLauncher: ActivityResultLauncher<Intent>
) {
    val intent = Intent(this, AddProfileActivity::class.java)
    intent.putExtra("playlist_model", Gson().toJson(playlistModel))
    addProfileLauncher.launch(intent)
}

/**
 * streamType is put as an enum, which is Serializable. Only a non-null baseModel sets
 * isFromDashboard and replaces the shared model. With null, the extra is absent and the previously
 * stored model stays.
 */
fun Activity.startCatchupDetail(
    streamType: PSStreamType,
    baseModel: BaseModel? = null,
    streamPosition: Int = 0
) {
    val intent = Intent(this, CatchupDetailActivity::class.java)
    intent.putExtra("STREAM_TYPE", streamType)
    baseModel?.let {
        intent.putExtra("isFromDashboard", true)
        KeyboardHelper.getAppData().setBaseModel(it)
    }
    startActivity(intent)
}

fun Activity.startShowChannelDetail(streamType: PSStreamType, baseModel: BaseModel? = null) {
    val intent = Intent(this, ShowChannelDetailActivity::class.java)
    // The string template stores streamType's toString(). The receiver must therefore read this
    // extra as a String, unlike startCatchupDetail and startShowDetail, which put the enum itself.
    intent.putExtra("STREAM_TYPE", "$streamType")
    baseModel?.let {
        intent.putExtra("isFromDashboard", true)
        KeyboardHelper.getAppData().setBaseModel(it)
    }
    startActivity(intent)
}

/**
 * The playlist comes from the appData argument, not from KeyboardHelper.getAppData(), and
 * fromLogout is stored under "show_playlist_screen".
 */
fun Activity.startChooseProfile(appData: KeyboardHelper, fromLogout: Boolean = false) {
    startActivity(
        Intent(this, ChooseProfileActivity::class.java)
            .putExtra("playlist_model", Gson().toJson(appData.getPlaylistModel()))
            .putExtra("show_playlist_screen", fromLogout)
    )
}

/**
 * The stored dashboard type is compared case-insensitively, so "l2" opens DashboardNewActivity.
 * Any value other than L1, L2 or L4, such as "L3", opens DashboardActivity.
 */
@UnstableApi
fun Activity.startDashboard(isValidateCode: Boolean) {
    val intent = if (KeyboardHelper.getAppData().getDashboardType()
            .equals("L1", ignoreCase = true)
    ) {
        Intent(this, DashboardActivity::class.java)
    } else if (KeyboardHelper.getAppData().getDashboardType()
            .equals("L2", ignoreCase = true)
    ) {
        Intent(this, DashboardNewActivity::class.java)
    } else if (KeyboardHelper.getAppData().getDashboardType()
            .equals("L4", ignoreCase = true)
    ) {
        Intent(this, DashboardNewSimpleActivity::class.java)
    } else {
        // The fallback is saved back as "L1", so later calls match the first branch directly.
        KeyboardHelper.getAppData().setDashboardType("L1")
        Intent(this, DashboardActivity::class.java)
    }
    if (isValidateCode)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    startActivity(intent)
}

/**
 * The block defaults to empty, so it can be called without arguments to open the screen with no
 * extras.
 */
fun Activity.startDashboardThemeSelection(block: Intent.() -> Unit = {}) {
    Intent(this, DashboardThemeSelectionActivity::class.java).apply {
        block()
        startActivity(this)
    }
}

fun Activity.startShowDetail(streamType: PSStreamType, baseModel: BaseModel? = null) {
    val intent = Intent(this, ShowDetailActivity::class.java)
    intent.putExtra("STREAM_TYPE", streamType)
    baseModel?.let {
        intent.putExtra("isFromDashboard", true)
        KeyboardHelper.getAppData().setBaseModel(it)
    }
    startActivity(intent)
}

fun Activity.startEpg(baseModel: BaseModel? = null) {
    val intent = Intent(this, EpgActivity::class.java)
    baseModel?.let {
        intent.putExtra("isFromDashboard", true)
        KeyboardHelper.getAppData().setBaseModel(it)
    }
    startActivity(intent)
}

/**
 * The intent is bound to one package. If that app is missing or cannot play the URI, startActivity
 * throws, and the toast shows the error text, two spaces and the exception message, which is
 * "null" when the message is absent.
 */
fun Activity.playVideoExternal(packageName: String, url: String) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.setPackage(packageName)
    intent.setDataAndType(Uri.parse(url), "video/*")
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    try {
        startActivity(intent)
    } catch (e: Exception) {
        showToastMessage(getString(R.string.external_player_error) + "  " + e.message)
    }
}

fun Activity.startFetchData(
    fetchDataModel: FetchDataModel,
    isValidateCode: Boolean,
    fetchDataActivity: ActivityResultLauncher<Intent>? = null
) {
    val intent = Intent(this, FetchDataActivity::class.java)
    if (isValidateCode)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.putExtra("FETCH_DATA_MODEL", fetchDataModel)
    // launch returns Unit, so the elvis branch runs only when no launcher was passed, and the
    // intent is never started twice.
    fetchDataActivity?.launch(intent) ?: startActivity(intent)
}

/**
 * openFrom is written as a String under "isFrom", whereas startSettings writes an Int under the
 * same key.
 */
fun Activity.startLogin(
    isFromPlaylist: Boolean = false,
    isValidateCode: Boolean = false,
    loginType: Int = 0,
    openFrom: String = "",
    loginLauncher: ActivityResultLauncher<Intent>? = null
) {
    val intent = Intent(this, LoginActivity::class.java)
    if (isValidateCode)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.putExtra("isFromPlaylist", isFromPlaylist)
    intent.putExtra("loginType", loginType)
    intent.putExtra("isFrom", openFrom)
    loginLauncher?.launch(intent) ?: startActivity(intent)
}

/**
 * Matches startLogin without a launcher and also adds the playlist as JSON; a null playlistModel
 * is sent as "null".
 */
fun Activity.startLoginWithPlaylist(
    isFromPlaylist: Boolean,
    isValidateCode: Boolean = false,
    loginType: Int = 0,
    openFrom: String = "",
    playlistModel: ConnectionInfoModel? = null
) {
    val intent = Intent(this, LoginActivity::class.java)
    if (isValidateCode)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.putExtra("isFromPlaylist", isFromPlaylist)
    intent.putExtra("loginType", loginType)
    intent.putExtra("isFrom", openFrom)
    intent.putExtra("playlist_model", Gson().toJson(playlistModel))
    startActivity(intent)
}

/**
 * CLEAR_TOP is added only when isValidateCode is true; isFromPlaylist is always written.
 */
fun Activity.startLoginOption(
    isFromPlaylist: Boolean = false,
    isValidateCode: Boolean = false
) {
    val intent = Intent(this, LoginOptionActivity::class.java)
    if (isValidateCode)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.putExtra("isFromPlaylist", isFromPlaylist)
    startActivity(intent)
}
