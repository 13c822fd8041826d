/*
 * Lets code in the app package use app.connection.VodRepository as AppSessionManager.
 */
package app

typealias AppSessionManager = app.connection.VodRepository
