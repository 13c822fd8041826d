/*
 * Gives app.callbacks.SdkCallback four names here, and re-exports RecordingListener under its own
 * name.
 */
package app.sdk.callback

typealias SdkCallback = app.callbacks.SdkCallback
typealias SdkCallback2 = app.callbacks.SdkCallback
typealias SdkCallback3 = app.callbacks.SdkCallback
typealias PSSdkCallback = app.callbacks.SdkCallback
typealias RecordingListener = app.callbacks.RecordingListener
