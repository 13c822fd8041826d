/*
 * Turns one Retrofit response, whose body maps keys to lists of profile models, into a single flat
 * list of user profiles and reports it or an error through the SdkCallback. A successful non-null
 * body goes to onSdkResponse. A failed response's error body is converted by ErrorMapper and sent
 * to onSdkError. A missing body on either branch produces a "Null response from API" error. emit
 * never suspends.
 */
package app.sdk.api;

import com.dorvobex.purplesdk.sdkmapper.ProfileMapper;
import com.dorvobex.purplesdk.sdkmodels.cloudsync.mediamanagement.AllProfilesModel;

import app.sdk.login.ErrorMapper;
import app.callbacks.SdkCallback;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import okhttp3.ResponseBody;
import retrofit2.Response;

public final class ProfilesCollector implements FlowCollector {
    public final SdkCallback callback;

    public ProfilesCollector(CoroutineScope scope, SdkCallback sdkCallback3) {
        this.callback = sdkCallback3;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The emitted value is assumed to be a Response; any other type fails this cast with
        // ClassCastException.
        Response response = (Response) obj;
        Unit result = null;
        if (response.isSuccessful()) {
            Map map = (Map) response.body();
            if (map != null) {
                SdkCallback sdkCallback3 = this.callback;
                ArrayList profiles = new ArrayList();
                // Lists are flattened in the map's own iteration order and the keys are dropped;
                // for example, two entries holding 2 and 3 models yield 5 profiles.
                Iterable values = map.values();
                ArrayList flattened = new ArrayList();
                Iterator iterator = values.iterator();
                while (iterator.hasNext()) {
                    Iterable iterable = (List) iterator.next();
                    // collectionSizeOrDefault presizes to the list's size and falls back to 10
                    // only when the iterable is not a Collection.
                    ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (AllProfilesModel allProfilesModel : (Iterable<AllProfilesModel>) iterable) {
                        mapped.add(ProfileMapper.toUserProfileModel(allProfilesModel));
                    }
                    CollectionsKt.addAll(flattened, mapped);
                }
                profiles.addAll(flattened);
                sdkCallback3.onSdkResponse(kotlin.collections.S.a6(profiles));
                result = Unit.INSTANCE;
            }
            // result is still null here only when the successful response had no body, which is
            // reported as an error instead of a response.
            if (result == null) {
                ErrorReporter.reportError("Null response from API", this.callback);
            }
        } else {
            ResponseBody errorBody = response.errorBody();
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
