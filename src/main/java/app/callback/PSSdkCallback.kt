/*
 * Lets the app.callback package use app.callbacks.SdkCallback as PSSdkCallback.
 */
package app.callback

typealias PSSdkCallback = app.callbacks.SdkCallback
