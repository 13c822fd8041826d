/*
 * Holds one process-wide session object. It keeps the vendor config and the active connection,
 * each cached here with a fallback to PurpleSDK, along with the device and layout mode, the
 * parental and purchase flags, the item the user picked last, and the RxJava subjects the screens
 * subscribe to. Most methods are aliases that forward to a few core getters, so changing a core
 * getter changes every alias. attach must receive a context first: without one, isTvMode falls
 * back to false and isLandscape to true. State lives only in memory, except the values written
 * through AppPreferences.
 */
package com.alletec.player.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.alletec.player.common.TelevisionDetector
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.extensions.formatTime
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.dorvobex.purplesdk.sdkmodels.Episodes
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdkmodels.VPN
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.DeviceType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 * The app's session: the vendor config, the current connection, the device and layout, the
 * parental and purchase state, what the user last picked, and the streams the screens listen to.
 * One instance, reached as getInstance(), getAppData() or instance().
 */
class KeyboardHelper private constructor() {
    /**
     * A weak reference to the application context, so the singleton does not keep it alive; it is
     * null until attach runs.
     */
    private var context: WeakReference<Context>? = null
    private var configModel: ConfigModel? = null
    /**
     * While non-null, this overrides the SDK's active connection in getCurrentConnection.
     */
    private var connection: ConnectionInfoModel? = null
    private var connectedVpn = VPN()
    /**
     * Parental control starts on in every process, because the flag is kept only in memory.
     */
    private var parentalControlEnabled = true
    private var baseModel: BaseModel? = null
    private var mediaInfo: MediaInfoModel? = null
    private var episodeList = ArrayList<Episodes>()

    /** The layout (dashboard theme) in use: L1, L2 or L4. */
    var selectedLayout: String = "L1"
    // The version the config offers (the update check reads it).
    val versionModel get() = appConfig

    /**
     * A BehaviorSubject replays the latest flag, so a late subscriber gets the current parental
     * state at once. The other subjects are PublishSubjects and deliver only events sent after
     * subscription.
     */
    private val parentalSubject = BehaviorSubject.createDefault(parentalControlEnabled)
    private val favouriteSubject = PublishSubject.create<Any>()
    private val refreshSubject = PublishSubject.create<String>()
    private val overlaySubject = PublishSubject.create<Boolean>()
    private val premiumSubject = PublishSubject.create<Boolean>()
    private val purchaseSubject = PublishSubject.create<Boolean>()
    private val mediaTypeSubject = PublishSubject.create<Any>()

    fun attach(context: Context) {
        // The application context is kept instead of the one passed in, so an activity handed to
        // attach is not retained.
        this.context = WeakReference(context.applicationContext)
    }

    // The vendor config: the last one loaded, else the SDK's cached one, else the defaults.
    @get:JvmName("getAppConfigModel")
    val appConfig: ConfigModel
        get() = configModel ?: PurpleSDK.getConfig()?.also { configModel = it } ?: ConfigModel()

    /**
     * appConfig caches an SDK config the first time it finds one, but a default ConfigModel() is
     * never cached, so each read retries PurpleSDK until it returns a config.
     */
    fun saveConfig(config: ConfigModel) {
        configModel = config
    }

    fun setConfig(config: ConfigModel) = saveConfig(config)
    fun getAppConfig() = appConfig
    fun appConfig() = appConfig
    fun getConfig() = appConfig
    fun getConfigModel() = appConfig
    fun appInfo() = appConfig
    fun getSettings() = appConfig
    fun getSettingsModel() = appConfig
    fun getLoginConfig() = appConfig

    // The connection (playlist) in use: the one saved here, else the SDK's active one.
    fun getCurrentConnection(): ConnectionInfoModel = connection ?: PurpleSDK.getConnection() ?: ConnectionInfoModel()

    @get:JvmName("getCurrentPlaylistModel")
    val currentPlaylist: ConnectionInfoModel get() = getCurrentConnection()
    @get:JvmName("getConfigConnection")
    val config: ConnectionInfoModel get() = getCurrentConnection()
    fun currentConnection() = getCurrentConnection()
    fun currentPlaylist() = getCurrentConnection()
    fun getPlaylist() = getCurrentConnection()
    fun playlist() = getCurrentConnection()
    fun getConnectionInfo() = getCurrentConnection()
    fun getLoginInfo() = getCurrentConnection()
    fun getPlaylistModel() = getCurrentConnection()

    /**
     * A saved connection wins over the SDK's. clearSession(true) or setLoginInProgress(true) drop
     * it, and reads then go back to PurpleSDK.
     */
    fun saveConnection(connection: ConnectionInfoModel) {
        this.connection = connection
    }

    fun setCurrentConnection(connection: ConnectionInfoModel) = saveConnection(connection)

    fun updateLoginInfo() {
        // Copies the SDK's active connection, which may be null; in that case getCurrentConnection
        // asks the SDK again on each call.
        connection = PurpleSDK.getConnection()
    }

    /**
     * Always drops the picked item, the media info and the episode list. The connection is dropped
     * only when asked, and the config and parental flag are kept.
     */
    fun clearSession(clearConnection: Boolean) {
        if (clearConnection) connection = null
        baseModel = null
        mediaInfo = null
        episodeList = ArrayList()
    }

    /**
     * A connection uid of 0 counts as logged out.
     */
    fun isLoggedIn() = getCurrentConnection().uid != 0L
    fun isM3uLogin() = getCurrentConnection().loginType == PSLoginType.M3U
    fun isCodeLogin(connection: ConnectionInfoModel) = connection.loginType == PSLoginType.LOGIN_WITH_CODE
    // A code login keeps no connection counts to show.
    fun isMaxConnectionHidden() = isCodeLogin(getCurrentConnection())
    /**
     * Code mode is on when the SDK's code-mode configuration is not universal.
     */
    fun isCodeModeEnabled() = !PurpleSDK.getCodeModeConfigurations().universal

    /**
     * Stored in preferences, so the code is still there after the process restarts.
     */
    fun saveLoginCode(code: String) = AppPreferences.put(PreferenceKey.KEY_ACTIVATION_CODE, code)

    fun onCodeLoginSuccess() = updateLoginInfo()

    fun setLoginInProgress(inProgress: Boolean) {
        // Starting a login clears the cached connection so that reads go to the SDK; passing false
        // changes nothing.
        if (inProgress) connection = null
    }

    /** A connection with an EPG source shows the guide. */
    fun isEpgEnabled(connection: ConnectionInfoModel = getCurrentConnection()) =
        connection.loginType != PSLoginType.M3U || !connection.epgUrl.isNullOrBlank()

    /**
     * For example, an XSTREAM login always shows the guide, while an M3U login shows it only when
     * its epgUrl is not blank.
     */
    @get:JvmName("getEpgEnabled")
    val isEpgEnabled: Boolean get() = isEpgEnabled()
    fun isEpgButtonEnabled() = isEpgEnabled()
    fun isRecentlyWatchedEnabled() = true
    fun isLoadOnFocusEnabled() = isTvMode()
    fun isPagingDisabled() = false
    fun defaultPressOkToPlay() = isTvMode()
    fun getDashboardType() = selectedLayout
    /**
     * Changes the layout for this run only; selectLayout also saves it to preferences.
     */
    fun setDashboardType(layout: String) {
        selectedLayout = layout
    }

    fun getPlatformCode() = selectedLayout
    fun selectedLayout() = selectedLayout
    fun selectLayout(layout: String) {
        selectedLayout = layout
        AppPreferences.put(PreferenceKey.KEY_USER_SELECTED_LAYOUT, layout)
    }

    // The device: the type chosen at onboarding, else what the hardware says.
    fun isTvMode(): Boolean {
        // A saved device type wins over detection: any non-empty value other than the TV name
        // means mobile.
        val type = AppPreferences.getString(PreferenceKey.KEY_DEVICE_TYPE)
        if (type.isNotEmpty()) return type == DeviceType.TV.name
        // Without an attached context, hardware detection cannot run and the result is false.
        return context?.get()?.let { TelevisionDetector.isTelevision(it) } ?: false
    }

    @get:JvmName("getTvLayout")
    val isTvLayout: Boolean get() = isTvMode()
    fun isTvLayout() = isTvMode()
    fun isLeanbackMode() = isTvMode()
    fun isMobile() = !isTvMode()
    fun isMobileDevice() = !isTvMode()
    fun isMobileLayout() = !isTvMode()
    /**
     * Anything other than portrait counts as landscape, including an undefined orientation or a
     * missing context.
     */
    fun isLandscape() = context?.get()?.resources?.configuration?.orientation != Configuration.ORIENTATION_PORTRAIT
    fun needsLayoutAdjustment() = isTvMode()
    fun shouldScaleLayout() = isTvMode()
    fun shouldAdjustTextSize() = isTvMode()
    fun useScaledLayout() = isTvMode()
    fun isScaledLayout() = isTvMode()
    fun isLayoutSizingEnabled() = isTvMode()
    fun isLargeScreen() = isTvMode()
    fun shouldApplyLargeLayout() = isTvMode()
    fun shouldResizeViews() = isTvMode()
    fun shouldApplyScaling() = isTvMode()
    fun isHeaderLayoutEnabled() = isTvMode()
    fun useCompactHeader() = !isTvMode()
    fun isCompactMode() = !isTvMode()
    fun showNavigationArrows() = isTvMode()
    fun isEnabled() = AppConstants.isEnabled()

    fun updateScreenSize(activity: Activity) {
        val metrics = activity.resources.displayMetrics
        // ScreenConfig keeps zero for both sizes until this stores the activity's pixel width and
        // height.
        ScreenConfig.setScreenSize(metrics.widthPixels, metrics.heightPixels)
    }

    fun usesPrimaryTimeFormat() = true

    /** The clock shown in the headers: the time text once a minute. */
    fun getClockEvents(): Observable<String> =
        Observable.interval(0, 1, TimeUnit.MINUTES).map { formatTime(System.currentTimeMillis()) }

    fun showKeyboard(context: Context, view: View) {
        // The view takes focus first, because the input method attaches to the focused view.
        view.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
    }

    /**
     * Uses the view's window token, so the view must be attached to a window for the keyboard to
     * close.
     */
    fun hideKeyboard(context: Context, view: View) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hideSoftKeyboard(context: Context, view: View) = hideKeyboard(context, view)

    // Parental control: on until the user turns it off with the PIN.
    fun isParentalControlEnabled() = parentalControlEnabled
    fun isParentalLockEnabled() = parentalControlEnabled
    fun setParentalControlEnabled(enabled: Boolean) {
        // The flag is set before the subject emits, so a subscriber that reads
        // isParentalControlEnabled already sees the new value.
        parentalControlEnabled = enabled
        parentalSubject.onNext(enabled)
    }

    fun parentalLockChanges(): Observable<Boolean> = parentalSubject
    fun getParentalBehaviourSubject(): Observable<Boolean> = parentalSubject
    fun isParentalResetAllowed() = true
    /**
     * True when the SDK reports an activated profile.
     */
    fun hasActiveProfile() = PurpleSDK.getActivateProfile() != null

    // Purchase: the remove-ads purchase stored by the purchase screen.
    fun isAdFree() = AppPreferences.getBoolean(PreferenceKey.KEY_REMOVE_ADS_PURCHASED)

    /**
     * Needs both the remove-ads purchase and a logged-in connection with a uid other than 0.
     */
    fun isSubscriptionValid(connection: ConnectionInfoModel) = isAdFree() && connection.uid != 0L
    /**
     * Purchase offers show only while ads are not yet removed and the build's IS_ENABLED flag is
     * on.
     */
    val canPurchase: Boolean get() = !isAdFree() && AppConstants.isEnabled()
    fun isPurchaseVisible() = canPurchase

    @get:JvmName("getRemoveAdsVisible")
    val isRemoveAdsVisible: Boolean get() = canPurchase
    fun shouldShowRemoveAds() = canPurchase
    fun showRemoveAds() = canPurchase

    fun setRemoveAdsPurchased(purchased: Boolean) {
        // Saves the preference first, then tells the SDK, then notifies premiumSubject, so
        // subscribers that read isAdFree see the new value.
        AppPreferences.put(PreferenceKey.KEY_REMOVE_ADS_PURCHASED, purchased)
        PurpleSDK.setPurchasedStatus(purchased)
        premiumSubject.onNext(purchased)
    }

    fun setPurchaseCompleted(purchased: Boolean) = setRemoveAdsPurchased(purchased)
    fun getPremiumStatus(): PublishSubject<Boolean> = premiumSubject
    fun premiumStatusSubject(): PublishSubject<Boolean> = premiumSubject
    fun getPurchaseSubject(): PublishSubject<Boolean> = purchaseSubject

    // What the user picked last, handed from one screen to the next.
    fun setBaseModel(model: BaseModel?) {
        baseModel = model
    }

    fun selectedModel() = baseModel
    fun selectedDashboardChannel() = baseModel
    fun getLastPlayedItem() = baseModel
    fun openPlayer(model: BaseModel?) = setBaseModel(model)
    fun setMediaInfo(model: MediaInfoModel?) {
        mediaInfo = model
    }

    fun setEpisodeList(list: ArrayList<Episodes>) {
        // Keeps the caller's list object itself, so later changes to that list show here.
        episodeList = list
    }

    // The streams the dashboards and detail screens listen to.
    fun favouriteSubject(): PublishSubject<Any> = favouriteSubject
    fun getFavouriteSubject(): PublishSubject<Any> = favouriteSubject
    val favouriteChanges: Observable<Any> get() = favouriteSubject
    fun refreshSubject(): PublishSubject<String> = refreshSubject
    fun overlaySubject(): PublishSubject<Boolean> = overlaySubject
    fun getMediaTypeSubject(): PublishSubject<Any> = mediaTypeSubject

    // The VPN the user connected.
    fun getConnectedVpn() = connectedVpn
    fun setConnectedVpn(vpn: VPN) {
        connectedVpn = vpn
    }

    /**
     * Unlike AppPreferences.setVpnModel, this keeps the VPN in memory only.
     */
    fun setVpnModel(vpn: VPN) = setConnectedVpn(vpn)
    fun getVpnStatusAction() = "de.blinkt.openvpn.VPN_STATUS"

    fun getInstallRequestCode() = INSTALL_REQUEST_CODE
    fun installRequestCode() = INSTALL_REQUEST_CODE
    fun marketRequestCode() = MARKET_REQUEST_CODE

    companion object {
        /**
         * The two distinct codes let an activity result from the install screen be told apart from
         * one from the market screen.
         */
        private const val INSTALL_REQUEST_CODE = 1001
        private const val MARKET_REQUEST_CODE = 1002
        /**
         * Created eagerly when the companion initialises, and the private constructor makes it the
         * only instance.
         */
        private val INSTANCE = KeyboardHelper()

        /**
         * getInstance, getAppData and instance all return this same INSTANCE.
         */
        @JvmStatic
        fun getInstance() = INSTANCE

        @JvmStatic
        fun getAppData() = INSTANCE

        @JvmStatic
        fun instance() = INSTANCE
    }
}
