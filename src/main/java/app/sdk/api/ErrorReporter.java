/*
 * Wraps a message in a plain Throwable and hands it to the callback's onSdkError.
 */
package app.sdk.api;

import app.callbacks.SdkCallback;

public abstract class ErrorReporter {
    public static void reportError(String message, SdkCallback sdkCallback3) {
        sdkCallback3.onSdkError(new Throwable(message));
    }
}
