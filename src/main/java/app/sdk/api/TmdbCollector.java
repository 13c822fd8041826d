/*
 * Forwards a TmdbModel body to onSuccess, or an empty Throwable to onFailure when the body is
 * null, invoking exactly one of them per emit. There is no status check; because Retrofit returns
 * a null body for unsuccessful responses, those go to onFailure.
 */
package app.sdk.api;

import com.dorvobex.purplesdk.sdkmodels.tmdb_models.TmdbModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import retrofit2.Response;

public final class TmdbCollector implements FlowCollector {
    public final Function1 onFailure;
    public final Function1 onSuccess;

    public TmdbCollector(Function1 onSuccess, CoroutineScope scope, Function1 onFailure) {
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final Object emit(Object it, Continuation cont) {
        Object body = ((Response) it).body();
        Unit result = null;
        TmdbModel tmdbModel = (TmdbModel) body;
        if (tmdbModel != null) {
            this.onSuccess.invoke(tmdbModel);
            result = Unit.INSTANCE;
        }
        if (result == null) {
            this.onFailure.invoke(new Throwable());
        }
        return Unit.INSTANCE;
    }
}
