package app.sdk.login

import app.cloud.RemoteConfigurations
import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.json.JSONObject

/** Reads the vendor config and a code-mode login answer into the ConfigModel. */
object LoginService {
    private val gson = Gson()

    fun parseConfig(json: JSONObject, configurations: RemoteConfigurations): ConfigModel =
        gson.fromJson(json.toString(), ConfigModel::class.java)

    /** The main config's keys laid over the first-stage config. */
    fun parseConfigWithBase(json: JSONObject, base: ConfigModel, configurations: RemoteConfigurations): ConfigModel {
        val merged = gson.toJsonTree(base).asJsonObject
        JsonParser.parseString(json.toString()).asJsonObject.entrySet().forEach { merged.add(it.key, it.value) }
        return gson.fromJson(merged, ConfigModel::class.java)
    }

    /**
     * A code-mode login answer: its config keys go into the config, and its account (user_info)
     * marks the config expired when its status is not Active or its exp_date (seconds) has passed.
     */
    fun login(json: JSONObject, config: ConfigModel, configurations: RemoteConfigurations) {
        val merged = parseConfigWithBase(json, config, configurations)
        config.app_mode = merged.app_mode
        config.app_mode_universal = merged.app_mode_universal
        val user = json.optJSONObject("user_info")
        val expiry = user?.optString("exp_date")?.toLongOrNull()
        config.isExpired = user != null && (!user.optString("status", "Active").equals("Active", true) ||
            (expiry != null && expiry * 1000 < System.currentTimeMillis()))
    }
}
