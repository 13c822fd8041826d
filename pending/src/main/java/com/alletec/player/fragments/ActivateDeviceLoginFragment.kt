/*
 * Lets a user activate the device by typing a code. Tapping titleText sends the trimmed code and
 * the MAC address from PurpleSDK.getMacAddress() to PurpleSDK.checkDeviceCode. Depending on the
 * reply, the fragment either calls viewModel.loginWithDeviceCode right away or asks for
 * confirmation first. The login result comes back through the activity-scoped LoginViewModel's
 * deviceLoginData: a PSError becomes a toast, and any other value saves the code and posts true to
 * progressMutable. onViewCreated sets things up in a fixed order: optional scaling, then text from
 * appConfig settings, then click listeners, then the observer.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.example.alletec.AppResources
import com.example.alletec.databinding.DialogFormBinding
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.CheckUserCodeAssociated
import com.dorvobex.purplesdk.sdkmodels.CheckUserCodeAssociatedError
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.alletec.player.dialogs.CommonDialog
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.enums.isLegacyFlagOff
import com.alletec.player.extensions.startVpn
import com.alletec.player.extensions.scaleHeight
import com.alletec.player.extensions.scaleWidth
import com.alletec.player.extensions.setTextSizeValue
import com.alletec.player.extensions.setWidthDp
import com.alletec.player.extensions.showToastMessage
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.Logger2
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Handles clicks itself through View.OnClickListener; onClick tells the buttons apart by comparing
 * the clicked view against the binding's views.
 */
class ActivateDeviceLoginFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogFormBinding

    /**
     * Scoped to the host activity, so deviceLoginData and progressMutable outlive this fragment's
     * view and are shared with other fragments of the same activity.
     */
    private val viewModel: LoginViewModel by activityViewModel()

    private fun populateViews() {

        // The VPN button's visibility is set only when isLegacyFlagOff() returns false; otherwise
        // the layout's own visibility stays.
        if (!isLegacyFlagOff()) {
            binding.btnVPNConnect.isVisible = appConfig.getSettings().is_vpn_on
        }

        binding.txtSteps.text = appConfig.getSettings().activation_step

        binding.qrDataText.setText(appConfig.getSettings().qrData)

        // Under the same condition, the skip button is hidden and focus moves to the input field,
        // which overrides the focus given to btnLoginSkip in onViewCreated.
        if (!isLegacyFlagOff()) {
            binding.btnLoginSkip.isVisible = false
            binding.inputField.requestFocus()
        }
    }

    private fun bindClickListeners() {
        binding.btnLoginSkip.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
        binding.btnVPNConnect.setOnClickListener(this)
    }

    private fun observeDeviceCode() {
        // Tied to viewLifecycleOwner so the observer goes away with the view; as with any
        // LiveData, a new view's observer receives the last stored value again.
        viewModel.deviceLoginData.observe(viewLifecycleOwner) { it ->
            run {
                // Values that arrive while the fragment is not RESUMED are dropped rather than
                // queued, and null values are ignored.
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    if (it != null) {
                        Logger2.d(TAG, "verifyDeviceCode set empty >> 2")

                        if (it is PSError) {
                            hideLoader()
                            when {
                                // Error code 10 shows the rejected-code message; any other PSError
                                // code shows the generic failure message.
                                it.errorCode == 10 -> {
                                    activity?.run {
                                        showToastMessage(resources.getString(AppResources.StringResources.device_code_rejected_message))
                                    }
                                }

                                else -> {
                                    activity?.run {
                                        showToastMessage(resources.getString(AppResources.StringResources.device_code_failed_message))
                                    }
                                }
                            }
                        } else {
                            hideLoader()
                            // Any non-null value that is not a PSError counts as success. The
                            // saved code is whatever the input field holds when the value arrives,
                            // trimmed.
                            AppPreferences.put(
                                PreferenceKey.KEY_ACTIVATION_CODE,
                                binding.inputField.text?.trim().toString()
                            )
                            Logger2.d(TAG, "KEY_ACTIVATION_CODE saved")

                            // Posting true here is the same signal the skip button sends, so
                            // observers of progressMutable treat both paths alike.
                            viewModel.progressMutable.postValue(true)
                        }
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.btnLoginSkip -> {
                showLoader()
                // Skips the device-code check and goes straight to the progress signal.
                viewModel.progressMutable.postValue(true)
            }

            binding.titleText -> {
                // Trimming before the emptiness check makes whitespace-only input show the
                // empty-code message.
                val loginField = binding.inputField.text?.trim().toString()

                if (loginField.isNotEmpty()) {
                    showLoader()
                    PurpleSDK.checkDeviceCode(
                        loginField, PurpleSDK.getMacAddress()
                    ).onResponse {
                        // The reply is handled inside runOnUiThread because it hides the loader,
                        // shows toasts and builds a dialog.
                        activity?.runOnUiThread {
                            if (it is CheckUserCodeAssociated) {
                                when {
                                    // Example: a status of null or 2 logs in at once. A status of
                                    // 0 with is_fresh_device 1 also logs in. A status of 0 with
                                    // is_fresh_device 0 or null falls through to the confirmation
                                    // dialog.
                                    it.status == null || it.status != 0 -> {
                                        viewModel.loginWithDeviceCode(
                                            loginField,
                                            resources.getString(AppResources.StringResources.device_verification_label)
                                        )
                                    }

                                    it.is_fresh_device != null && it.is_fresh_device == 1 -> {
                                        viewModel.loginWithDeviceCode(
                                            loginField,
                                            resources.getString(AppResources.StringResources.device_verification_label)
                                        )
                                    }

                                    else -> {
                                        // Device is not fresh: ask before activating it
                                        hideLoader()
                                        // The loader is hidden before the dialog appears. Continue
                                        // shows the loader again and logs in with the same code;
                                        // Cancel does nothing and leaves the entered code in
                                        // place.
                                        activity?.run {

                                            CommonDialog.Builder()
                                                .withTitle(getString(AppResources.StringResources.device_already_activated_title))
                                                .withMessage(getString(AppResources.StringResources.device_already_activated_message))
                                                .withPrimaryButton(getString(AppResources.StringResources.continue_label)) {

                                                    // PRIMARY ACTION
                                                    loginField.let {
                                                        showLoader()
                                                        viewModel.loginWithDeviceCode(
                                                            loginField,
                                                            resources.getString(AppResources.StringResources.device_verification_label)
                                                        )
                                                    }
                                                }
                                                .withSecondaryButton(getString(AppResources.StringResources.cancel_label)) {
                                                }
                                                .create(this)
                                        }
                                    }
                                }
                            } else if (it is CheckUserCodeAssociatedError) {
                                // An error reply shows the SDK's own message text as a toast.
                                hideLoader()
                                activity?.run {
                                    showToastMessage(
                                        "${it.message}", 0
                                    )
                                }
                            } else {
                                // Any other reply type gets a fixed generic message.
                                hideLoader()
                                activity?.run {
                                    showToastMessage(
                                        "Something went wrong while checking device code", 0
                                    )
                                }
                            }
                        }
                    }.onError {
                        // A request failure ends in a toast with the throwable's localized
                        // message, also run on the UI thread.
                        activity?.runOnUiThread {

                            hideLoader()
                            activity?.run {
                                showToastMessage("${it.t?.localizedMessage}", 0)
                            }
                        }
                    }.execute()
                } else {
                    activity?.run {
                        showToastMessage(resources.getString(AppResources.StringResources.empty_device_code_message), 0)
                    }
                }
            }

            binding.btnVPNConnect -> {
                // Starts the VPN with an empty completion callback, so nothing on this screen
                // changes afterwards.
                requireActivity().startVpn {
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DialogFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnLoginSkip.requestFocus()
        // Scaling is applied before populateViews so the text sizes and margins are in place
        // before the content is filled in.
        if (appConfig.shouldApplyScaling()) {
            applyLayoutParams()
        }
        populateViews()
        bindClickListeners()
        // Registered last, after the views and listeners are ready.
        observeDeviceCode()
    }

    private fun applyLayoutParams() {
        // Fixed sizes used only when appConfig asks for scaling; the layout XML values apply
        // otherwise.
        binding.txtSteps.setTextSizeValue(11)
        binding.txtScanQr.setTextSizeValue(17)
        binding.txtActiveCode.setWidthDp(750)

        val divider = binding.divider
        val lp      = divider.layoutParams as ViewGroup.MarginLayoutParams
        // The top margin is scaled against the width and the bottom margin against the height.
        lp.topMargin = scaleWidth(140)
        lp.bottomMargin = scaleHeight(135)

        // Setting the layout params back on the view is what applies the new margins, since
        // setLayoutParams requests a new layout.
        divider.layoutParams = lp
    }

    companion object {

        /**
         * Creates a new instance of [ActivateDeviceLoginFragment] and returns it.
         *
         * @return A new instance of [ActivateDeviceLoginFragment].
         */
        @JvmStatic
        fun newInstance(): ActivateDeviceLoginFragment {
            // Takes no arguments bundle; the fragment gets all of its data from appConfig and the
            // shared view model.
            return ActivateDeviceLoginFragment()
        }
    }
}
