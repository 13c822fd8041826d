/*
 * Exposes app.sdk.login.ErrorMapper in the util package under the same name.
 */
package util

typealias ErrorMapper = app.sdk.login.ErrorMapper
