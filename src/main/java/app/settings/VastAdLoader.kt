/*
 * Downloads a VAST ad response from the given url through MyAsyncClass, passing 11011 and the
 * callback held here. On success the callback parses the body with Gson into a VastAdResponse and
 * stores it, serialized back to JSON, in UserProfileStore's iUniqueKey, while the other callback
 * events do nothing. The companion builds a user-agent string from the app name, the Android SDK
 * level and a capitalized device name.
 */
package app.settings

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.text.TextUtils
import com.gms.ads.vsdk.adsModel.VastAdResponse
import com.gms.ads.vsdk.network.MyAsyncClass
import com.google.gson.Gson
import java.io.InputStream
import java.util.HashMap
import com.gms.ads.vsdk.network.VastAdCallback
import okhttp3.RequestBody

class VastAdLoader(private val mContext: Context, private val url: String?) {
    /**
     * It is assigned only after a successful parse in onSuccess, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var vastAdResponse: VastAdResponse

    var callback: VastAdCallback = object :VastAdCallback{
        override fun onPreExecute() {
        }

        override fun getHeaders(): HashMap<String, String>? {
            return null
        }

        override fun getRequestBody(): RequestBody? {
            return null
        }

        override fun onSuccess(result: String?) {
            if (result != null) {
                try {
                    // Parse the response and cache it as JSON
                    vastAdResponse = Gson().fromJson(result, VastAdResponse::class.java)
                    // Parsing and then serializing again drops any JSON fields that VastAdResponse
                    // does not declare, since Gson ignores unknown fields.
                    UserProfileStore(mContext).iUniqueKey = Gson().toJson(vastAdResponse)
                } catch (e: Exception) {
                    // A malformed body ends here, so nothing is stored and any value saved earlier
                    // stays in place.
                    e.printStackTrace()
                }
            }
        }

        override fun onCancelled() {
        }

        override fun onError(err: String?, httpCode: Int) {
        }

        override fun onStreamSuccess(result: InputStream?) {
        }
    }
    fun fetchVastAd(){
        // A null, empty or whitespace-only url sends no request at all.
        if (!url.isNullOrBlank()) {
            MyAsyncClass(mContext, 11011, url, null, callback).execute()
        }
    }

    companion object {
        private const val TAG = "VastAds"
        @JvmStatic
        fun getUserAgent(appName:String,appPkgName:String): String{
            // For appName "Player", SDK 30 and device "Google Pixel 5" this gives "Player/1.0(
            // build: 1Android SDK 30) okhttp/4.9.1 Google Pixel 5".
            return appName +
                    "/1.0(" +
                    " build: 1Android SDK " + Build.VERSION.SDK_INT + ")"  +
                    " okhttp/4.9.1 " + getDeviceName()
        }
        private fun getDeviceName(): String {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            // The check is case-sensitive: manufacturer "Google" with model "Google Pixel" gives
            // "Google Pixel", while model "Pixel 5" gives "Google Pixel 5", and the model is not
            // capitalized in that branch.
            return if (model.contains(manufacturer)) {
                capitalize(model)
            } else capitalize(manufacturer).toString() + " " + model
        }
        private fun getAppName(context: Context): String {
            val applicationInfo: ApplicationInfo = context.applicationInfo
            val stringId = applicationInfo.labelRes
            // A labelRes of 0 means the label was not given as a string resource, so the literal
            // label is used instead.
            return if (stringId == 0) applicationInfo.nonLocalizedLabel.toString() else context.getString(
                stringId
            )
        }

        // Upper-cases the first letter of every whitespace-separated word.
        private fun capitalize(s: String): String {
            if (TextUtils.isEmpty(s)) {
                return s
            }
            val arr = s.toCharArray()
            var capitalizeNext = true
            val phrase = StringBuilder()
            for (c in arr) {
                // Only letters use up the pending capital, so "9pro max" becomes "9Pro Max", and
                // later letters in a word keep their case.
                if (capitalizeNext && Character.isLetter(c)) {
                    phrase.append(Character.toUpperCase(c))
                    capitalizeNext = false
                    continue
                } else if (Character.isWhitespace(c)) {
                    capitalizeNext = true
                }
                phrase.append(c)
            }
            return phrase.toString()
        }
    }
}
