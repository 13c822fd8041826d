package com.alletec.player

import android.app.Activity
import android.view.View
import com.alletec.player.activities.NewTVLoginOptionActivity
import com.alletec.player.activities.OnBoardingActivity
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.utils.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.koin.core.context.stopKoin

/** The app's start, as the launcher starts it: Splash routes each kind of start to its screen. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {
    /** Each test's Application starts Koin again. */
    @After
    fun stopApp() = stopKoin()

    private fun AppRunner.nextScreen() = shadowOf(current).peekNextStartedActivity()?.component?.className

    @Test
    fun firstRunOpensOnboarding() {
        val run = AppRunner()
        run.launch()
        assertEquals(OnBoardingActivity::class.java.name, run.nextScreen())
    }

    @Test
    fun finishedOnboardingStoresTheChoicesAndOpensTheLoginOptions() {
        val run = AppRunner()
        run.launch()
        run.follow()
        val page = run.current.window.decorView
        repeat(2) {
            page.findViewById<View>(androidx.leanback.R.id.page_indicator).performClick()
            run.settle(500)
        }
        page.findViewById<View>(androidx.leanback.R.id.button_start).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(run.current).resultCode)
        assertTrue(AppPreferences.getString(PreferenceKey.KEY_DEVICE_TYPE).isNotEmpty())
        assertTrue(AppPreferences.getBoolean(PreferenceKey.KEY_USER_SELECT_DEFAULT_LANGUAGE))
        run.finishCurrent()
        assertEquals(NewTVLoginOptionActivity::class.java.name, run.nextScreen())
    }
}
