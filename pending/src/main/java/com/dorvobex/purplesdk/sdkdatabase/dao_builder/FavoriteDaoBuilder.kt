/*
 * Bundles a coroutine scope, the database, a configuration repository and one connection model as
 * private read-only properties set once at construction.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import app.cloud.ConfigRepository
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import kotlinx.coroutines.CoroutineScope

class FavoriteDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val psData: ConfigRepository,
    private val connectionModel: ConnectionInfoModel
)
