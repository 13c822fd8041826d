/*
 * Declares chained success and error callbacks for a request, generic in the builder type each
 * setter returns.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.builders;

import com.dorvobex.purplesdk.sdkmodels.PSCloudError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public interface PMMParentalControlRequestBuilder<T> {

    /**
     * The success callback takes an Integer and an untyped response object.
     */
    @NotNull T onSuccessResponse(
            @NotNull Function2<? super Integer, Object, Unit> callback);

    @NotNull T onErrorResponse(
            @NotNull Function1<? super PSCloudError, Unit> callback);
}
