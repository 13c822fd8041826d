/*
 * Robolectric tests of the app's start, from the launcher intent through the intro video and
 * onboarding to the login or a dashboard. One StandInServer per class serves the config and login
 * calls; its address reaches the app through the ServerSetting property, which is removed before
 * the server closes. Each test starts from a cleared session and an empty config, and may mark
 * onboarding done or reach the server before launching. Helpers find the next started activity,
 * search the view tree for a VideoView, and wait for asynchronous SDK answers by running the
 * looper.
 */
package com.alletec.player

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import app.cloud.ServerSetting
import com.alletec.player.activities.DashboardActivity
import com.alletec.player.activities.LoginActivity
import com.alletec.player.activities.OnBoardingActivity
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.KeyboardHelper
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.example.alletec.BuildConfig
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/** The app's start from the launcher intent, against the stand-in servers on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {
    companion object {
        private lateinit var server: StandInServer

        @JvmStatic
        @BeforeClass
        fun startServers() {
            server = StandInServer(0)
            System.setProperty(ServerSetting.PROPERTY, server.url)
        }

        @JvmStatic
        @AfterClass
        fun stopServers() {
            System.clearProperty(ServerSetting.PROPERTY)
            server.close()
        }
    }

    /** The session singleton outlives the test's process: each test starts with a fresh one. */
    @Before
    fun freshSession() = KeyboardHelper.getInstance().run { clearSession(true); saveConfig(ConfigModel()) }

    /**
     * Class name of the activity the current screen last started, as the shadow recorded it; null
     * when none has been started yet.
     */
    private fun AppRunner.nextScreen() = shadowOf(current).peekNextStartedActivity()?.component?.className

    /**
     * Depth-first search of the view tree that returns the first VideoView found, or null when
     * there is none.
     */
    private fun video(v: View): VideoView? = v as? VideoView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { video(g.getChildAt(it)) } }

    /**
     * These are the two values onboarding stores, so with them set the launch skips onboarding.
     */
    private fun onboarded() {
        AppPreferences.put(PreferenceKey.KEY_DEVICE_TYPE, "MOBILE")
        AppPreferences.put(PreferenceKey.KEY_USER_SELECT_DEFAULT_LANGUAGE, true)
    }

    /** Runs an SDK call and the main looper until it has answered. */
    private fun AppRunner.await(call: (done: (Any) -> Unit) -> Unit): Any {
        // The callback may run on another thread, so each access to the list takes its lock; only
        // the first answer is returned.
        val result = ArrayList<Any>()
        call { synchronized(result) { result.add(it) } }
        // Up to 30 rounds of settle(500); if nothing has answered by then, the test fails with "no
        // answer".
        repeat(30) { settle(500); synchronized(result) { if (result.isNotEmpty()) return result[0] } }
        throw AssertionError("no answer")
    }

    @Test
    fun introPlaysWhenTheConfigAsksThenOnboarding() {
        // The config asks for the intro video, so the splash shows it and holds back the next
        // screen.
        KeyboardHelper.getInstance().saveConfig(ConfigModel(show_intro_video = true))
        val run = AppRunner()
        val intro = video(run.launch().window.decorView)!!
        assertTrue(intro.isShown)
        assertNull(run.nextScreen())
        // Calling the completion listener directly stands for the video reaching its end, after
        // which onboarding is started.
        shadowOf(intro).onCompletionListener.onCompletion(null)
        run.settle()
        assertEquals(OnBoardingActivity::class.java.name, run.nextScreen())
    }

    @Test
    fun firstRunGoesThroughOnboardingToTheLogin() {
        val run = AppRunner()
        // With the default config the VideoView is in the layout but not shown, and the app moves
        // on at once.
        assertFalse(video(run.launch().window.decorView)!!.isShown)
        run.follow()
        // Two page-indicator clicks, then the start button ends onboarding.
        repeat(2) { run.click(androidx.leanback.R.id.page_indicator) }
        run.click(androidx.leanback.R.id.button_start)
        // Onboarding closes with RESULT_OK after saving the device type and the language flag.
        assertEquals(Activity.RESULT_OK, shadowOf(run.current).resultCode)
        assertEquals("MOBILE", AppPreferences.getString(PreferenceKey.KEY_DEVICE_TYPE))
        assertTrue(AppPreferences.getBoolean(PreferenceKey.KEY_USER_SELECT_DEFAULT_LANGUAGE))
        // Finishing onboarding returns to the splash, which loads the server's config and then
        // opens the login.
        run.finishCurrent()
        // The stand-in vendor's config (Xstream mode) leads to the login with its server list.
        assertEquals(server.url + "/user/api/", PurpleSDK.purpleUserBaseUrl)
        assertEquals(LoginActivity::class.java.name, run.nextScreen())
        // The login intent must carry loginType 3; -1 is only the fallback when the extra is
        // missing.
        assertEquals(3, shadowOf(run.current).peekNextStartedActivity().getIntExtra("loginType", -1))
    }

    @Test
    fun aStoredConnectionOpensItsDashboard() {
        onboarded()
        val run = AppRunner()
        // Both callbacks end the wait, so an error answer also lets the test go on to the login
        // step.
        run.await { done ->
            PurpleSDK.getConfigFromAPI(BuildConfig.ENDPOINT_URL).onResponse { done(it) }.onError { done(it) }.execute()
        }
        // The login is saved as the default profile, so the launch that follows finds a stored
        // connection.
        run.await { done ->
            PurpleSDK.xstreamLogin(server.url).setUsername("demo").setPassword("demo123").setPlaylistName("Home")
                .setAsDefaultProfile().onResponse { done(it) }.onError { done(it) }.execute()
        }
        run.launch()
        // With onboarding done and a default profile stored, the splash goes straight to the
        // dashboard.
        assertEquals(DashboardActivity::class.java.name, run.nextScreen())
    }
}
