package com.dorvobex.purplesdk.sdkrequest.builders;

import com.dorvobex.purplesdk.sdkmodels.PSError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Each setter returns the builder, so calls can be chained.
 */
public interface PSCodeRequestBuilder {
    /**
     * <p>
     * Operations to be performed on successful call
     * @param callback callback with the response
     */
    @NotNull PSCodeRequestBuilder onResponse(@NotNull Function1<Object, Unit> callback);
    /**
     * <p>
     * Operations to be performed on error occurred
     * @param callback callback, If error occurred in the process
     */
    @NotNull PSCodeRequestBuilder onError(@NotNull Function1<? super PSError, Unit> callback);
}
