/*
 * Registration screen where a user enters a login id, a PIN and a confirmation PIN. onClick checks
 * the three values and stores the id and PIN in AppPreferences. It then shows a loader and asks
 * the activity-scoped LoginViewModel to register. observeResult waits on registerData: null or a
 * PSError hides the loader and shows a toast, and any other value hides it and posts Pair(6, "")
 * to errorPairMutable. onViewCreated must run after onCreateView, because every listener it wires
 * reads the binding assigned there.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.example.alletec.R
import com.example.alletec.databinding.TextInputFormBinding4
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.extensions.showToastMessage
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class UserIdPinRegisterFragment : BaseFragment(), View.OnClickListener {

    /**
     * Scoped to the hosting activity through Koin, so other fragments of that activity that ask
     * for it the same way get this instance and its LiveData.
     */
    private val viewModel by activityViewModel<LoginViewModel>()

    /**
     * Assigned in onCreateView; every other method reads it, so none may run before the view is
     * inflated.
     */
    private lateinit var binding: TextInputFormBinding4

    companion object {
        @JvmStatic
        fun newInstance() = UserIdPinRegisterFragment()
    }

    private fun setEditorActionListeners() {
        binding.edtLoginId.setOnEditorActionListener { v, actionId, event ->
            onLoginIdEditorAction(v, actionId, event)
        }
        binding.edtLoginPwd.setOnEditorActionListener { v, actionId, event ->
            onLoginPwdEditorAction(v, actionId, event)
        }
    }

    /**
     * Handles every IME action alike, ignoring actionId and event: focus stays on the field and
     * the keyboard is hidden. Returning true marks the action as consumed.
     */
    private fun onLoginIdEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        binding.edtLoginId.requestFocus()
        hideSoftKeyboard(requireActivity(), binding.edtLoginId)
        return true
    }

    private fun onLoginPwdEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        binding.edtLoginPwd.requestFocus()
        hideSoftKeyboard(requireActivity(), binding.edtLoginPwd)
        return true
    }

    /**
     * Only these three views are routed to onClick, which tells them apart by comparing the
     * clicked view against each binding field.
     */
    private fun setClickListeners() {
        binding.titleText.setOnClickListener(this)
        binding.labelText.setOnClickListener(this)
        binding.hintText.setOnClickListener(this)
    }

    private fun observeResult() {
        // Bound to viewLifecycleOwner, so the observer is removed when the fragment's view is
        // destroyed.
        viewModel.registerData.observe(viewLifecycleOwner) { data ->
            when (data) {
                // A null result counts as a failed registration.
                null -> {
                    hideLoader()
                    activity?.let {
                        it.showToastMessage(requireActivity().resources.getString(R.string.registration_failed),
                            0
                        )
                    }
                }

                is PSError -> {
                    hideLoader()
                    // Error code 2 gets a login-id-specific message; any other code gets the
                    // generic failure text.
                    if (data.errorCode == 2) {
                        activity?.let {
                            it.showToastMessage(requireActivity().resources.getString(R.string.login_id_error),
                                0
                            )
                        }
                    } else {
                        activity?.let {
                            it.showToastMessage(requireActivity().resources.getString(R.string.registration_failed),
                                0
                            )
                        }
                    }
                }

                else -> {
                    // Any non-null value that is not a PSError is treated as success and posts the
                    // same pair as a titleText click.
                    hideLoader()
                    viewModel.errorPairMutable.value = Pair(
                        6,
                        ""
                    )
                }
            }
        }
    }

    private fun setupPlaceholder() {
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.hintText -> {
                viewModel.toastMutable.value = true
            }

            binding.labelText -> {
                // Trimming means surrounding spaces are dropped ("  12 " becomes "12") and
                // whitespace-only input counts as empty.
                val loginId = binding.edtLoginId.text?.trim().toString()
                val loginPwd = binding.edtLoginPwd.text?.trim().toString()
                // The confirmation PIN is read from usernameInput.
                val loginPwdConfirm = binding.usernameInput.text?.trim().toString()
                if ((loginId.isNotEmpty() && loginPwd.isNotEmpty() && loginPwdConfirm.isNotEmpty())) {
                    // Compared after trimming, by exact string equality.
                    if (loginPwd != loginPwdConfirm) {
                        Toast.makeText(
                            requireActivity(),
                            resources.getString(R.string.pin_mismatch),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // Written before the request is sent, so the values stay stored whatever
                        // result observeResult later receives.
                        AppPreferences.put(
                            PreferenceKey.LoginUserIdTemp,
                            loginId
                        ) // Store the login user id temporarily in preferences
                        AppPreferences.put(
                            PreferenceKey.LoginUserPinTemp,
                            loginPwd
                        ) // Store the login pin temporarily in preferences
                        // Every branch of observeResult hides this loader again.
                        showLoader()
                        viewModel.registerWithUserIdPin(loginId, loginPwd)
                    }
                } else {
                    // If any field is empty, nothing is stored and no request is made.
                    Toast.makeText(
                        requireActivity(),
                        requireActivity().resources.getString(R.string.fill_all_fields),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            binding.titleText -> {
                viewModel.errorPairMutable.value = Pair(
                    6,
                    ""
                )
            }
        }
    }

    /** ==========================
     *     Lifecycle method
     *  ========================**/

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to container here, because the fragment's returned root is added by the
        // framework.
        binding = TextInputFormBinding4.inflateIntoGroup(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.edtLoginId.requestFocus()
        setEditorActionListeners()
        // Registered before the click listeners, so a result handler exists before any
        // registration can start.
        observeResult()
        setupPlaceholder()
        setClickListeners()
    }
}
