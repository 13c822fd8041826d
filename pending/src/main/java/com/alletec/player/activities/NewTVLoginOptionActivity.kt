/*
 * Lists login options as tiles once the PurpleSDK user query returns, then starts the flow that
 * matches the tapped option's login-type number. Options are appended in a fixed order, and some
 * are gated by feature flags, a stored activation preference, the device type, or whether any
 * PurpleSDK user exists. Phones get a horizontal RecyclerView and other devices get the leanback
 * grid. Only the type-2 flow reports back, through loginResultLauncher. Back on the last activity
 * in the task shows an exit dialog.
 */
package com.alletec.player.activities

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.alletec.AppResources
import com.example.alletec.databinding.HomeRowBinding
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.alletec.player.adapters.NewTvLoginOptionAdapter
import com.alletec.player.common.TelevisionDetector
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.enums.isAlwaysOn
import com.alletec.player.enums.isLegacyFlagOff
import com.alletec.player.extensions.configureHorizontalGrid
import com.alletec.player.extensions.configureLeanbackGrid
import com.alletec.player.extensions.postNotifyItemChanged
import com.alletec.player.extensions.isLastActivityInTask
import com.alletec.player.extensions.startAddDeviceQRCode
import com.alletec.player.extensions.startChooseProfile
import com.alletec.player.extensions.startLogin
import com.alletec.player.extensions.startLoginWithPlaylist
import com.alletec.player.extensions.startPurpleLogin
import com.alletec.player.models.NewLoginOptionModel
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.Logger2
import com.alletec.player.utils_base.BaseActivity

class NewTVLoginOptionActivity : BaseActivity() {

    lateinit var binding: HomeRowBinding
    lateinit var newTvLoginOptionAdapter : NewTvLoginOptionAdapter

    /**
     * populateOptions appends without clearing, so a second callback would duplicate every entry.
     */
    var loginOptions: ArrayList<NewLoginOptionModel> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HomeRowBinding.inflate(layoutInflater)

        addLayoutView(binding.root)

        dismissLoader()

        // The option list depends on this result, because the Purple option is added only when no
        // user is stored.
        PurpleSDK.getDb().pUser().getAllPUser {
            populateOptions(it)
        }

    }

    /**
     * The order of appends sets the display order. For example, with both flags on, no stored
     * users, an unactivated device and a television, the login types come out as 1, 0, 10, 6, 2,
     * 4, 8. With both flags off they are 1, 0, 8.
     */
    private fun populateOptions(pUser: List<*>?) {
        loginOptions.add(NewLoginOptionModel(AppResources.DrawableRes.loginTypeOneIcon, 1,
            getString(AppResources.StringResources.loginTypeOneLabel)
        ))
        loginOptions.add(NewLoginOptionModel(AppResources.DrawableRes.loginTypeZeroIcon, 0,
            getString(AppResources.StringResources.loginTypeZeroLabel)
        ))
        if (isAlwaysOn()) {
            loginOptions.add(NewLoginOptionModel(AppResources.DrawableRes.loginTypeTenIcon, 10,
                getString(AppResources.StringResources.loginTypeTenLabel)
            ))
        }

        if (isLegacyFlagOff()) {
            // Purple login is only offered while no PurpleSDK user is stored
            if (pUser.isNullOrEmpty()) {
                loginOptions.add(NewLoginOptionModel(AppResources.DrawableRes.purpleLoginIcon, 6,
                    getString(AppResources.StringResources.purpleLoginLabel)
                ))
            }

            loginOptions.add(NewLoginOptionModel(AppResources.DrawableRes.loginTypeTwoIcon, 2,
                getString(AppResources.StringResources.loginTypeTwoLabel)
            ))

            // Device activation is offered only on a television that has not been marked
            // activated.
            if (!AppPreferences.getBoolean(PreferenceKey.KEY_DEVICE_ACTIVATED, false)) {
                if (TelevisionDetector.isTelevision(this)) {
                    loginOptions.add(NewLoginOptionModel(AppResources.DrawableRes.deviceActivationIcon, 4,
                        getString(AppResources.StringResources.deviceActivationLabel)
                    ))
                }
            }
        }

        loginOptions.add(NewLoginOptionModel(AppResources.DrawableRes.loginTypeEightIcon, 8,
            getString(AppResources.StringResources.loginTypeEightLabel)
        ))

        // Every view change below is posted to the UI thread because this method runs inside the
        // PurpleSDK callback.
        runOnUiThread {
            dismissLoader()


            // The phone layout hides the grid and also the divider, header text and icon. On other
            // devices the header text shows the focused option's label.
            if (session.isMobile()){
                binding.listView.visibility = View.VISIBLE
                binding.gridView.visibility = View.GONE
                binding.listView.layoutManager =  LinearLayoutManager(getContext(),
                    RecyclerView.HORIZONTAL, false)
                binding.dividerView.visibility = View.GONE
                binding.headerText.visibility = View.GONE
                binding.iconImage.visibility = View.GONE
            }else{
                binding.listView.visibility = View.GONE
                binding.gridView.visibility = View.VISIBLE
                binding.gridView.configureLeanbackGrid()
                binding.gridView.configureHorizontalGrid(session.isMobile(), 1)
            }

            // The 1/0 and 10/8 branches make the same call. Only type 2 passes
            // loginResultLauncher, so only that flow's result is handled here. Any other type does
            // nothing.
            newTvLoginOptionAdapter = NewTvLoginOptionAdapter(
                onFocus = { optionModel -> binding.headerText.text = optionModel.label },
                onClick = { optionModel ->
                    when (optionModel.loginType) {
                        1, 0 -> startLoginWithPlaylist(
                            false, true, optionModel.loginType, ""
                        )

                        2 -> startLogin(false, false, optionModel.loginType, "", loginResultLauncher)

                        4 -> startAddDeviceQRCode(
                            true
                        )

                        10, 8 -> startLoginWithPlaylist(
                            false, true, optionModel.loginType, ""
                        )

                        6 -> startPurpleLogin(
                            clearAllActivities = true, loginType = optionModel.loginType
                        )
                    }
                }
            )

            if (session.isMobile()){
                binding.listView.adapter = newTvLoginOptionAdapter
                newTvLoginOptionAdapter.submitList(loginOptions)
            }else{
                binding.gridView.adapter = newTvLoginOptionAdapter
                // Starts the grid at the Purple option if it is listed, and otherwise at index 1.
                // For example, with types 1, 0, 10, 6, … the index is 3, and with no Purple option
                // it is 1, the type-0 tile.
                val purpleIndex = loginOptions.indexOfFirst {
                    it.loginType == 6
                }.takeIf { it != -1 } ?: 1
                binding.gridView.layoutManager?.scrollToPosition(purpleIndex)
                newTvLoginOptionAdapter.submitList(loginOptions)
                if (!session.isMobile()) {
                    // After the list is submitted, the item at purpleIndex is refreshed again.
                    postNotifyItemChanged(binding.gridView.adapter, purpleIndex, 20)
                }
            }

        }
    }

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires. A RESULT_OK moves on to profile selection and clears the
     * whole task. Any other result leaves this screen open.
     */
    val loginResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        Logger2.logTagged("OPTIONMODEL", "RESULT $result")
        if (result.resultCode == RESULT_OK) {
            startChooseProfile(session, true)
            finishAffinity()
        }
    }

    /**
     * Only a Back key-down is intercepted, and only when this is the last activity in the task.
     * Returning true stops the default Back handling so the exit dialog stays up.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (event != null) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        return if (isLastActivityInTask()) {
                            showExitDialog()
                            true
                        } else {
                            super.onKeyDown(keyCode, event)
                        }
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
