package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.builders;

import com.dorvobex.purplesdk.sdkmodels.PSCloudError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * Unlike the core builders, success carries two values and errors use PSCloudError.
 */
public interface PMediaMLoginRequestBuilder {

    /**
     * <p>
     * Operation on login is complete or failed
     * (integer result, response)
     */
    @NotNull PMediaMLoginRequestBuilder onSuccessResponse(
            @NotNull Function2<? super Integer, Object, Unit> callback);
    /**
     * <p>
     * Operations to be performed on error occurred
     * @param callback callback, If error occurred in the process
     */
    @NotNull PMediaMLoginRequestBuilder onErrorResponse(
            @NotNull Function1<? super PSCloudError, Unit> callback);
}
