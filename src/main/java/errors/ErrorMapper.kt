/*
 * Exposes app.sdk.login.ErrorMapper in the errors package under the same name.
 */
package errors

typealias ErrorMapper = app.sdk.login.ErrorMapper
