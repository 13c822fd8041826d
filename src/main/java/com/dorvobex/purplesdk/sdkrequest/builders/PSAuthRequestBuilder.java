package com.dorvobex.purplesdk.sdkrequest.builders;

import com.dorvobex.purplesdk.sdkmodels.PSError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Each method returns the builder, so calls can be chained.
 */
public interface PSAuthRequestBuilder {
    /**
     * <p>
     * Operations to be performed on authentication completed
     *     @param callback callback with an integer result
     */
    @NotNull PSAuthRequestBuilder onResponse(@NotNull Function1<? super Integer, Unit> callback);
    /**
     * <p>
     * Operations to be performed on authentication failure<br>
     * @param callback callback, If error occurred in the process
     */
    @NotNull PSAuthRequestBuilder onError(@NotNull Function1<? super PSError, Unit> callback);
}
