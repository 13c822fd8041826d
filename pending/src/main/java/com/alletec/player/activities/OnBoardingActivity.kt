/*
 * Hosts the onboarding fragment in immersive full-screen mode and applies the saved language at
 * startup. The immersive flags are set again whenever the system clears the fullscreen bit or the
 * window regains focus. Back is swallowed, so the user cannot leave the screen with Back.
 */
package com.alletec.player.activities

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.example.alletec.AppResources
import com.alletec.player.fragments.onboarding.OnboardingFragment
import com.alletec.player.utils.LocaleManager
import com.alletec.player.utils_base.BaseActivity

class OnBoardingActivity : BaseActivity() {

    /**
     * Filled in during onCreate; until then it is 0, so the focus check below fails.
     */
    var sdkVersion: Int = 0
    var startupDeviceSelect: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )
        LocaleManager.applySavedLanguage(this)
        sdkVersion = Build.VERSION.SDK_INT
        this.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        val decorView = this.window.decorView
        // 5894 is the immersive flag set applied above
        decorView.setOnSystemUiVisibilityChangeListener { visibility ->
            restoreSystemUi(decorView, 5894, visibility)
        }
        setContentView(AppResources.LayoutIds.activityOnBoarding)
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) addFragment(OnboardingFragment(), android.R.id.content)
        readStartupExtra()
    }

    /**
     * Reapplies the flags only when the fullscreen bit has been cleared, for example when the user
     * swipes the bars into view. Other visibility changes are left alone.
     */
    private fun restoreSystemUi(view: View, flags: Int, visibility: Int) {
        if ((visibility and View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            view.systemUiVisibility = flags
        }
    }

    fun readStartupExtra() {
        // False when the launching intent has no such extra.
        startupDeviceSelect = intent.getBooleanExtra("startup_device_select", false)
    }

    @SuppressLint("NewApi")
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (sdkVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            window.decorView.systemUiVisibility = 5894
        }
    }

    /**
     * Intentionally empty, so Back does nothing on this screen.
     */
    override fun onBackPressed() {
    }
}
