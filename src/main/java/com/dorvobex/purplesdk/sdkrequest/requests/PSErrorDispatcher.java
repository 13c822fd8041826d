/*
 * Wraps the throwable and request code in a PSError and passes it straight to the callback on the
 * calling thread.
 */
package com.dorvobex.purplesdk.sdkrequest.requests;

import com.dorvobex.purplesdk.sdkmodels.PSError;

import kotlin.jvm.functions.Function1;

public abstract class PSErrorDispatcher {
    public static void dispatchError(final Throwable error,
                                     final int requestCode,
                                     final Function1 onErrorCallback) {
        onErrorCallback.invoke(new PSError(error, requestCode));
    }
}
