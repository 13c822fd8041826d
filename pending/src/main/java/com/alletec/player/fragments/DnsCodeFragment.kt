/*
 * Drives a login screen that takes a code. A click on the title text reads the trimmed code, saves
 * it and asks the activity-shared LoginViewModel to log in, and a second button starts a VPN.
 * Results come back through two LiveData streams observed for the view's lifetime. A successful
 * login copies the configured default player for live TV, movies, series and catch-up into
 * preferences, unless the user already picked one, and then either saves the connection and starts
 * a full data fetch or posts the code onward. A PSError with code 3 instead asks for a live TV
 * count, and that count decides the next screen.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import com.example.alletec.R
import com.example.alletec.databinding.DialogLoginBinding
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.enums.isLegacyFlagOff
import com.alletec.player.extensions.startVpn
import com.alletec.player.extensions.showToastMessage
import com.alletec.player.extensions.startFetchData
import com.alletec.player.extensions.startShowChannelDetail
import com.alletec.player.models.FetchDataModel
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.Logger2
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.util.Calendar

/**
 * Login screen that takes a code, applies the default players on success and
 * either starts the data fetch (code mode) or hands over to the next login step.
 */
class DnsCodeFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView and read by every handler, so touching it before the view is
     * inflated throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogLoginBinding

    /**
     * Scoped to the host activity, so values posted here, such as progressMutable and
     * errorPairMutable, reach observers outside this fragment.
     */
    private val viewModel: LoginViewModel by activityViewModel()

    /** Navigation args */
    val isCodeMode: Boolean by lazy {
        // Read once, on first access. requireArguments throws if the fragment was built without a
        // bundle, and a bundle missing the key yields false.
        requireArguments().getBoolean("isCodeMode")
    }

    companion object {
        @JvmStatic
        fun newInstance(isCodeMode: Boolean = false): DnsCodeFragment =
            DnsCodeFragment().apply {
                // Writes the same "isCodeMode" key that the lazy property reads; callers that omit
                // the flag get false.
                arguments = bundleOf("isCodeMode" to isCodeMode)
            }
    }

    /**
     * This fragment is the single listener for both views; onClick tells them apart by comparing
     * view identity.
     */
    private fun setClickListeners() {
        binding.titleText.setOnClickListener(this)
        binding.btnVPNConnect.setOnClickListener(this)
    }

    private fun setupCodeMode() {
    }

    /**
     * Observers bind to viewLifecycleOwner and are removed when the view is destroyed. Because the
     * view model outlives the view, a recreated view is handed the latest value already held.
     */
    private fun observeViewModel() {
        viewModel.liveTvCountData.observe(viewLifecycleOwner) {
            handleCheckResult(it)
        }
        viewModel.codeLoginData.observe(viewLifecycleOwner) {
            handleLoginResponse(it)
        }
    }

    /**
     * A null value is ignored. A PSError is treated as failure, and any other value is treated as
     * success.
     */
    private fun handleLoginResponse(it: Any?) {
        Logger2.logTagged(TAG, "dnsCodeData >> it=$it")
        if (it == null) return
        if (it is PSError) {
            // On this path the loader stays visible; handleCheckResult hides it once the count
            // arrives.
            if (it.errorCode == 3) {
                viewModel.fetchLiveTvCount()
            } else {
                hideLoader()
                activity?.showToastMessage(
                    resources.getString(R.string.code_login_failed),
                    Toast.LENGTH_SHORT
                )
            }
        } else {
            // Each of the four blocks below runs only if the user has not chosen a player for that
            // content type. It maps the configured name: exo becomes exoPlayerLabel, vlc becomes
            // builtInPlayerName and ijk becomes builtInPurplePlayerName. Any other name leaves the
            // stored setting untouched. For example, player_live_tv equal to vlcPlayerName stores
            // builtInPlayerName under KEY_SETTINGS_PLAYER_FOR_LIVE_TV.
            appConfig.onCodeLoginSuccess()
            val appPrefs = AppPreferences
            if (!appPrefs.getBoolean(PreferenceKey.KEY_USER_SELECTED_PLAYER_LIVETV, false)) {
                val playerForLiveTVName = appConfig.getConfigModel().player_live_tv
                when {
                    playerForLiveTVName == AppConstants.exoPlayerName -> {
                        appPrefs.put(
                            PreferenceKey.KEY_SETTINGS_PLAYER_FOR_LIVE_TV,
                            AppConstants.exoPlayerLabel
                        )
                    }
                    playerForLiveTVName == AppConstants.vlcPlayerName -> {
                        appPrefs.put(
                            PreferenceKey.KEY_SETTINGS_PLAYER_FOR_LIVE_TV,
                            AppConstants.builtInPlayerName
                        )
                    }
                    playerForLiveTVName == AppConstants.ijkPlayerName -> {
                        appPrefs.put(
                            PreferenceKey.KEY_SETTINGS_PLAYER_FOR_LIVE_TV,
                            AppConstants.builtInPurplePlayerName
                        )
                    }
                }
            }
            // Same mapping for movies, driven by player_vod.
            if (!appPrefs.getBoolean(PreferenceKey.KEY_USER_SELECTED_PLAYER_MOVIES, false)) {
                val playerForMovieName = appConfig.getConfigModel().player_vod
                when {
                    playerForMovieName == AppConstants.exoPlayerName -> {
                        appPrefs.put(
                            PreferenceKey.KEY_SETTINGS_PLAYER_FOR_MOVIE,
                            AppConstants.exoPlayerLabel
                        )
                    }
                    playerForMovieName == AppConstants.vlcPlayerName -> {
                        appPrefs.put(
                            PreferenceKey.KEY_SETTINGS_PLAYER_FOR_MOVIE,
                            AppConstants.builtInPlayerName
                        )
                    }
                    playerForMovieName == AppConstants.ijkPlayerName -> {
                        appPrefs.put(
                            PreferenceKey.KEY_SETTINGS_PLAYER_FOR_MOVIE,
                            AppConstants.builtInPurplePlayerName
                        )
                    }
                }
            }
            // Same mapping for series, driven by player_series.
            if (!appPrefs.getBoolean(PreferenceKey.KEY_USER_SELECTED_PLAYER_SERIES, false)) {
                val playerForSeriesName = appConfig.getConfigModel().player_series
                when {
                    playerForSeriesName == AppConstants.exoPlayerName -> {
                        appPrefs.put(
                            PreferenceKey.KEY_SETTINGS_PLAYER_FOR_SERIES,
                            AppConstants.exoPlayerLabel
                        )
                    }
                    playerForSeriesName == AppConstants.vlcPlayerName -> {
                        appPrefs.put(
                            PreferenceKey.KEY_SETTINGS_PLAYER_FOR_SERIES,
                            AppConstants.builtInPlayerName
                        )
                    }
                    playerForSeriesName == AppConstants.ijkPlayerName -> {
                        appPrefs.put(
                            PreferenceKey.KEY_SETTINGS_PLAYER_FOR_SERIES,
                            AppConstants.builtInPurplePlayerName
                        )
                    }
                }
            }
            // Same mapping for catch-up, driven by player_catch_up.
            if (!appPrefs.getBoolean(PreferenceKey.KEY_USER_SELECTED_PLAYER_CATCHUP, false)) {
                val playerForCatchupName = appConfig.getConfigModel().player_catch_up
                when {
                    playerForCatchupName == AppConstants.exoPlayerName -> {
                        appPrefs.put(
                            PreferenceKey.KEY_SETTINGS_PLAYER_FOR_CATCHUP,
                            AppConstants.exoPlayerLabel
                        )
                    }
                    playerForCatchupName == AppConstants.vlcPlayerName -> {
                        appPrefs.put(
                            PreferenceKey.KEY_SETTINGS_PLAYER_FOR_CATCHUP,
                            AppConstants.builtInPlayerName
                        )
                    }
                    playerForCatchupName == AppConstants.ijkPlayerName -> {
                        appPrefs.put(
                            PreferenceKey.KEY_SETTINGS_PLAYER_FOR_CATCHUP,
                            AppConstants.builtInPurplePlayerName
                        )
                    }
                }
            }
            // The loader is hidden before either branch navigates or posts onward.
            hideLoader()
            if (isCodeMode) {
                // In code mode the connection is saved and today's day of the year (1 to 366) is
                // stored under CurrentDate. Then a fetch starts that refreshes everything and
                // jumps to the dashboard.
                appConfig.saveConnection(PurpleSDK.getConnection()!!)
                appPrefs.put(
                    PreferenceKey.CurrentDate,
                    Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
                )
                val model = FetchDataModel().apply {
                    isFromMain = true
                    jumpToDashboard = true
                    isRefreshAll = true
                }
                requireActivity().startFetchData(model, false)
                // postValue hands the value to the main thread later, so observers see it after
                // this method returns.
                viewModel.progressMutable.postValue(true)

            } else {
                // Hands the entered code on to the next login step
                if (PurpleSDK.getCodeModeConfigurations().activateDevice) {
                    // activateDevice picks the first element of the pair, 8 or 3. The second
                    // element is the trimmed code taken from the input field.
                    viewModel.errorPairMutable.postValue(
                        Pair(
                            8,
                            binding.edtLoginCode.text?.trim().toString()
                        )
                    )
                } else {
                    viewModel.errorPairMutable.postValue(
                        Pair(
                            3,
                            binding.edtLoginCode.text?.trim().toString()
                        )
                    )
                }
            }
            // Reached only after a success; error results are not passed through this call.
            viewModel.codeLoginMutable.o(null)
        }
    }


    /**
     * A positive count opens the live channel detail. Zero or a negative count stores the day of
     * the year and starts the same full fetch as code mode, but without saving a connection. For
     * example, a count of 0 leads to the fetch. Both paths post true to progressMutable.
     */
    private fun handleCheckResult(it: Long) {
        hideLoader()
        if (it > 0) {
            activity?.startShowChannelDetail(PSStreamType.LIVE)
        } else {
            AppPreferences
                .put(PreferenceKey.CurrentDate, Calendar.getInstance().get(Calendar.DAY_OF_YEAR))
            val model = FetchDataModel().apply {
                isFromMain = true
                jumpToDashboard = true
                isRefreshAll = true
            }
            requireActivity().startFetchData(model, false)
        }
        viewModel.progressMutable.postValue(true)
    }

    /**
     * The login is sent only for a non-empty trimmed code. The code is saved before the request,
     * so it is stored whatever the outcome.
     */
    override fun onClick(view: View?) {
        if (view == binding.titleText) {
            val username = binding.edtLoginCode.text?.trim().toString()
            if (username.isNotEmpty()) {
                showLoader()
                appConfig.saveLoginCode(
                    username
                )
                viewModel.loginWithCode(isCodeMode, username)
            } else {
                // An empty code shows a hint and leaves the loader hidden, so no request is made.
                Toast.makeText(
                    requireActivity(),
                    requireActivity().resources.getString(R.string.enter_login_code),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else if (view == binding.btnVPNConnect) {
            // The VPN start is given an empty callback, so nothing here reacts when it finishes.
            requireActivity().startVpn { }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DialogLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.edtLoginCode.requestFocus()
        if (appConfig.isCodeModeEnabled()) {
            setupCodeMode()
        }
        // Returning true consumes every editor action. The keyboard closes and focus stays on the
        // code field instead of moving on.
        binding.edtLoginCode.setOnEditorActionListener { _, _, _ ->
            binding.edtLoginCode.requestFocus()
            hideSoftKeyboard(
                requireActivity(),
                binding.edtLoginCode
            )
            true
        }
        // Visibility is set only when isLegacyFlagOff() returns false. Otherwise the button keeps
        // its visibility from the layout.
        if (!isLegacyFlagOff()) {
            binding.btnVPNConnect.visibility =
                if (appConfig.getConfigModel().is_vpn_on) View.VISIBLE else View.GONE
        }
        // Registered last, after the binding exists and viewLifecycleOwner is available, which the
        // observers need.
        setClickListeners()
        observeViewModel()
    }
}
