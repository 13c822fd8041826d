/*
 * Invoking it sets the user model's connection id and the owner's connection preference uid, both
 * to 1.
 */
package app.connection

import com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel

class ApiHolder(
    private val model: XstreamUserInfoModel,
    private val owner: VodRepository,
) {
    operator fun invoke() {
        model.setConnectionId(1L)
        val preference = owner.psData.connection
        preference.setUid(1L)
    }
}
