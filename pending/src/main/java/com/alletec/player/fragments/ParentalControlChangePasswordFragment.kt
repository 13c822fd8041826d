/*
 * Lets the user set or change a parental PIN. In onViewCreated it hides the old-PIN row in forget
 * mode, loads the active user profile from the SDK database into activeProfile, wires the click
 * and text listeners, and starts observing the PIN result. When the second label is clicked,
 * onClick checks the three fields and then takes one of two paths. If a profile is loaded, it
 * shows the loader and calls passwordViewModel.changeParentalPin, and observeResults handles the
 * reply. If no profile is loaded, it writes the PIN to AppPreferences at once. Both paths end by
 * setting profileViewModel._count to 1.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import android.widget.Toast
import androidx.core.os.bundleOf
import com.example.alletec.R
import com.example.alletec.databinding.TextInputFormBinding2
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

class ParentalControlChangePasswordFragment : BaseFragment(), View.OnClickListener {

    val passwordViewModel: ProfileViewModel by activityViewModel()
    private val profileViewModel: CloudAccountViewModel by activityViewModel()
    /**
     * requireArguments throws if the fragment has no arguments bundle, so build it through create;
     * getBoolean returns false when the "fromForget" key is absent, which means normal change
     * mode.
     */
    val isFromForget: Boolean by lazy { requireArguments().getBoolean("fromForget") }
    private lateinit var binding: TextInputFormBinding2
    /**
     * Stays null until the database callback in onViewCreated runs; while null, onClick uses the
     * local AppPreferences path instead of the view model call.
     */
    private var activeProfile: UserProfileModel? = null

    companion object {
        @JvmStatic
        fun create(isFromForget: Boolean): ParentalControlChangePasswordFragment {
            val fragment = ParentalControlChangePasswordFragment()
            // The key here must match the one isFromForget reads.
            fragment.arguments = bundleOf("fromForget" to isFromForget)
            return fragment
        }
    }

    /**
     * Moves focus from the old PIN to the new PIN, then to the confirm field, then to the submit
     * label, each step when a field reaches four characters.
     */
    private fun setupListeners() {
        binding.apply {
            firstLabel.setOnClickListener(this@ParentalControlChangePasswordFragment)
            secondLabel.setOnClickListener(this@ParentalControlChangePasswordFragment)
            // Move to the next field once a 4-digit pin has been entered
            edtOldPwd.doAfterTextChanged {
                // The check is for exactly four, so typing a fifth character does not move focus
                // again, but deleting from five back to four does.
                if (it?.length == 4) {
                    appConfig.hideKeyboard(requireActivity(), edtOldPwd)
                    edtNewPwd.requestFocus()
                }
            }
            edtNewPwd.doAfterTextChanged {
                if (it?.length == 4) {
                    appConfig.hideKeyboard(requireActivity(), edtNewPwd)
                    edtConfirmNewPwd.requestFocus()
                }
            }
            edtConfirmNewPwd.doAfterTextChanged {
                if (it?.length == 4) {
                    appConfig.hideKeyboard(requireActivity(), edtConfirmNewPwd)
                    // Ending on secondLabel puts focus on the control that submits the form, so
                    // the user can press it straight away.
                    secondLabel.requestFocus()
                }
            }
        }
    }

    private fun observeResults() {
        // Bound to viewLifecycleOwner, so the observer is removed with the view and added again
        // each time onViewCreated runs.
        passwordViewModel.parentalPinResult.observe(viewLifecycleOwner) { result ->
            hideLoader()
            result?.let {
                //api call failure
                if (it is PSCloudError) {
                    val errorCode = it.errorCode
                    requireActivity().showToastMessage(
                        resources.getString(R.string.pin_update_failed),
                        Toast.LENGTH_SHORT
                    )
                }
                //api call success
                else {
                    requireActivity().showToastMessage(
                        getString(R.string.pin_updated_successfully)
                    )
                    // Sets the same signal that the local save paths in onClick set, so a success
                    // here and a local save end the same way.
                    profileViewModel._count.value = 1
                }
            }
        }
    }

    fun focusOldPassword() {
        binding.edtOldPwd.requestFocus()
    }

    /**
     * firstLabel only sets _vpnReady to true; secondLabel submits the form, along one of four
     * paths chosen by isFromForget and by whether activeProfile has loaded.
     */
    override fun onClick(view: View?) {
        if (view == binding.firstLabel) {
            profileViewModel._vpnReady.value = true
        } else if (view == binding.secondLabel) {
            // Trimming means " 1234 " is compared and saved as "1234".
            val currentPwd = binding.edtOldPwd.text?.trim().toString()
            val newPwd = binding.edtNewPwd.text?.trim().toString()
            val newPwdVerify = binding.edtConfirmNewPwd.text?.trim().toString()
            // Falls back to an empty string when the SDK has no active profile; only the remote
            // "same as old" check below reads this value.
            val existingPwd = PurpleSDK.getActivateProfile()?.parentalPin.orEmpty()
            // Forget mode never reads currentPwd, which matches its hidden field in onViewCreated.
            if (isFromForget) {
                //profile pin
                activeProfile?.let { profile ->
                    if (newPwd.isEmpty() || newPwdVerify.isEmpty()) {
                        Toast.makeText(
                            requireActivity(),
                            requireActivity().resources.getString(R.string.fill_all_fields),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if (newPwd != newPwdVerify) {
                        Toast.makeText(
                            requireActivity(),
                            requireActivity().resources.getString(R.string.pins_do_not_match),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        showLoader()
                        passwordViewModel.changeParentalPin(
                            newPwd,
                            profile.profileId,
                            profile.uid
                        )
                    }
                } ?: kotlin.run {
                    if (newPwd.isEmpty() || newPwdVerify.isEmpty()) {
                        Toast.makeText(
                            requireActivity(),
                            requireActivity().resources.getString(R.string.fill_all_fields),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if (newPwd != newPwdVerify) {
                        Toast.makeText(
                            requireActivity(),
                            requireActivity().resources.getString(R.string.pins_do_not_match),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        AppPreferences.put(PreferenceKey.KEY_PARENTAL_CONTROL_PWD, newPwd)
                        profileViewModel._count.value = 1
                    }
                }
            } else {
                //profile pin
                activeProfile?.let { profile ->
                    if (currentPwd.isEmpty() || newPwd.isEmpty() || newPwdVerify.isEmpty()) {
                        Toast.makeText(
                            requireActivity(),
                            requireActivity().resources.getString(R.string.fill_all_fields),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if (currentPwd != profile.parentalPin) {
                        Toast.makeText(
                            requireActivity(),
                            requireActivity().resources.getString(R.string.incorrect_old_pin),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if (newPwd == existingPwd) {
                        Toast.makeText(
                            requireActivity(),
                            requireActivity().resources.getString(R.string.new_pin_same_as_old),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if (newPwd != newPwdVerify) {
                        Toast.makeText(
                            requireActivity(),
                            requireActivity().resources.getString(R.string.pins_do_not_match),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        showLoader()
                        passwordViewModel.changeParentalPin(
                            newPwd,
                            profile.profileId,
                            profile.uid
                        )
                    }
                } ?: kotlin.run {
                    if (currentPwd.isEmpty() || newPwd.isEmpty() || newPwdVerify.isEmpty()) {
                        Toast.makeText(
                            requireActivity(),
                            requireActivity().resources.getString(R.string.fill_all_fields),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if (currentPwd != AppPreferences.getString(PreferenceKey.KEY_PARENTAL_CONTROL_PWD)) {
                        Toast.makeText(
                            requireActivity(),
                            requireActivity().resources.getString(R.string.incorrect_old_pin),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if (newPwd == AppPreferences.getString(PreferenceKey.KEY_PARENTAL_CONTROL_PWD)) {
                        Toast.makeText(
                            requireActivity(),
                            requireActivity().resources.getString(R.string.new_pin_same_as_old),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if (newPwd != newPwdVerify) {
                        Toast.makeText(
                            requireActivity(),
                            requireActivity().resources.getString(R.string.pins_do_not_match),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        AppPreferences.put(PreferenceKey.KEY_PARENTAL_CONTROL_PWD, newPwd)
                        profileViewModel._count.value = 1
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false so the view is not added to the container here; the fragment manager adds
        // the returned root itself.
        binding = TextInputFormBinding2.inflateAttach(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.edtOldPwd.requestFocus()
        // Forget mode hides the old-PIN row and starts the user on the new PIN.
        if (isFromForget) {
            binding.txtOldPwd.visibility = View.GONE
            binding.edtNewPwd.requestFocus()
        } else {
            binding.txtOldPwd.visibility = View.VISIBLE
            binding.edtOldPwd.requestFocus()
        }
        // If a submit happens before this callback runs, activeProfile is still null and the local
        // path is used.
        PurpleSDK.getDb().userProfile().getActivateProfile {
            activeProfile = it
        }
        // Called after binding is inflated, because both methods use the binding's views.
        setupListeners()
        observeResults()
    }
}
