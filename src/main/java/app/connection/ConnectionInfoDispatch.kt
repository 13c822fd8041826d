/*
 * Holds a connection info model and passes it to the callback each time run is called, in the
 * caller's coroutine.
 */
package app.connection

import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel

class ConnectionInfoDispatch(private val callback: (ConnectionInfoModel) -> Unit, private val connectionInfo: ConnectionInfoModel) {
    suspend fun run() {
        callback(connectionInfo)
    }
}
