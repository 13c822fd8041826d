/*
 * Carries the coroutine scope, database and connection model supplied at construction in final
 * fields assigned exactly once; nothing else is declared, so no methods read them here.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

public final class ParentalHiddenControlDaoBuilder {

    public ParentalHiddenControlDaoBuilder(@NotNull CoroutineScope  scope, @NotNull PSDatabase psDatabase, @NotNull ConnectionInfoModel connectionModel) {
        // Validation comes before the three assignments, passing each value with its parameter
        // name, so if validateArguments throws no field is ever written.
        DaoArgumentChecks.validateArguments(scope, "scope", psDatabase, "psDatabase", connectionModel, "connectionModel");
        this.scope = scope;
        this.psDatabase = psDatabase;
        this.connectionModel = connectionModel;
    }
    @NotNull
    private final CoroutineScope scope;
    @NotNull
    private final  PSDatabase psDatabase;
    @NotNull
    private final  ConnectionInfoModel connectionModel;
}
