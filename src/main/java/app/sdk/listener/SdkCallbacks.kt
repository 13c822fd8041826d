/*
 * These three names all stand for the same app.callbacks.SdkCallback type.
 */
package app.sdk.listener

typealias SdkCallback = app.callbacks.SdkCallback
typealias SdkErrorCallback = app.callbacks.SdkCallback
typealias SdkResponseCallback = app.callbacks.SdkCallback
