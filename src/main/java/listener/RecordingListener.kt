/*
 * Exposes app.callbacks.RecordingListener in the listener package under the same name.
 */
package listener

typealias RecordingListener = app.callbacks.RecordingListener
