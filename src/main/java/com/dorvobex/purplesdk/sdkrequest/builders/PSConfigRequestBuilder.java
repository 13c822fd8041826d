package com.dorvobex.purplesdk.sdkrequest.builders;

import com.dorvobex.purplesdk.sdkmodels.ConfigModel;
import com.dorvobex.purplesdk.sdkmodels.PSError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * The setters and callbacks each return the builder, so one chain can configure and run a config
 * request.
 */
public interface PSConfigRequestBuilder {


    /**
     * All string setters take non-null values.
     */
    @NotNull PSConfigRequestBuilder setAppCode(@NotNull String appCode);
    @NotNull PSConfigRequestBuilder setApplicationId(@NotNull String applicationId);
    @NotNull PSConfigRequestBuilder setFirebaseAppName(@NotNull String firebaseAppName);
    /**
     * Debug mode is a plain flag, set through the same chain.
     */
    @NotNull PSConfigRequestBuilder setIsDebug(boolean isDebug);

    /**
     * <p>
     * Execute when Config request complete successfully
     * @param callback return confModel
     */
    @NotNull PSConfigRequestBuilder onResponse(@NotNull Function1<? super ConfigModel, Unit> callback);
    /**
     * <p>
     * Operations to be performed if the config request fails
     *     @param callback callback with PSError
     */
    @NotNull PSConfigRequestBuilder onError(@NotNull Function1<? super PSError, Unit> callback);
}
