/*
 * Groups the account, password, device, connection and playlist values in one data class with
 * nullable, mostly mutable fields, so a caller can set only the fields it needs and leave the rest
 * null.
 */
package app.cloud

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.cloudsync.AddDeviceModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel

data class PCloudClodConfiguration(
    val hBaseUrl: String? = PurpleSDK.getPurpleUserBaseUrl(),
    var hFirstName: String? = null,
    var hLastName: String? = null,
    var hEmail: String? = null,
    var hPassword: String? = null,
    var hNewPassword: String? = null,
    var hConfirmPassword: String? = null,
    var hCurrentPassword: String? = null,
    var addDeviceModel: AddDeviceModel? = null,
    var connectionInfoModel: ConnectionInfoModel? = null,
    var hDeviceId: String? = null,
    var hPlanId: String? = null,
    var hPlaylistId: String? = null,
    var hUid: Long? = null,
    val keepPlaylist: Boolean = false,
)
