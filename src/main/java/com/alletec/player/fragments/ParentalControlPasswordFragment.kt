/*
 * Checks a typed parental PIN and reports success by posting 4 to the `_count` of the
 * `CloudAccountViewModel` scoped to the activity. The expected PIN comes from the active SDK
 * profile's `parentalPin` when a profile exists, and from the stored `KEY_PARENTAL_CONTROL_PWD`
 * preference otherwise. There are two paths: a text watcher checks on its own once the field holds
 * four characters, and a `captionText` click checks on demand and shows a toast on failure. The
 * forget button appears only when `appConfig` allows resets.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.example.alletec.AppResources
import com.example.alletec.databinding.FormFieldsBinding
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel
import com.alletec.player.dialogs.PinCodeDialog
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.CloudAccountViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Verifies the parental PIN. A match posts 4 to the activity-shared _count. Confirming a
 * reset posts 5.
 */
class ParentalControlPasswordFragment : BaseFragment() , View.OnClickListener {

    /**
     * Shared with the activity, so the values posted here reach observers outside this fragment.
     */
    private val viewModel : CloudAccountViewModel by activityViewModel()
    lateinit var binding: FormFieldsBinding
    /**
     * Read once in `onViewCreated` and used only by the click path. The text watcher reads the
     * profile again on each check, so the two paths can disagree if the active profile changes
     * while this screen is open.
     */
    var activeProfile : UserProfileModel ?= null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
       binding = FormFieldsBinding.inflate(inflater, container, false)
       return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activeProfile = PurpleSDK.getActivateProfile()
        // Only ever set to visible here; otherwise the button keeps its visibility from the
        // layout.
        if (appConfig.isParentalResetAllowed())
            binding.btnForgetParental.setVisibility(View.VISIBLE)
        binding.edtPCPwd?.requestFocus()
        bindClickListeners()

        binding.edtPCPwd?.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Check the PIN as soon as four characters have been typed
                if(s?.length == 4){

                    // The keyboard is hidden before the comparison, so it closes on a match and on
                    // a mismatch alike.
                    appConfig.hideKeyboard(requireActivity(), binding.edtPCPwd)

                    // A profile wins over the preference. If the profile has no PIN, the empty
                    // string is compared, which can never equal four typed characters. For
                    // example, a profile PIN of "1234" and a typed "1234" posts 4.
                    val pass = if(PurpleSDK.getActivateProfile()!= null)
                    {
                        PurpleSDK.getActivateProfile()?.parentalPin?: ""
                    }
                    else
                    {
                        AppPreferences.getString(PreferenceKey.KEY_PARENTAL_CONTROL_PWD)
                    }

                    if (pass == s.toString()) {
                        viewModel._count.postValue(4)
                    } else {
                        // A mismatch only moves focus to the check button and shows no message. A
                        // fifth character triggers no check; deleting back to four characters
                        // checks again.
                        binding.captionText.requestFocus()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    private fun bindClickListeners() {
        binding.subheaderText.setOnClickListener(this)
        binding.btnForgetParental.setOnClickListener(this)
        binding.captionText.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v)
        {
            binding.subheaderText ->
            {
                viewModel._vpnReady.postValue(true)
            }
            binding.btnForgetParental -> {
                // The cancel handler is empty, so dismissing the dialog changes nothing.
                PinCodeDialog.Builder().onCancel{

                }.onConfirm{
                    viewModel._count.postValue(5)
                }.create(requireActivity())
            }
            binding.captionText ->{
                // Surrounding whitespace is trimmed, so " 1234 " is compared as "1234".
                val code = binding.edtPCPwd?.text?.trim().toString()
                // The profile path compares the code to `parentalPin` without checking its format.
                // The preference path first requires exactly four ASCII digits, so "12a4" gets the
                // four-digits toast and is never compared.
                if(activeProfile != null)
                {
                    if(code.isEmpty())
                    {
                        Toast.makeText(requireActivity(), resources.getString(AppResources.StringResources.enter_parental_pin), Toast.LENGTH_SHORT).show()
                    }
                    else
                    {
                        if(activeProfile?.parentalPin == code)
                        {
                            viewModel._count.postValue(4)
                        }
                        else
                        {
                            Toast.makeText(requireActivity(), resources.getString(AppResources.StringResources.wrong_parental_pin), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                else
                {
                    if (code.isEmpty()) {
                        Toast.makeText(requireActivity(), resources.getString(AppResources.StringResources.enter_parental_pin), Toast.LENGTH_SHORT).show()
                    } else if (!code.matches("^[0-9]{4}$".toRegex())) {
                        Toast.makeText(requireActivity(), resources.getString(AppResources.StringResources.parental_pin_four_digits), Toast.LENGTH_SHORT).show()
                    } else {

                        // The stored value is read only after the format check passes.
                        val defaultPassword = AppPreferences.getString(PreferenceKey.KEY_PARENTAL_CONTROL_PWD)
                        if (code == defaultPassword) {
                            viewModel._count.postValue(4)
                        } else {
                            Toast.makeText(requireActivity(), resources.getString(AppResources.StringResources.wrong_parental_pin), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun create(): ParentalControlPasswordFragment {
            return ParentalControlPasswordFragment()
        }
    }
}
