/*
 * Lets app.sdk.request code refer to the cloud LoginCredentials type as PSRequestConfig.
 */
package app.sdk.request

typealias PSRequestConfig = app.cloud.LoginCredentials
