package com.dorvobex.purplesdk.sdkrequest.builders;

import com.dorvobex.purplesdk.sdkmodels.PSError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Each method returns the builder, so calls can be chained.
 */
public interface PSFetchDataRequestBuilder {
    /**
     * <p>
     * Operations to be performed on fetch data completed
     * @param callback callback with an integer result
     */
    @NotNull PSFetchDataRequestBuilder onResponse(@NotNull Function1<? super Integer, Unit> callback);
    /**
     * <p>
     * Operations to be performed on fetch data failure<br>
     * @param callback callback, If error occurred in the process
     */
    @NotNull PSFetchDataRequestBuilder onError(@NotNull Function1<? super PSError, Unit> callback);
}
