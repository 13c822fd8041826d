/*
 * A Koin definition function that builds an ApiRepository2 from the search service, config
 * repository and database it resolves from the given scope. The parameters holder is ignored.
 */
package app.di

import app.cloud.ConfigRepository
import app.remote.SearchService
import app.sdk.api.ApiRepository2
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RepositoryFactory : (Scope, ParametersHolder) -> ApiRepository2 {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ApiRepository2 {
        return ApiRepository2(
            scope.get<SearchService>(),
            scope.get<ConfigRepository>(),
            scope.get<PSDatabase>(),
        )
    }

}
