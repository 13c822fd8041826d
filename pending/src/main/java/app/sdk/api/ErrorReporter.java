package app.sdk.api;

import callback.SdkCallback3;

public abstract class ErrorReporter {
    /**
     * Wraps the message in a plain Throwable for the callback's onSdkError.
     */
    public static void reportError(String message, SdkCallback3 sdkCallback3) {
        sdkCallback3.onSdkError(new Throwable(message));
    }
}
