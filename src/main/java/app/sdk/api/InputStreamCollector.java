/*
 * Passes the raw byte stream of a response body to an SdkCallback and closes the stream once the
 * callback returns or throws. A null body is reported as "Null response from API". Success status
 * is not checked, so any response that has a body is streamed.
 */
package app.sdk.api;

import java.io.InputStream;

import app.callbacks.SdkCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import okhttp3.ResponseBody;
import retrofit2.Response;

public final class InputStreamCollector implements FlowCollector {
    public final SdkCallback listener;

    public InputStreamCollector(CoroutineScope scope, SdkCallback sdkCallback) {
        this.listener = sdkCallback;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ResponseBody responseBody = (ResponseBody) ((Response) obj).body();
        Unit result = null;
        if (responseBody != null) {
            SdkCallback sdkCallback = this.listener;
            InputStream inputStream = responseBody.byteStream();
            try {
                // The callback must finish reading here, since the stream is closed straight
                // afterwards.
                sdkCallback.onSdkResponseInInputStream(inputStream);
                result = Unit.INSTANCE;
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // closeFinally closes the stream and attaches any close failure to e as
                    // suppressed before e propagates.
                    CloseableKt.closeFinally(inputStream, e);
                }
            }
            CloseableKt.closeFinally(inputStream, null);
        }
        if (result == null) {
            this.listener.onSdkError(new Throwable("Null response from API"));
        }
        return Unit.INSTANCE;
    }
}
