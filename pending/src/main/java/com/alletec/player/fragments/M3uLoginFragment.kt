/*
 * Shows a form for adding or editing an M3U playlist, with a name, a playlist URL and an optional
 * EPG URL. newInstance stores an optional ConnectionInfoModel as JSON in the arguments, and
 * onCreate parses it back. A non-null model prefills the fields and switches submit into edit
 * mode. Submit passes the trimmed fields to the activity-scoped LoginViewModel and shows a loader.
 * observeLoginResult hides the loader and then either shows an error toast or saves the SDK
 * connection and opens the playlist screen.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.example.alletec.R
import com.example.alletec.databinding.EditFormBinding
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.alletec.player.enums.isLegacyFlagOff
import com.alletec.player.extensions.startVpn
import com.alletec.player.extensions.setBottomMarginDp
import com.alletec.player.extensions.setTopMarginDp
import com.alletec.player.extensions.showToastFromResource
import com.alletec.player.extensions.startUserPlaylist
import com.alletec.player.utils.Logger2
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class M3uLoginFragment : BaseFragment(), View.OnClickListener {

    lateinit var binding: EditFormBinding
    /**
     * Stays null when no model was passed or the stored JSON string is empty, and that null
     * selects add mode in onClick.
     */
    private var connectionInfo: ConnectionInfoModel? = null
    /**
     * Scoped to the hosting activity, so other fragments in that activity share the same
     * LoginViewModel and its m3uLoginData.
     */
    private val viewModel by activityViewModel<LoginViewModel>()

    companion object {

        @JvmStatic
        fun newInstance(connectionInfoModel: ConnectionInfoModel?): M3uLoginFragment {
            return M3uLoginFragment().also {
                val arg = Bundle()
                // A missing model is stored as a null string, which makes the ?.let in onCreate
                // skip parsing.
                arg.putString("arg_connection_info", if (connectionInfoModel != null) Gson().toJson(connectionInfoModel) else null)
                it.arguments = arg
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString("arg_connection_info")?.let {
            // The empty-string check also yields null, so an empty argument is treated the same as
            // no model.
            connectionInfo = if (it.isNotEmpty()) Gson().fromJson(it, ConnectionInfoModel::class.java) else null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, viewContainer: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EditFormBinding.inflate(inflater, viewContainer, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.edtPlayListName.requestFocus()

        if (appConfig.isTvLayout()) {
            applyTextSizes()
        }
        // Runs after onCreateView has set binding; every helper below reads binding, which would
        // otherwise still be uninitialised.
        setupViews()
        onPreSetup()
        setClickListeners()
        observeLoginResult()
    }

    private fun setupViews() {
        // The VPN button's visibility is set here only when isLegacyFlagOff() returns false;
        // otherwise it keeps whatever the layout defines.
        if (!isLegacyFlagOff()) {
            binding.btnVPNConnect.visibility = if (appConfig.getSettingsModel().is_vpn_on) View.VISIBLE else View.GONE
        }

        connectionInfo?.also { connectionInfo ->
            binding.edtPlayListName.setText(connectionInfo.playlistName)
            binding.edtPlaylistUrl.setText(connectionInfo.domainUrl)
            binding.edtEpgUrl.setText(connectionInfo.epgUrl)
        }
        // Each editor-action handler returns true, consuming the IME action so the keyboard closes
        // and focus stays on the same field.
        binding.edtPlayListName.setOnEditorActionListener { _, _, _ ->
            binding.edtPlayListName.requestFocus()
            hideSoftKeyboard(requireActivity(), binding.edtPlayListName)
            true
        }
        binding.edtPlaylistUrl.setOnEditorActionListener { _, _, _ ->
            binding.edtPlaylistUrl.requestFocus()
            hideSoftKeyboard(requireActivity(), binding.edtPlaylistUrl)
            true
        }
        binding.edtEpgUrl.setOnEditorActionListener { _, _, _ ->
            binding.edtEpgUrl.requestFocus()
            hideSoftKeyboard(requireActivity(), binding.edtEpgUrl)
            true
        }
    }

    private fun setClickListeners() {
        binding.btnAddPlaylistSubmit.setOnClickListener(this)
        binding.btnVPNConnect.setOnClickListener(this)
    }

    fun observeLoginResult() {
        // Bound to viewLifecycleOwner, so the observer is tied to this fragment's view rather than
        // to the fragment itself.
        viewModel.m3uLoginData.observe(viewLifecycleOwner) {
            Logger2.logTagged(TAG, "login res=${it}")
            // The loader is hidden for every result, including errors and null, before the result
            // is examined.
            hideLoader()
            if (it != null) {
                if (it is PSError) {
                    // Only error codes 2 and 3 get dedicated messages; any other code, for example
                    // 5, falls back to login_failed.
                    val errorMessage = when (it.errorCode) {
                        2 -> R.string.login_error_code_2
                        3 -> R.string.login_error_code_3
                        else -> R.string.login_failed
                    }
                    activity?.apply {
                        showToastFromResource(errorMessage)
                    }
                } else {
                    // A non-error result proceeds only if the SDK reports a current connection;
                    // when getConnection() returns null, nothing is shown and no screen opens.
                    val connection = PurpleSDK.getConnection()
                    if (connection != null) {
                        appConfig.setCurrentConnection(connection)
                        activity?.apply {
                            startUserPlaylist(true)
                        }
                    }
                }
            } else {
                activity?.apply {
                    showToastFromResource(R.string.login_failed)
                }
            }
        }
    }
    private fun applyTextSizes() {
        // Extra spacing applied only on the TV layout, as chosen in onViewCreated.
        binding.txtTitleM3u.setBottomMarginDp(20)
        binding.btnAddPlaylistSubmit.setTopMarginDp(40)
    }

    fun onPreSetup() {
    }

    override fun onClick(v: View?) {
        if (v == binding.btnAddPlaylistSubmit) {
            val m3uPlaylistName = binding.edtPlayListName.text?.trim().toString()
            val m3uUrl = binding.edtPlaylistUrl.text?.trim().toString()
            val epgUrl = binding.edtEpgUrl.text?.trim().toString()
            // Only the name and playlist URL are required; the EPG URL may be empty and is passed
            // through unchanged.
            if (m3uPlaylistName.isNotEmpty() && m3uUrl.isNotEmpty()) {
                showLoader()
                if (connectionInfo != null) {
                    // In edit mode, true is passed together with the stored playlistId and uid. A
                    // new playlist gets false, an empty id and 0.
                    viewModel.updateM3uPlaylist(m3uUrl, epgUrl, m3uPlaylistName, true, connectionInfo?.playlistId, connectionInfo?.uid)
                } else {
                    viewModel.updateM3uPlaylist(m3uUrl, epgUrl, m3uPlaylistName, false, "", 0)
                }
            } else {
                Toast.makeText(requireActivity(), requireActivity().resources.getString(R.string.enter_playlist_details), Toast.LENGTH_SHORT).show()
            }
        } else if (v == binding.btnVPNConnect) {
            // The VPN intent is launched without extras
            requireActivity().startVpn {
            }
        }
    }
}
