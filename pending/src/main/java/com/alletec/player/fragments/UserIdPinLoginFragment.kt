/*
 * Shows a user-id and PIN form, saves the entered values to AppPreferences and asks the shared
 * LoginViewModel to log in. The result comes back through userIdPinLoginData and is handled only
 * while the view is resumed. A null result or a PSError hides the loader and shows a message. Any
 * other result stores today's day of year, goes back and sets register to true. The second and
 * third labels only push values into the view model.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import com.example.alletec.R
import com.example.alletec.databinding.TextFieldFormBinding
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.extensions.showToastMessage
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.LoginViewModel
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class UserIdPinLoginFragment : BaseFragment(), View.OnClickListener {

    companion object {
        @JvmStatic
        fun create(): UserIdPinLoginFragment = UserIdPinLoginFragment()
    }

    /**
     * Scoped to the host activity, so the login result and the loading, error and register values
     * are shared with the activity and any other fragment that uses it.
     */
    private val viewModel: LoginViewModel by activityViewModel()
    /**
     * Assigned in onCreateView, so any access before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TextFieldFormBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = TextFieldFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    // ---- Lifecycle -----------------------------------------------------------

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.edtLoginId.requestFocus()
        setupEditorListeners()
        observeLoginResult()
        setupOptional()
        setClickListeners()
    }

    // ---- UI Setup ------------------------------------------------------------

    private fun setupEditorListeners() {
        // Returning true marks every editor action as consumed, so the keyboard's own action does
        // not run and the listener only hides the keyboard.
        binding.edtLoginId.setOnEditorActionListener { _, _, _ ->
            binding.edtLoginId.requestFocus()
            hideSoftKeyboard(requireActivity(), binding.edtLoginId)
            true
        }
        binding.edtLoginPwd.setOnEditorActionListener { _, _, _ ->
            binding.edtLoginPwd.requestFocus()
            hideSoftKeyboard(requireActivity(), binding.edtLoginPwd)
            true
        }
    }

    private fun setupOptional() {
    }

    private fun setClickListeners() {
        binding.firstLabel.setOnClickListener(this)
        binding.secondLabel.setOnClickListener(this)
        binding.thirdLabel.setOnClickListener(this)
    }

    // ---- Observers -----------------------------------------------------------

    private fun observeLoginResult() {
        viewModel.userIdPinLoginData.observe(viewLifecycleOwner) { result ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                when (result) {
                    null -> {
                        hideLoader()
                        Toast.makeText(
                            requireActivity(),
                            resources.getString(R.string.err_service),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    is PSError -> {
                        hideLoader()
                        // Error code 8 gets its own message, and every other code falls back to
                        // the generic service error.
                        if (result.errorCode == 8) {
                            activity?.showToastMessage(resources.getString(R.string.err_no_data), 0)
                        } else {
                            activity?.showToastMessage(resources.getString(R.string.err_service), 0)
                        }
                    }

                    else -> {
                        // Stores a day number from 1 to 366; on 1 February, for example, it stores
                        // 32.
                        AppPreferences.put(
                            PreferenceKey.CurrentDate,
                            Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
                        )
                        requireActivity().onBackPressed()
                        // Set after the back navigation has been requested, so observers of
                        // register react once the form is already leaving.
                        viewModel.register.value = true
                    }
                }
            }
        }
    }

    // ---- Actions -------------------------------------------------------------

    override fun onClick(view: View?) {
        if (view == binding.thirdLabel) {
            viewModel.loading.value = true
        } else if (view == binding.secondLabel) {
            // Posts a pair of code 7 and an empty message for whichever observer handles
            // errorPairMutable.
            viewModel.errorPairMutable.value = 7 to ""
        } else if (view == binding.firstLabel) {
            // Whitespace at both ends is trimmed before the emptiness check, so a field holding
            // only spaces counts as empty.
            val username = binding.edtLoginId.text?.trim().toString()
            val password = binding.edtLoginPwd.text?.trim().toString()

            if (username.isNotEmpty() && password.isNotEmpty()) {
                // Both values are saved before the request is sent, so they stay stored even if
                // the login then fails.
                AppPreferences.put(PreferenceKey.LoginUserId, username)
                AppPreferences.put(PreferenceKey.LoginUserPin, password)
                // Only the null and PSError branches of the observer hide this loader.
                showLoader()
                viewModel.loginWithUserIdPin(username, password)
            } else {
                Toast.makeText(
                    requireActivity(),
                    requireActivity().resources.getString(R.string.EnterCredentials),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
