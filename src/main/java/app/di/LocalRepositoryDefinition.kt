package app.di

import app.connection.DatabaseHolder
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.a_2
import org.koin.core.scope.Scope

/**
 * Koin factory definition for [DatabaseHolder].
 */
object LocalRepositoryDefinition : Function2<Scope, a_2, DatabaseHolder> {
    override fun invoke(scope: Scope, parameters: a_2): DatabaseHolder {
        // Being a factory, each call builds a new holder around the database from the scope.
        return DatabaseHolder(scope.j(PSDatabase::class, null, null))
    }
}
