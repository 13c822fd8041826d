/*
 * Collects a new parental-control PIN twice, checks it, and saves it. If there is an active
 * profile, the PIN goes to the server through ProfileViewModel and the outcome comes back on
 * parentalPinResult. Without a profile, the PIN is stored in AppPreferences instead. titleText and
 * subtitleText act as buttons, and subtitleText submits the PIN. Both success paths post 1 to the
 * activity-scoped CloudAccountViewModel._count.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import com.example.alletec.AppResources
import com.example.alletec.databinding.EditProfileBinding
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.PSCloudError
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.extensions.showToastMessage
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.CloudAccountViewModel
import com.alletec.player.viewmodels.ProfileViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ParentalControlSetPasswordFragment : BaseFragment(), View.OnClickListener {
    /**
     * Both view models come from Koin's activityViewModel, so they are shared with the host
     * activity rather than owned by this fragment.
     */
    val getViewModel: ProfileViewModel by activityViewModel()
    private val getActivityViewModel: CloudAccountViewModel by activityViewModel()
    private lateinit var binding: EditProfileBinding
    /**
     * Null means no active profile, which sends onClick down the local-storage path.
     */
    private var userProfile: UserProfileModel? = null

    companion object {
        @JvmStatic
        fun newInstance(): ParentalControlSetPasswordFragment = ParentalControlSetPasswordFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EditProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.edtPCSetPwd.requestFocus()

        // Read only once, when the view is created. onClick uses this value rather than asking the
        // SDK again.
        userProfile = PurpleSDK.getActivateProfile()
        initListeners()
        observeViewModel()
    }

    fun focusPassword() {
        binding.edtPCSetPwd.requestFocus()
    }

    private fun initListeners() {
        binding.titleText.setOnClickListener(this)
        binding.subtitleText.setOnClickListener(this)
        // Once a full 4-digit PIN is typed, hide the keyboard and move focus on
        binding.edtPCSetPwd.doAfterTextChanged { if (it?.length == 4) {
            appConfig.hideKeyboard(requireActivity(), binding.edtPCSetPwd)
            binding.edtPCSetConfirmPwd.requestFocus()
        } }
        // Filling the confirm field moves focus to subtitleText, so the next key press can submit.
        binding.edtPCSetConfirmPwd.doAfterTextChanged { if (it?.length == 4) {
            appConfig.hideSoftKeyboard (requireActivity (), binding.edtPCSetConfirmPwd)
            binding.subtitleText.requestFocus()
        } }
    }

    private fun observeViewModel() {
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed.
        // Every branch hides the loader. Any non-null value that is not a PSCloudError counts as
        // success.
        getViewModel.parentalPinResult.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it is PSCloudError) {
                    hideLoader()
                    it.errorCode
                    requireActivity().showToastMessage(resources.getString(AppResources.StringResources.q7), 0)
                } else {
                    hideLoader()
                    requireActivity().showToastMessage(requireActivity().resources.getString(AppResources.StringResources.y4))
                    getActivityViewModel._count.postValue(1)
                }
            } else {
                hideLoader()
            }
        }
    }

    override fun onClick(v: View?) {
        // This only posts true to _vpnReady, and no PIN checks happen.
        if (v == binding.titleText) {
            getActivityViewModel._vpnReady.postValue(true)
        } else if (v == binding.subtitleText) {
            val password = binding.edtPCSetPwd.text?.trim().toString()
            val confirmPassword = binding.edtPCSetConfirmPwd.text?.trim().toString()
            // Checks run in this order: empty PIN, empty confirmation, PIN shorter than 4,
            // mismatch. "12"/"12" fails the length check, and "1234"/"1235" fails the mismatch
            // check. Only the first field's length is checked, but a short confirmation is still
            // caught as a mismatch.
            if (password.isEmpty()) {
                activity?.showToastMessage(getString(AppResources.StringResources.j5))
            } else if (confirmPassword.isEmpty()) {
                activity?.showToastMessage(getString(AppResources.StringResources.d5))
            } else if (password.length < 4) {
                activity?.showToastMessage(getString(AppResources.StringResources.l5))
            } else if (password != confirmPassword) {
                activity?.showToastMessage(getString(AppResources.StringResources.w4))
            } else {
                // A local copy is needed because userProfile is a mutable var and cannot be
                // smart-cast.
                val profile = userProfile
                if (profile != null) {
                    // The loader stays visible until parentalPinResult emits.
                    showLoader()
                    getViewModel.changeParentalPin(password, profile.profileId, profile.uid)
                } else {
                    // Without a profile, the PIN is saved and success is reported right away, with
                    // no loader or view-model round trip.
                    AppPreferences.put(
                        PreferenceKey.KEY_PARENTAL_CONTROL_PWD,
                        password
                    )
                    requireActivity().showToastMessage(requireActivity().resources.getString(AppResources.StringResources.y4))

                    getActivityViewModel._count.postValue(1)
                }

            }
        }
    }

}
