/*
 * Wraps each Response, the listener and the DnsInfoModel in a DnsResponseHandler and runs it
 * through PurpleSDKKt.launchOnMain.
 */
package app.sdk.api;

import com.dorvobex.purplesdk.sdkcore.PurpleSDKKt;

import app.callbacks.SdkCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;
import retrofit2.Response;

public final class ResponseLaunchCollector implements FlowCollector {
    public final DnsInfoModel handler;
    public final SdkCallback listener;

    public ResponseLaunchCollector(SdkCallback sdkCallback, DnsInfoModel dnsInfoModel) {
        this.listener = sdkCallback;
        this.handler = dnsInfoModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object launchOnMain = PurpleSDKKt.launchOnMain(new DnsResponseHandler((Response) obj, this.listener, this.handler), continuation);
        // Returning the COROUTINE_SUSPENDED marker makes the caller suspend until launchOnMain
        // resumes it; any other result completes emit with Unit.
        return launchOnMain == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? launchOnMain : Unit.INSTANCE;
    }
}
