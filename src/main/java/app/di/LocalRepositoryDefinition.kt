/*
 * Builds a new DatabaseHolder around the PSDatabase resolved from the Koin scope by class alone,
 * with no qualifier. Call-site parameters are ignored.
 */
package app.di

import app.connection.DatabaseHolder
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory definition for [DatabaseHolder].
 */
object LocalRepositoryDefinition : Function2<Scope, ParametersHolder, DatabaseHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DatabaseHolder {
        return DatabaseHolder(scope.get(PSDatabase::class, null, null))
    }
}
