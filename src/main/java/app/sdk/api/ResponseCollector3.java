/*
 * Forwards each Response's body to onSdkResponse as is, with no success or null check, so a failed
 * response delivers null.
 */
package app.sdk.api;

import app.callbacks.SdkCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import retrofit2.Response;

public final class ResponseCollector3 implements FlowCollector {
    public final SdkCallback listener;

    public ResponseCollector3(SdkCallback sdkCallback) {
        this.listener = sdkCallback;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        this.listener.onSdkResponse(((Response) obj).body());
        return Unit.INSTANCE;
    }
}
