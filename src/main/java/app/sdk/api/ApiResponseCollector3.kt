/*
 * Turns one Retrofit response into SdkCallback3 calls. On a success body it reads the JSON
 * "inserted" and "duplicates" arrays with Gson, joins them and reports the list. On an error body
 * it reports the mapped error. When both are null, ErrorReporter handles the report.
 */
package app.sdk.api

import app.sdk.callback.SdkCallback3
import app.sdk.login.ApiErrorUtils
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkexception.CustomException
import com.dorvobex.purplesdk.sdkmodels.DataFavouriteModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import okhttp3.ResponseBody
import retrofit2.Response

class ApiResponseCollector3(
    scope: CoroutineScope,
    private val listener: SdkCallback3
) : FlowCollector<Response<ResponseBody>> {
    override suspend fun emit(value: Response<ResponseBody>) {
        if (value.body() != null) {
            // use closes the body after reading, and string() can only be read once.
            value.body()?.use { body ->
                val responseText = body.string()
                try {
                    val jsonResponse = JSONObject(responseText)
                    // optJSONArray returns null for a missing key, so that list stays empty.
                    val insertedArray = jsonResponse.optJSONArray("inserted")
                    val duplicatesArray = jsonResponse.optJSONArray("duplicates")
                    var inserted: List<DataFavouriteModel> = emptyList()
                    var duplicates: List<DataFavouriteModel> = emptyList()

                    if (insertedArray != null) {
                        inserted = Gson().fromJson(insertedArray.toString(), Array<DataFavouriteModel>::class.java).toList()
                    }
                    if (duplicatesArray != null) {
                        duplicates = Gson().fromJson(duplicatesArray.toString(), Array<DataFavouriteModel>::class.java).toList()
                    }

                    // Inserted items come first: two inserted and one duplicate give a three-item
                    // list.
                    listener.onSdkResponse(inserted+duplicates)
                } catch (e: Exception) {
                    // Any parse or Gson failure ends here, not the inserted and duplicates
                    // handling.
                    listener.onSdkError(CustomException("Invalid JSON response"))
                }
            }
        } else if (value.errorBody() != null) {
            value.errorBody()?.use { errorBody ->
                listener.onSdkError(ApiErrorUtils.ErrorMapper.map(errorBody))
            }
        } else {
            ErrorReporter.reportError("Null response from API", listener)
        }
    }
}
