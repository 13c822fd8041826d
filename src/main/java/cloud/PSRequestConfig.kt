/*
 * Lets code in the cloud package refer to LoginCredentials as PSRequestConfig.
 */
package cloud

typealias PSRequestConfig = app.cloud.LoginCredentials
