/*
 * Declares Retrofit calls in which the caller passes the whole request URL through @Url, so
 * Retrofit uses it in place of the base URL and resolves a relative value against that base. Each
 * method returns an unexecuted Call<ResponseBody>. Nothing is sent until execute() or enqueue()
 * runs, and the consumer must close the raw body. The seven form POSTs share one shape and encode
 * their map as application/x-www-form-urlencoded fields.
 */
package app.remote;

import com.dorvobex.purplesdk.sdkmodels.cloudsync.AddDeviceModel;

import java.util.Map;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface CloudSyncService {
    @DELETE
    @NotNull
    Call<ResponseBody> deleteCloudItem(@Url @NotNull String finalUrl);

    @GET
    @NotNull
    Call<ResponseBody> getCloudItem(@Url @NotNull String finalUrl);

    @DELETE
    @NotNull
    Call<ResponseBody> removeCloudItem(@Url @NotNull String finalUrl);

    @GET
    @NotNull
    Call<ResponseBody> fetchCloudStatus(@Url @NotNull String finalUrl);

    @GET
    @NotNull
    Call<ResponseBody> fetchCloudInfo(@Url @NotNull String finalUrl);

    @DELETE
    @NotNull
    Call<ResponseBody> deleteCloudEntry(@Url @NotNull String finalUrl);

    /**
     * Each map entry becomes one name=value form field, and Retrofit throws if a key or value is
     * null.
     */
    @FormUrlEncoded
    @POST
    @NotNull
    Call<ResponseBody> postCloudFields(@Url @NotNull String finalUrl, @FieldMap @NotNull Map<String, String> params);

    @FormUrlEncoded
    @POST
    @NotNull
    Call<ResponseBody> postCloudOptions(@Url @NotNull String finalUrl, @FieldMap @NotNull Map<String, String> params);

    @FormUrlEncoded
    @POST
    @NotNull
    Call<ResponseBody> postCloudSettings(@Url @NotNull String finalUrl, @FieldMap @NotNull Map<String, String> params);

    @FormUrlEncoded
    @POST
    @NotNull
    Call<ResponseBody> postCloudQuery(@Url @NotNull String finalUrl, @FieldMap @NotNull Map<String, String> params);

    @FormUrlEncoded
    @POST
    @NotNull
    Call<ResponseBody> postCloudBatch(@Url @NotNull String finalUrl, @FieldMap @NotNull Map<String, String> params);

    @FormUrlEncoded
    @POST
    @NotNull
    Call<ResponseBody> postCloudSync(@Url @NotNull String finalUrl, @FieldMap @NotNull Map<String, String> params);

    @FormUrlEncoded
    @POST
    @NotNull
    Call<ResponseBody> postCloudReport(@Url @NotNull String finalUrl, @FieldMap @NotNull Map<String, String> params);

    /**
     * Unlike the form posts, this method hands the AddDeviceModel to the Retrofit instance's
     * converter, which writes it as the request body.
     */
    @POST
    @NotNull
    Call<ResponseBody> addCloudDevice(@Url @NotNull String finalUrl, @Body @NotNull AddDeviceModel addDeviceModel);
}
