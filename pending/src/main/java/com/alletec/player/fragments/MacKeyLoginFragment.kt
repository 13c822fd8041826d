/*
 * Shows the device key and MAC address for MAC-key login, sends one login request once the view
 * exists, and retries on a timer until a result succeeds or the attempts run out. retryCount is
 * the shared state. onViewCreated and retryRunnable raise it before each call to loginWithMacKey.
 * The observer reads it when a result arrives, and scheduleRetry then either posts the next
 * attempt or enables the retry button. Skip and onDestroy cancel any pending attempt.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import com.example.alletec.AppResources
import com.example.alletec.databinding.FragmentMacKeyLoginBinding
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.enums.isLegacyFlagOff
import com.alletec.player.extensions.scaleHeight
import com.alletec.player.extensions.scaleWidth
import com.alletec.player.extensions.setTextSizeValue
import com.alletec.player.extensions.setWidthDp
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.security.SecureRandom
import kotlin.random.asKotlinRandom

class MacKeyLoginFragment : BaseFragment(),
    View.OnClickListener {

    companion object {
        @JvmStatic
        fun newInstance() = MacKeyLoginFragment()
    }

    lateinit var binding: FragmentMacKeyLoginBinding
    private val viewModel: LoginViewModel by activityViewModel()
    /**
     * Read from preferences in onViewCreated. Every attempt, retries included, sends this same
     * value.
     */
    private var macKey = ""
    private val handler = Handler(Looper.getMainLooper())
    /**
     * A value of 0 or 30 and above means no further attempt is scheduled.
     */
    private var retryCount = 0
    /**
     * Runs on the main looper, and getString needs the fragment attached, so onDestroy removes
     * this callback.
     */
    private val retryRunnable = Runnable {
        retryCount++
        viewModel.loginWithMacKey(macKey, getString(AppResources.StringResources.mac_key_login))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentMacKeyLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnMacKeySkip.requestFocus()
        if (appConfig.isScaledLayout()) applyLayout()
        setupViews()
        setupClickListeners()
        observeViewModel()
        // Must come after setupViews, which writes the key on first launch; read any earlier, it
        // would be empty.
        macKey = AppPreferences.getString(PreferenceKey.KEY_LOGIN_WITH_MAC_DEVICE_KEY)
        // Sets the count to 1 for the first attempt, so its failure leads to a retry rather than
        // giving up.
        retryCount++
        viewModel.loginWithMacKey(macKey, getString(AppResources.StringResources.mac_key_login))
    }


    /**
     * Fills in the steps text, the device key (generated once if missing) and the MAC address
     */
    private fun setupViews() {
        binding.txtSteps.text = appConfig.getLoginConfig().mackey_step
        // Drawn from 1001..9999 inclusive, so the key is always four digits. It is stored once and
        // reused on later launches.
        if (AppPreferences.getString(PreferenceKey.KEY_LOGIN_WITH_MAC_DEVICE_KEY).isEmpty()) AppPreferences.put(
            PreferenceKey.KEY_LOGIN_WITH_MAC_DEVICE_KEY,
            (1001..9999).random(SecureRandom().asKotlinRandom()).toString()
        )

        binding.txtDeviceKey.text = AppPreferences.getString(PreferenceKey.KEY_LOGIN_WITH_MAC_DEVICE_KEY)

        binding.txtDeviceId.text = PurpleSDK.getMacAddress()

        if (!isLegacyFlagOff()){
            binding.btnMacKeySkip.visibility = View.GONE
        }
        setButtonEnabled(false)
    }

    private fun applyLayout() {
        binding.txtSteps.setTextSizeValue(11)
        binding.txtDeviceId.setTextSizeValue(17)
        binding.txtDeviceIdTitle.setTextSizeValue(13)
        binding.txtDeviceKey.setTextSizeValue(17)
        binding.txtDeviceKeyTitle.setTextSizeValue(13)
        binding.txtSteps.setWidthDp(750)
        binding.contentLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = scaleWidth(140)
            bottomMargin = scaleHeight(135)
        }
    }

    private fun observeViewModel() {
        viewModel.macKeyData.observe(viewLifecycleOwner) {
            // Results that arrive while the view is not resumed are dropped without being cleared.
            if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return@observe
            if (it != null) {
                // An Int result only turns loading on. Any other non-null value counts as a failed
                // attempt.
                if (it is Int) viewModel.loadingMutable.value = true
                else if (retryCount == 0 || retryCount >= 30) {
                    retryCount = 0
                    setButtonEnabled(true)
                } else scheduleRetry(1)
                viewModel.macKeyMutable.value = null
            }
        }
    }

    fun setButtonEnabled(enabled: Boolean) {
        if (enabled) {
            binding.btnRetry.alpha = 1f
            binding.btnRetry.isEnabled = true
        } else {
            binding.btnRetry.alpha = 0.3f
            binding.btnRetry.isEnabled = false
        }
    }

    fun scheduleRetry(seconds: Int) {
        AppPreferences.put(PreferenceKey.KEY_LOGIN_WITH_MAC_AND_KEY, false)
        if (retryCount == 0 || retryCount >= 30) setButtonEnabled(true)
        else {
            setButtonEnabled(false)
            // For example, the count starts at 1 and each run raises it by one, so the 30th
            // attempt's failure reaches the give-up branch after 29 five-second delays.
            handler.postDelayed(retryRunnable, 5000L)
        }
    }

    private fun setupClickListeners() {
        binding.btnMacKeySkip.setOnClickListener(this)
        binding.btnRetry.setOnClickListener(this)
    }

    override fun onClick(view: View?) {

        when (view) {
            binding.btnMacKeySkip -> {
                showLoader()
                // Cancels a pending attempt so it cannot fire after leaving the screen.
                handler.removeCallbacks(retryRunnable)
                requireActivity().onBackPressed()
                viewModel.loadingMutable.value = true
            }

            binding.btnRetry -> {
                // Restarting at 1 allows attempts up to 30 again. The first one comes 5 seconds
                // after the click.
                retryCount = 1
                setButtonEnabled(false)
                scheduleRetry(3)
            }
        }
    }

    override fun onDestroy() {
        handler.removeCallbacks(retryRunnable)
        super.onDestroy()
    }
}
