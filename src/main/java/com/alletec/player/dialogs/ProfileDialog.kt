/*
 * Shows account details for the current connection in a dialog, and a tap on its main layout
 * dismisses it. loadProfileInfo picks the data source. For a code login it parses the stored
 * codeLoginData JSON with Gson into a ModelServerInfo. Otherwise it reads the stored Xtream user
 * info from the SDK database through a callback and fills more fields. Unix timestamps in seconds
 * are scaled to milliseconds before formatting, and missing or unparsable values show "N/A".
 */
package com.alletec.player.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.example.alletec.AppResources
import com.example.alletec.databinding.ProfileDialogBinding
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.mode_code.ModelServerInfo
import com.alletec.player.extensions.formatDate
import com.alletec.player.extensions.setDebouncedClickListener
import com.alletec.player.extensions.valueOrNa
import com.alletec.player.utils.KeyboardHelper
import org.koin.core.component.KoinComponent

/**
 * A simple [DialogFragment] subclass.
 * Use the [ProfileDialog.newInstance] factory method to
 * create an instance of this fragment.
 */
class ProfileDialog : DialogFragment(), KoinComponent {
    var prefs: KeyboardHelper = KeyboardHelper.getInstance()
    private lateinit var binding: ProfileDialogBinding

    /**
     * Overriding getTheme supplies the style used when the dialog is created, instead of calling
     * setStyle.
     */
    override fun getTheme(): Int {
        return AppResources.StyleResources.profileDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProfileDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadProfileInfo()
        binding.layoutMain.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun loadProfileInfo() {
        val isMaxConnectionHidden = prefs.isMaxConnectionHidden()
        // Both the label and its value field are hidden together.
        if (isMaxConnectionHidden) {
            binding.txtMaxConnection.visibility = View.GONE
            binding.edtMaxConnection.visibility = View.GONE
        }

        if (prefs.isCodeLogin(prefs.getCurrentConnection())) {
            val codeLoginData = Gson().fromJson(
                prefs.getCurrentConnection().codeLoginData,
                ModelServerInfo::class.java
            )
            // This branch fills only status, created date and expiry, so the other fields keep
            // whatever the layout defines.
            binding.status.setText(codeLoginData.userInfo.status.valueOrNa())
            binding.createdAt.setText("N/A")
            // An expDate of "1700000000" becomes 1700000000000 ms before it reaches formatDate. A
            // non-numeric value such as "abc" gives null and shows "N/A".
            binding.expiryDate.setText(codeLoginData.userInfo.expDate.toLongOrNull()
                ?.times(1000)?.let { formatDate(it) } ?: "N/A")
        } else {
            // Results arrive through a callback, and a null user-info record leaves every field
            // untouched.
            PurpleSDK.getDb().xstreamUserInfo().getXstreamUserInfo {
                if (it != null) {
                    it.let {
                        // The playlist name comes from the current connection, not from the
                        // database record.
                        binding.playlistName.setText(prefs.getCurrentConnection().playlistName.valueOrNa())
                        binding.username.setText(it.username.valueOrNa())
                        binding.status.setText(it.accountStatus.valueOrNa())
                        binding.isTrial.setText(it.setIsTrial.valueOrNa())
                        binding.activeConnection.setText(it.activeConnection.valueOrNa())
                        // createdAt may be null, so the safe call falls through to "N/A" just like
                        // an unparsable value.
                        binding.createdAt.setText(it.createdAt?.toLongOrNull()?.times(1000)?.let { formatDate(it) } ?: "N/A")
                        binding.expiryDate.setText(
                            it.expiryDate?.toLongOrNull()?.times(1000)?.let { formatDate(it) } ?: "N/A"
                        )
                        binding.edtMaxConnection.setText(it.maxConnection.valueOrNa())
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Takes no arguments, so it is the same as calling the constructor directly.
         */
        fun newInstance() =
            ProfileDialog()

        val tag: String = javaClass.simpleName

    }
}
