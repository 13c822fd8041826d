/*
 * Hosts a ThemeSelectionFragment, telling it whether the screen was opened from settings, and
 * returns to the dashboard once a theme is chosen. onCreate reads the launch flag, builds the
 * fragment and adds it to the theme container. onKeyDown then routes the up, left and right D-pad
 * keys to the fragment's focus and paging methods, but only while its controls hold focus.
 */
package com.alletec.player.activities

import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import com.example.alletec.AppResources
import com.example.alletec.databinding.DashboardThemeSelectionBinding
import com.alletec.player.extensions.startDashboard
import com.alletec.player.fragments.OnStringSelectedListener
import com.alletec.player.fragments.ThemeSelectionFragment
import com.alletec.player.utils_base.BaseActivity

class DashboardThemeSelectionActivity : BaseActivity(), OnStringSelectedListener {
    lateinit var binding: DashboardThemeSelectionBinding
    /**
     * Taken from the "fromSetting" intent extra; stays false when the extra is absent.
     */
    private var fromSettings: Boolean = false
    private lateinit var themeSelectionFragment: ThemeSelectionFragment
    /**
     * The selected theme string is ignored here; every selection calls startDashboard(true).
     */
    override fun onStringSelected(selectedTheme: String?) {
        this.startDashboard(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DashboardThemeSelectionBinding.inflate(layoutInflater)
        addLayoutView(binding.root)
        if (intent.hasExtra("fromSetting")) {
            fromSettings = intent.getBooleanExtra("fromSetting", false)
        }
        // The fragment is created here and kept in a field because onKeyDown calls into it later.
        themeSelectionFragment = ThemeSelectionFragment.create(fromSettings)
        addFragment(themeSelectionFragment, AppResources.ViewIds.themeSelectionContainer)
    }

    // D-pad keys are forwarded to the theme selection fragment while its controls hold focus.
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (event != null) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_UP -> {
                        if (binding.layoutFragmentThemeSelection.visibility == View.VISIBLE) {
                            if (themeSelectionFragment.hasFocusInControls()) {
                                // In each handled branch, the fragment's return value is returned
                                // directly instead of the superclass's result, so the fragment
                                // decides whether the key counts as consumed.
                                return themeSelectionFragment.moveFocusToPager()
                            }
                        }
                    }

                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        if (binding.layoutFragmentThemeSelection.visibility == View.VISIBLE) {
                            if (themeSelectionFragment.hasFocusInControls()) {
                                return themeSelectionFragment.goToPreviousPage()
                            }
                        }
                    }

                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        if (binding.layoutFragmentThemeSelection.visibility == View.VISIBLE) {
                            if (themeSelectionFragment.hasFocusInControls()) {
                                return themeSelectionFragment.goToNextPage()
                            }
                        }
                    }

                }
            }
        }
        // Other keys, and the handled keys when the container is hidden or the controls lack
        // focus, fall through to default handling.
        return super.onKeyDown(keyCode, event)
    }
}
