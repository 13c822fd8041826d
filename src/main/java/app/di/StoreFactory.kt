/*
 * A Koin definition function that returns a new ConfigRepository on each call, using neither scope
 * nor parameters.
 */
package app.di

import app.cloud.ConfigRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StoreFactory : (Scope, ParametersHolder) -> ConfigRepository {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ConfigRepository {
        return ConfigRepository()
    }
}
