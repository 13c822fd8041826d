/*
 * Fragment that signs a user into a cloud account with an email and password form, and also offers
 * a password reset dialog and a way to switch to another login option. Submitting checks the
 * input, shows a loader, saves the credentials to AppPreferences and calls
 * LoginViewModel.loginCloudUser. Results come back through LiveData observed in observeViewModel.
 * A successful login sets loadingMutable to true, which this fragment also observes; that observer
 * counts stored connections through PurpleSDK, opens the next screen and finishes the activity.
 * The observers use viewLifecycleOwner, so they are registered in onViewCreated, after the view
 * exists.
 */
package com.alletec.player.fragments

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import com.example.alletec.R
import com.example.alletec.databinding.TextInputFormBinding
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkexception.CustomException
import com.dorvobex.purplesdk.sdkmodels.PSCloudError
import com.alletec.player.dialogs.PasswordDialog
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.extensions.isValidEmail
import com.alletec.player.extensions.setDebouncedClickListener
import com.alletec.player.extensions.showToastMessage
import com.alletec.player.extensions.startNewTvLoginOption
import com.alletec.player.extensions.startPurpleLogin
import com.alletec.player.extensions.startUserPlaylist
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.Logger
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

class PurpleLoginFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = PurpleLoginFragment()
    }


    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TextInputFormBinding
    var hasPendingLogin: Boolean = false
    /**
     * Koin resolves this lazily on first access, scoped to this fragment.
     */
    private val viewModel: LoginViewModel by viewModel()

    private fun logFocusChange(oldFocus: View?, newFocus: View?) {
        Logger.logTagged(TAG, "oldFocus: $oldFocus,  newFocus: $newFocus")
    }

    // Hides the keyboard when the email field reports the "previous" IME action.
    private fun onEditorAction(
        v: TextView?,
        actionId: Int,
        event: KeyEvent? ,
    ): Boolean {
        // Returning true consumes the action; false lets the default IME handling run.
        if (actionId == EditorInfo.IME_ACTION_PREVIOUS) {
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.firstInput.windowToken, 0)
            return true
        }
        return false
    }

    private fun onSubmitClicked(view: View) {
        val email = binding.firstInput.text?.trim().toString()
        val password = binding.secondInput.text?.trim().toString()

        // Checks run in order and only the first failure is shown, so an empty email with an empty
        // password shows only the enter_email toast.
        when {
            email.isEmpty() -> activity?.showToastMessage(
                getString(R.string.enter_email)
            )

            !email.isValidEmail() -> activity?.showToastMessage(
                getString(R.string.invalid_email)
            )

            password.isEmpty() -> activity?.showToastMessage(
                getString(R.string.enter_password)
            )

            else -> {
                // The loader stays up until one of the result observers hides it or the activity
                // finishes.
                showLoader()
                AppPreferences.put(PreferenceKey.LoginUserEmail , email)
                AppPreferences.put(PreferenceKey.LoginUserPassword , password)
                viewModel.loginCloudUser(email, password)
        }
    }
    }

    private fun onAppLoginClicked(view: View) {
        activity?.startNewTvLoginOption(true)
    }

    private fun onForgetPasswordClicked(view: View) {
        // The email typed in the dialog is passed to onResetEmailEntered, whose result arrives
        // later in onAccountResult.
        PasswordDialog.Builder()
            .withOnPasswordListener(::onResetEmailEntered  )
            .create(requireActivity())
    }

    private fun onResetEmailEntered(email: String) {
        viewModel.forgetPasswordCloudUser(email)
    }


    private fun observeViewModel() {
        viewModel.cloudLoginData.observe(viewLifecycleOwner) { response -> onLoginResult(response) }
        viewModel.loadingMutable.observe(viewLifecycleOwner) { success -> onLoggedInChanged(success) }
        viewModel.forgotPasswordData.observe(viewLifecycleOwner, ::onAccountResult )
    }

    /**
     * A PSCloudError means the login failed, any other non-null value counts as success, and null
     * gets the generic error toast.
     */
    private fun onLoginResult(response: Any?) {
        if (response != null) {
            when (response) {
                is PSCloudError -> {
                    hideLoader()
                    activity?.showToastMessage(
                        response.errorMsg ?: resources.getString(R.string.something_went_wrong),
                        Toast.LENGTH_SHORT
                    )
                }

                else -> {
                    // Records the day of the year of this login, a value from 1 to 366.
                    AppPreferences.put(PreferenceKey.CurrentDate , Calendar.getInstance().get(Calendar.DAY_OF_YEAR))
                    // This write fires the loadingMutable observer, onLoggedInChanged, which moves
                    // on to the next screen, so the loader is not hidden here.
                    viewModel.loadingMutable.value = true
              }
            }
        } else {
            hideLoader()
            activity?.showToastMessage(
                resources.getString(R.string.something_went_wrong),
                Toast.LENGTH_SHORT
            )
        }
    }

    private fun onLoggedInChanged(success: Boolean?) {
        if (success == true   ) {
            // The count comes back through a callback; a count of zero or more opens the user
            // playlist, otherwise the purple login screen is started with true and 6. The activity
            // is finished in both cases.
            PurpleSDK.getDb().connection().countConnections { count ->
                if (count >= 0) {
                    activity?.startUserPlaylist(false)
                } else {
                    activity?.startPurpleLogin(true, 6)
                }
                activity?.finish()
            }
        }
    }

    private fun onAccountResult(response: Any?) {
        if (response != null) {
            when (response) {
                is PSCloudError -> {
                    hideLoader()
                    // Only a CustomException cause shows the server message; any other cause gets
                    // the generic text.
                    when (response.t) {
                        is CustomException -> {
                            requireActivity().showToastMessage(
                                response.errorMsg ?: resources.getString(R.string.something_went_wrong),
                                Toast.LENGTH_SHORT
                            )
                        }
                        else -> {
                            requireActivity().showToastMessage(
                                resources.getString(R.string.something_went_wrong),
                                Toast.LENGTH_SHORT
                            )
                        }
                    }
                }
                else -> {
                    // Any non-error, non-null value means the reset email was sent.
                    hideLoader()
                    requireActivity().showToastMessage(
                        resources.getString(R.string.reset_password_sent)
                    )
                }
            }
        } else {
            hideLoader()
            Toast.makeText(requireActivity(), resources.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
        }
    }

    private fun setupClickListeners() {
        binding.btnSubmit.setDebouncedClickListener(::onSubmitClicked)
        binding.btnAppLogin.setDebouncedClickListener(::onAppLoginClicked)
        binding.txtForgetPassword.setDebouncedClickListener(::onForgetPasswordClicked )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the root view to the container
        // itself.
        binding =  TextInputFormBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs every focus move inside this view tree, showing which view lost focus and which
        // gained it.
        binding.root.viewTreeObserver.addOnGlobalFocusChangeListener(::logFocusChange )
        binding.firstInput.setOnEditorActionListener(::onEditorAction )
        setupClickListeners()
        // A LiveData observer added here receives the current stored value at once, so a view that
        // is recreated gets the last login or reset result again.
        observeViewModel()
    }
}
