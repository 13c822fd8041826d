package app.connection

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdknums.PSLoginType
import app.sdk.login.JsonStreamCounter
import org.json.JSONArray
import org.json.JSONObject

// Parses the "data" array of a response, stores the parsed streams and reports
// the outcome to the callback on the main thread.
class ParseDataJob(
    private val jsonString: String,
    private val loginType: PSLoginType,
    private val preCategoryId: String,
    private val psData: AppSessionManager,
    private val callback: (Any) -> Unit,
) {

    suspend fun run() {
        try {
            val mainObject = JSONObject(jsonString)
            // optJSONArray gives null when "data" is absent or not an array, which leads to the
            // zero notifier.
            val mainArray: JSONArray? = mainObject.optJSONArray("data")

            if (mainArray != null) {
                val parsedList = JsonStreamCounter.parseStreams(
                    mainArray, loginType, preCategoryId
                )

                // Insert into database
                psData.database.streamDao().insertStreams(
                    parsedList,
                    preCategoryId
                )

                // Return success on Main thread
                launchOnMain { ListSizeReporter(parsedList, callback).run() }
            } else {
                // No "data" array in the response
                launchOnMain { ZeroMainNotifier(callback).run() }
            }
        } catch (e: Exception) {
            // This covers malformed JSON as well as parse or insert failures. Because the insert
            // runs before the success callback, a failed insert never reports a list size.
            launchOnMain { SessionResultCollector(callback).run() }
        }
    }
}
