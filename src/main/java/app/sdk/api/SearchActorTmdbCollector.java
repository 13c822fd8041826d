/*
 * Hands a SearchActorTmdbModel body to the onSuccess function, or, when the body is null, a
 * message-less Throwable to onFailure; exactly one of the two runs per emit. No status check is
 * made, and Retrofit gives a null body for failed responses, so those reach onFailure.
 */
package app.sdk.api;

import com.dorvobex.purplesdk.sdkmodels.search_tmdb.SearchActorTmdbModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import retrofit2.Response;

public final class SearchActorTmdbCollector implements FlowCollector {
    public final Function1 onFailure;
    public final Function1 onSuccess;

    public SearchActorTmdbCollector(Function1 onSuccess, CoroutineScope scope, Function1 onFailure) {
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object body = ((Response) obj).body();
        Unit result = null;
        SearchActorTmdbModel searchActorTmdbModel = (SearchActorTmdbModel) body;
        if (searchActorTmdbModel != null) {
            this.onSuccess.invoke(searchActorTmdbModel);
            result = Unit.INSTANCE;
        }
        if (result == null) {
            this.onFailure.invoke(new Throwable());
        }
        return Unit.INSTANCE;
    }
}
