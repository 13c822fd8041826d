/*
 * Robolectric tests that open the settings, parental control, purchase, VPN and announcement
 * screens through AppRunner, against one StandInServer per test class whose address reaches the
 * app through the ServerSetting system property. The companion starts the server before any test
 * and removes the property before closing it. Before each test the session is cleared and a config
 * is saved that turns the VPN on, points its list at the server and carries one announcement. Each
 * test then starts an activity from an intent, runs the main looper, and checks the texts, toasts,
 * preferences or fragments that follow.
 */
package com.alletec.player

import android.content.Intent
import android.widget.EditText
import app.cloud.ServerSetting
import com.alletec.player.activities.AnnouncementActivity
import com.alletec.player.activities.PurchaseActivity
import com.alletec.player.activities.SettingActivity
import com.alletec.player.activities.VPNActivity
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.fragments.ParentalControlSelectOptionFragment
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.KeyboardHelper
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.AppAnnounceModel
import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.example.alletec.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer

/** Settings, parental control, purchase, VPN and announcements, opened as the app opens them. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    companion object {
        /**
         * Shared by every test of the class; assigned in startServers, which JUnit runs before any
         * test.
         */
        private lateinit var server: StandInServer

        @JvmStatic
        @BeforeClass
        fun startServers() {
            server = StandInServer(0)
            // Set before any activity is started, so every ServerSetting lookup in the tests
            // resolves to this server.
            System.setProperty(ServerSetting.PROPERTY, server.url)
        }

        @JvmStatic
        @AfterClass
        fun stopServers() {
            // The property goes first so a later test class in the same JVM does not point at the
            // closed server.
            System.clearProperty(ServerSetting.PROPERTY)
            server.close()
        }
    }

    @Before
    fun config() = KeyboardHelper.getInstance().run {
        clearSession(true)
        // The VPN list URL is served by the test server, which the VPN test relies on; the single
        // announcement supplies the "Welcome" text the announcement test looks for.
        saveConfig(ConfigModel(is_vpn_on = true, vpn_url = "${server.url}/vpn.json", announceArray = arrayListOf(AppAnnounceModel("Welcome", "Up", "", "2024-01-01 10:00:00"))))
    }

    // What startSettings(isFrom = 3) starts: parental control.
    private fun parental() = AppRunner().apply { start(Intent(app, SettingActivity::class.java).putExtra("isFrom", 3)) }

    @Test
    fun parentalControlAsksForThePurchaseWhichStaysUnpaid() {
        val run = parental()
        // Without a purchase, parental control leads straight to the purchase screen.
        assertTrue(run.follow() is PurchaseActivity)
        run.settle()
        // Once settled, the purchase screen reports no plan, and neither the stored flag nor the
        // SDK records a purchase.
        assertTrue(run.texts().contains(run.app.getString(R.string.no_plan_available)))
        assertFalse(AppPreferences.getBoolean(PreferenceKey.KEY_REMOVE_ADS_PURCHASED))
        assertFalse(PurpleSDK.isPurchased())
    }

    @Test
    fun parentalPinRefusesAWrongPinAndOpensTheOptionsOnTheRightOne() {
        // With remove-ads marked as bought the purchase screen is skipped and the PIN screen
        // shows; the stored PIN is 1234.
        AppPreferences.put(PreferenceKey.KEY_REMOVE_ADS_PURCHASED, true)
        AppPreferences.put(PreferenceKey.KEY_PARENTAL_CONTROL_PWD, "1234")
        val run = parental()
        val pin = run.current.findViewById<EditText>(R.id.edtPCPwd)
        pin.setText("9999")
        // Clicking captionText submits the wrong PIN, which must raise the wrong-PIN toast.
        run.click(R.id.captionText)
        assertEquals(run.app.getString(R.string.wrong_parental_pin), ShadowToast.getTextOfLatestToast())
        // No click follows: entering the right PIN and running the looper is enough for the
        // options fragment to appear.
        pin.setText("1234")
        run.settle()
        assertTrue((run.current as SettingActivity).supportFragmentManager.fragments.any { it is ParentalControlSelectOptionFragment })
    }

    @Test
    fun vpnListsTheServersOfTheVpnList() {
        val run = AppRunner().apply { start(Intent(app, VPNActivity::class.java)) }
        run.settle()
        assertTrue(run.texts().contains("Germany (Berlin)"))
    }

    @Test
    fun announcementsListTheConfigsAnnouncements() {
        val run = AppRunner().apply { start(Intent(app, AnnouncementActivity::class.java)) }
        // No settle is needed: the announcements come from the saved config, not from the network.
        assertTrue(run.texts().contains("Welcome"))
    }
}
