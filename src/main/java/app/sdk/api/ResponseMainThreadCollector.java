/*
 * Hands each Response, together with its listener, to a ResponseBodyReader and runs that through
 * PurpleSDKKt.launchOnMain.
 */
package app.sdk.api;

import com.dorvobex.purplesdk.sdkcore.PurpleSDKKt;

import app.callbacks.SdkCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;
import retrofit2.Response;

public final class ResponseMainThreadCollector implements FlowCollector {
    public final SdkCallback listener;

    public ResponseMainThreadCollector(SdkCallback sdkCallback) {
        this.listener = sdkCallback;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object launchOnMain = PurpleSDKKt.launchOnMain(new ResponseBodyReader((Response) obj, this.listener), continuation);
        // The suspended marker is passed back unchanged so the collecting coroutine suspends;
        // otherwise emit finishes with Unit.
        return launchOnMain == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? launchOnMain : Unit.INSTANCE;
    }
}
