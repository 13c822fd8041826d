/*
 * Collects the current, new and confirmation passwords, checks them locally, and asks the
 * activity-scoped CloudAccountViewModel to change the password. submitForm shows the loader before
 * calling changePassword, and the passwordResult observer registered in onViewCreated hides it
 * when a result arrives. On a non-error result the new password is stored in AppPreferences and
 * the host activity is finished, while every failure is reported by a toast.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.alletec.AppResources
import com.example.alletec.databinding.FormScrollBinding
import com.dorvobex.purplesdk.sdkmodels.PSCloudError
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.extensions.setDebouncedClickListener
import com.alletec.player.extensions.showToastMessage
import com.alletec.player.extensions.showToastFromResource
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.CloudAccountViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ChangePurplePasswordFragment : BaseFragment() {

    /**
     * Scoped to the host activity, so other users of activityViewModel in the same activity get
     * this same view model instance.
     */
    private val viewModel: CloudAccountViewModel by activityViewModel()

    lateinit var binding: FormScrollBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FormScrollBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Focus starts on urlInput, which submitForm reads as the old password.
        binding.urlInput.requestFocus()
        binding.btnSubmit.setDebouncedClickListener { submitForm() }

        observeViewModel()

    }

    private fun observeViewModel() {
        // Observed with the view's lifecycle owner, so delivery stops when the view is destroyed
        // even if the fragment object lives on.
        viewModel.passwordResult.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                hideLoader()
                // Any result that is not a PSCloudError is treated as success here.
                when (result) {
                    is PSCloudError -> {
                        // Codes 1, 2, 3 and 6 map to fixed string resources; any other code falls
                        // back to the server's errorMsg, or empty toast text when that is null.
                        when (result.errorCode) {
                            1 ->
                                activity?.showToastFromResource(AppResources.string.q7)

                            2 ->
                                activity?.showToastFromResource(AppResources.string.F2)

                            3 ->
                                activity?.showToastFromResource(AppResources.string.V4)

                            6 ->
                                activity?.showToastFromResource(AppResources.string.m5)

                            else -> {
                                activity?.showToastMessage(result.errorMsg.orEmpty())
                            }
                        }
                    }

                    else -> {
                        // The stored value is read from passwordInput when the result arrives, not
                        // kept from the value submitForm sent.
                        AppPreferences.put(
                            PreferenceKey.LoginUserPassword,
                            binding.passwordInput.text.toString().trim()
                        )
                        hideLoader()
                        activity?.showToastMessage(getString(AppResources.string.t4))
                        activity?.finish()
                    }
                }
            } else {
                // A null result also ends the loader and shows the same message as error code 1.
                hideLoader()
                activity?.showToastMessage(getString(AppResources.string.q7))
            }
        }
    }

    fun submitForm() {
        val oldPassword: String = binding.urlInput.text.toString().trim()
        val newPassword: String = binding.passwordInput.text.toString().trim()
        val conPassword: String = binding.nameInput.text.toString().trim()

        // Checks run in this order and the first failure returns early with no request sent; for
        // example an empty old password together with mismatched new fields only shows the g5
        // message.
        if (oldPassword.isEmpty()) {
            activity?.showToastMessage(getString(AppResources.string.g5))
            return
        } else if (newPassword.isEmpty()) {
            activity?.showToastMessage(getString(AppResources.string.i5))
            return
        } else if (conPassword.isEmpty()) {
            activity?.showToastMessage(getString(AppResources.string.d5))
            return
        } else if (conPassword != newPassword) {
            activity?.showToastMessage(getString(AppResources.string.w4))
            return
        }

        // The loader shown here is hidden only by the passwordResult observer.
        showLoader()
        viewModel.changePassword(oldPassword, newPassword)
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            ChangePurplePasswordFragment()
    }
}
