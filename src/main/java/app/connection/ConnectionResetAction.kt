/*
 * A callback that sets both the given user info's connection id and the current connection's uid
 * to 1 when invoked.
 */
package app.connection

import com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel

internal class ConnectionResetAction(
    private val userInfo: XstreamUserInfoModel,
    private val repository: VodRepository
) : () -> Unit {
    override fun invoke() {
        userInfo.connectionId = 1
        repository.psData.connection.uid = 1
    }
}
