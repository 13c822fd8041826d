/*
 * Holds the values of one cloud-account request; only baseUrl and keepPlaylist start non-null, and
 * as a data class its copy can change a single field.
 */
package app.cloud

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.cloudsync.AddDeviceModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel

/**
 * baseUrl is read from PurpleSDK.purpleUserBaseUrl each time an instance is built, not just once.
 */
data class CloudConfiguration(
    val baseUrl: String? = PurpleSDK.purpleUserBaseUrl,
    var firstName: String? = null,
    var lastName: String? = null,
    var email: String? = null,
    var password: String? = null,
    var newPassword: String? = null,
    var confirmPassword: String? = null,
    var currentPassword: String? = null,
    var addDeviceModel: AddDeviceModel? = null,
    var connectionInfoModel: ConnectionInfoModel? = null,
    var deviceId: String? = null,
    var planId: String? = null,
    var playlistId: String? = null,
    var uId: Long? = null,
    var userId: String? = null,
    val keepPlaylist: Boolean = false,
)
