/*
 * Reads a response body fully into a String and passes it to onSdkResponse, closing the body
 * afterwards. A null body is passed on as null, and the HTTP status is not checked.
 */
package app.sdk.api;

import java.io.Closeable;

import app.callbacks.SdkCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.flow.FlowCollector;
import okhttp3.ResponseBody;
import retrofit2.Response;

public final class ResponseStreamCollector implements FlowCollector {
    public final SdkCallback listener;

    public ResponseStreamCollector(SdkCallback sdkCallback) {
        this.listener = sdkCallback;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        try {
            Closeable closeable = (Closeable) ((Response) obj).body();
            SdkCallback sdkCallback = this.listener;
            Unit result;
            try {
                ResponseBody responseBody = (ResponseBody) closeable;
                // string() consumes the whole body, so the body cannot be read again after this
                // call.
                sdkCallback.onSdkResponse(responseBody != null ? responseBody.string() : null);
                result = Unit.INSTANCE;
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // The body is closed before the failure propagates, and any close error is
                    // added to it as suppressed.
                    CloseableKt.closeFinally(closeable, e);
                }
            }
            CloseableKt.closeFinally(closeable, null);
            return result;
        } catch (Throwable thrown) {
            // Exceptions from reading or from the callback leave emit unchanged, including a
            // checked IOException; the RuntimeException return type only lets this line be written
            // as a throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as those from ResponseBody.string() without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
