/*
 * Hosts a two-tab screen where a login or a register fragment fills one container. The first tab
 * comes from the "loginType" intent extra, and later ones from clicks or, on televisions, from
 * D-pad focus on the two tab panels. currentTab records which fragment is shown, so reselecting
 * the same tab does not replace it again. Each path that switches tabs also paints the selected
 * and unselected tab backgrounds. Both listener setups run at the end of onCreate, after the first
 * fragment is shown.
 */
package com.alletec.player.activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.example.alletec.AppResources
import com.example.alletec.databinding.MainBinding
import com.alletec.player.common.TelevisionDetector
import com.alletec.player.extensions.getDrawable
import com.alletec.player.extensions.setDebouncedClickListener
import com.alletec.player.fragments.PurpleLoginFragment
import com.alletec.player.fragments.PurpleRegisterFragment
import com.alletec.player.utils_base.BaseActivity

class PurpleLoginActivity : BaseActivity() {
    lateinit var binding: MainBinding
    /**
     * Empty until the first tab is shown, then "Login" or "Register"; the tab switchers compare
     * against it to skip rebuilding the fragment already on screen.
     */
    var currentTab = ""

    // Login content for type 6, register content for any other type
    var loginType = 6

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainBinding.inflate(layoutInflater)
        addLayoutView(binding.root)

        // The extra is read only when it is present, so a caller that leaves it out gets the login
        // content through the field's initial value.
        if (intent.hasExtra("loginType")) {
            loginType = intent.getIntExtra("loginType", 6)
        }

        // Set default tab based on login type
        when (loginType) {
            6 -> {
                if (TelevisionDetector.isTelevision(this)) {
                    // The posted focus request runs after onCreate returns, when
                    // setupFocusListeners has already attached its listener, so that listener then
                    // sets this tab's selected background and currentTab.
                    binding.llLogin.post { binding.llLogin.requestFocus() }
                    showFragment(PurpleLoginFragment.FACTORY.create())
                } else {
                    showLoginTab()
                }
            }
            else -> {
                if (TelevisionDetector.isTelevision(this)) {
                    binding.llRegister.post { binding.llRegister.requestFocus() }
                    showFragment(PurpleRegisterFragment.create())
                } else {
                    showRegisterTab()
                }
            }
        }

        setupFocusListeners()
        setupClickListeners()
    }

    fun setupFocusListeners() {
        // Gaining focus selects the tab as a click does. On losing focus, the background is reset
        // only when the other panel took focus, so moving focus down into the fragment's fields
        // keeps this tab highlighted.
        binding.llLogin.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (currentTab != "Login") {
                    // Show login selected background
                    binding.llLogin.background = getCurrentContext()?.getDrawable(AppResources.DrawableRes.tabSelectedBackground)
                    showFragment(PurpleLoginFragment.FACTORY.create())
                    currentTab = "Login"
                }
                // Register panel shows default background
                binding.llRegister.background = getDrawable(AppResources.DrawableRes.tabUnselectedBackground)
            } else {
                // Focus moved to the register panel: reset the login panel's background
                if (binding.llRegister.hasFocus()) {
                    binding.llLogin.background = getDrawable(AppResources.DrawableRes.tabUnselectedBackground)
                }
            }
        }

        binding.llRegister.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (currentTab != "Register") {
                    // Show register selected background
                    binding.llRegister.background = getDrawable(AppResources.DrawableRes.tabSelectedBackground)
                    showFragment(PurpleRegisterFragment.create())
                    currentTab = "Register"
                }
                // Login panel shows default background
                binding.llLogin.background = getDrawable(AppResources.DrawableRes.tabUnselectedBackground)
            } else {
                // Focus moved to the login panel: reset the register panel's background
                if (binding.llLogin.hasFocus()) {
                    binding.llRegister.background = getDrawable(AppResources.DrawableRes.tabUnselectedBackground)
                }
            }
        }
    }

    fun setupClickListeners() {
        // Clicks go through the same switch logic as focus, so touch and D-pad selection leave
        // currentTab and the backgrounds in the same state.
        binding.llLogin.setDebouncedClickListener {
            showLoginTab()
        }
        binding.llRegister.setDebouncedClickListener {
            showRegisterTab()
        }
    }

    fun showLoginTab() {
        // The other panel's background is reset even when Login is already current, which clears a
        // highlight left behind by the focus handling.
        if (currentTab != "Login") {
            binding.llLogin.background = getCurrentContext()?.getDrawable(AppResources.DrawableRes.tabSelectedBackground)
            showFragment(PurpleLoginFragment.FACTORY.create())
            currentTab = "Login"
        }
        binding.llRegister.background = getDrawable(AppResources.DrawableRes.tabUnselectedBackground)
    }

    fun showRegisterTab() {
        if (currentTab != "Register") {
            binding.llRegister.background = getDrawable(AppResources.DrawableRes.tabSelectedBackground)
            showFragment(PurpleRegisterFragment.create())
            currentTab = "Register"
        }
        binding.llLogin.background = getDrawable(AppResources.DrawableRes.tabUnselectedBackground)
    }

    fun showFragment(fragment: Fragment) {
        // Skips the transaction while the activity is finishing or destroyed. commit() schedules
        // the replacement to run later, and the fragment's class name becomes its tag in the
        // container.
        if (!isFinishing && !isDestroyed) {
            supportFragmentManager.beginTransaction()
                .replace(AppResources.ViewIds.fragmentContainer, fragment, fragment.javaClass.simpleName)
                .commit()
        }
    }
}
