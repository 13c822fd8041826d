/*
 * Exposes app.sdk.login.ErrorMapper in the login package under the same name.
 */
package login

typealias ErrorMapper = app.sdk.login.ErrorMapper
