/*
 * Declares Retrofit profile, favourite and avatar calls, each aimed at a caller-built URL given
 * through @Url. Most return a raw ResponseBody that the consumer parses and closes. A few return
 * typed models that the configured converter decodes. The bodies come in three kinds: Map<String,
 * String> for flat fields, HashMap<String, Object> for nested values, and a prebuilt okhttp
 * RequestBody sent unchanged. Nothing goes out until the returned Call is executed or enqueued.
 */
package app.remote;

import com.dorvobex.purplesdk.sdkmodels.AvatarListModel;
import com.dorvobex.purplesdk.sdkmodels.cloudsync.mediamanagement.AllProfilesModel;
import com.dorvobex.purplesdk.sdkmodels.cloudsync.mediamanagement.BulkFavouriteRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface ProfileService {

    // Favourites
    @POST
    @NotNull
    Call<ResponseBody> updateFavourites(@Url @NotNull String endPoint, @Body @NotNull BulkFavouriteRequest requestBody);

    /**
     * The converter decodes the response straight into a map from a key to a list of
     * AllProfilesModel. A body of a different shape fails in conversion, not in the caller.
     */
    @GET
    @NotNull
    Call<Map<String, List<AllProfilesModel>>> getAllProfiles(@Url @NotNull String url);

    @DELETE
    @NotNull
    Call<ResponseBody> deleteProfile(@Url @NotNull String url);

    @GET
    @NotNull
    Call<ResponseBody> getProfile(@Url @NotNull String url);

    /**
     * Both fixed header lines are added, exactly as written, to every request made through this
     * method.
     */
    @GET
    @Headers({
            "Access-Control-Allow-Headers: X-User-Agent",
            "X-User-Agent: TemporaryUserAgent"
    })
    @NotNull
    Call<ResponseBody> getProfileHeaders(@Url @NotNull String endPoint);

    @DELETE
    @NotNull
    Call<ResponseBody> removeProfile(@Url @NotNull String finalUrl);

    @GET
    @NotNull
    Call<ResponseBody> getProfileList(@Url @NotNull String url);

    @POST
    @NotNull
    Call<ResponseBody> createProfile(@Url @NotNull String url, @Body @NotNull Map<String, String> profileData);

    @POST
    @NotNull
    Call<ResponseBody> saveProfile(@Url @NotNull String url, @Body @NotNull Map<String, String> profileData);

    @POST
    @NotNull
    Call<ResponseBody> addProfile(@Url @NotNull String url, @Body @NotNull Map<String, String> profileData);

    @DELETE
    @NotNull
    Call<ResponseBody> deleteProfileData(@Url @NotNull String finalUrl);

    @GET
    @NotNull
    Call<ResponseBody> getProfileStatus(@Url @NotNull String url);

    /**
     * This call is typed: a successful response arrives already converted to AvatarListModel.
     */
    @GET
    @NotNull
    Call<AvatarListModel> getAvatarList(@Url @NotNull String url);

    @POST
    @NotNull
    Call<ResponseBody> postProfileData(@Url @NotNull String finalUrl, @Body @NotNull Map<String, String> body);

    @HTTP(hasBody = true, method = "DELETE")
    @NotNull
    Call<ResponseBody> deleteProfileBody(@Url @NotNull String url, @Body @NotNull RequestBody body);

    @PUT
    @NotNull
    Call<ResponseBody> updateProfile(@Url @NotNull String url, @Body @NotNull Map<String, String> body);

    @PUT
    @NotNull
    Call<ResponseBody> replaceProfile(@Url @NotNull String url, @Body @NotNull Map<String, String> body);

    @PUT
    @NotNull
    Call<ResponseBody> patchProfile(@Url @NotNull String url, @Body @NotNull Map<String, String> body);

    @GET
    @NotNull
    Call<ResponseBody> getProfileInfo(@Url @NotNull String url);

    @GET
    @NotNull
    Call<ResponseBody> getProfileSummary(@Url @NotNull String url);

    @PUT
    @NotNull
    Call<ResponseBody> putProfileData(@Url @NotNull String finalUrl, @Body @NotNull Map<String, String> body);

    @POST
    @NotNull
    Call<ResponseBody> submitProfile(@Url @NotNull String url, @Body @NotNull Map<String, String> map);

    @POST
    @NotNull
    Call<ResponseBody> sendProfile(@Url @NotNull String url, @Body @NotNull Map<String, String> map);

    /**
     * An Object-valued map lets the values be nested lists or maps, which the converter serializes
     * recursively.
     */
    @POST
    @NotNull
    Call<ResponseBody> createProfileWithData(@Url @NotNull String url, @Body @NotNull HashMap<String, Object> profile);

    /**
     * The declared Content-Type is sent in place of the media type the converter would attach to
     * the body.
     */
    @Headers("Content-Type: application/json")
    @POST
    @NotNull
    Call<ResponseBody> submitProfileJson(@Url @NotNull String url, @Body @NotNull HashMap<String, Object> map);

    @PUT
    @NotNull
    Call<ResponseBody> updateProfileData(@Url @NotNull String finalUrl, @Body @NotNull HashMap<String, Object> body);

    @POST
    @NotNull
    Call<ResponseBody> saveProfileData(@Url @NotNull String finalUrl, @Body @NotNull HashMap<String, Object> body);

}
