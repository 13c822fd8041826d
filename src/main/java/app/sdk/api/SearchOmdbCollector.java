/*
 * Calls onSuccess with the SearchOMDBModel body, or calls onFailure with an empty Throwable when
 * there is no body, so each emit runs exactly one function. A non-2xx response has a null body in
 * Retrofit and therefore takes the failure path without any explicit status check.
 */
package app.sdk.api;

import com.dorvobex.purplesdk.sdkmodels.SearchOMDBModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import retrofit2.Response;

public final class SearchOmdbCollector implements FlowCollector {
    public final Function1 onFailure;
    public final Function1 onSuccess;

    public SearchOmdbCollector(Function1 onSuccess, CoroutineScope scope, Function1 onFailure) {
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object body = ((Response) obj).body();
        Unit result = null;
        SearchOMDBModel searchOmdbModel = (SearchOMDBModel) body;
        if (searchOmdbModel != null) {
            this.onSuccess.invoke(searchOmdbModel);
            result = Unit.INSTANCE;
        }
        if (result == null) {
            this.onFailure.invoke(new Throwable());
        }
        return Unit.INSTANCE;
    }
}
