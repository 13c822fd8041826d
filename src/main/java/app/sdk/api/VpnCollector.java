/*
 * Sends a non-null VpnModel body to onSdkVpnResponse, and otherwise reports a message-less
 * Throwable to onSdkError, so the listener gets exactly one call per emit.
 */
package app.sdk.api;

import com.dorvobex.purplesdk.sdkmodels.VpnModel;

import app.callbacks.SdkCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import retrofit2.Response;

public final class VpnCollector implements FlowCollector {
    public final SdkCallback listener;

    public VpnCollector(CoroutineScope scope, SdkCallback sdkCallback) {
        this.listener = sdkCallback;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The HTTP status is not checked here; a failed response reaches onSdkError through its
        // null body.
        VpnModel vpnModel = (VpnModel) ((Response) obj).body();
        Unit result = null;
        if (vpnModel != null) {
            this.listener.onSdkVpnResponse(vpnModel);
            result = Unit.INSTANCE;
        }
        if (result == null) {
            this.listener.onSdkError(new Throwable());
        }
        return Unit.INSTANCE;
    }
}
