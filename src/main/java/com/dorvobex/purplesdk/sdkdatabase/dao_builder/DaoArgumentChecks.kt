/*
 * Provides one static check that a coroutine scope, a database and a connection-info model are all
 * non-null before DAO code uses them. Each value is checked under the name string supplied with
 * it.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel

import kotlin.jvm.internal.Intrinsics

import kotlinx.coroutines.CoroutineScope

abstract class DaoArgumentChecks {
    companion object {
        /**
         * Validates passed arguments
         * Throws [NullPointerException] naming the parameter when any of the values is null
         */
        @JvmStatic
        fun validateArguments(
            scope: CoroutineScope?,
            scopeName: String,
            database: PSDatabase?,
            databaseName: String,
            model: ConnectionInfoModel?,
            modelName: String
        ){
            // The checks run in the order scope, database, model, so the first null one throws and
            // the later values go unchecked.
            Intrinsics.checkNotNullParameter(scope, scopeName)
            Intrinsics.checkNotNullParameter(database, databaseName)
            Intrinsics.checkNotNullParameter(model, modelName)
        }

    }
}
