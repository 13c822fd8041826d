/*
 * Declares Retrofit GET and POST calls aimed at caller-built URLs given through @Url. Some return
 * typed models, such as SearchTmdbModel, SearchOMDBModel, TmdbModel and VpnModel, which the
 * configured converter decodes. The others return a raw ResponseBody or a String.
 */
package app.remote;

import com.dorvobex.purplesdk.sdkmodels.SearchOMDBModel;
import com.dorvobex.purplesdk.sdkmodels.VpnModel;
import com.dorvobex.purplesdk.sdkmodels.search_tmdb.SearchActorTmdbModel;
import com.dorvobex.purplesdk.sdkmodels.search_tmdb.SearchTmdbModel;
import com.dorvobex.purplesdk.sdkmodels.tmdb_models.TmdbModel;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface SearchService {

    @GET
    @NotNull
    Call<SearchActorTmdbModel> searchActorTmdb(@Url @NotNull String url);

    @GET
    @NotNull
    Call<ResponseBody> getSearchInfo(@Url @NotNull String url);

    @GET
    @NotNull
    Call<String> getSearchText(@Url @NotNull String url);

    @GET
    @NotNull
    Call<ResponseBody> getSearchDetails(@Url @NotNull String url);

    @GET
    @NotNull
    Call<TmdbModel> getTmdbDetails(@Url @NotNull String url);

    @GET
    @NotNull
    Call<SearchTmdbModel> searchTmdb(@Url @NotNull String url);

    @GET
    @NotNull
    Call<SearchOMDBModel> searchOmdb(@Url @NotNull String url);

    @GET
    @NotNull
    Call<VpnModel> getVpnStatus(@Url @NotNull String url);

    /**
     * Sends a POST with no request body, so the whole request lives in the URL.
     */
    @POST
    @NotNull
    Call<ResponseBody> post(@Url @NotNull String url);

    @POST
    @NotNull
    Call<ResponseBody> postSearchQuery(@Url @NotNull String endpoint, @Body @NotNull RequestBody body);

    /**
     * Each RequestBody becomes a form-data part named device_code or mac_address. Its media type
     * travels with the part.
     */
    @Multipart
    @POST
    @NotNull
    Call<ResponseBody> submitDeviceAuth(@Url @NotNull String url, @Part("device_code") @NotNull RequestBody deviceCode, @Part("mac_address") @NotNull RequestBody macAddress);
}
