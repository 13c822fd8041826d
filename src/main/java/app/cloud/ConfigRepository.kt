/*
 * Holds the session state, which is read once from PSPrefs when an instance is built, and supplies
 * device facts that requests send: the MAC address, the network kind and the device type. Of the
 * shown members, only saveConnectionInfo writes back to PSPrefs. Assigning config or profile
 * changes only this instance. checkDeviceCode builds its Retrofit call from the current config's
 * verifyDevice URL each time it is invoked, so a config change applies to later checks.
 */
package app.cloud

import android.annotation.SuppressLint
import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel
import com.dorvobex.purplesdk.sdknums.DeviceType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdkpref.PSPrefs
import app.remote.SearchService
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.koin.java.KoinJavaComponent
import retrofit2.Call
import java.net.NetworkInterface

/**
 * The SDK's session state: the vendor config, the current connection (playlist) and the active
 * profile, each starting from what PSPrefs kept from the last run.
 */
class ConfigRepository {
    /**
     * Read from PSPrefs once at construction; a later assignment is not saved back.
     */
    var config: ConfigModel = PSPrefs.configs
    /**
     * A missing saved connection becomes an empty ConnectionInfoModel, so connection is never
     * null.
     */
    var connection: ConnectionInfoModel = PSPrefs.connectionModel ?: ConnectionInfoModel()
    /**
     * Null when PSPrefs holds no active profile.
     */
    var profile: UserProfileModel? = PSPrefs.activateProfile

    /**
     * Returns this same instance, so callers that use it share the session state above.
     */
    val deviceCodeRepository get() = this

    /** The login server's check of a device code against this device's MAC. */
    val checkDeviceCode: (String, String) -> Call<ResponseBody> = { code, mac ->
        val text = "text/plain".toMediaTypeOrNull()
        KoinJavaComponent.get<SearchService>(SearchService::class.java).submitDeviceAuth(
            "${config.urls.verifyDevice.substringBefore("/api/")}/api/CheckDeviceCode", code.toRequestBody(text), mac.toRequestBody(text)
        )
    }

    /**
     * True only when the current connection's login type is CODELOGIN.
     */
    fun isCodeLogin() = connection.loginType == PSLoginType.CODELOGIN

    /**
     * Sets the in-memory connection and the stored one together, so the next run starts from this
     * model.
     */
    fun saveConnectionInfo(model: ConnectionInfoModel) {
        connection = model
        PSPrefs.connectionModel = model
    }

    /** The MAC of the first hardware interface, else one made from the Android id. */
    @SuppressLint("HardwareIds")
    fun getMacAddress(): String {
        // Any exception while listing interfaces, having no eth0 or wlan0, or a null hardware
        // address all give null here and lead to the Android-id fallback.
        val mac = runCatching {
            NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
                .firstOrNull { it.name == "eth0" || it.name == "wlan0" }?.hardwareAddress
        }.getOrNull()
        // Each byte becomes two uppercase hex digits joined by colons; for example, bytes 0x0A and
        // 0x1B give "0A:1B". An empty array falls through to the fallback.
        if (mac != null && mac.isNotEmpty()) return mac.joinToString(":") { "%02X".format(it) }
        // A null Android id becomes "0".
        val id = Settings.Secure.getString(PurpleSDK.sdkContext?.contentResolver, Settings.Secure.ANDROID_ID) ?: "0"
        // The id is left-padded to 12 characters, cut to its last 12, uppercased and split into
        // six pairs; for example, "abc123" gives "000000abc123" and then "00:00:00:AB:C1:23". A
        // longer id keeps only its last 12 characters.
        return id.padStart(12, '0').takeLast(12).uppercase().chunked(2).joinToString(":")
    }

    /**
     * Only an active network with Ethernet transport gives "ethernet". A null context, a missing
     * ConnectivityManager, no active network or any other transport, cellular included, gives
     * "wifi".
     */
    fun getMacType(context: Context?): String {
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val caps = cm?.getNetworkCapabilities(cm.activeNetwork)
        return if (caps?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true) "ethernet" else "wifi"
    }

    /**
     * Returns TV only in television UI mode; a null sdkContext or any other mode gives MOBILE.
     */
    fun getDeviceType(): String {
        val ui = PurpleSDK.sdkContext?.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
        return if (ui?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) DeviceType.TV.name else DeviceType.MOBILE.name
    }
}
