/*
 * Builds the settings screen in code: a left column of options and a right pane that stacks a
 * fragment container, a shared list and a page area. Picking an option goes through
 * onOptionSelected, which stores a preference, opens a fragment page with showPage, fills the list
 * through showList or showMenu, fills the page area, or leaves for another screen. showPanel keeps
 * only one of the list and the page area visible and drops any page fragment when either appears.
 * Parental-control pages report back through the shared view model: a step number moves to the
 * next page, and a true vpnReady closes the activity.
 */
package com.alletec.player.activities

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alletec.player.adapters.DnsAdapter
import com.alletec.player.adapters.LanguageAdapter
import com.alletec.player.adapters.MenuAdapter
import com.alletec.player.adapters.SettingAdapter
import com.alletec.player.adapters.TabPagerAdapter
import com.alletec.player.adapters.TimeZoneAdapter
import com.alletec.player.common.AutoDownloadFileFromServer
import com.alletec.player.dialogs.CommonDialog
import com.alletec.player.dialogs.ProfileDialog
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.enums.SettingsOption
import com.alletec.player.extensions.startFetchData
import com.alletec.player.extensions.startPurchase
import com.alletec.player.extensions.startVpn
import com.alletec.player.fragments.ChangePurplePasswordFragment
import com.alletec.player.fragments.GeneralSettingAutoUpdateFragment
import com.alletec.player.fragments.GeneralSettingCatchUpSettingFragment
import com.alletec.player.fragments.GeneralSettingEPGSettingFragment
import com.alletec.player.fragments.GeneralSettingOtherSettingFragment
import com.alletec.player.fragments.GeneralSettingPlaybackSettingFragment
import com.alletec.player.fragments.ParentalControlCategoryFragment
import com.alletec.player.fragments.ParentalControlChangePasswordFragment
import com.alletec.player.fragments.ParentalControlPasswordFragment
import com.alletec.player.fragments.ParentalControlSelectOptionFragment
import com.alletec.player.fragments.ParentalControlSetPasswordFragment
import com.alletec.player.models.FetchDataModel
import com.alletec.player.models.LanguageModel
import com.alletec.player.models.OptionListModel
import com.alletec.player.models.SpinnerModel
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.CloudAccountViewModel
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdknums.DeviceType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.example.alletec.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.net.URL
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The settings hub: the SettingsOption groups in a column (SettingAdapter), the chosen one beside
 * it as a page, a list or a screen of its own. An option's type is its index + 1, the numbering
 * startSettings(isFrom) uses (3 opens parental control).
 */
class SettingActivity : BaseActivity() {
    // Shared with the parental-control and password pages (activityViewModel): their steps arrive
    // as count, their close as vpnReady.
    private val viewModel: CloudAccountViewModel by viewModel()
    /**
     * A generated id lets replaceFragment target a container that exists only in code, with no
     * layout file.
     */
    private val container = View.generateViewId()
    /**
     * One RecyclerView serves every list and menu option; each selection swaps its adapter.
     */
    private lateinit var list: RecyclerView
    /**
     * Holds either the privacy WebView or the general-settings tabs; both paths clear it before
     * adding.
     */
    private lateinit var pager: LinearLayout
    private lateinit var settingAdapter: SettingAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Looked up by option index, so this array needs an entry for every SettingsOption, in the
        // same order, or the mapping below throws.
        val names = resources.getStringArray(R.array.settings_options)
        // For example, the third entry (index 2) gets type 3; onOptionSelected undoes this with
        // type - 1.
        val options = ArrayList(SettingsOption.entries.map { OptionListModel(it.index + 1, names[it.index]) })
        settingAdapter = SettingAdapter(this, session.isMobile(), options) { onOptionSelected(it) }
        // Both start hidden, so only the fragment container shows until showPanel reveals one of
        // them.
        list = RecyclerView(this).apply { layoutManager = LinearLayoutManager(context); visibility = View.GONE }
        pager = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; visibility = View.GONE }
        addLayoutView(LinearLayout(this).apply {
            // Zero width with weights 1 and 2 gives the option column one third of the width and
            // the right pane two thirds.
            addView(RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); adapter = settingAdapter },
                LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
            // The three children overlap in one frame, and the visibility that showPanel sets
            // decides which one is seen.
            addView(FrameLayout(context).apply {
                addView(FrameLayout(context).apply { id = container })
                addView(list)
                addView(pager)
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 2f))
        })
        viewModel.count.observe(this) { showParentalStep(it) }
        // A false value is ignored; only true closes the screen.
        viewModel.vpnReady.observe(this) { if (it) finish() }
        // Runs only on first creation, so a recreate, as after a language change, keeps the
        // current state instead of reselecting. isFrom is an option type; with no extra it is 1,
        // which selects index 0.
        if (savedInstanceState == null) settingAdapter.selectItem(intent.getIntExtra("isFrom", 1) - 1)
    }

    private fun onOptionSelected(option: OptionListModel) {
        // The title is set before the switch, so it changes even for options that only show a
        // toast or leave the screen.
        setOptionTitle(option)
        when (SettingsOption.entries[option.type - 1]) {
            SettingsOption.ACCOUNT_INFO -> {
                ProfileDialog.newInstance().show(supportFragmentManager, ProfileDialog.tag)
                // The profile dialog opens either way. With a stored login password the pane shows
                // the change-password page; otherwise it lists DNS entries, and picking one stores
                // its URL.
                if (AppPreferences.getString(PreferenceKey.LoginUserPassword).isNotEmpty()) showPage(ChangePurplePasswordFragment.newInstance())
                else showList(DnsAdapter(session.getConfig().dnsData.getDnsArray()) {
                    AppPreferences.put(PreferenceKey.KEY_VIEW_DNS, it.getMUrl())
                })
            }
            // The picked label itself, "ts" or "m3u8", is the value stored.
            SettingsOption.STREAM_FORMAT -> showMenu(listOf("ts", "m3u8")) {
                AppPreferences.put(PreferenceKey.KEY_SETTINGS_STREAM_FORMAT_FOR_LIVE_TV, it)
            }
            SettingsOption.PARENTAL_CONTROL -> openParentalControl()
            // One pick sets the same player for live TV, movies, series and catch-up.
            SettingsOption.PLAYER_SELECTION -> showMenu(listOf(AppConstants.getExoPlayerLabel(), AppConstants.getBuiltInPlayerName(), AppConstants.getBuiltInPurplePlayerName())) {
                for (key in listOf(PreferenceKey.KEY_SETTINGS_PLAYER_FOR_LIVE_TV, PreferenceKey.KEY_SETTINGS_PLAYER_FOR_MOVIE, PreferenceKey.KEY_SETTINGS_PLAYER_FOR_SERIES, PreferenceKey.KEY_SETTINGS_PLAYER_FOR_CATCHUP))
                    AppPreferences.put(key, it)
            }
            SettingsOption.EXTERNAL_PLAYER -> {
                val players = packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW).setType("video/*"), 0)
                if (players.isEmpty()) toast(R.string.no_external_player)
                showMenu(players.map { it.activityInfo.packageName }) {
                    for (key in listOf(PreferenceKey.KEY_USER_SELECTED_PLAYER_LIVETV, PreferenceKey.KEY_USER_SELECTED_PLAYER_MOVIES, PreferenceKey.KEY_USER_SELECTED_PLAYER_SERIES, PreferenceKey.KEY_USER_SELECTED_PLAYER_CATCHUP))
                        AppPreferences.put(key, it)
                }
            }
            // After the format is stored, the same list gets the time-zone adapter, so picking
            // "24" is followed by a zone list; the zone pick stores its GmtName.
            SettingsOption.TIME_FORMAT -> showMenu(listOf("12", "24")) { format ->
                AppPreferences.put(PreferenceKey.KEY_SETTINGS_TIME_FORMAT, format)
                // Every zone ID the runtime offers is listed with its display name in the current
                // locale.
                list.adapter = TimeZoneAdapter(TimeZone.getAvailableIDs().map { SpinnerModel(it, TimeZone.getTimeZone(it).displayName) }) {
                    AppPreferences.put(PreferenceKey.KEY_SETTINGS_TIME_ZONE, it.GmtName)
                }
            }
            SettingsOption.CLEAR_CACHE -> {
                // Removes the cache directory together with everything in it.
                cacheDir.deleteRecursively()
                toast(R.string.cache_cleared)
            }
            SettingsOption.CHANGE_LANGUAGE -> {
                // Each code becomes a Locale whose display name, in the current locale, labels the
                // row.
                val languages = resources.getStringArray(R.array.language_codes).map { LanguageModel(java.util.Locale(it).displayName, it) }
                showList(LanguageAdapter(true, AppPreferences.getString(PreferenceKey.KEY_CURRENT_LANGUAGE_CODE), ArrayList(languages)) {
                    AppPreferences.put(PreferenceKey.KEY_CURRENT_LANGUAGE_CODE, it.languageCode.orEmpty())
                    // recreate rebuilds the activity so the stored language can take effect;
                    // savedInstanceState is then non-null, so onCreate skips the initial
                    // selection.
                    recreate()
                })
            }
            SettingsOption.PRIVACY_POLICY -> {
                // Cleared first, so a page left from an earlier choice does not stay beside the
                // WebView.
                pager.removeAllViews()
                pager.addView(WebView(this).apply { webViewClient = UrlLoadingWebViewClient(); loadUrl(session.getConfig().web_privacy_policy) })
                showPanel(pager)
            }
            SettingsOption.CHECK_UPDATE -> checkUpdate()
            SettingsOption.SPEED_TEST -> speedTest()
            SettingsOption.GENERAL_SETTING -> showGeneralSettings()
            // The picked label goes to confirmRefresh, which maps it back to a position.
            SettingsOption.REFRESH_DATA -> showMenu(resources.getStringArray(R.array.refresh_options).toList()) { confirmRefresh(it) }
            SettingsOption.SYSTEM_SETTING -> startActivity(Intent(Settings.ACTION_SETTINGS))
            SettingsOption.DEVICE_TYPE -> showMenu(DeviceType.entries.map { it.name }) {
                AppPreferences.put(PreferenceKey.KEY_DEVICE_TYPE, it)
            }
            SettingsOption.REMOVE_ADS -> startPurchase {}
            SettingsOption.USER_CONSENT -> showMenu(resources.getStringArray(R.array.consent_options).toList()) {
                // Stores true only when the first consent option is picked; any other option
                // stores false.
                AppPreferences.put(PreferenceKey.KEY_USER_CONSENT, it == resources.getStringArray(R.array.consent_options)[0])
            }
            SettingsOption.USER_FEEDBACK -> {
                // The feedback flag is stored before the store page for this package opens.
                AppPreferences.put(PreferenceKey.KEY_USER_FEEDBACK_GIVE, true)
                startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=$packageName")))
            }
            SettingsOption.VPN -> startVpn {}
        }
    }

    // Parental control stays behind the purchase where the build enables it (as the header lock
    // does); without a PIN it starts by setting one, else by asking for it.
    private fun openParentalControl() {
        // With ads not yet removed and the build's flag on, the purchase flow opens instead and
        // parental control stays closed.
        if (!AppPreferences.getBoolean(PreferenceKey.KEY_REMOVE_ADS_PURCHASED) && AppConstants.isEnabled()) {
            startPurchase {}
            return
        }
        // The active profile's PIN comes first, and the stored preference is used only when there
        // is no active profile or its pin is null. An empty profile PIN therefore still leads to
        // the set-PIN page.
        val pin = PurpleSDK.getActivateProfile()?.parentalPin ?: AppPreferences.getString(PreferenceKey.KEY_PARENTAL_CONTROL_PWD)
        showPage(if (pin.isEmpty()) ParentalControlSetPasswordFragment.newInstance() else ParentalControlPasswordFragment.create())
    }

    // The parental pages' steps: 1 asks for the PIN again, 2 changes it, 3 locks categories, 4 is
    // the PIN accepted (the options), 5 a reset confirmed with the master code.
    private fun showParentalStep(step: Int) {
        // Any other step value leaves the pane as it is.
        when (step) {
            1 -> showPage(ParentalControlPasswordFragment.create())
            2 -> showPage(ParentalControlChangePasswordFragment.create(false))
            3 -> showPage(ParentalControlCategoryFragment.newInstance())
            4 -> showPage(ParentalControlSelectOptionFragment.create())
            5 -> showPage(ParentalControlChangePasswordFragment.create(true))
        }
    }

    private fun showGeneralSettings() {
        // Tabs appear in the order added: auto update, catch-up, EPG, other, playback.
        val tabs = TabPagerAdapter(this).apply {
            addFragment(GeneralSettingAutoUpdateFragment.newInstance(), getString(R.string.settings_auto_update))
            addFragment(GeneralSettingCatchUpSettingFragment.newInstance(), getString(R.string.catchup))
            addFragment(GeneralSettingEPGSettingFragment.newInstance(), getString(R.string.epg))
            addFragment(GeneralSettingOtherSettingFragment.newInstance(), getString(R.string.settings_other))
            addFragment(GeneralSettingPlaybackSettingFragment.newInstance(), getString(R.string.settings_playback))
        }
        val tabLayout = TabLayout(this)
        val viewPager = ViewPager2(this).apply { adapter = tabs }
        // A previous tab set or WebView is removed before the new tabs go in.
        pager.removeAllViews()
        pager.addView(tabLayout)
        // Zero height with weight 1 lets the pager fill the height the tab strip leaves.
        pager.addView(viewPager, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        // attach links the strip to the pager and labels each tab with the adapter's title for
        // that position.
        TabLayoutMediator(tabLayout, viewPager) { tab, position -> tab.text = tabs.getTitle(position) }.attach()
        showPanel(pager)
    }

    private fun confirmRefresh(what: String) {
        // The position selects the stream type below: 0 live, 1 movies, 2 series, and 3 live again
        // with isRefreshEpg set. The fourth option therefore refreshes live data along with its
        // guide.
        val index = resources.getStringArray(R.array.refresh_options).indexOf(what)
        CommonDialog.Builder()
            .withTitle(getString(R.string.refresh_data))
            .withMessage(getString(R.string.refresh_question, what))
            .withPrimaryButton(getString(R.string.yes)) {
                // The fetch starts only when the primary button is pressed; the secondary button
                // does nothing.
                startFetchData(FetchDataModel(isFromSetting = true, mediaType = listOf(PSStreamType.LIVE, PSStreamType.VOD, PSStreamType.SERIES, PSStreamType.LIVE)[index].name, isRefreshEpg = index == 3), false)
            }
            .withSecondaryButton(getString(R.string.no)) {}
            .create(this)
    }

    // The version the config offers, when it is newer than this build: its package is downloaded
    // and handed to the installer.
    private fun checkUpdate() {
        val config = session.getConfig()
        val current = packageManager.getPackageInfo(packageName, 0).longVersionCode
        // Any one of these conditions ends in the no-update toast: checking turned off, an offered
        // code not above the installed one (for example 42 against 42), or no package URL.
        if (!config.is_version_check_on || config.version_code <= current || config.version_url_apk.isEmpty()) {
            toast(R.string.no_update)
            return
        }
        // Declared before construction so the completion lambda can reach the instance; it stays
        // null until the constructor returns. The file name joins the package name, version name
        // and code, ending for example in "_42.apk".
        var downloader: AutoDownloadFileFromServer? = null
        downloader = AutoDownloadFileFromServer(this, config.version_url_apk, "$packageName${config.version_name}_${config.version_code}.apk", 0,
            { _, _ -> }, { downloader?.showInstallDialog(it) }, {}, false)
    }

    // Times a download from the provider's server and shows the rate.
    private fun speedTest() {
        // A null or empty domain shows the failure toast and returns; return works here because
        // toast returns Unit.
        val url = session.getCurrentConnection().domainUrl?.takeIf { it.isNotEmpty() } ?: return toast(R.string.speed_test_failed)
        lifecycleScope.launch {
            // The download runs on the IO dispatcher, and runCatching turns any failure into null.
            val rate = withContext(Dispatchers.IO) {
                runCatching {
                    val start = System.nanoTime()
                    // The whole response is read into memory and only its size kept; use closes
                    // the stream.
                    val bytes = URL(url).openStream().use { it.readBytes().size }
                    // Bytes per second, computed as bytes times a million over elapsed
                    // microseconds. For example, 2,097,152 bytes in 2,000,000 µs gives 1,048,576.
                    // maxOf keeps the divisor at least 1 when less than a microsecond passes.
                    bytes * 1_000_000L / maxOf(1L, (System.nanoTime() - start) / 1000)
                }.getOrNull()
            }
            // The rate divided by 1024 fills the result text, so 1,048,576 shows as 1024; a null
            // rate shows the failure text instead.
            Toast.makeText(this@SettingActivity, rate?.let { getString(R.string.speed_test_result, it / 1024) } ?: getString(R.string.speed_test_failed), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * MenuAdapter reports a position, and the string at that position goes to onPick.
     */
    private fun showMenu(items: List<String>, onPick: (String) -> Unit) = showList(MenuAdapter(items) { onPick(items[it]) })

    private fun showList(adapter: RecyclerView.Adapter<*>) {
        list.adapter = adapter
        showPanel(list)
    }

    private fun showPage(fragment: Fragment) {
        // null hides both the list and the page area without removing any fragment; the new page
        // then replaces whatever the container held.
        showPanel(null)
        replaceFragment(fragment, container)
    }

    // One of the list and the page area shows at a time; a page left behind is removed.
    private fun showPanel(panel: View?) {
        list.visibility = if (panel == list) View.VISIBLE else View.GONE
        pager.visibility = if (panel == pager) View.VISIBLE else View.GONE
        // The container's fragment is removed only when a list or the page area appears, so a page
        // never shows beside them.
        if (panel != null) supportFragmentManager.findFragmentById(container)?.let { supportFragmentManager.beginTransaction().remove(it).commit() }
    }

    /**
     * Shows a short toast from a string resource.
     */
    private fun toast(res: Int) = Toast.makeText(this, res, Toast.LENGTH_SHORT).show()
}
