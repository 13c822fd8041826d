/*
 * Wraps the ProfileService Retrofit calls for media login, profiles, favourites, history, AI
 * search and subtitles. Every public method except downloadSubtitle builds a request lambda and
 * ends in call, either directly or through text, parsed or parsedList. call launches on the shared
 * IO scope, executes the request, and hands a successful body to a per-method handler or an error
 * to the callback. Results therefore arrive asynchronously on an IO thread, and those methods
 * return the launched Job. downloadSubtitle instead blocks and returns a path.
 */
package app.sdk.api

import com.dorvobex.purplesdk.sdkmodels.cloudsync.mediamanagement.MediaFavouriteModel
import com.dorvobex.purplesdk.sdkmodels.HistoryAPIResponseModel
import com.dorvobex.purplesdk.sdkmodels.DataFavouriteModel
import com.dorvobex.purplesdk.sdkmapper.toAccessUserProfileModel
import android.content.Context
import android.net.Uri
import app.cloud.ProfileRequestParams
import app.remote.ProfileService
import app.sdk.login.ErrorMapper
import com.dorvobex.purplesdk.sdkexception.UnknownException
import com.dorvobex.purplesdk.sdkmapper.toUserProfileModel
import com.dorvobex.purplesdk.sdkmodels.OpenSubtitleItem
import com.dorvobex.purplesdk.sdkmodels.UpdateFavInfoModel
import com.dorvobex.purplesdk.sdkmodels.UpdateHistory
import com.dorvobex.purplesdk.sdkmodels.cloudsync.mediamanagement.BulkFavouriteRequest
import com.dorvobex.purplesdk.sdknums.PSContentType
import com.dorvobex.purplesdk.sdknums.PurpleAISearchType
import com.dorvobex.purplesdk.sdkpref.PSPrefs
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import java.io.File

class ApiRepository(psApiInterface: ProfileService) {
     /**
      * SupervisorJob means one failed child coroutine does not cancel the scope or the other
      * requests running in it.
      */
     val scope= CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Exposed so helper classes can issue calls directly, as AllProfilesFetcher and RawRequestFlow
     * do.
     */
    val apiInterface: ProfileService=psApiInterface

    // The media server's requests; each answer body reaches the callback as text unless noted.
    fun login(baseUrl: String, userName: String, password: String, callback: SdkCallback) =
        submitAction(ErrorMapper.mediaLoginUrl(baseUrl), mapOf("username" to userName, "password" to password), callback)

    /** A media login's answer also stores its token for the media requests that follow. */
    fun submitAction(url: String, params: Map<String, String>, callback: SdkCallback) = call(callback, { apiInterface.submitProfile(url, params) }) { raw ->
        val body = raw.string()
        // The body text is kept in a variable because a ResponseBody can be read only once.
        // runCatching covers a body that is not JSON. optString yields empty text for a missing
        // token, so e.g. {"data":{"token":"abc"}} saves abc, while {"data":{}} saves nothing.
        runCatching { JSONObject(body).optJSONObject("data")?.optString("token") }.getOrNull()?.takeIf { it.isNotEmpty() }
            ?.let { PSPrefs.savePurpleMediaAccessToken(it) }
        // The full text goes to the callback whether or not a token was saved.
        callback.onSdkResponse(body)
    }

    /**
     * Same username and password form as login, but sent through fetchData, so the reply is only
     * passed on and no token is stored.
     */
    fun register(baseUrl: String, userName: String, password: String, callback: SdkCallback) =
        fetchData(ErrorMapper.mediaRegisterUrl(baseUrl), mapOf("username" to userName, "password" to password), callback)
    fun fetchData(url: String, params: Map<String, String>, callback: SdkCallback) = text(callback) { apiInterface.sendProfile(url, params) }

    /** The user's profiles, as UserProfileModels. */
    fun getResponse(url: String, callback: SdkCallback) = call(callback, { apiInterface.getAllProfiles(url) }) { byKey ->
        callback.onSdkResponse(byKey.values.flatten().map { it.toUserProfileModel() })
    }
    /**
     * The avatar result goes to the callback as the object the call yields, not as text.
     */
    fun getMinimalResponse(url: String, callback: SdkCallback) = call(callback, { apiInterface.getAvatarList(url) }) { callback.onSdkResponse(it) }
    fun getProfileByProfileId(baseUrl: String, profileId: String?, callback: SdkCallback) =
        text(callback) { apiInterface.getProfile(ErrorMapper.buildProfileUrl(baseUrl, profileId)) }

    /** The created profile reaches the callback as a UserProfileModel. */
    fun createProfile(baseUrl: String, params: ProfileRequestParams, callback: SdkCallback) = call(callback, {
        // Each pair is itself non-null, so listOfNotNull keeps all six. The filter then drops
        // pairs whose value is null before associate, e.g. a profile with no pin or parental pin
        // sends four fields.
        apiInterface.createProfile(ErrorMapper.buildProfileUrl(baseUrl), listOfNotNull("playlist_id" to params.playlistId, "profile_name" to params.profileName,
            "pin" to params.pin, "profile_image" to params.profileImage, "parental_pin" to params.parentalPin, "deviceId" to params.deviceId)
            .filter { it.second != null }.associate { it.first to it.second!! })
    }) { body ->
        val profile = org.json.JSONObject(body.string()).optJSONObject("data")?.toString()
        // The answer's data object is parsed as a ProfileModel (an empty object when data is
        // missing), then wrapped and mapped. The model's own profileId is copied into _id, or
        // empty text when it is null.
        callback.onSdkResponse(run {
            com.dorvobex.purplesdk.sdkmodels.AccessProfileModel(
                com.google.gson.Gson().fromJson(profile ?: "{}", com.dorvobex.purplesdk.sdkmodels.cloudsync.mediamanagement.ProfileModel::class.java)
            ).toAccessUserProfileModel().apply { _id = profileId.orEmpty() }
        })
    }
    fun createDefaultProfile(baseUrl: String, playlistId: String, deviceId: String?, callback: SdkCallback) = text(callback) {
        // The name is always Default. deviceId is added only when it is not null, e.g. a null
        // deviceId sends just playlist_id and profile_name.
        apiInterface.createProfile(ErrorMapper.buildProfileUrl(baseUrl), mapOf("playlist_id" to playlistId, "profile_name" to "Default") + (deviceId?.let { mapOf("deviceId" to it) } ?: emptyMap()))
    }
    /**
     * Here and in the profile methods below, a null profileId becomes empty text in the URL or
     * form.
     */
    fun renameProfile(baseUrl: String, profileId: String?, profileName: String, callback: SdkCallback) =
        text(callback) { apiInterface.postProfileData(ErrorMapper.buildRenameProfileUrl(baseUrl), mapOf("profile_id" to profileId.orEmpty(), "profile_name" to profileName)) }
    fun changeProfileImage(baseUrl: String, profileId: String?, image: String, callback: SdkCallback) =
        text(callback) { apiInterface.updateProfile(ErrorMapper.buildImageUrl(baseUrl, profileId.orEmpty()), mapOf("new_profile_image" to image)) }
    fun changeProfilePin(baseUrl: String, profileId: String?, pin: String, callback: SdkCallback) =
        text(callback) { apiInterface.updateProfile(ErrorMapper.buildPinUrl(baseUrl, profileId.orEmpty()), mapOf("new_pin" to pin)) }
    fun changeProfileParentalPin(baseUrl: String, profileId: String?, pin: String, callback: SdkCallback) =
        text(callback) { apiInterface.updateProfile(ErrorMapper.buildParentalPinUrl(baseUrl, profileId.orEmpty()), mapOf("new_parental_pin" to pin)) }
    /**
     * A null pin is sent as an empty pin field.
     */
    fun accessProfile(baseUrl: String, profileId: String?, pin: String?, callback: SdkCallback) =
        accessProfile(ErrorMapper.accessProfileUrl(baseUrl, profileId.orEmpty()), mapOf("pin" to pin.orEmpty()), callback)
    fun accessProfile(url: String, params: Map<String, String>, callback: SdkCallback) = text(callback) { apiInterface.postProfileData(url, params) }
    fun deleteProfile(baseUrl: String, profileId: String?, callback: SdkCallback) =
        text(callback) { apiInterface.deleteProfile(ErrorMapper.deleteProfileUrl(baseUrl, profileId.orEmpty())) }

    /**
     * Raw-parameter variant that returns text; the overload below builds content_type, content_id
     * and content_url itself and parses the stored record.
     */
    fun addFavourite(url: String, params: Map<String, String>, callback: SdkCallback) = text(callback) { apiInterface.saveProfile(url, params) }
    /** The stored favourite reaches the callback as a DataFavouriteModel. */
    fun addFavourite(url: String, contentType: PSContentType, contentId: String, contentUrl: String, callback: SdkCallback) =
        parsed<DataFavouriteModel>(callback) { apiInterface.saveProfile(url, mapOf("content_type" to contentType.type, "content_id" to contentId, "content_url" to contentUrl)) }
    /**
     * The content id is appended as the last path segment, e.g. url/42.
     */
    fun deleteFavourite(url: String, contentType: PSContentType, contentId: String, isFavourite: Boolean, callback: SdkCallback) =
        text(callback) { apiInterface.deleteProfileData("$url/$contentId") }
    /** The profile's favourites reach the callback as a List<MediaFavouriteModel>. */
    fun fetchAllFavourites(url: String, callback: SdkCallback) = parsedList<MediaFavouriteModel>(callback) { apiInterface.getProfileList(url) }
    /** The raw text of a GET (used for the parental-control rules). */
    fun fetchText(url: String, callback: SdkCallback) = text(callback) { apiInterface.getProfileList(url) }
    fun executeBulkFav(url: String, request: BulkFavouriteRequest, callback: SdkCallback) = text(callback) { apiInterface.updateFavourites(url, request) }
    /**
     * All favourites travel as one form field holding their Gson JSON text.
     */
    fun addBulkFavourite(url: String, model: UpdateFavInfoModel, callback: SdkCallback) =
        text(callback) { apiInterface.saveProfileData(url, hashMapOf("favorites" to Gson().toJson(model.favorites))) }
    /**
     * The ids are joined with commas inside a JSON body, e.g. ids a and b give
     * {"favorite_ids":"a,b"}. A null media type means the body carries no Content-Type.
     */
    fun deleteBulkFavourite(url: String, model: UpdateFavInfoModel, callback: SdkCallback) =
        text(callback) { apiInterface.deleteProfileBody(url, okhttp3.RequestBody.create(null, Gson().toJson(mapOf("favorite_ids" to model.deleteFavouriteIds.joinToString(","))))) }
    fun executeFavoriteRequest(url: String, params: HashMap<String, Any>, callback: SdkCallback) = text(callback) { apiInterface.submitProfileJson(url, params) }

    /** The stored entry reaches the callback as a HistoryAPIResponseModel. */
    fun addHistory(url: String, history: UpdateHistory, callback: SdkCallback) = parsed<HistoryAPIResponseModel>(callback) {
        // Missing optional values are sent as empty strings, or as 0 for progress and
        // lastwatch_time. The cast types the mixed-value map as HashMap<String, Any>.
        apiInterface.createProfileWithData(url, hashMapOf("content_type" to history.contentType.type, "content_id" to history.contentId.orEmpty(),
            "content_url" to history.contentUrl, "skiptime" to history.skipTime.orEmpty(), "progress" to (history.progress ?: 0),
            "season" to history.season.orEmpty(), "episode" to history.episode.orEmpty(), "lastwatch_time" to (history.lastWatchTime ?: 0),
            "content_image_url" to history.contentImageUrl.orEmpty()) as HashMap<String, Any>)
    }
    /** The profile's history reaches the callback as a List<HistoryAPIResponseModel>. */
    fun fetchAllHistory(url: String, callback: SdkCallback) = parsedList<HistoryAPIResponseModel>(callback) { apiInterface.getProfileInfo(url) }
    /**
     * The history id is appended as the last path segment of the URL.
     */
    fun deleteHistory(url: String, historyUid: String, callback: SdkCallback) = text(callback) { apiInterface.removeProfile("$url/$historyUid") }

    /**
     * A null type sends an empty search field; the model field is always the same fixed value.
     */
    fun askPurpleAi(url: String, query: String, type: PurpleAISearchType?, callback: SdkCallback) =
        text(callback) { apiInterface.createProfileWithData(url, hashMapOf("text" to query, "model" to "GPT4", "search" to (type?.name ?: ""))) }
    fun fetchAiSearchContent(url: String, query: String, callback: SdkCallback) = text(callback) { apiInterface.getProfileSummary(ErrorMapper.buildAiSearchUrl(url, query)) }

    /**
     * The body must be a top-level JSON array of subtitle items; it reaches the callback as a
     * List<OpenSubtitleItem>.
     */
    fun getSubtitles(url: String, callback: SdkCallback) = call(callback, { apiInterface.getProfileStatus(url) }) { body ->
        callback.onSdkResponse(Gson().fromJson(body.string(), Array<OpenSubtitleItem>::class.java).toList())
    }

    /** Downloads a subtitle file to the destination; its path, or null when the download failed. */
    fun downloadSubtitle(context: Context?, item: OpenSubtitleItem, streamId: String, destination: Uri): String? = runCatching {
        // Unlike the other methods this executes on the caller's thread. Any exception, including
        // a destination Uri without a path, turns the result into null through runCatching.
        val response = apiInterface.getProfileHeaders(item.subDownloadLink.orEmpty()).execute()
        val file = File(destination.path!!)
        // Streams the body straight into the file, closing both streams afterwards.
        response.body()?.byteStream()?.use { input -> file.outputStream().use { input.copyTo(it) } }
        file.absolutePath
    }.getOrNull()

    /**
     * Passes the whole body on as a String, whatever its JSON shape.
     */
    private fun text(callback: SdkCallback, request: () -> Call<ResponseBody>) = call(callback, request) { callback.onSdkResponse(it.string()) }

    /** The answer's "data" (or the whole answer when it is a list) as JSON text. */
    private fun dataOf(body: ResponseBody): String = body.string().trim().let { text ->
        if (text.startsWith("[")) text else org.json.JSONObject(text).opt("data")?.toString() ?: "null"
    }

    /**
     * reified lets T::class.java name the runtime class. Gson parses dataOf's text, so
     * {"data":{...}} yields the inner object, and an answer without data gives the text null,
     * which Gson turns into a null T.
     */
    private inline fun <reified T> parsed(callback: SdkCallback, noinline request: () -> Call<ResponseBody>) =
        call(callback, request) { callback.onSdkResponse(Gson().fromJson(dataOf(it), T::class.java)) }

    /**
     * getParameterized builds the List<T> type at runtime, which erased generics cannot supply on
     * their own.
     */
    private inline fun <reified T> parsedList(callback: SdkCallback, noinline request: () -> Call<ResponseBody>) =
        call(callback, request) { body ->
            val type = com.google.gson.reflect.TypeToken.getParameterized(List::class.java, T::class.java).type
            // A null parse result, as from a missing data field, becomes an empty list.
            callback.onSdkResponse(Gson().fromJson<List<T>>(dataOf(body), type) ?: emptyList<T>())
        }

    /** Runs the call on IO; a 2xx body goes to onBody, an error status or a failed call to the callback. */
    private fun <T> call(callback: SdkCallback, request: () -> Call<T>, onBody: (T) -> Unit) = scope.launch {
        // Runs inside the launched coroutine, so every callback method is invoked on an IO thread.
        try {
            // request() is called here, so both building and executing the call happen off the
            // caller's thread.
            val response = request().execute()
            val body = response.body()
            // A 2xx with a null body (e.g. 204) counts as an error. The error body is mapped when
            // present, otherwise an UnknownException is sent.
            if (response.isSuccessful && body != null) onBody(body)
            else callback.onSdkError(response.errorBody()?.let { ErrorMapper.map(it) } ?: UnknownException())
        } catch (e: Exception) {
            // onBody runs inside the try, so parsing failures and exceptions thrown by the
            // callback's onSdkResponse also end up in onSdkError.
            callback.onSdkError(e)
        }
    }
}
