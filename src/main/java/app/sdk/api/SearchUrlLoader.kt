/*
 * Builds a lookup URL by replacing placeholder tokens in a template with the API key and search
 * fields, then fetches it through SearchOmdbFlow on the IO dispatcher. Results go to
 * SearchOmdbCollector with the caller's scope and both lambdas, and upstream exceptions go to
 * ErrorCallbackLambda.
 */
package app.sdk.api

import com.dorvobex.purplesdk.sdkmodels.SearchOMDBModel
import com.dorvobex.purplesdk.sdkmodels.search_tmdb.SearchActorTmdbModel
import com.dorvobex.purplesdk.sdkmodels.search_tmdb.SearchTmdbModel
import com.dorvobex.purplesdk.sdkmodels.tmdb_models.TmdbModel
import app.cloud.ServerSetting
import app.cloud.LoginCredentials
import com.dorvobex.purplesdk.sdknums.PSStreamType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SearchUrlLoader(private val type: PSStreamType, private val apiKey: String, private val searchParams: LoginCredentials, private val repository: ApiRepository2, private val onSuccess: (Throwable) -> Unit, private val onError: (SearchOMDBModel) -> Unit) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Series lookups also carry season and episode; everything else is searched as a movie
        val omdbUrl = if (type == PSStreamType.SERIES)
            ServerSetting.url("http://www.omdbapi.com/?apikey=omdb_api_key&t=omdb_search&season=omdb_season&episode=omdb_episode")
                .replace("omdb_api_key", apiKey)
                .replace("omdb_search", (searchParams.omdbMovieTitle ?: searchParams.omdbSeriesTitle).toString())
                .replace("omdb_season", searchParams.omdbSeasonTitle.toString())
                .replace("omdb_episode", searchParams.omdbEpisodeTitle.toString())
        else
            ServerSetting.url("http://www.omdbapi.com/?apikey=omdb_api_key&t=omdb_search&type=MOVIE")
                .replace("omdb_api_key", apiKey)
                .replace("omdb_search", (searchParams.omdbMovieTitle ?: searchParams.omdbSeriesTitle).toString())

        val flow = flow {
            SearchOmdbFlow(repository, omdbUrl)
                .invoke(this)
        }.flowOn(Dispatchers.IO)
            .catch {
                // onSuccess is the lambda that takes a Throwable, so it receives upstream failures
                // here.
                ErrorCallbackLambda(onSuccess).invoke(this, it)
            }
        // The collector gets both lambdas and the scope, so which one a result reaches is decided
        // inside it.
        flow.collect(SearchOmdbCollector(onError, scope, onSuccess))
    }
}
