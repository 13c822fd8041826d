/*
 * Exposes app.connection.VodRepository in this package under the name AppSessionManager.
 */
package connection

typealias AppSessionManager = app.connection.VodRepository
