package app.settings

import android.content.Context

/**
 * Values kept across runs in the app's preferences; iUniqueKey holds the last VAST ad response.
 */
class UserProfileStore(context: Context) {
    private val prefs = context.getSharedPreferences("user_profile_store", Context.MODE_PRIVATE)

    var iUniqueKey: String?
        get() = prefs.getString("iUniqueKey", null)
        set(value) = prefs.edit().putString("iUniqueKey", value).apply()
}
