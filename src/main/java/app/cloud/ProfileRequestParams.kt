package app.cloud

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.UpdateFavInfoModel
import com.dorvobex.purplesdk.sdkmodels.UpdateHistory
import com.dorvobex.purplesdk.sdkmodels.UpdateParentalControl
import com.dorvobex.purplesdk.sdknums.PSContentType
import com.dorvobex.purplesdk.sdknums.PurpleAISearchType

/**
 * The values of one media-management request (profiles, favourites, history, parental control,
 * AI search), filled by its builder; the base URL is the media server's.
 */
class ProfileRequestParams(
    var baseUrl: String? = PurpleSDK.userMediaDataBaseUrl,
    var url: String? = null,
    var uId: Long? = null,
    var userName: String? = null,
    var password: String? = null,
    var deviceId: String? = null,
    var playlistId: String? = null,
    var profileId: String? = null,
    var profileName: String? = null,
    var profileImage: String? = null,
    var pin: String? = null,
    var parentalPin: String? = null,
    var newPin: String? = null,
    var newParentalPin: String? = null,
    var newImage: String? = null,
    var contentId: String? = null,
    var contentType: PSContentType? = null,
    var contentUrl: String? = null,
    var isFavourite: Boolean = false,
    var historyUid: String? = null,
    var updateHistory: UpdateHistory? = null,
    var updateFavInfoModel: UpdateFavInfoModel? = null,
    var updateParentalControl: UpdateParentalControl? = null,
    var aiQuery: String? = null,
    var aiSearchType: PurpleAISearchType? = null
)
