/*
 * Sends media-management profile and account requests to the cloud API, mirrors the results into
 * the local database and reports back through a pair of listener lambdas. Callers use one of the
 * nested builders, and its execute packs the inputs into a ProfileRequestParams, creates a fresh
 * PMediaMCloudLoginRequest, copies its listeners onto it and calls the matching private method.
 * That method checks the required fields and calls ApiRepository with a nested SdkCallback3. The
 * callback then either forwards the result to hSuccessListener or hErrorListener, or hands it to a
 * local step that launches a coroutine on dbScope. Profile renames, pin, parental pin and image
 * changes, deletes and default-profile creation take their local step whether or not the cloud
 * call succeeds. Listeners must be set on a builder before execute, because they are copied only
 * at that moment.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import app.sdk.api.ApiRepository
import callback.SdkCallback3
import app.cloud.ConfigRepository
import app.cloud.ProfileRequestParams
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkexception.CustomException
import com.dorvobex.purplesdk.sdkexception.UnAuthorizedException
import com.dorvobex.purplesdk.sdkmodels.AccessProfileModel
import com.dorvobex.purplesdk.sdkmodels.PSCloudError
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel
import com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.builders.PMediaMLoginRequestBuilder
import app.json.extractMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import login.ErrorMapper
import app.sdk.login.PackageUtils
import app.sdk.login.StringUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Holds the state one request needs: an IO scope for local writes, lazily resolved Koin
 * dependencies and the two result listeners. Instances are created by the builders' execute
 * methods, one per call, so listeners set for one request never reach another.
 */
class PMediaMCloudLoginRequest : KoinComponent {

    /**
     * SupervisorJob keeps one failed local write from cancelling the other coroutines launched on
     * this scope, and Dispatchers.IO keeps the database work off the thread that delivered the
     * cloud callback.
     */
    private val dbScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Resolved from Koin on first access, so a request that never touches the database never looks
     * PSDatabase up.
     */
    internal val psDatabase: PSDatabase by lazy { get<PSDatabase>() }
    /**
     * The companion fill functions read the current connection's uid and userId from here when
     * they build a local-only profile.
     */
    internal val psData: ConfigRepository by lazy { get<ConfigRepository>() }

    /**
     * Every cloud call in this class goes through this repository, paired with an SdkCallback3
     * that decides whether the reply goes to the listeners or to a local database step.
     */
    private val pSMediaManagementCloudApiRepository: ApiRepository by lazy { get<ApiRepository>() }

    /**
     * Receives a status code and a payload. In the shown code that is 1 with the raw reply after
     * login, 4 with the extracted message after registration, and 200 for the avatar list, a
     * fetched profile and a finished local delete. When it is null, results are dropped.
     */
    internal var hSuccessListener: ((Int, Any?) -> Unit)? = null
    /**
     * Each failure reported in this class arrives here as a PSCloudError carrying a numeric code.
     * When it is null, errors are dropped.
     */
    internal var hErrorListener: ((PSCloudError) -> Unit)? = null


    /**
     * Needs baseUrl, uId and profileName. profileId may be null: it goes to the server as is and
     * becomes "" for the local rename. The local rename runs once the server answers, on success
     * and on failure alike, because ProfileRenameCallback calls its lambda in both cases.
     */
    private fun renameProfileMediaMUser(profileModalRequest: ProfileRequestParams) {
        // withNonNull3 hands the three values to the block as non-null types. When it yields null
        // instead, the run branch reports code 6 and no cloud call is made.
        PackageUtils.withNonNull3(
            profileModalRequest.baseUrl,
            profileModalRequest.uId,
            profileModalRequest.profileName
        ) { baseUrl, uId, profileName ->
            // After the cloud call the local profile is renamed with the server message
            val handleLocalRename: (String) -> Unit = { message ->
                renameLocalUserProfile(profileModalRequest.profileId.orEmpty(), profileName, uId, message)
            }
            // The lambda built above already captures profileId, profileName and uId, so the
            // callback only has to supply the server message string.
            pSMediaManagementCloudApiRepository.renameProfile(
                baseUrl,
                profileModalRequest.profileId,
                profileName,
                ProfileRenameCallback(handleLocalRename)
            )
        } ?: run {
            // Reached when a required value is missing; nothing is sent and nothing is written
            // locally. The same code 6 and text are used by every entry method below.
            hErrorListener?.invoke(
                PSCloudError(
                    IllegalStateException("Do not forget to pass required credential"),
                    6,
                    "Do not forget to pass required credential"
                )
            )
        }
    }

    /**
     * Needs baseUrl and playlistId; deviceId is optional and passed even when null. A
     * UserProfileModel reply is stored locally. Any error stores a minimal local profile instead,
     * so apart from missing input this method never calls a listener directly.
     */
    private fun createDefaultProfileMediaMUser(profileModalRequest: ProfileRequestParams) {
        PackageUtils.withNonNull2(
            profileModalRequest.baseUrl,
            profileModalRequest.playlistId
        ) { baseUrl, playlistId ->
            pSMediaManagementCloudApiRepository.createDefaultProfile(
                baseUrl,
                playlistId,
                profileModalRequest.deviceId,
                DefaultProfileCreateCallback(this, profileModalRequest)
            )
        } ?: run {
            hErrorListener?.invoke(
                PSCloudError(
                    IllegalStateException("Do not forget to pass required credential"),
                    6,
                    "Do not forget to pass required credential"
                )
            )
        }
    }

    /**
     * Needs baseUrl, uId and newParentalPin. The local parental pin change runs after the server
     * answers, whatever the outcome, with the message ProfileParentalPinUpdateCallback derives.
     */
    private fun changeProfileParentalPinMediaMUser(profileModalRequest: ProfileRequestParams) {
        PackageUtils.withNonNull3(
            profileModalRequest.baseUrl,
            profileModalRequest.uId,
            profileModalRequest.newParentalPin
        ) { baseUrl, uId, newParentalPin ->
            val handleLocalUpdate: (String) -> Unit = { message ->
                changeProfileParentalPinLocalUserProfile(
                    profileModalRequest.profileId.orEmpty(),
                    newParentalPin,
                    uId,
                    message
                )
            }
            pSMediaManagementCloudApiRepository.changeProfileParentalPin(
                baseUrl,
                profileModalRequest.profileId,
                newParentalPin,
                ProfileParentalPinUpdateCallback(handleLocalUpdate)
            )
        } ?: run {
            // Missing baseUrl, uId or newParentalPin ends the request here with code 6.
            hErrorListener?.invoke(
                PSCloudError(
                    IllegalStateException("Do not forget to pass required credential"),
                    6,
                    "Do not forget to pass required credential"
                )
            )
        }
    }

    /**
     * Needs baseUrl, uId and newImage. The local image change follows the server reply in every
     * case, with profileId turned into "" when it is null.
     */
    private fun changeProfileImageMediaMUser(profileModalRequest: ProfileRequestParams) {
        PackageUtils.withNonNull3(
            profileModalRequest.baseUrl,
            profileModalRequest.uId,
            profileModalRequest.newImage
        ) { baseUrl, uId, newImage ->
            val handleLocalUpdate: (String) -> Unit = { message ->
                changeProfileImageLocalUserProfile(profileModalRequest.profileId.orEmpty(), newImage, uId, message)
            }
            pSMediaManagementCloudApiRepository.changeProfileImage(
                baseUrl,
                profileModalRequest.profileId,
                newImage,
                ProfileImageUpdateCallback(handleLocalUpdate)
            )
        } ?: run {
            hErrorListener?.invoke(
                PSCloudError(
                    IllegalStateException("Do not forget to pass required credential"),
                    6,
                    "Do not forget to pass required credential"
                )
            )
        }
    }

    /**
     * Needs baseUrl, uId and newPin. As with the other edits, the local pin change is driven by
     * the callback on both success and error.
     */
    private fun changeProfilePinMediaMUser(profileModalRequest: ProfileRequestParams) {
        PackageUtils.withNonNull3(
            profileModalRequest.baseUrl,
            profileModalRequest.uId,
            profileModalRequest.newPin
        ) { baseUrl, uId, newPin ->
            val handleLocalUpdate: (String) -> Unit = { message ->
                changeProfilePinLocalUserProfile(profileModalRequest.profileId.orEmpty(), newPin, uId, message)
            }
            pSMediaManagementCloudApiRepository.changeProfilePin(
                baseUrl,
                profileModalRequest.profileId,
                newPin,
                ProfilePinUpdateCallback(handleLocalUpdate)
            )
        } ?: run {
            hErrorListener?.invoke(
                PSCloudError(
                    IllegalStateException("Do not forget to pass required credential"),
                    6,
                    "Do not forget to pass required credential"
                )
            )
        }
    }

    /**
     * Only baseUrl and profileName are checked. The name itself is not used in the block, because
     * the whole params object goes to the repository. The callback keeps params so that it can
     * build a local-only profile if the server cannot be reached.
     */
    private fun createProfileMediaMUser(profileModalRequest: ProfileRequestParams) {
        PackageUtils.withNonNull2(
            profileModalRequest.baseUrl,
            profileModalRequest.profileName
        ) { baseUrl, _ ->
            pSMediaManagementCloudApiRepository.createProfile(
                baseUrl,
                profileModalRequest,
                ProfileCreateCallback(this, profileModalRequest)
            )
        } ?: run {
            hErrorListener?.invoke(
                PSCloudError(
                    IllegalStateException("Do not forget to pass required credential"),
                    6,
                    "Do not forget to pass required credential"
                )
            )
        }
    }

    /**
     * Needs baseUrl and profileId. The reply goes straight to the listeners and nothing is stored
     * locally.
     */
    private fun getProfileByProfileIdMediaMUser(profileModalRequest: ProfileRequestParams) {
        PackageUtils.withNonNull2(
            profileModalRequest.baseUrl,
            profileModalRequest.profileId
        ) { baseUrl, profileId ->
            pSMediaManagementCloudApiRepository.getProfileByProfileId(
                baseUrl,
                profileId,
                GetProfileByIdCallback(this)
            )
        } ?: run {
            hErrorListener?.invoke(
                PSCloudError(
                    IllegalStateException("Do not forget to pass required credential"),
                    6,
                    "Do not forget to pass required credential"
                )
            )
        }
    }

    /**
     * Only baseUrl is required, and it is used as the complete request URL with no path added. The
     * reply is forwarded unparsed with code 200.
     */
    private fun getAllAvatar(profileModalRequest: ProfileRequestParams) {
        profileModalRequest.baseUrl?.let { baseUrl ->

            pSMediaManagementCloudApiRepository.getMinimalResponse(
                url = baseUrl,
                callback = object : SdkCallback3 {
                    override fun onSdkResponse(value: Any?) {
                        // value may be null or of any type, since it is passed on exactly as the
                        // repository delivered it.
                        hSuccessListener?.invoke(200, value)
                    }

                    override fun onSdkError(error: Throwable) {
                        // A CustomException keeps its own message under code 27. Any other
                        // Throwable is reported with code 1 and no message text.
                        if (error is CustomException) {
                            hErrorListener?.invoke(
                                PSCloudError(
                                    error,
                                    27,
                                    error.message
                                )
                            )
                        } else {
                            hErrorListener?.invoke(PSCloudError(error, 1))
                        }
                    }

                    // Token callbacks are ignored by every SdkCallback3 in this class.
                    override fun onSdkToken(token: String) {
                    }
                }
            )
        }?:run {
            hErrorListener?.invoke(
                PSCloudError(
                    IllegalStateException("Do not forget to pass required credential"),
                    6,
                    "Do not forget to pass required credential"
                )
            )

        }


    }

    /**
     * Loads the profile list from the cloud when cloud sync is on, then always hands over to
     * fetchLocalAndCloudUserProfile, which merges it with local data on dbScope. The listeners are
     * called directly only when baseUrl is missing.
     */
    private fun getAllProfilesMediaMUser(profileModalRequest: ProfileRequestParams) {
        // With cloud sync off there is no network call: local data is synced against an empty
        // cloud list with internetStatus false.
        when (PurpleSDK.isCloudSyncOn()) {
            true -> {
                profileModalRequest.baseUrl?.let { baseUrl ->
                    pSMediaManagementCloudApiRepository.getResponse(
                        url = ErrorMapper.buildProfileUrl(baseUrl),
                        callback = object : SdkCallback3 {
                            override fun onSdkResponse(value: Any?) {
                                fetchLocalAndCloudUserProfile(
                                    if (value is List<*>) {
                                        value.filterIsInstance<UserProfileModel>()
                                    } else emptyList(),
                                    true
                                )
                            }

                            override fun onSdkError(error: Throwable) {
                                // A failed fetch is treated like being offline, with an empty
                                // cloud list and false. The error itself is not reported to the
                                // listener.
                                fetchLocalAndCloudUserProfile(emptyList(), false)
                            }

                            override fun onSdkToken(token: String) {
                            }
                        }
                    )

                } ?: run {
                    hErrorListener?.invoke(
                        PSCloudError(
                            IllegalStateException("Do not forget to pass required credential"),
                            6,
                            "Do not forget to pass required credential"
                        )
                    )
                }
            }
            else -> fetchLocalAndCloudUserProfile(listOf(), false)
        }
    }

    /**
     * Needs baseUrl and uId. profileId may be null: it is sent as is and becomes "" for the local
     * step. ProfileDeleteCallback runs the local delete whether the server call succeeds or fails.
     */
    private fun deleteProfileMediaMUser(profileModalRequest: ProfileRequestParams) {
        PackageUtils.withNonNull2(
            profileModalRequest.baseUrl,
            profileModalRequest.uId
        ) { baseUrl, uId ->
            pSMediaManagementCloudApiRepository.deleteProfile(
                baseUrl,
                profileModalRequest.profileId,
                ProfileDeleteCallback(this, profileModalRequest.profileId.orEmpty(), uId)
            )
        } ?: run {
            hErrorListener?.invoke(
                PSCloudError(
                    IllegalStateException("Do not forget to pass required credential"),
                    6,
                    "Do not forget to pass required credential"
                )
            )
        }
    }

    /**
     * baseUrl, userName and password must all be non-null. The reply is handled by
     * LoginMediaUserCallback, which reports with code 1.
     */
    private fun loginMediaMUser(profileModalRequest: ProfileRequestParams) {
        PackageUtils.withNonNull3(
            profileModalRequest.baseUrl,
            profileModalRequest.userName,
            profileModalRequest.password
        ) { baseUrl, userName, password ->
            pSMediaManagementCloudApiRepository.login(baseUrl, userName, password, LoginMediaUserCallback(this))
        } ?: run {
            hErrorListener?.invoke(
                PSCloudError(
                    IllegalStateException("Do not forget to pass required credential"),
                    6,
                    "Do not forget to pass required credential"
                )
            )
        }
    }

    /**
     * Same required fields as login. The reply is parsed by RegisterMediaUserCallback, which
     * reports code 4 on success.
     */
    private fun registerMediaMUser(profileModalRequest: ProfileRequestParams) {
        PackageUtils.withNonNull3(
            profileModalRequest.baseUrl,
            profileModalRequest.userName,
            profileModalRequest.password
        ) { baseUrl, userName, password ->
            pSMediaManagementCloudApiRepository.register(baseUrl, userName, password, RegisterMediaUserCallback(this))
        } ?: run {
            hErrorListener?.invoke(
                PSCloudError(
                    IllegalStateException("Do not forget to pass required credential"),
                    6,
                    "Do not forget to pass required credential"
                )
            )
        }
    }

    /**
     * Needs baseUrl and profileId. pin is passed as given, which from
     * AccessProfileMediaMUserBuilder is never null but may be "". On success the returned
     * AccessProfileModel is saved locally rather than sent to the listener here.
     */
    private fun accessProfileMediaMUser(profileModalRequest: ProfileRequestParams) {
        PackageUtils.withNonNull2(
            profileModalRequest.baseUrl,
            profileModalRequest.profileId
        ) { baseUrl, profileId ->
            pSMediaManagementCloudApiRepository.accessProfile(
                baseUrl,
                profileId,
                profileModalRequest.pin,
                AccessProfileCallback(this)
            )
        } ?: run {
            hErrorListener?.invoke(
                PSCloudError(
                    IllegalStateException("Do not forget to pass required credential"),
                    6,
                    "Do not forget to pass required credential"
                )
            )
        }
    }


    /**
     * Returns at once; SaveProfileCoroutine is built and invoked with no arguments inside a
     * coroutine on dbScope, so the write finishes later on an IO thread.
     */
    private fun insertLocalUserProfile(profileModel: UserProfileModel) {
        dbScope.launch { SaveProfileCoroutine(this@PMediaMCloudLoginRequest, profileModel)() }
    }

    /**
     * internetStatus tells the sync step whether cloudUserProfileList came from a successful
     * fetch. It is false both for a failed fetch and for cloud sync being off.
     */
    private fun fetchLocalAndCloudUserProfile(
        cloudUserProfileList: List<UserProfileModel>,
        internetStatus: Boolean
    ) {
        dbScope.launch {
            // Unlike SaveProfileCoroutine, this coroutine is invoked with the launching
            // CoroutineScope as its argument.
            UserProfileSyncCoroutine(internetStatus, cloudUserProfileList, this@PMediaMCloudLoginRequest)(this)
        }
    }

    /**
     * Unlike the other local steps, this one calls the DAO directly on the thread that delivered
     * the cloud callback and only then reports 200. The message is the server's, or "" when the
     * call failed or gave none.
     */
    internal fun deleteLocalUserProfile(profileId: String, uId: Long, message: String) {
        psDatabase.getAppDesignDao().updateFavouriteState(uId, profileId)
        hSuccessListener?.invoke(200, message)
    }


    private fun renameLocalUserProfile(profileId: String, profileName: String, uId: Long, message: String) {
        dbScope.launch { RenameLocalCoroutine(this@PMediaMCloudLoginRequest, profileId, profileName, uId, message) }
    }


    internal fun changeProfileImageLocalUserProfile(
        profileId: String,
        profileImage: String,
        uId: Long,
        message: String
    ) {
        dbScope.launch { ChangeProfileImageLocalCoroutine(this@PMediaMCloudLoginRequest, profileId, profileImage, uId, message) }
    }

    private fun changeProfilePinLocalUserProfile(profileId: String, profilePin: String, uId: Long, message: String) {
        dbScope.launch { ChangeProfilePinLocalCoroutine(this@PMediaMCloudLoginRequest, profileId, profilePin, uId, message) }
    }

    private fun changeProfileParentalPinLocalUserProfile(
        profileId: String,
        profileParentalPin: String,
        uId: Long,
        message: String
    ) {
        dbScope.launch { ChangeProfileParentalPinLocalCoroutine(this@PMediaMCloudLoginRequest, profileId, profileParentalPin, uId, message) }
    }


    /**
     * Runs SaveLoginProfileCoroutine on dbScope, passing it the launching scope; reporting
     * success, if any, is left to that coroutine.
     */
    private fun updateLocalUserProfile(accessProfileModel: AccessProfileModel) {
        dbScope.launch { SaveLoginProfileCoroutine(this@PMediaMCloudLoginRequest, accessProfileModel)(this) }
    }


    /**
     * Expects the login reply as a String and forwards it unparsed with code 1. A null or
     * non-string reply becomes code 0 with an empty Throwable.
     */
    internal class LoginMediaUserCallback(private val request: PMediaMCloudLoginRequest) : SdkCallback3 {
        override fun onSdkResponse(value: Any?) {
            (value as? String)?.let {
                request.hSuccessListener?.invoke(1, it)
            } ?: run {
                request.hErrorListener?.invoke(PSCloudError(Throwable(), 0))
            }
        }

        override fun onSdkError(error: Throwable) {
            // The branches are tested top-down. An error that matches both CustomException and
            // UnAuthorizedException is therefore reported with 27, not 30.
            when (error) {
                is CustomException -> {
                    request.hErrorListener?.invoke(
                        PSCloudError(
                            error,
                            27,
                            error.message
                        )
                    )
                }
                is UnAuthorizedException -> {
                    request.hErrorListener?.invoke(
                        PSCloudError(
                            error,
                            30,
                            error.message
                        )
                    )
                }
                else -> request.hErrorListener?.invoke(PSCloudError(error, 1))
            }
        }

        override fun onSdkToken(token: String) {
        }

    }

    /**
     * Parses the registration reply for its message. A String with a message gives code 4 and that
     * message. A String without one gives 28, a parse that throws gives 26, and a null or
     * non-string reply gives 0.
     */
    internal class RegisterMediaUserCallback(private val request: PMediaMCloudLoginRequest) : SdkCallback3 {
        override fun onSdkResponse(value: Any?) {
            (value as? String)?.let { data ->
                try {
                    data.extractMessage()?.let {
                        request.hSuccessListener?.invoke(4, it)
                    } ?: run {
                        request.hErrorListener?.invoke(
                            PSCloudError(
                                Throwable(),
                                28
                            )
                        )
                    }
                } catch (jsonDecoderException: Exception) {
                    // The parse exception's localized message serves as both the Throwable text
                    // and the error message. Both are null when the exception has none.
                    request.hErrorListener?.invoke(
                        PSCloudError(
                            Throwable(jsonDecoderException.localizedMessage),
                            26,
                            jsonDecoderException.localizedMessage
                        )
                    )
                }
            } ?: run {
                request.hErrorListener?.invoke(PSCloudError(Throwable(), 0))
            }
        }

        override fun onSdkError(error: Throwable) {
            // Registration has no separate unauthorized branch: everything except a
            // CustomException becomes code 1.
            when (error) {
                is CustomException -> {
                    request.hErrorListener?.invoke(
                        PSCloudError(
                            error,
                            27,
                            error.message
                        )
                    )
                }
                else -> request.hErrorListener?.invoke(PSCloudError(error, 1))
            }
        }

        override fun onSdkToken(token: String) {
        }

    }

    /**
     * Success is not reported here; updateLocalUserProfile takes the reply and saves it on
     * dbScope.
     */
    internal class AccessProfileCallback(private val request: PMediaMCloudLoginRequest) : SdkCallback3 {
        override fun onSdkResponse(value: Any?) {
            // The reply must be an AccessProfileModel. The hard cast throws ClassCastException for
            // any other type, and a null reply throws as well.
            request.updateLocalUserProfile(value as AccessProfileModel)
        }

        override fun onSdkError(error: Throwable) {
            when (error) {
                is CustomException -> {
                    request.hErrorListener?.invoke(
                        PSCloudError(
                            error,
                            27,
                            error.message
                        )
                    )
                }
                else -> request.hErrorListener?.invoke(PSCloudError(error, 1))
            }
        }

        override fun onSdkToken(token: String) {
        }
    }

    /**
     * Keeps params so that a failed call can still leave a default profile locally.
     */
    internal class DefaultProfileCreateCallback(
        private val request: PMediaMCloudLoginRequest,
        private val params: ProfileRequestParams
    ) : SdkCallback3 {
        override fun onSdkResponse(value: Any?) {
            // The reply must be a UserProfileModel, or the cast throws. It is stored through
            // insertLocalUserProfile.
            request.insertLocalUserProfile(value as UserProfileModel)
        }

        override fun onSdkError(error: Throwable) {
            // Any error, CustomException included, falls back to a local default profile with only
            // playlistId and the connection userId. No error reaches the listener.
            fillDefaultLocalUserProfileInfo(params, request)
        }

        override fun onSdkToken(token: String) {
        }
    }

    /**
     * Turns the server reply into a message and always runs the local update with it, so the local
     * image changes even when the server call fails.
     */
    internal class ProfileImageUpdateCallback(
        private val handleLocalUpdate: (String) -> Unit
    ) : SdkCallback3 {
        override fun onSdkResponse(value: Any?) {
            // A String reply whose message extracts gives that message. A non-string reply, or one
            // with no message, gives "". If extractMessage throws, the exception's localized
            // message, or "", is passed on as though it came from the server.
            val message = try {
                (value as? String)?.extractMessage() ?: ""
            } catch (e: Exception) {
                e.localizedMessage ?: ""
            }
            handleLocalUpdate(message)
        }
        override fun onSdkError(error: Throwable) {
            // The error is not reported; the local update still runs, with an empty message.
            handleLocalUpdate("")
        }

        override fun onSdkToken(token: String) {
        }
    }

    /**
     * Follows the same message rules as ProfileImageUpdateCallback and drives the local pin change
     * on success and on error alike.
     */
    internal class ProfilePinUpdateCallback(
        private val handleLocalUpdate: (String) -> Unit
    ) : SdkCallback3 {
        override fun onSdkResponse(value: Any?) {
            val message = try {
                (value as? String)?.extractMessage() ?: ""
            } catch (e: Exception) {
                e.localizedMessage ?: ""
            }
            handleLocalUpdate(message)
        }
        override fun onSdkError(error: Throwable) {
            handleLocalUpdate("")
        }

        override fun onSdkToken(token: String) {
        }
    }

    /**
     * Same message rules again, here feeding the local parental pin change, which runs even when
     * the server call fails.
     */
    internal class ProfileParentalPinUpdateCallback(
        private val handleLocalUpdate: (String) -> Unit
    ) : SdkCallback3 {
        override fun onSdkResponse(value: Any?) {
            val message = try {
                (value as? String)?.extractMessage() ?: ""
            } catch (e: Exception) {
                e.localizedMessage ?: ""
            }
            handleLocalUpdate(message)
        }
        override fun onSdkError(error: Throwable) {
            handleLocalUpdate("")

        }

        override fun onSdkToken(token: String) {
        }
    }

    /**
     * Derives the message like the other edit callbacks. The rename lambda it receives runs on
     * both the success and the error path.
     */
    internal class ProfileRenameCallback(
        private val handleLocalRename: (String) -> Unit
    ) : SdkCallback3 {
        override fun onSdkResponse(value: Any?) {
            val message = try {
                (value as? String)?.extractMessage() ?: ""
            } catch (e: Exception) {
                e.localizedMessage ?: ""
            }
            handleLocalRename(message)
        }
        override fun onSdkError(error: Throwable) {
            handleLocalRename("")
        }

        override fun onSdkToken(token: String) {
        }
    }

    /**
     * Unlike the default-profile callback, this one separates a CustomException, which is
     * reported, from other errors, which still create the profile locally.
     */
    internal class ProfileCreateCallback(
        private val request: PMediaMCloudLoginRequest,
        private val params: ProfileRequestParams
    ) : SdkCallback3 {
        override fun onSdkResponse(value: Any?) {
            // The reply must be a UserProfileModel, or the hard cast throws. It is stored locally
            // without calling a listener here.
            request.insertLocalUserProfile(value as UserProfileModel)
        }

        override fun onSdkError(error: Throwable) {
            // A refusal of the server (for example a sixth profile) reaches the error listener
            // with code 27. When the server cannot be reached the profile is still created, but
            // only locally and from the request values.
            if (error is CustomException) request.hErrorListener?.invoke(PSCloudError(error, 27, error.message))
            else fillProfileLocalUserProfileInfo(params, request)
        }

        override fun onSdkToken(token: String) {
        }
    }


    /**
     * Forwards the extracted message with code 200, or the raw reply string when no message is
     * extracted. A null or non-string reply becomes code 0.
     */
    internal class GetProfileByIdCallback(private val request: PMediaMCloudLoginRequest) : SdkCallback3 {
        override fun onSdkResponse(value: Any?) {
            (value as? String)?.let {
                try {
                    (it.extractMessage() ?: it)?.let { result ->
                        request.hSuccessListener?.invoke(200, result)
                    } ?: run {
                        request.hErrorListener?.invoke(PSCloudError(Throwable(), 0))
                    }
                } catch (jsonDecoderException: Exception) {
                    // Code 26 marks a parse failure of a String reply, kept apart from a transport
                    // error (1) and a CustomException (27).
                    request.hErrorListener?.invoke(
                        PSCloudError(
                            Throwable(jsonDecoderException.localizedMessage),
                            26,
                            jsonDecoderException.localizedMessage
                        )
                    )
                }
            } ?: run {
                request.hErrorListener?.invoke(PSCloudError(Throwable(), 0))
            }
        }

        override fun onSdkError(error: Throwable) {
            when (error) {
                is CustomException -> {
                    request.hErrorListener?.invoke(
                        PSCloudError(
                            error,
                            27,
                            error.message
                        )
                    )
                }
                else -> request.hErrorListener?.invoke(PSCloudError(error, 1))
            }
        }

        override fun onSdkToken(token: String) {
        }

    }

    /**
     * Carries the already resolved profileId and uId, because the local delete needs them and the
     * server reply does not supply them.
     */
    internal class ProfileDeleteCallback(
        private val request: PMediaMCloudLoginRequest,
        private val profileId: String,
        private val uId: Long
    ) : SdkCallback3 {
        override fun onSdkResponse(value: Any?) {
            // Same message rules as the edit callbacks: the extracted message, "" when there is
            // none, or the localized text of a parse exception.
            val message = try {
                (value as? String)?.extractMessage() ?: ""
            } catch (e: Exception) {
                e.localizedMessage ?: ""
            }
            request.deleteLocalUserProfile(profileId, uId, message)
        }

        override fun onSdkError(error: Throwable) {
            // A failed delete still removes the local state, then reports 200 with an empty
            // message.
            request.deleteLocalUserProfile(profileId, uId, "")
        }

        override fun onSdkToken(token: String) {
        }
    }


    /**
     * baseurl is read from PurpleSDK.userMediaDataBaseUrl when the builder is created, so a change
     * to that value afterwards does not reach this builder.
     */
    class CreateProfileMediaMUserBuilder : PMediaMLoginRequestBuilder {
        private var hSuccessListener: ((Int, Any?) -> Unit)? = null
        private var hErrorListener: ((PSCloudError) -> Unit)? = null
        private var baseurl: String? = PurpleSDK.userMediaDataBaseUrl
        private var playlistId: String? = null
        private var profileName: String? = null
        private var pin: String? = null
        private var token: String? = null
        private var profileImage: String? = null
        private var parentalPin: String? = null
        private var deviceId: String? = null


        override fun onSuccessResponse(listener: (Int, Any?) -> Unit): CreateProfileMediaMUserBuilder {
            hSuccessListener = listener
            return this
        }

        override fun onErrorResponse(listener: (PSCloudError) -> Unit): CreateProfileMediaMUserBuilder {
            hErrorListener = listener
            return this
        }

        /**
         * When StringUtils.isBlankOrNull reports true, the stored token is left unchanged and the
         * builder is returned as is.
         */
        fun setHeaderToken(
            token: String
        ): CreateProfileMediaMUserBuilder {
            if (StringUtils.isBlankOrNull(token)) return this
            this.token = token
            return this
        }

        /**
         * Each argument replaces the stored value, null included, so a second call with null
         * clears an earlier value. profileName must end up non-null, or execute reports code 6.
         */
        fun setRequiredParams(
            playlistId: String?,
            profileName: String?,
            pin: String?,
            profileImage: String?,
            parentalPin: String?,
            deviceId: String?,

            ): CreateProfileMediaMUserBuilder {

            this.playlistId = playlistId
            this.profileName = profileName
            this.pin = pin
            this.profileImage = profileImage
            this.parentalPin = parentalPin
            this.deviceId = deviceId

            return this
        }

        /**
         * let turns the builder into a fresh ProfileRequestParams, and apply then runs with those
         * params as receiver. So this inside apply is the params, not the builder, and the this@
         * labels reach back to the builder for the listeners.
         */
        fun execute() {
            this.let { param ->
                ProfileRequestParams().apply {
                    baseUrl = param.baseurl
                    playlistId = param.playlistId
                    profileName = param.profileName
                    pin = param.pin
                    profileImage = param.profileImage
                    parentalPin = param.parentalPin
                    deviceId = param.deviceId
                }
            }.apply {
                // A new request object is created for every execute, so repeated calls on one
                // builder each get their own listeners and scope.
                PMediaMCloudLoginRequest().also { sdkSdkCloudRequest ->
                    sdkSdkCloudRequest.hSuccessListener = this@CreateProfileMediaMUserBuilder.hSuccessListener
                    sdkSdkCloudRequest.hErrorListener = this@CreateProfileMediaMUserBuilder.hErrorListener
                }.createProfileMediaMUser(this)
            }

        }
    }

    /**
     * Only playlistId and deviceId are copied into the params; no base URL is set here.
     */
    class CreateDefaultProfileMediaMUserBuilder : PMediaMLoginRequestBuilder {
        private var hSuccessListener: ((Int, Any?) -> Unit)? = null
        private var hErrorListener: ((PSCloudError) -> Unit)? = null
        private var playlistId: String? = null
        private var deviceId: String? = null


        override fun onSuccessResponse(listener: (Int, Any?) -> Unit): CreateDefaultProfileMediaMUserBuilder {
            hSuccessListener = listener
            return this
        }

        override fun onErrorResponse(listener: (PSCloudError) -> Unit): CreateDefaultProfileMediaMUserBuilder {
            hErrorListener = listener
            return this
        }

        /**
         * Both values may be null. A null playlistId makes createDefaultProfileMediaMUser report
         * code 6 without a cloud call.
         */
        fun setRequiredParams(
            playlistId: String?,
            deviceId: String?
        ): CreateDefaultProfileMediaMUserBuilder {

            this.playlistId = playlistId
            this.deviceId = deviceId
            return this
        }

        fun execute() {

            this.let { param ->
                ProfileRequestParams().apply {
                    playlistId = param.playlistId
                    deviceId = param.deviceId
                }
            }.apply {
                PMediaMCloudLoginRequest().also { sdkSdkCloudRequest ->
                    sdkSdkCloudRequest.hSuccessListener = this@CreateDefaultProfileMediaMUserBuilder.hSuccessListener
                    sdkSdkCloudRequest.hErrorListener = this@CreateDefaultProfileMediaMUserBuilder.hErrorListener
                }.createDefaultProfileMediaMUser(this)
            }

        }
    }


    /**
     * uId defaults to 0 when setRequiredParams is never called, and that 0 is what reaches the
     * local delete.
     */
    class DeleteProfileMediaMUserBuilder : PMediaMLoginRequestBuilder {
        private var hSuccessListener: ((Int, Any?) -> Unit)? = null
        private var hErrorListener: ((PSCloudError) -> Unit)? = null
        private var profileId: String? = null
        private var uId: Long = 0


        override fun onSuccessResponse(listener: (Int, Any?) -> Unit): DeleteProfileMediaMUserBuilder {
            hSuccessListener = listener
            return this
        }

        override fun onErrorResponse(listener: (PSCloudError) -> Unit): DeleteProfileMediaMUserBuilder {
            hErrorListener = listener
            return this
        }

        fun setRequiredParams(
            profileId: String?,
            uId: Long,
        ): DeleteProfileMediaMUserBuilder {
            this.profileId = profileId
            this.uId = uId
            return this
        }

        /**
         * Copies only profileId and uId into the params before calling deleteProfileMediaMUser.
         */
        fun execute() {
            this.let { param ->
                ProfileRequestParams().apply {
                    profileId = param.profileId
                    uId = param.uId
                }
            }.apply {
                PMediaMCloudLoginRequest().also { sdkSdkCloudRequest ->
                    sdkSdkCloudRequest.hSuccessListener = this@DeleteProfileMediaMUserBuilder.hSuccessListener
                    sdkSdkCloudRequest.hErrorListener = this@DeleteProfileMediaMUserBuilder.hErrorListener
                }.deleteProfileMediaMUser(this)
            }

        }

    }



    /**
     * The only input is profileId; the reply reaches the listener with code 200 and is not stored.
     */
    class GetProfileByProfileIdMediaMUserBuilder : PMediaMLoginRequestBuilder {
        private var hSuccessListener: ((Int, Any?) -> Unit)? = null
        private var hErrorListener: ((PSCloudError) -> Unit)? = null
        private var profileId: String? = null


        override fun onSuccessResponse(listener: (Int, Any?) -> Unit): GetProfileByProfileIdMediaMUserBuilder {
            hSuccessListener = listener
            return this
        }

        override fun onErrorResponse(listener: (PSCloudError) -> Unit): GetProfileByProfileIdMediaMUserBuilder {
            hErrorListener = listener
            return this
        }

        fun setRequiredParams(
            profileId: String?,
        ): GetProfileByProfileIdMediaMUserBuilder {
            this.profileId = profileId
            return this
        }

        fun execute() {

            this.let { param ->
                ProfileRequestParams().apply {
                    profileId = param.profileId
                }
            }.apply {
                PMediaMCloudLoginRequest().also { sdkSdkCloudRequest ->
                    sdkSdkCloudRequest.hSuccessListener = this@GetProfileByProfileIdMediaMUserBuilder.hSuccessListener
                    sdkSdkCloudRequest.hErrorListener = this@GetProfileByProfileIdMediaMUserBuilder.hErrorListener
                }.getProfileByProfileIdMediaMUser(this)
            }

        }
    }

    /**
     * Collects profileId, newImage and uId. uId stays 0 until setRequiredParams sets it.
     */
    class ChangeProfileImageMediaMUserBuilder : PMediaMLoginRequestBuilder {
        private var hSuccessListener: ((Int, Any?) -> Unit)? = null
        private var hErrorListener: ((PSCloudError) -> Unit)? = null
        private var profileId: String? = null
        private var newImage: String? = null
        private var uId: Long = 0

        override fun onSuccessResponse(listener: (Int, Any?) -> Unit): ChangeProfileImageMediaMUserBuilder {
            hSuccessListener = listener
            return this
        }

        override fun onErrorResponse(listener: (PSCloudError) -> Unit): ChangeProfileImageMediaMUserBuilder {
            hErrorListener = listener
            return this
        }

        fun setRequiredParams(
            profileId: String?,
            newImage: String?,
            uId: Long,
        ): ChangeProfileImageMediaMUserBuilder {
            this.profileId = profileId
            this.newImage = newImage
            this.uId = uId
            return this
        }

        /**
         * Copies only profileId, newImage and uId into the params.
         */
        fun execute() {

            this.let { param ->
                ProfileRequestParams().apply {
                    profileId = param.profileId
                    newImage = param.newImage
                    uId = param.uId
                }
            }.apply {
                PMediaMCloudLoginRequest().also { sdkSdkCloudRequest ->
                    sdkSdkCloudRequest.hSuccessListener = this@ChangeProfileImageMediaMUserBuilder.hSuccessListener
                    sdkSdkCloudRequest.hErrorListener = this@ChangeProfileImageMediaMUserBuilder.hErrorListener
                }.changeProfileImageMediaMUser(this)
            }

        }
    }
    /**
     * avatarUrl becomes the params' baseUrl, and in getAllAvatar it is the exact URL requested, so
     * it must be complete.
     */
    class GetAllAvatarBuilder(avatarUrl: String) : PMediaMLoginRequestBuilder {
        private var hSuccessListener: ((Int, Any?) -> Unit)? = null
        private var hErrorListener: ((PSCloudError) -> Unit)? = null
        private var baseurl: String? = avatarUrl



        override fun onSuccessResponse(listener: (Int, Any?) -> Unit): GetAllAvatarBuilder {
            hSuccessListener = listener
            return this
        }

        override fun onErrorResponse(listener: (PSCloudError) -> Unit): GetAllAvatarBuilder {
            hErrorListener = listener
            return this
        }



        fun execute() {
            this.let { param ->
                ProfileRequestParams().apply {
                    baseUrl = param.baseurl
                }
            }.apply {
                PMediaMCloudLoginRequest().also { sdkSdkCloudRequest ->
                    sdkSdkCloudRequest.hSuccessListener = this@GetAllAvatarBuilder.hSuccessListener
                    sdkSdkCloudRequest.hErrorListener = this@GetAllAvatarBuilder.hErrorListener
                }.getAllAvatar(this)
            }
        }
    }


    /**
     * Collects profileId, newParentalPin and uId for the parental pin change. uId defaults to 0.
     */
    class ChangeProfileParentalPinMediaMUserBuilder : PMediaMLoginRequestBuilder {
        private var hSuccessListener: ((Int, Any?) -> Unit)? = null
        private var hErrorListener: ((PSCloudError) -> Unit)? = null
        private var profileId: String? = null
        private var newParentalPin: String? = null
        private var uId: Long = 0

        override fun onSuccessResponse(listener: (Int, Any?) -> Unit): ChangeProfileParentalPinMediaMUserBuilder {
            hSuccessListener = listener
            return this
        }

        override fun onErrorResponse(listener: (PSCloudError) -> Unit): ChangeProfileParentalPinMediaMUserBuilder {
            hErrorListener = listener
            return this
        }

        fun setRequiredParams(
            profileId: String?,
            newParentalPin: String?,
            uId: Long,
        ): ChangeProfileParentalPinMediaMUserBuilder {
            this.profileId = profileId
            this.newParentalPin = newParentalPin
            this.uId = uId
            return this
        }

        fun execute() {

            this.let { param ->
                ProfileRequestParams().apply {
                    profileId = param.profileId
                    newParentalPin = param.newParentalPin
                    uId = param.uId
                }
            }.apply {
                PMediaMCloudLoginRequest().also { sdkSdkCloudRequest ->
                    sdkSdkCloudRequest.hSuccessListener = this@ChangeProfileParentalPinMediaMUserBuilder.hSuccessListener
                    sdkSdkCloudRequest.hErrorListener = this@ChangeProfileParentalPinMediaMUserBuilder.hErrorListener
                }.changeProfileParentalPinMediaMUser(this)
            }

        }
    }

    /**
     * Collects profileId, newPin and uId for the pin change. uId defaults to 0.
     */
    class ChangeProfilePinMediaMUserBuilder : PMediaMLoginRequestBuilder {
        private var hSuccessListener: ((Int, Any?) -> Unit)? = null
        private var hErrorListener: ((PSCloudError) -> Unit)? = null
        private var profileId: String? = null
        private var newPin: String? = null
        private var uId: Long = 0

        override fun onSuccessResponse(listener: (Int, Any?) -> Unit): ChangeProfilePinMediaMUserBuilder {
            hSuccessListener = listener
            return this
        }

        override fun onErrorResponse(listener: (PSCloudError) -> Unit): ChangeProfilePinMediaMUserBuilder {
            hErrorListener = listener
            return this
        }

        fun setRequiredParams(
            profileId: String?,
            newPin: String?,
            uId: Long,
        ): ChangeProfilePinMediaMUserBuilder {
            this.profileId = profileId
            this.newPin = newPin
            this.uId = uId
            return this
        }

        fun execute() {

            this.let { param ->
                ProfileRequestParams().apply {
                    profileId = param.profileId
                    newPin = param.newPin
                    uId = param.uId
                }
            }.apply {
                PMediaMCloudLoginRequest().also { sdkSdkCloudRequest ->
                    sdkSdkCloudRequest.hSuccessListener = this@ChangeProfilePinMediaMUserBuilder.hSuccessListener
                    sdkSdkCloudRequest.hErrorListener = this@ChangeProfilePinMediaMUserBuilder.hErrorListener
                }.changeProfilePinMediaMUser(this)
            }

        }
    }

    /**
     * Takes no inputs besides listeners. Whether the network is used at all depends on
     * PurpleSDK.isCloudSyncOn at execute time, not on this builder.
     */
    class GetAllProfilesMediaMUserBuilder : PMediaMLoginRequestBuilder {
        private var hSuccessListener: ((Int, Any?) -> Unit)? = null
        private var hErrorListener: ((PSCloudError) -> Unit)? = null
        private var baseurl: String? = PurpleSDK.userMediaDataBaseUrl


        override fun onSuccessResponse(listener: (Int, Any?) -> Unit): GetAllProfilesMediaMUserBuilder {
            hSuccessListener = listener
            return this
        }

        override fun onErrorResponse(listener: (PSCloudError) -> Unit): GetAllProfilesMediaMUserBuilder {
            hErrorListener = listener
            return this
        }



        fun execute() {
            this.let { param ->
                ProfileRequestParams().apply {
                    baseUrl = param.baseurl
                }
            }.apply {
                PMediaMCloudLoginRequest().also { sdkSdkCloudRequest ->
                    sdkSdkCloudRequest.hSuccessListener = this@GetAllProfilesMediaMUserBuilder.hSuccessListener
                    sdkSdkCloudRequest.hErrorListener = this@GetAllProfilesMediaMUserBuilder.hErrorListener
                }.getAllProfilesMediaMUser(this)
            }
        }
    }

    /**
     * userName stays null until a non-blank value is set. If it is still null at execute,
     * registerMediaMUser reports code 6.
     */
    class RegisterMediaMUserBuilder : PMediaMLoginRequestBuilder {
        private var hSuccessListener: ((Int, Any?) -> Unit)? = null
        private var hErrorListener: ((PSCloudError) -> Unit)? = null
        private var baseurl: String? = PurpleSDK.userMediaDataBaseUrl
        private var userName: String? = null
        private var password: String = "YOUR_DEFAULT_PASSWORD"


        override fun onSuccessResponse(listener: (Int, Any?) -> Unit): RegisterMediaMUserBuilder {
            hSuccessListener = listener
            return this
        }

        override fun onErrorResponse(listener: (PSCloudError) -> Unit): RegisterMediaMUserBuilder {
            hErrorListener = listener
            return this
        }

        fun setUserName(
            userName: String
        ): RegisterMediaMUserBuilder {
            // Blank input is ignored and the previous value is kept, so the builder cannot be used
            // to clear a name.
            if (StringUtils.isBlankOrNull(userName)) return this
            this.userName = userName
            return this
        }

        fun setPassword(
            password: String
        ): RegisterMediaMUserBuilder {
            // Blank input is ignored and the field keeps its initial value.
            if (StringUtils.isBlankOrNull(password)) return this
            this.password = password
            return this
        }


        fun execute() {


            this.let { param ->
                ProfileRequestParams().apply {
                    baseUrl = param.baseurl
                    userName = param.userName
                    password = param.password
                }
            }.apply {
                PMediaMCloudLoginRequest().also { sdkSdkCloudRequest ->
                    sdkSdkCloudRequest.hSuccessListener = this@RegisterMediaMUserBuilder.hSuccessListener
                    sdkSdkCloudRequest.hErrorListener = this@RegisterMediaMUserBuilder.hErrorListener
                }.registerMediaMUser(this)
            }

        }

    }

    /**
     * Collects profileId, profileName and uId for a rename. uId defaults to 0.
     */
    class RenameProfileMediaMUserBuilder : PMediaMLoginRequestBuilder {
        private var hSuccessListener: ((Int, Any?) -> Unit)? = null
        private var hErrorListener: ((PSCloudError) -> Unit)? = null
        private var profileId: String? = null
        private var profileName: String? = null
        private var uId: Long = 0


        override fun onSuccessResponse(listener: (Int, Any?) -> Unit): RenameProfileMediaMUserBuilder {
            hSuccessListener = listener
            return this
        }

        override fun onErrorResponse(listener: (PSCloudError) -> Unit): RenameProfileMediaMUserBuilder {
            hErrorListener = listener
            return this
        }

        fun setRequiredParams(
            profileId: String?,
            profileName: String?,
            uId: Long,
        ): RenameProfileMediaMUserBuilder {
            this.profileId = profileId
            this.profileName = profileName
            this.uId = uId
            return this
        }

        /**
         * Copies only profileId, profileName and uId into the params.
         */
        fun execute() {

            this.let { param ->
                ProfileRequestParams().apply {
                    profileId = param.profileId
                    profileName = param.profileName
                    uId = param.uId
                }
            }.apply {
                PMediaMCloudLoginRequest().also { sdkSdkCloudRequest ->
                    sdkSdkCloudRequest.hSuccessListener = this@RenameProfileMediaMUserBuilder.hSuccessListener
                    sdkSdkCloudRequest.hErrorListener = this@RenameProfileMediaMUserBuilder.hErrorListener
                }.renameProfileMediaMUser(this)
            }

        }
    }

    /**
     * Same shape as RegisterMediaMUserBuilder, but execute ends in loginMediaMUser, whose success
     * code is 1 instead of 4.
     */
    class LoginMediaMUserBuilder : PMediaMLoginRequestBuilder {
        private var hSuccessListener: ((Int, Any?) -> Unit)? = null
        private var hErrorListener: ((PSCloudError) -> Unit)? = null
        private var baseurl: String? = PurpleSDK.userMediaDataBaseUrl
        private var userName: String? = null
        private var password: String = "YOUR_DEFAULT_PASSWORD"


        override fun onSuccessResponse(listener: (Int, Any?) -> Unit): LoginMediaMUserBuilder {
            hSuccessListener = listener
            return this
        }

        override fun onErrorResponse(listener: (PSCloudError) -> Unit): LoginMediaMUserBuilder {
            hErrorListener = listener
            return this
        }

        fun setUserName(
            userName: String
        ): LoginMediaMUserBuilder {
            // Blank input is ignored, so userName stays null unless a non-blank value was set
            // earlier.
            if (StringUtils.isBlankOrNull(userName)) return this
            this.userName = userName
            return this
        }

        fun setPassword(
            password: String
        ): LoginMediaMUserBuilder {
            if (StringUtils.isBlankOrNull(password)) return this
            this.password = password
            return this
        }


        fun execute() {


            this.let { param ->
                ProfileRequestParams().apply {
                    baseUrl = param.baseurl
                    userName = param.userName
                    password = param.password
                }
            }.apply {
                PMediaMCloudLoginRequest().also { sdkSdkCloudRequest ->
                    sdkSdkCloudRequest.hSuccessListener = this@LoginMediaMUserBuilder.hSuccessListener
                    sdkSdkCloudRequest.hErrorListener = this@LoginMediaMUserBuilder.hErrorListener
                }.loginMediaMUser(this)
            }

        }


    }

    /**
     * pin is kept non-null: it starts as "" and setRequiredParams maps null to "".
     */
    class AccessProfileMediaMUserBuilder : PMediaMLoginRequestBuilder {
        private var hSuccessListener: ((Int, Any?) -> Unit)? = null
        private var hErrorListener: ((PSCloudError) -> Unit)? = null
        private var profileId: String? = null
        private var baseurl: String? = PurpleSDK.userMediaDataBaseUrl
        private var pin: String = ""


        override fun onSuccessResponse(listener: (Int, Any?) -> Unit): AccessProfileMediaMUserBuilder {
            hSuccessListener = listener
            return this
        }

        override fun onErrorResponse(listener: (PSCloudError) -> Unit): AccessProfileMediaMUserBuilder {
            hErrorListener = listener
            return this
        }

        fun setRequiredParams(
            profileId: String?,
            pin: String?
        ): AccessProfileMediaMUserBuilder {
            this.profileId = profileId
            // For example, setRequiredParams("p1", null) stores "p1" and "", so the access call is
            // still made, with an empty pin.
            this.pin = pin ?: ""
            return this
        }

        fun execute() {

            this.let { param ->
                ProfileRequestParams().apply {
                    baseUrl = param.baseurl
                    profileId = param.profileId
                    pin = param.pin
                }
            }.apply {
                PMediaMCloudLoginRequest().also { sdkSdkCloudRequest ->
                    sdkSdkCloudRequest.hSuccessListener = this@AccessProfileMediaMUserBuilder.hSuccessListener
                    sdkSdkCloudRequest.hErrorListener = this@AccessProfileMediaMUserBuilder.hErrorListener
                }.accessProfileMediaMUser(this)
            }

        }


    }


    /**
     * Fallbacks that the create callbacks use to build a profile locally when the cloud call does
     * not return one.
     */
    companion object {
        // Stores the profile locally from the request values when the cloud call fails
        internal fun fillProfileLocalUserProfileInfo(
            params: ProfileRequestParams,
            request: PMediaMCloudLoginRequest
        ) {
            // connectionId and userId come from the current connection in ConfigRepository, not
            // from the params. The other fields are copied from the request, and any field not
            // given keeps its UserProfileModel default.
            request.insertLocalUserProfile(
                UserProfileModel(
                    connectionId = request.psData.connection.uid,
                    parentalPin = params.parentalPin,
                    pin = params.pin,
                    playlistId = params.playlistId,
                    profileImage = params.profileImage,
                    profileName = params.profileName,
                    userId = request.psData.connection.userId
                )
            )
        }

        /**
         * Builds the smallest stored profile: playlistId from the params and the connection's
         * userId, with every other field left at its default.
         */
        internal fun fillDefaultLocalUserProfileInfo(
            params: ProfileRequestParams,
            request: PMediaMCloudLoginRequest
        ) {
            request.insertLocalUserProfile(
                UserProfileModel(
                    playlistId = params.playlistId,
                    userId = request.psData.connection.userId
                )
            )
        }
    }
}
