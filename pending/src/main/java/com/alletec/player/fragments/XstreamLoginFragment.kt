/*
 * Shows a login form that collects a playlist name, server URL, username and password and sends
 * them to the activity-scoped LoginViewModel. newInstance packs an optional ConnectionInfoModel
 * (as JSON) and a playlist type into the arguments, and onCreate unpacks them. onViewCreated then
 * fills the views, registers the result observer and attaches click listeners. Submit checks that
 * all four fields are non-empty, shows the loader, and picks one of two ViewModel login calls
 * based on the playlist type and on whether a connection was passed in. The outcome comes back
 * through playlistLoginData: errors and null show a toast, and anything else saves the SDK
 * connection and opens the user's playlist.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import com.example.alletec.AppResources
import com.example.alletec.databinding.ItemBindingBase
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.alletec.player.enums.isLegacyFlagOff
import com.alletec.player.extensions.startVpn
import com.alletec.player.extensions.setBackgroundTintColor
import com.alletec.player.extensions.setBottomMarginDp
import com.alletec.player.extensions.setTopMarginDp
import com.alletec.player.extensions.showToastFromResource
import com.alletec.player.extensions.startUserPlaylist
import com.alletec.player.utils.Logger2
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class XstreamLoginFragment : BaseFragment(), View.OnClickListener {
    /**
     * Scoped to the hosting activity, so this fragment and the activity share the same
     * LoginViewModel instance and its playlistLoginData.
     */
    private val viewModel by activityViewModel<LoginViewModel>()
    /**
     * Assigned in onCreateView, so any access before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ItemBindingBase
    /**
     * Non-null means edit mode: the fields are pre-filled, and submit passes this model's
     * playlistId and uid.
     */
    private var connectionInfo: ConnectionInfoModel? = null
    /**
     * Stays 0 when the fragment has no arguments.
     */
    private var playlistType: Int? = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null string, stored when newInstance got no model, skips the let block; an empty
        // string sets the field to null explicitly.
        arguments?.getString(ARG_CONNECTION_INFO)?.let {
            connectionInfo = if (it.isNotEmpty()) {
                Gson().fromJson(it, ConnectionInfoModel::class.java)
            } else null
        }
        arguments?.let {
            // getInt returns 0 when the key is absent, which selects the default login path.
            playlistType = it.getInt(PLAYLIST_TYPE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ItemBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.edtXstreamPlaylistName.requestFocus()

        // Adds extra spacing around the title and the submit button only on large screens.
        if (appConfig.isLargeScreen()) {
            binding.txtTitleM3u.setBottomMarginDp( 20)
            binding.btnXstreamSubmit.setTopMarginDp( 40)
        }
        // initViews runs first so any pre-filled text is in place before listeners can fire a
        // submit.
        initViews()
        setObserver()
        setObserversPending()
        setListeners()
    }

    private fun initViews() {
        // Visibility is only set from settings when the legacy flag is on; otherwise the button
        // keeps its layout visibility.
        if (!isLegacyFlagOff()) {
            binding.btnVPNConnect.isVisible =
                appConfig.getSettings().is_vpn_on
        }

        // Playlist type 10 uses the one-stream login
        if (playlistType == 10) {
            binding.txtTitleM3u.text = getString(AppResources.string.one_stream_login_title)
        }
        // Pre-fills every field from the passed connection so the user edits it rather than
        // retyping it.
        if (connectionInfo != null) {
            binding.edtXstreamPlaylistName.setText(connectionInfo?.playlistName)
            binding.edtXstreamUsername.setText(connectionInfo?.username)
            binding.edtXstreamPwd.setText(connectionInfo?.password)
            binding.edtXstreamUrl.setText(connectionInfo?.domainUrl)
        }

        // Each of these four listeners returns true to consume the editor action, keeps focus on
        // the same field and hides the keyboard instead of moving to the next field.
        binding.edtXstreamPlaylistName.setOnEditorActionListener { view, actionId, event ->
            binding.edtXstreamPlaylistName.requestFocus()
            hideSoftKeyboard(requireActivity(), binding.edtXstreamPlaylistName)
            true
        }

        binding.edtXstreamUsername.setOnEditorActionListener { view, actionId, event ->
            binding.edtXstreamUsername.requestFocus()
            hideSoftKeyboard(requireActivity(), binding.edtXstreamUsername)
            true
        }

        binding.edtXstreamPwd.setOnEditorActionListener { view, actionId, event ->
            binding.edtXstreamPwd.requestFocus()
            hideSoftKeyboard(requireActivity(), binding.edtXstreamPwd)
            true
        }

        binding.edtXstreamUrl.setOnEditorActionListener { view, actionId, event ->
            binding.edtXstreamUrl.requestFocus()
            hideSoftKeyboard(requireActivity(), binding.edtXstreamUrl)
            true
        }
    }

    private fun setListeners() {
        binding.btnXstreamSubmit.setOnClickListener(this)
        binding.btnVPNConnect.setOnClickListener(this)
    }

    private fun setObserver() {
        // Bound to viewLifecycleOwner, so the observer is removed with the view; LiveData hands
        // its current value to a newly registered observer.
        viewModel.playlistLoginData.observe(viewLifecycleOwner) {
            Logger2.d(TAG, "setObserver: authUserData   ---------------------------->>>>>  it=$it")
            // Three outcomes: null and PSError both end in a toast, and any other value counts as
            // success.
            if (it != null) {
                if (it is PSError) {
                    hideLoader()
                    // Codes 1, 2, 3 and 6 map to specific messages; every other code falls back to
                    // the generic login-failed text.
                    when (it.errorCode) {
                        1 -> {
                            activity?.showToastFromResource(AppResources.string.login_failed)
                        }

                        2 -> {
                            activity?.showToastFromResource(AppResources.string.invalid_credentials)
                        }

                        3 -> {
                            activity?.showToastFromResource(AppResources.string.network_error)
                        }

                        6 -> {
                            activity?.showToastFromResource(AppResources.string.fill_all_fields)
                        }

                        else -> {
                            activity?.showToastFromResource(AppResources.string.login_failed)

                        }
                    }
                } else {
                    hideLoader()
                    // On success PurpleSDK.getConnection() must be set; the !! throws if it is still
                    // null.
                    appConfig.saveConnection(PurpleSDK.getConnection()!!)
                    activity?.startUserPlaylist(false)
                }

            } else {
                hideLoader()
                activity?.showToastFromResource(AppResources.string.login_failed)
            }

        }
    }

    private fun setObserversPending() {

    }

    /**
     * When the legacy flag is off, the layout's tint is kept; otherwise the submit button takes
     * the theme colour.
     */
    fun applySubmitButtonStyle() {
        if (isLegacyFlagOff()) {
            return
        }
        binding.btnXstreamSubmit.setBackgroundTintColor(getThemeColor1())
    }

    override fun onClick(view: View?) {
        if (view == binding.btnXstreamSubmit) {
            // Trimming means a field holding only spaces counts as empty in the check below.
            val playlistName = binding.edtXstreamPlaylistName.text?.trim().toString()
            val url = binding.edtXstreamUrl.text?.trim().toString()
            val username = binding.edtXstreamUsername.text?.trim().toString()
            val password = binding.edtXstreamPwd.text?.trim().toString()
            if (playlistName.isNotEmpty() && url.isNotEmpty() && username.isNotEmpty() && password.isNotEmpty()) {
                showLoader()
                // Marked before the ViewModel call; this fragment does not reset it when the
                // result arrives.
                appConfig.setLoginInProgress(true)
                // Editing an existing connection versus adding a new one decides which identifiers
                // are sent.
                val editMode = connectionInfo != null
                if (playlistType == 10) {
                    if (editMode) {
                        // uid!! throws NullPointerException if the passed connection has no uid.
                        viewModel.loginWithOneStream(
                            url,
                            playlistName,
                            username,
                            password,
                            true,
                            existingPlaylistId = connectionInfo?.playlistId,
                            existingUid = connectionInfo?.uid!!
                        )
                    } else {
                        // A new playlist is sent with an empty playlist id and uid 0 as its "no
                        // existing entry" values.
                        viewModel.loginWithOneStream(
                            url,
                            playlistName,
                            username,
                            password,
                            false,
                            "", 0
                        )
                    }
                } else {
                    // Same edit/new split as above, but for the default playlist login.
                    if (editMode) {
                        viewModel.loginWithXstreamPlaylist(
                            url,
                            playlistName,
                            username,
                            password,
                            true,
                            existingPlaylistId = connectionInfo?.playlistId,
                            existingUid = connectionInfo?.uid!!
                        )
                    } else {
                        viewModel.loginWithXstreamPlaylist(
                            url,
                            playlistName,
                            username,
                            password,
                            false,
                            "", 0
                        )
                    }
                }


            } else {
                // Shown when at least one of the four trimmed fields is empty; no login call is
                // made.
                Toast.makeText(
                    requireActivity(),
                    requireActivity().resources.getString(AppResources.string.fill_all_fields),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else if (view == binding.btnVPNConnect) {
            // The completion callback is empty, so nothing in this fragment reacts when the VPN
            // call finishes.
            requireActivity().startVpn { }
        }
    }

    companion object {
        /**
         * Argument keys written by newInstance and read back in onCreate; they must stay identical
         * in both places.
         */
        private const val ARG_CONNECTION_INFO = "arg_connection_info"
        private const val PLAYLIST_TYPE = "playlist_type"
        @JvmStatic
        fun newInstance(
            connectionInfoModel: ConnectionInfoModel?,
            playlistType: Int = 0
        ): XstreamLoginFragment {
            return XstreamLoginFragment().apply {
                arguments = Bundle().apply {
                    // A null model stores a null string, which onCreate treats as "not editing".
                    putString(ARG_CONNECTION_INFO, connectionInfoModel?.let { Gson().toJson(it) })
                    putInt(PLAYLIST_TYPE, playlistType)
                }
            }
        }
    }
}
