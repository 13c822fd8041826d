/*
 * A registration form that checks a customer ID, password, email address and a mobile number
 * entered twice, then asks LoginViewModel to register a cloud user while a loader is shown. The
 * reply comes back through the view model's cloudRegisterData LiveData, which is observed with the
 * view's lifecycle. A PSCloudError or null hides the loader and shows a toast. Any other value
 * stores today's day of the year and opens an email dialog, and submitting that dialog starts the
 * Purple login. The email is typed into urlInput, the mobile number into portInput and its
 * confirmation into nameInput.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.alletec.R
import com.example.alletec.databinding.InputFormBinding2
import com.dorvobex.purplesdk.sdkmodels.PSCloudError
import com.alletec.player.dialogs.EmailInputDialog
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.extensions.isValidEmail
import com.alletec.player.extensions.setDebouncedClickListener
import com.alletec.player.extensions.showToastMessage
import com.alletec.player.extensions.startNewTvLoginOption
import com.alletec.player.extensions.startPurpleLogin
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.Logger2
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

class PurpleRegisterFragment : BaseFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): PurpleRegisterFragment = PurpleRegisterFragment()
    }

    /**
     * Koin resolves this lazily, on first access, which happens in onViewCreated.
     */
    private val viewModel: LoginViewModel by viewModel()
    lateinit var binding: InputFormBinding2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToRoot leaves it to the fragment manager to add the root view to
        // the container.
        binding = InputFormBinding2.inflateLayout(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both calls read binding, so they must run after onCreateView has set it.
        bindClickListeners()
        observeViewModel()
    }

    private fun bindClickListeners() {
        binding.btnSubmit.setDebouncedClickListener { validateAndSubmit() }
        binding.btnAppLogin.setDebouncedClickListener { navigateToLogin() }
    }

    private fun observeViewModel() {
        // Tying the observer to the view lifecycle removes it when the view is destroyed, and
        // LiveData hands the latest stored value to each newly active observer.
        viewModel.cloudRegisterData.observe(viewLifecycleOwner) {
            handleAuthResult(it)
        }
    }

    /**
     * A PSCloudError, a null and any other value each end by hiding the loader, so the spinner
     * started in validateAndSubmit is cleared in every case.
     */
    private fun handleAuthResult(it: Any?) {
        if (it != null) {
            if(it is PSCloudError) {
                hideLoader()
                Logger2.logTagged(TAG, "setObserver: authUserData   ---------------------------->>>>>  status=${viewLifecycleOwner.lifecycle.currentState} it=${it}")

                // When errorMsg is null, the generic error string is shown instead.
                activity?.showToastMessage(it.errorMsg ?: resources.getString(R.string.error_occured), 0)
            }
            else {
                hideLoader()
                // Stores the day number within the year, for example 32 for 1 February.
                AppPreferences.instance.put(
                    PreferenceKey.CurrentDate, Calendar.getInstance().get(
                        Calendar.DAY_OF_YEAR
                    )
                )
                activity?.let {
                    // The dialog is prefilled with the trimmed email from urlInput.
                    EmailInputDialog.EmailInputDialogBuilder()
                        .withEmail(binding.urlInput.text.toString().trim())
                        .withOnEmailSubmit { openHomeAfterDialog(it) }
                        .withOnConfirmClick {
                            onDialogDismissed()
                        }
                        .create(it)
                }
            }
        } else {
            hideLoader()
            activity?.showToastMessage(resources.getString(R.string.error_occured))
        }
    }


    private fun navigateToLogin() {
        activity?.startNewTvLoginOption(clearAllActivities = true)
    }

    /**
     * The when branches are tested from top to bottom, so only the first failing rule shows a
     * toast; an empty customer ID together with a bad email reports only the customer ID.
     */
    private fun validateAndSubmit() {
        val url = binding.urlInput.text.toString().trim()
        val port = binding.portInput.text.toString().trim()
        val confirmPort = binding.nameInput.text.toString().trim()
        val username = binding.usernameInput.text.toString().trim()
        val password = binding.passwordInput.text.toString().trim()

        when {
            username.isEmpty() -> {
                activity?.showToastMessage(getString(R.string.enter_customer_id))
            }

            password.isEmpty() -> {
                activity?.showToastMessage(getString(R.string.please_enter_password))
            }
            url.isEmpty() -> {
                activity?.showToastMessage(getString(R.string.enter_email_address))
            }

            // The format check runs only after the emptiness check has passed.
            !url.isValidEmail() -> {
                activity?.showToastMessage(getString(R.string.enter_correct_email))
            }

            port.isEmpty() -> {
                activity?.showToastMessage(getString(R.string.please_enter_mobile_number))
            }

            confirmPort.isEmpty() -> {
                activity?.showToastMessage(getString(R.string.confirm_mobile_number))
            }

            // The trimmed strings are compared exactly, so "555 1" and "5551" count as different.
            confirmPort != port -> {
                activity?.showToastMessage(getString(R.string.mobile_number_doesnot_matched))

            }

            else -> {
                showLoader()
                // The arguments are passed in this order: customer ID, password, email, then
                // mobile number.
                viewModel.registerCloudUser(username,password, url, port)
            }
        }
    }

    /**
     * The submitted email string is not used; the login screen is started whatever was entered.
     */
    private fun openHomeAfterDialog(it: String) {
        activity?.startPurpleLogin(true, 6)
    }

    private fun onDialogDismissed() {
        // No action required
    }
}
