/*
 * Provides the shared base for the app's screens: it picks the window mode by device type, owns
 * one loading dialog, wires the common header (clock, menu, settings, parental lock,
 * announcements, account and purchase icons) and offers fragment helpers. onCreate must run first,
 * because it creates the loader and animator and registers the observer that handles playlist
 * deletion. Subclasses then call setupViews or setupNavigationViews once their layout is in place,
 * so the header lookups can find their views. Header clicks go to private companion handlers that
 * take the activity as a parameter and may write its private fields parentalPin and config. Logout
 * and playlist deletion both end in the same routing step: if saved connections remain, the user
 * goes to the playlist list; otherwise to the splash screen with the task cleared.
 */
package com.alletec.player.utils_base

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.example.alletec.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.dorvobex.purplesdk.sdkmodels.PSCloudError
import com.dorvobex.purplesdk.sdknums.PSCodeModeConfigurations
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.alletec.player.activities.AnnouncementActivity
import com.alletec.player.activities.ShowChannelDetailActivity
import com.alletec.player.activities.SplashActivity
import com.alletec.player.dialogs.ParentalPinDialog
import com.alletec.player.dialogs.CommonDialog
import com.alletec.player.utils.AppConstants
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.extensions.formatTime
import com.alletec.player.extensions.formatDayOfWeek
import com.alletec.player.extensions.formatCurrentDate
import com.alletec.player.extensions.isBlankOrNull
import com.alletec.player.extensions.isEmptyOrNull
import com.alletec.player.extensions.parseDateToMillis
import com.alletec.player.extensions.applyHeaderLayout
import com.alletec.player.extensions.applyCaptionLayout
import com.alletec.player.extensions.applyIconTopMargin
import com.alletec.player.extensions.showDefaultToast
import com.alletec.player.extensions.showToastMessage
import com.alletec.player.extensions.showToastFromResource
import com.alletec.player.extensions.startLogin
import com.alletec.player.extensions.startLoginOption
import com.alletec.player.extensions.startPurchase
import com.alletec.player.extensions.startSettings
import com.alletec.player.extensions.startSplashWithClearTask
import com.alletec.player.extensions.startUserPlaylist
import com.alletec.player.models.OptionListModel
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.AnimationFactory
import com.alletec.player.utils.LoadingDialog
import com.alletec.player.utils.LocaleManager
import com.alletec.player.utils.Logger2
import com.alletec.player.utils.KeyboardHelper
import com.alletec.player.utils.ScreenConfig
import com.alletec.player.viewmodels.CloudAccountViewModel
import com.alletec.player.viewmodels.PlaylistViewModel
import com.alletec.player.animation.ViewTransitionAnimator
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.TimeUnit
import kotlin.system.exitProcess

/**
 * Open so that each screen extends it; the two view models are resolved lazily through Koin, so
 * neither exists until getSessionViewModel or getMainViewModel is first called.
 */
open class BaseActivity : FragmentActivity() {
    val TAG: String = javaClass.simpleName
    /**
     * Shared singleton that all header logic queries for the current connection, config, parental
     * flag, screen size and clock events.
     */
    var session = KeyboardHelper.getInstance()
    private val mainViewModelLazy = viewModel<CloudAccountViewModel>()
    private val sessionViewModelLazy = viewModel<PlaylistViewModel>()
    /**
     * Restarted in each onResume and disposed in onPause, finish and onDestroy; clockDisposable
     * instead lives until finish or onDestroy, because setupViews assigns it.
     */
    private var timerDisposable: Disposable? = null
    private var clockDisposable: Disposable? = null
    private var loader: LoadingDialog? = null
    /**
     * Set to this activity in onCreate, replaceable through setContext and read back through
     * getContext.
     */
    private var context: Context? = null
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var animator: ViewTransitionAnimator
    /**
     * Starts from the stored preference when the activity is constructed; observeViewModels and
     * onParentalClick overwrite it later.
     */
    private var parentalPin: String? = AppPreferences.getString(PreferenceKey.KEY_PARENTAL_CONTROL_PWD)
    /**
     * Snapshot of the session config taken when the account icon opens the switch or remove
     * dialog; the deletion result observer reads its multi_profile flag.
     */
    private var config: ConfigModel? = null

    /**
     * The order matters: the window mode is set before any content is shown, and the loader must
     * exist before an observer or click handler calls showDefaultLoader or dismissLoader, which do
     * nothing while it is null.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.context = this@BaseActivity
        // When AppConstants.isEnabled() is false, a generated base view becomes the content;
        // subclasses then stack their own layout on top of it through addLayoutView.
        if (!AppConstants.isEnabled()) {
            setContentView(CustomBaseView(this).createView())
        }
        // On any SDK level, automotive devices take exitFullscreen, which keeps content fitted
        // inside the system windows; all other devices go edge to edge through enterFullscreen.
        if (isAutomotive(this)) {
            if (Build.VERSION.SDK_INT >= 34) {
                exitFullscreen()
            } else {
                exitFullscreen()
            }
        } else {
            enterFullscreen()
        }
        initLoader()
        animator = AnimationFactory.instance.createAnimation()
        // The second argument true makes the animator also receive callbacks for child fragments
        // nested in other fragments.
        supportFragmentManager.registerFragmentLifecycleCallbacks(animator, true)
        // Observers here use this activity as LifecycleOwner, so they deliver results only while
        // it is at least started and are removed when it is destroyed.
        observeViewModels()
    }

    /**
     * Disposes both streams as soon as finishing starts, so clock updates stop before teardown;
     * onDestroy repeats this harmlessly, because each field is nulled after disposal.
     */
    override fun finish() {
        clockDisposable?.dispose()
        clockDisposable = null
        timerDisposable?.dispose()
        timerDisposable = null
        super.finish()
    }

    public override fun onDestroy() {
        clockDisposable?.dispose()
        clockDisposable = null
        timerDisposable?.dispose()
        timerDisposable = null
        super.onDestroy()
    }

    /**
     * Only the timer is cancelled here; the clock subscription keeps updating the header while the
     * activity is paused.
     */
    public override fun onPause() {
        timerDisposable?.dispose()
        timerDisposable = null
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
        // Refreshes the stored screen size whenever either stored value is not positive, for
        // example 0 on a first run.
        if (ScreenConfig.getScreenFlags() <= 0 || ScreenConfig.getScreenMode() <= 0) {
            session.updateScreenSize(this)
        }
        // Re-syncs the lock icon on every resume, since another screen may have toggled parental
        // control.
        findViewById<ImageView>(R.id.iv_parental_lock)?.isSelected = session.isParentalControlEnabled()
        startTimer()
    }

    public override fun onStart() {
        super.onStart()
        // The saved language is applied again on each start, in addition to the base-context
        // wrapping done in attachBaseContext.
        LocaleManager.applySavedLanguage(this@BaseActivity)
        // Countly session tracking is paired here with the onStop call, so each visible period
        // counts once.
        PurpleSDK.getCountly().onStart(this)
    }

    public override fun onStop() {
        super.onStop()
        PurpleSDK.getCountly().onStop()
    }

    /**
     * Disposing first guarantees at most one pending timer; the timer emits once after 3000 ms on
     * an io thread and is delivered on the main thread to an empty subscriber.
     */
    private fun startTimer() {
        timerDisposable?.dispose()
        timerDisposable = null
        timerDisposable = Observable.timer(3000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe { }
    }

    fun observeViewModels() {
        // Loads the active profile asynchronously. A profile without a PIN yields an empty string,
        // and having no profile at all falls back to the stored preference.
        PurpleSDK.getDb().userProfile().getActivateProfile { profile ->
            parentalPin = if (profile != null) {
                profile.parentalPin ?: ""
            } else {
                AppPreferences.getString(PreferenceKey.KEY_PARENTAL_CONTROL_PWD)
            }
        }
        // This is bound to this activity's lifecycle. It handles the result of deletePlaylist,
        // which onAccountClick starts. A null result counts as a failure.
        getSessionViewModel().cloudDeleteResult.observe(this) { result ->
            if (result != null) {
                // A PSCloudError is a failure; error code 8 gets its own message and every other
                // code gets the generic one.
                if (result is PSCloudError) {
                    dismissLoader()
                    if (result.errorCode == 8) {
                        showToastMessage(resources.getString(R.string.error_code_message), Toast.LENGTH_SHORT)
                    } else {
                        showToastMessage(resources.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT)
                    }
                } else {
                    // On success, the stored xstream user info is cleared before routing, so the
                    // next screen does not reuse the deleted account.
                    dismissLoader()
                    PurpleSDK.getDb().xstreamUserInfo().deleteAllOnMainThread {}
                    // The config field is only assigned in onAccountClick, so until the account
                    // icon has been used this test depends on isCodeModeEnabled alone.
                    if (config?.multi_profile == true || !session.isCodeModeEnabled()) {
                        // If any saved connection remains, the playlist list opens; if none
                        // remain, the splash screen opens with a cleared task and every activity
                        // in this affinity finishes.
                        PurpleSDK.getDb().connection().getAllConnections {
                            if (!it.isNullOrEmpty()) {
                                startUserPlaylist(false)
                            } else {
                                startSplashWithClearTask(true)
                                finishAffinity()
                            }
                        }
                    } else {
                        // Flags are tested in the order universal, macKey, activateDevice,
                        // loginCode, and the first true one wins; for example, macKey and
                        // loginCode both true gives navigateSplash(5), and no flag set gives
                        // navigateSplash(3).
                        val codeModeConfigurations: PSCodeModeConfigurations = PurpleSDK.getCodeModeConfigurations()
                        when {
                            codeModeConfigurations.universal -> {
                                startSplashWithClearTask(true)
                                finishAffinity()
                            }
                            codeModeConfigurations.macKey -> navigateSplash(5)
                            codeModeConfigurations.activateDevice -> navigateSplash(8)
                            codeModeConfigurations.loginCode -> navigateSplash(9)
                            else -> navigateSplash(3)
                        }
                    }
                }
            } else {
                dismissLoader()
                showToastMessage(resources.getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * Keeps content inside the system window area while hiding the status and navigation bars; a
     * swipe shows them briefly. Any exception is printed and the window stays as it was.
     */
    fun exitFullscreen() {
        try {
            WindowCompat.setDecorFitsSystemWindows(window, true)
            val controller = WindowCompat.getInsetsController(window, window.decorView)
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.hide(WindowInsetsCompat.Type.navigationBars())
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * On API 28 and up, content may extend into short-edge display cutouts without layout limits;
     * not fitting system windows lets content draw under the hidden bars. Exceptions are printed
     * and ignored.
     */
    fun enterFullscreen() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            }
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val controller = WindowCompat.getInsetsController(window, window.decorView)
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * keepScreenOn and clearKeepScreenOn are meant to be used as a pair, because the flag stays on
     * the window until it is cleared.
     */
    fun keepScreenOn() = window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

    fun clearKeepScreenOn() = window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

    /**
     * The reason code is passed straight to startLogin with the "splash" source; finishAffinity
     * then ensures no earlier screen stays behind the login screen.
     */
    private fun navigateSplash(reason: Int) {
        startLogin(false, false, reason, "splash")
        finishAffinity()
    }

    /**
     * Must run after the screen's layout is attached; every lookup is nullable, so views a layout
     * lacks are skipped without error.
     */
    fun setupViews() {
        if (session.needsLayoutAdjustment()) {
            findViewById<TextView>(R.id.tv_header_title)?.applyHeaderLayout()
            findViewById<TextView>(R.id.tv_header_subtitle)?.applyHeaderLayout()
            findViewById<ImageView>(R.id.iv_app_logo)?.applyIconTopMargin()
            findViewById<ImageView>(R.id.iv_app_logo_secondary)?.applyIconTopMargin()
        }

        // The version label is shown only when AppConstants.isEnabled() is true, and hidden
        // otherwise.
        findViewById<TextView>(R.id.tv_version)?.let {
            if (!AppConstants.isEnabled()) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                it.text = "V " + "1.0"
            }
        }
        val dateView = findViewById<TextView>(R.id.tv_date)
        val dayView = findViewById<TextView>(R.id.tv_day)
        val timeView = findViewById<TextView>(R.id.tv_time)
        // Initial values are written immediately, so the header is not blank before the first
        // clock event arrives.
        dateView?.text = formatCurrentDate()
        dayView?.text = formatDayOfWeek()
        timeView?.text = formatTime(System.currentTimeMillis())
        // The clock stream emits either a time text or a notice that the time format changed
        clockDisposable = session.getClockEvents().subscribe {
            when (it) {
                "update_time_format_setting" -> {
                    dateView?.text = formatCurrentDate()
                    dayView?.text = formatDayOfWeek()
                }
                else -> timeView?.text = it
            }
        }
        findViewById<ImageView>(R.id.iv_menu)?.let { it.setOnClickListener { view -> onMenuClick(this, view) } }
        // The announcement, settings and parental lock icons appear only when the platform code is
        // "L1" or the current connection logs in with M3U.
        if (session.getPlatformCode() == "L1" || session.getCurrentConnection().loginType == PSLoginType.M3U) {
            findViewById<ImageView>(R.id.iv_announcement)?.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_settings)?.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_settings)?.setOnClickListener { view -> onSettingsOpen(this, view) }
            findViewById<ImageView>(R.id.iv_parental_lock)?.visibility = View.VISIBLE
            val parentalLock = findViewById<ImageView>(R.id.iv_parental_lock)
            parentalLock?.isSelected = session.isParentalControlEnabled()
            // The lock view is passed to the handler, so it can update the icon's selected state
            // after a toggle.
            parentalLock?.let { v -> v.setOnClickListener {
                onParentalClick(this,
                    v, it
                )
            } }
        }
        // The badge counts announcements whose createdAt, parsed as yyyy-MM-dd HH:mm:ss, is later
        // than the time stored when announcements were last opened. The default of 0 counts every
        // announcement on a first run. Example: stored time T and three announcements, two created
        // after T, shows "2". Layouts with iv_announcement must also contain
        // tv_announcement_count, because the badge is dereferenced with !!.
        if (KeyboardHelper.getInstance().getPlatformCode() == "L1" || session.getCurrentConnection().loginType == PSLoginType.M3U) {
            (findViewById<ImageView>(R.id.iv_announcement))?.let { v ->
                val alist = session.getConfig().announceArray
                val annoCount = findViewById<TextView>(R.id.tv_announcement_count)
                annoCount!!.visibility = View.GONE
                // Counting needs the icon to be visible, which the block above sets under the same
                // condition.
                if (alist.isNotEmpty() && v.visibility == View.VISIBLE) {
                    val getLastAnnoTime = AppPreferences.getLong(PreferenceKey.KEY_ANNOUNCEMENT_TIME, 0L)
                    var count = 0
                    alist.forEach {
                        val timeAnno = it.createdAt.parseDateToMillis("yyyy-MM-dd HH:mm:ss")
                        if (timeAnno > getLastAnnoTime) {
                            count += 1
                        }
                    }

                    if (count > 0) {
                        annoCount.visibility = View.VISIBLE
                        annoCount.text = count.toString()
                    }
                }
                // Tapping the badge forwards to the icon's click handler, so both open
                // announcements the same way.
                annoCount.setOnClickListener { v.performClick() }
                v.setOnClickListener {
                    onAnnouncementClick(this, annoCount, it)
                }
            }
        }
        // Icon choice: MAC_KEY always gets ic_account. Code, DNS or activate-device logins with
        // both playlistId and userId set get ic_account. Otherwise LOGIN_WITH_CODE and
        // ACTIVATE_DEVICE get the switch icon, unless multi_profile is true and there is no active
        // profile. DNS_LOGIN and all other types get the switch icon only with an active profile.
        // Example: LOGIN_WITH_CODE, userId null, multi_profile false gives ic_account_switch.
        val accountIcon = findViewById<ImageView>(R.id.iv_account)
        accountIcon?.setImageResource(
            if (session.getCurrentConnection().loginType == PSLoginType.MAC_KEY) R.drawable.ic_account
            else if (session.getCurrentConnection().loginType == PSLoginType.LOGIN_WITH_CODE || session.getCurrentConnection().loginType == PSLoginType.DNS_LOGIN || session.getCurrentConnection().loginType == PSLoginType.ACTIVATE_DEVICE) {
            if (session.getCurrentConnection().playlistId != null && session.getCurrentConnection().userId != null) R.drawable.ic_account else if (session.getCurrentConnection().loginType == PSLoginType.LOGIN_WITH_CODE || session.getCurrentConnection().loginType == PSLoginType.ACTIVATE_DEVICE) {
                if (session.getConfig().multi_profile == true) {
                    if (session.hasActiveProfile()) R.drawable.ic_account_switch else R.drawable.ic_account

                } else {
                    R.drawable.ic_account_switch
                }

            } else {
                if (session.hasActiveProfile()) R.drawable.ic_account_switch else R.drawable.ic_account
            }

        } else {
            if (session.hasActiveProfile()) R.drawable.ic_account_switch else R.drawable.ic_account

        }
        )
        accountIcon?.setOnClickListener { view -> onAccountClick(this, view) }
        findViewById<ImageView>(R.id.iv_purchase)?.let {
            // The purchase icon follows session.isPurchaseVisible() and opens the purchase flow
            // through onUpgradeClick.
            it.visibility = if(session.isPurchaseVisible()) View.VISIBLE else View.GONE
            it.setOnClickListener { view -> onUpgradeClick(this, view) }
        }
    }

    /**
     * The same layout adjustment and version rule as setupViews, for layouts that use
     * tv_nav_version; no clock, icons or listeners are wired here.
     */
    fun setupNavigationViews() {
        if (session.needsLayoutAdjustment()) {
            findViewById<TextView>(R.id.tv_header_title)?.applyHeaderLayout()
            findViewById<TextView>(R.id.tv_header_subtitle)?.applyHeaderLayout()
            findViewById<ImageView>(R.id.iv_app_logo)?.applyIconTopMargin()
            findViewById<ImageView>(R.id.iv_app_logo_secondary)?.applyIconTopMargin()
        }
        findViewById<TextView>(R.id.tv_nav_version)?.let {
            if (!AppConstants.isEnabled()) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                it.text = "V " + "1.0"
            }
        }
    }

    /**
     * Each call replaces the current loader with a new one bound to this activity.
     */
    fun initLoader() {
        loader = LoadingDialog(this)
    }

    fun setLoaderText(lText: String) {
        loader?.updateMessageView(lText)
    }

    /**
     * Type 20 sets a fixed title; type 2 leaves the title untouched; type 3 sets it only after ads
     * were removed or while AppConstants is disabled; any other type shows the name and hides the
     * view when the name is blank. Example: type 3, not purchased, enabled leaves the title
     * unchanged.
     */
    fun setOptionTitle(option: OptionListModel) {
        val titleTxt = findViewById<TextView>(R.id.tv_title)
        if (option.type == 20) {
            titleTxt?.text = resources.getString(R.string.option_title)
        } else if ((option.type != 3 || AppPreferences.getBoolean(PreferenceKey.KEY_REMOVE_ADS_PURCHASED) || !AppConstants.isEnabled()) && option.type != 2) {
            titleTxt?.visibility = if (option.name.isBlankOrNull()) View.GONE else View.VISIBLE
            titleTxt?.text = option.name
        }
    }

    fun setTitle(title: String) {
        val titleTxt = findViewById<TextView>(R.id.tv_title)
        // A blank or null title hides the view, so no empty header row remains.
        titleTxt?.visibility = if (title.isBlankOrNull()) View.GONE else View.VISIBLE
        titleTxt?.text = title
    }

    /**
     * The view is added full size on top of any existing content. A remote logo is loaded into
     * both logo slots only when AppConstants is disabled, the screen is not SplashActivity,
     * app_img is true and app_logo is non-empty.
     */
    fun addLayoutView(view: View) {
        addContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        if (!AppConstants.isEnabled() && this !is SplashActivity && session.getConfig().app_img && !session.getConfig().app_logo.isEmptyOrNull()) {
            findViewById<ImageView>(R.id.iv_app_logo)?.let {
                // The crossfade takes 500 ms, and DiskCacheStrategy.ALL caches both the source and
                // the decoded image, so later screens load the logo from disk.
                Glide.with(this).load(session.getConfig().app_logo).transition(DrawableTransitionOptions.withCrossFade(500)).diskCacheStrategy(DiskCacheStrategy.ALL).into(it)
            }
            findViewById<ImageView>(R.id.iv_app_logo_secondary)?.let {
                Glide.with(this).load(session.getConfig().app_logo).transition(DrawableTransitionOptions.withCrossFade(500)).diskCacheStrategy(DiskCacheStrategy.ALL).into(it)
            }
        }
    }

    /**
     * legal_msg is parsed as HTML; API 24 and up use compact mode and older releases use the
     * single-argument form.
     */
    fun setLegalText(textView: TextView) {
        if (!AppConstants.isEnabled()) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            textView.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                    session.getConfig().legal_msg,
                    Html.FROM_HTML_MODE_COMPACT
                ) else Html.fromHtml(
                    session.getConfig().legal_msg
                )

            if (session.needsLayoutAdjustment()) {
                textView.applyCaptionLayout()
            }
        }
    }

    /**
     * The tag is the fragment's simple class name, so two instances of the same class share a tag.
     * No back stack entry is added, so Back does not remove the fragment, and commit runs
     * asynchronously.
     */
    fun addFragment(fragment: Fragment, containerId: Int) {
        Logger2.d(TAG, "addFragment:  simpleName=" + fragment.javaClass.simpleName + " ")
        val tag1 = fragment.javaClass.simpleName
        supportFragmentManager.beginTransaction().apply {
            add(containerId, fragment, tag1)
            commit()
        }
    }

    /**
     * Also records a back stack entry under the same tag, so Back restores the fragment that was
     * replaced.
     */
    fun replaceFragment(fragment: Fragment, containerId: Int) {
        val tag1 = fragment.javaClass.simpleName
        supportFragmentManager.beginTransaction().apply {
            replace(containerId, fragment, tag1)
            addToBackStack(tag1)
            commit()
        }
    }

    /**
     * Handlers receive the activity as a parameter; because they are in its companion object, they
     * can set its private fields parentalPin and config.
     */
    companion object {
        private fun noop() {}

        private fun onMenuClick(context: BaseActivity, view: View) {
            // ShowChannelDetailActivity can block navigation; the handlers then show a default
            // toast instead of acting.
            if (context is ShowChannelDetailActivity && context.isNavigationBlocked()) {
                context.showDefaultToast()
            } else {
                context.startSettings()
            }
        }

        /**
         * A Countly segmented event is recorded before settings open, so every settings visit from
         * the dashboard is counted.
         */
        private fun onSettingsOpen(context: BaseActivity, view: View) {
            PurpleSDK.getCountly().trackSegmentedEvent("DASHBOARD", "Setting")
            context.startSettings(true)
        }

        /**
         * With an active profile, a null or empty profile PIN counts as unset. Then, if ads were
         * not removed while AppConstants is enabled, the purchase flow opens; otherwise settings
         * open with isFrom 3. With a PIN set, enabled control can only be turned off through the
         * PIN dialog, while disabled control is turned on at once without a PIN.
         */
        private fun onParentalClick(context: BaseActivity, lockView: ImageView, view: View) {
            if (context is ShowChannelDetailActivity && context.isNavigationBlocked()) {
                context.showDefaultToast()
                return
            }
            PurpleSDK.getActivateProfile()?.let { profile ->
                Logger2.d(context.TAG, "pin set: " + !profile.parentalPin.isNullOrEmpty())
                val pin = profile.parentalPin
                context.parentalPin = pin
                if ((pin != null && pin.isEmpty()) || context.parentalPin == null) {
                    if (!AppPreferences.getBoolean(PreferenceKey.KEY_REMOVE_ADS_PURCHASED) && AppConstants.isEnabled()) {
                        context.startPurchase {}
                        return
                    }
                    context.startSettings(isFrom = 3)
                } else if (context.session.isParentalControlEnabled()) {
                    // Only the confirm listener clears the flag and refreshes the icon; cancelling
                    // leaves parental control on.
                    ParentalPinDialog.Builder()
                        .withCancelListener {}
                        .withConfirmListener {
                            context.session.setParentalControlEnabled(false)
                            lockView.isSelected = context.session.isParentalControlEnabled()
                            context.showToastFromResource(R.string.parental_control_disabled)
                        }
                        .build(context)
                } else {
                    context.session.setParentalControlEnabled(true)
                    lockView.isSelected = context.session.isParentalControlEnabled()
                    context.showToastFromResource(R.string.parental_control_enabled)
                    Toast.makeText(context, context.resources.getString(R.string.parental_control_enabled), Toast.LENGTH_SHORT).show()
                }
            } ?: run {
                // No active profile: use the locally stored parental PIN
                val pin = AppPreferences.getString(PreferenceKey.KEY_PARENTAL_CONTROL_PWD)
                context.parentalPin = pin
                // Here only an empty stored PIN counts as unset; a null preference value goes on
                // to the enable and disable branches.
                if (pin != null && pin.isEmpty()) {
                    if (!AppPreferences.getBoolean(PreferenceKey.KEY_REMOVE_ADS_PURCHASED) && AppConstants.isEnabled()) {
                        context.startPurchase {}
                        return
                    }
                    context.startSettings(isFrom = 3)
                } else if (context.session.isParentalControlEnabled()) {
                    ParentalPinDialog.Builder()
                        .withCancelListener {}
                        .withConfirmListener {
                            context.session.setParentalControlEnabled(false)
                            lockView.isSelected = context.session.isParentalControlEnabled()
                            context.showToastFromResource(R.string.parental_control_disabled)
                        }
                        .build(context)
                } else {
                    context.session.setParentalControlEnabled(true)
                    lockView.isSelected = context.session.isParentalControlEnabled()
                    context.showToastFromResource(R.string.parental_control_enabled)
                    Toast.makeText(context, context.resources.getString(R.string.parental_control_enabled), Toast.LENGTH_SHORT).show()
                }
            }
        }

        /**
         * Saving the current time as the last-seen time means the next setupViews counts only
         * newer announcements; the badge is hidden right away.
         */
        private fun onAnnouncementClick(context: BaseActivity, annoCount: TextView?, view: View) {
            if (context is ShowChannelDetailActivity && context.isNavigationBlocked()) {
                context.showDefaultToast()
                return
            }
            AppPreferences.put(PreferenceKey.KEY_ANNOUNCEMENT_TIME, System.currentTimeMillis())
            annoCount!!.visibility = View.GONE
            context.startActivity(Intent(context, AnnouncementActivity::class.java))
        }

        /**
         * Branches: code, DNS or activate logins without a userId get a switch or remove playlist
         * dialog; those logins with both ids get a logout confirmation; other connections with
         * neither id, and MAC_KEY, get showLogoutDialog; everything else gets the logout
         * confirmation.
         */
        private fun onAccountClick(context: BaseActivity, view: View) {
            if (context is ShowChannelDetailActivity && context.isNavigationBlocked()) {
                context.showDefaultToast()
                return
            }
            if ((context.session.getCurrentConnection().loginType == PSLoginType.LOGIN_WITH_CODE || context.session.getCurrentConnection().loginType == PSLoginType.DNS_LOGIN || context.session.getCurrentConnection().loginType == PSLoginType.ACTIVATE_DEVICE) && context.session.getCurrentConnection().userId == null) {
                val isMultiPlaylist = context.session.getConfig().multi_profile
                // Stored so the deletion observer in observeViewModels can read multi_profile when
                // the result arrives.
                context.config = context.session.getConfig()
                Logger2.d("ICON_TAG", "isMultiPlaylist $isMultiPlaylist")
                val title = context.resources.getString(if (isMultiPlaylist) R.string.switch_playlist_title else R.string.remove_playlist_title)
                val message = context.resources.getString(if (isMultiPlaylist) R.string.switch_playlist_message else R.string.remove_playlist_message)
                context.showTwoChoiceDialog(
                    title,
                    message,
                    context.resources.getString(R.string.yes) to {
                        // With multiple playlists, nothing is deleted on the server: local user
                        // info is cleared, and routing goes to the playlist list if connections
                        // remain, otherwise to login options with all activities in this affinity
                        // finished.
                        if (isMultiPlaylist) {
                            PurpleSDK.getDb().xstreamUserInfo().deleteAllOnMainThread {}
                            PurpleSDK.getDb().connection().getAllConnections {
                                if (!it.isNullOrEmpty()) {
                                    context.startUserPlaylist(false)
                                } else {
                                    context.startLoginOption()
                                    context.finishAffinity()
                                }
                            }
                        } else {
                            // The loader shown here is dismissed by the cloudDeleteResult
                            // observer, which also routes by the outcome.
                            context.showDefaultLoader()
                            context.getSessionViewModel().deletePlaylist(context.session.getCurrentConnection().playlistId, context.session.getCurrentConnection().uid, true)
                        }
                    },
                    context.resources.getString(R.string.no) to { noop() }
                )
            } else if ((context.session.getCurrentConnection().loginType == PSLoginType.LOGIN_WITH_CODE || context.session.getCurrentConnection().loginType == PSLoginType.DNS_LOGIN || context.session.getCurrentConnection().loginType == PSLoginType.ACTIVATE_DEVICE) && context.session.getCurrentConnection().playlistId != null && context.session.getCurrentConnection().userId != null) {
                context.showTwoChoiceDialog(
                    context.resources.getString(R.string.logout_title),
                    context.resources.getString(R.string.logout_message),
                    context.resources.getString(R.string.yes) to { context.observeLogout(false) },
                    context.resources.getString(R.string.no) to { noop() }
                )
            } else if (context.session.getCurrentConnection().playlistId == null && context.session.getCurrentConnection().userId == null) {
                context.showLogoutDialog()
            } else if (context.session.getCurrentConnection().loginType == PSLoginType.MAC_KEY) {
                context.showLogoutDialog()
            } else {
                context.showTwoChoiceDialog(
                    context.resources.getString(R.string.logout_title),
                    context.resources.getString(R.string.logout_message),
                    context.resources.getString(R.string.yes) to { context.observeLogout(false) },
                    context.resources.getString(R.string.no) to { noop() }
                )
            }
        }

        private fun onUpgradeClick(context: BaseActivity, view: View) {
            if (context is ShowChannelDetailActivity && context.isNavigationBlocked()) {
                context.showDefaultToast()
            } else {
                // Emits true on the purchase subject before launching the purchase flow, so its
                // subscribers are told first.
                context.session.getPurchaseSubject().onNext(true)
                context.startPurchase {}
            }
        }

        /**
         * finishAffinity closes this task's activities, then exitProcess(0) ends the whole
         * process.
         */
        private fun exitApp(context: BaseActivity) {
            context.finishAffinity()
            exitProcess(0)
        }
    }



    fun showExitDialog() {
        CommonDialog.Builder()
            .withTitle(getString(R.string.exit_title))
            .withMessage(getString(R.string.exit_message))
            .withPrimaryButton(getString(R.string.yes)) { exitApp(this) }
            .withSecondaryButton(getString(R.string.no)) { noop() }
            .create(this)
    }

    /**
     * Shows the switch playlist title and message; Yes opens the playlist list without clearing
     * any stored data.
     */
    private fun showLogoutDialog() {
        CommonDialog.Builder()
            .withTitle(resources.getString(R.string.switch_playlist_title))
            .withMessage(resources.getString(R.string.switch_playlist_message))
            .withPrimaryButton(resources.getString(R.string.yes)) { startUserPlaylist(false) }
            .withSecondaryButton(resources.getString(R.string.no)) { noop() }
            .create(this)
    }

     fun showDefaultLoader() {
        loader?.showLoading()
    }

     fun dismissLoader() {
        loader?.dismissSafely()
    }
    /**
     * Checks the package manager for the automotive system feature; onCreate uses the result to
     * pick the window mode.
     */
    fun isAutomotive(context: Context): Boolean {
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)
    }
    /**
     * cancelable defaults to true, so the user can dismiss this loader unless a caller passes
     * false.
     */
    fun showLoader(text: String, cancelable: Boolean = true) {
        loader?.showWithMessage(text, cancelable)
    }
    /**
     * On success, saved login email and password are blanked, the loader closes, xstream info is
     * cleared and the usual connection routing runs; on failure, only a generic error toast is
     * shown.
     */
    private fun onLogoutResult(isLogout: Boolean) {
        if (isLogout) {
            AppPreferences.put(PreferenceKey.LoginUserEmail, "")
            AppPreferences.put(PreferenceKey.LoginUserPassword, "")
            dismissLoader()
            PurpleSDK.getDb().xstreamUserInfo().deleteAllOnMainThread {}
            PurpleSDK.getDb().connection().getAllConnections {
                if (!it.isNullOrEmpty()) {
                    startUserPlaylist(false)
                } else {
                    startSplashWithClearTask(true)
                    finishAffinity()
                }
            }
        } else {
            dismissLoader()
            showToastMessage(this.resources.getString(R.string.something_went_wrong))
        }
    }

    fun setContext(context: Context?) {
        this.context = context
    }

    /**
     * The incoming base context is wrapped with the saved locale before super, so resources
     * resolve in the chosen language; a null base is passed on as null.
     */
    public override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase?.let { LocaleManager.applySavedLanguage(it) })
    }


    /**
     * The loader is shown before logout starts; logoutDone then hands its boolean to
     * onLogoutResult. The logout argument is passed unchanged to logoutCloudUser2.
     */
    fun observeLogout(logout: Boolean) {
        showDefaultLoader()
        getMainViewModel().logoutCloudUser2(logout)
        getMainViewModel().logoutDone.observe(this) { onLogoutResult(it) }
    }

    /**
     * In each pair, the first value is the button label and the second is the action run on click.
     */
    fun showTwoChoiceDialog(title: String, body: String, l1: Pair<String, () -> Unit>, l2: Pair<String, () -> Unit>) {
        CommonDialog.Builder()
            .withTitle(title)
            .withMessage(body)
            .withPrimaryButton(l1.first, l1.second)
            .withSecondaryButton(l2.first, l2.second)
            .create(this)
    }

    fun getContext(): Context? =  context

    /**
     * The first call creates the view model through Koin, scoped to this activity; later calls
     * return the same instance.
     */
    fun getSessionViewModel(): PlaylistViewModel = sessionViewModelLazy.value

    fun getMainViewModel(): CloudAccountViewModel =  mainViewModelLazy.value


}
