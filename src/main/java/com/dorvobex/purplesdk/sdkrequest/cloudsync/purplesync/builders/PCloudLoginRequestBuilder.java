package com.dorvobex.purplesdk.sdkrequest.cloudsync.purplesync.builders;

import com.dorvobex.purplesdk.sdkmodels.PSCloudError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * Unlike the other cloud builders, the second success value here is a String.
 */
public interface PCloudLoginRequestBuilder {
    /**
     * <p>
     * Operation on login is complete or failed
     * (integer result, string value)
     */
    @NotNull PCloudLoginRequestBuilder onSuccessResponse(
            @NotNull Function2<? super Integer, ? super String, Unit> callback);
    /**
     * <p>
     * Operations to be performed on error occurred
     * @param callback callback, If error occurred in the process
     */
    @NotNull PCloudLoginRequestBuilder onErrorResponse(
            @NotNull Function1<? super PSCloudError, Unit> callback);
}
