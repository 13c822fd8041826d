/*
 * Exposes the login ErrorMapper object to cloudutil code under the same name.
 */
package cloudutil

typealias ErrorMapper = app.sdk.login.ErrorMapper
