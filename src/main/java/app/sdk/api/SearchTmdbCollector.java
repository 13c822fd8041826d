/*
 * Delivers a SearchTmdbModel body to onSuccess, or a Throwable without a message to onFailure when
 * the body is null. Only one of the two is invoked per emit. The HTTP status is not inspected, but
 * failed Retrofit responses carry a null body and so end up in onFailure.
 */
package app.sdk.api;

import com.dorvobex.purplesdk.sdkmodels.search_tmdb.SearchTmdbModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import retrofit2.Response;

public final class SearchTmdbCollector implements FlowCollector {
    public final Function1 onFailure;
    public final Function1 onSuccess;

    public SearchTmdbCollector(Function1 onSuccess, CoroutineScope scope, Function1 onFailure) {
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object body = ((Response) obj).body();
        Unit result = null;
        SearchTmdbModel searchTmdbModel = (SearchTmdbModel) body;
        if (searchTmdbModel != null) {
            this.onSuccess.invoke(searchTmdbModel);
            result = Unit.INSTANCE;
        }
        if (result == null) {
            this.onFailure.invoke(new Throwable());
        }
        return Unit.INSTANCE;
    }
}
