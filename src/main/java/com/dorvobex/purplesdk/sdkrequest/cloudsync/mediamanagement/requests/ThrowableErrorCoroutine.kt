/*
 * Forwards a Throwable unchanged to its callback on the current thread.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

fun throwableErrorCoroutine(callback: (Throwable) -> Unit, error: Throwable) {
    callback(error)
}
