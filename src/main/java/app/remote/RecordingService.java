/*
 * Declares Retrofit calls for recordings at fixed relative paths, resolved against the instance's
 * base URL. Receipt verification and scheduling send converter-serialized request objects. Cancel
 * and delete place the id in the path.
 */
package app.remote;

import com.dorvobex.purplesdk.sdkmodels.recording.RecordingScheduleReq;
import com.dorvobex.purplesdk.sdkmodels.recording.VerifyReceiptReq;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RecordingService {
    @POST("verify-android-receipt")
    @NotNull
    Call<ResponseBody> verifyReceipt(@Body @NotNull VerifyReceiptReq verifyReceiptReq);

    /**
     * The three parameters become the query string. For example, page 2, limit 20 and status "x"
     * request get-recordings?page=2&limit=20&status=x.
     */
    @GET("get-recordings")
    @NotNull
    Call<ResponseBody> getRecordings(
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("status") @NotNull String dvrStatus
    );

    /**
     * Retrofit URL-encodes recordingId before putting it in the path, so a slash cannot add a
     * segment.
     */
    @POST("cancel-recording/{recordingId}")
    @NotNull
    Call<ResponseBody> cancelRecording(@Path("recordingId") @NotNull String recordingId);

    @DELETE("delete-recording/{recordingId}")
    @NotNull
    Call<ResponseBody> deleteRecording(@Path("recordingId") @NotNull String recordingId);

    @POST("schedule")
    @NotNull
    Call<ResponseBody> scheduleRecording(@Body @NotNull RecordingScheduleReq recordingScheduleReq);
}
