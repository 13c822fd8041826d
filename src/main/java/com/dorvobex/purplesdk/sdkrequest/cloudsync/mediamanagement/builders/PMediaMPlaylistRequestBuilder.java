package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.builders;

import com.dorvobex.purplesdk.sdkmodels.PSCloudError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * Success carries an integer result and an untyped payload; errors use PSCloudError.
 */
public interface PMediaMPlaylistRequestBuilder {
    /**
     * <p>
     * Operation on playlist is fetched successfully or not
     */
    @NotNull PMediaMPlaylistRequestBuilder onSuccessResponse(
            @NotNull Function2<? super Integer, Object, Unit> callback);
    /**
     * <p>
     * Operations to be performed on error occurred
     * @param callback callback, If error occurred in the process
     */
    @NotNull PMediaMPlaylistRequestBuilder onErrorResponse(
            @NotNull Function1<? super PSCloudError, Unit> callback);
}
