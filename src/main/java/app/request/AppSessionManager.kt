/*
 * Lets this package refer to app.connection.VodRepository as AppSessionManager.
 */
package app.request

typealias AppSessionManager = app.connection.VodRepository
