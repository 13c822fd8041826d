package com.dorvobex.purplesdk.sdkrequest.builders;

import com.dorvobex.purplesdk.sdkmodels.PSError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Each method returns the builder, so it can be chained with the callbacks.
 */
public interface PSLoginRequestBuilder {

    /**
     * <p>
     * Sets the added login account as the default profile.
     */
    @NotNull PSLoginRequestBuilder setAsDefaultProfile();
    /**
     * <p>
     * Operations to be performed on login completed
     * @param callback callback with an integer result
     */
    @NotNull PSLoginRequestBuilder onResponse(@NotNull Function1<? super Integer, Unit> callback);
    /**
     * <p>
     * Operations to be performed on login failure<br>
     *     @param callback callback, If error occurred in the process
     */
    @NotNull PSLoginRequestBuilder onError(@NotNull Function1<? super PSError, Unit> callback);
}
