/*
 * Reports one avatar-list Response to an SdkCallback. A successful non-null body is passed on
 * unchanged, and an error body is mapped to a Throwable. A missing body on either branch becomes a
 * "Null response from API" error. Exactly one callback fires per emit, which returns Unit without
 * suspending.
 */
package app.sdk.api;

import com.dorvobex.purplesdk.sdkmodels.AvatarListModel;

import app.sdk.login.ErrorMapper;
import app.callbacks.SdkCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import okhttp3.ResponseBody;
import retrofit2.Response;

public final class AvatarListCollector implements FlowCollector {
    public final SdkCallback callback;

    public AvatarListCollector(CoroutineScope scope, SdkCallback sdkCallback3) {
        this.callback = sdkCallback3;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Response response = (Response) obj;
        Unit result = null;
        if (response.isSuccessful()) {
            AvatarListModel avatarModel = (AvatarListModel) response.body();
            if (avatarModel != null) {
                this.callback.onSdkResponse(avatarModel);
                result = Unit.INSTANCE;
            }
            // Null is only possible here when the successful response carried no body.
            if (result == null) {
                ErrorReporter.reportError("Null response from API", this.callback);
            }
        } else {
            ResponseBody errorBody = response.errorBody();
            // A failed response without an error body falls through to the generic null-response
            // error below.
            if (errorBody != null) {
                this.callback.onSdkError(ErrorMapper.toThrowable(errorBody));
                result = Unit.INSTANCE;
            }
            if (result == null) {
                ErrorReporter.reportError("Null response from API", this.callback);
            }
        }
        return Unit.INSTANCE;
    }
}
