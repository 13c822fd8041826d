package com.dorvobex.purplesdk.sdkrequest.cloudsync.recording.builders;

import com.dorvobex.purplesdk.sdkmodels.PSCloudError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * Recording methods
 */
public interface PRecordingRequestBuilder {

    /**
     * Receives an integer result and an untyped payload, so callers must cast it before use.
     */
    @NotNull PRecordingRequestBuilder onSuccessResponse(
            @NotNull Function2<? super Integer, Object, Unit> callback);
    /**
     * Operations to be performed on error occurred
     * @param callback callback, If error occurred in the process
     */
    @NotNull PRecordingRequestBuilder onErrorResponse(
            @NotNull Function1<? super PSCloudError, Unit> callback);
}
