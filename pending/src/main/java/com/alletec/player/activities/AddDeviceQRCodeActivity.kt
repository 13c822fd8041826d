/*
 * Shows the device's MAC address and a QR code of it, then checks activation by asking
 * LoginViewModel to log in with a MAC key and watching macKeyData for the answer. An Int status
 * marks the device activated and opens the user playlist. Any other non-null status schedules
 * another attempt five seconds later through the main-thread handler, counted in attemptCount,
 * until 30 attempts have run. The generate-code button restarts that cycle and stays disabled
 * until it ends.
 */
package com.alletec.player.activities

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import com.example.alletec.R
import com.example.alletec.databinding.ActivityAddDeviceQrBinding
import com.github.alexzhirkevich.customqrgenerator.i
import com.github.alexzhirkevich.customqrgenerator.vector.c_2
import com.github.alexzhirkevich.customqrgenerator.vector.d
import com.github.alexzhirkevich.customqrgenerator.vector.style.k
import com.github.alexzhirkevich.customqrgenerator.vector.style.m
import com.github.alexzhirkevich.customqrgenerator.vector.style.n
import com.github.alexzhirkevich.customqrgenerator.vector.style.o
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.PSCloudError
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.extensions.isLastActivityInTask
import com.alletec.player.extensions.showToastMessage
import com.alletec.player.extensions.startNewTvLoginOption
import com.alletec.player.extensions.startPurpleLogin
import com.alletec.player.extensions.startUserPlaylist
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddDeviceQRCodeActivity : BaseActivity() {

    private lateinit var binding: ActivityAddDeviceQrBinding

    private val viewModel: LoginViewModel by viewModel()


    /**
     * Bound to the main looper, so each poll runs on the UI thread; onDestroy removes any pending
     * poll.
     */
    private var handler = Handler(Looper.getMainLooper())
    /**
     * Attempts in the current cycle; a failed result while this is 0, or 30 or more, ends polling
     * instead of scheduling another attempt.
     */
    private var attemptCount = 0

    /**
     * Posted by startPolling with a 5000 ms delay; each run counts one more attempt before
     * requesting the next login result.
     */
    private val pollRunnable = object : Runnable {

        override fun run() {
            attemptCount++
            viewModel.loginWithMacKey("1234", resources.getString(R.string.mac_key_login_value))
        }
    }



    /**
     * Opens the Purple login with the same first argument as onSecondOptionClick; only the second
     * argument differs.
     */
    private fun onFirstOptionClick(view: View) {
        this@AddDeviceQRCodeActivity.startPurpleLogin(true,6)
    }

    private fun onSecondOptionClick(view: View) {
        this@AddDeviceQRCodeActivity.startPurpleLogin(true,7)
    }

    /**
     * Starts a fresh cycle at attempt 1 and disables the button; onActivationStatusChanged
     * re-enables it only when a cycle ends without activation.
     */
    private fun onGenerateCodeClick(view: View) {
        showToastMessage(getString(R.string.activation_check_started))
        attemptCount=1
        viewModel.loginWithMacKey("1234", resources.getString(R.string.mac_key_login_value))
        binding.btnGenerateCode.isEnabled = false
        // Posted so the focus request runs later from the message queue, moving focus off the
        // button that was just disabled.
        binding.btnFirstOption.post {
            focusSubmitButton()
        }
    }

    private fun focusSubmitButton() {
        binding.btnFirstOption.requestFocus()
    }


    /**
     * Hides the login group when at least one stored user exists; a null or empty list shows it.
     */
    private fun updateLoginGroupVisibility(list: List<*>?) {
        val visibility = if (!list.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.loginGroup.visibility = visibility
    }

    /**
     * Statuses that arrive while the activity is not resumed are ignored, so no further poll is
     * scheduled from them.
     */
    private fun onActivationStatusChanged(status: Any?) {
        if (lifecycle.currentState == Lifecycle.State.RESUMED && status != null) {
            if (status is Int) {
                viewModel.loadingMutable.value = true
                AppPreferences.instance.put(PreferenceKey.KEY_DEVICE_ACTIVATED, true)
                this@AddDeviceQRCodeActivity.startUserPlaylist(false)
            } else {
                // Example: onCreate makes the first attempt count 1, and each failure below 30
                // schedules a poll that raises it. The 30th failure, about 29 polls or 145 seconds
                // later, lands here, resets the count and re-enables the button.
                if (attemptCount==0 || attemptCount >= 30) {
                    AppPreferences.instance.put( PreferenceKey.KEY_DEVICE_ACTIVATED , false)
                    attemptCount = 0
                    showToastMessage(getString(R.string.device_not_activated))
                    binding.btnGenerateCode.isEnabled = true
                } else {

                    AppPreferences.instance.put(PreferenceKey.KEY_DEVICE_ACTIVATED, false)
                    startPolling()
                }
            }
            viewModel.macKeyMutable.value = null
        }
    }

    private fun bindClickListeners() {
        binding.btnPlaylists.setOnClickListener { loadAllPlaylists(it)}
        binding.btnFirstOption.setOnClickListener { onFirstOptionClick(it) }
        binding.btnSecondOption.setOnClickListener { onSecondOptionClick(it) }
        binding.btnGenerateCode.setOnClickListener { onGenerateCodeClick(it) }
    }

    /**
     * Builds a QR drawable from deviceId, passing the successfully_ drawable and black colours
     * into the style options, and shows it in ivQrCode.
     */
    private fun showQrCode(deviceId: String) {
        prepareContent()
        val qrData = i.l(deviceId)

        val logo = androidx.core.content.ContextCompat.getDrawable(
            this,
            R.drawable.successfully_
        )

        val outerShape =
            k(
                darkColor = com.github.alexzhirkevich.customqrgenerator.vector.style.i.d(Color.BLACK),
                ballColor = com.github.alexzhirkevich.customqrgenerator.vector.style.i.d(Color.BLACK)
            )
        val options = d.a_2()
            .t(0.1f)
            .r(
                m(
                    drawable = logo,
                    size = 0.25f,
                    padding = n.c_2(0.2f),
                    shape = o.b_2.b,
                    background = com.github.alexzhirkevich.customqrgenerator.vector.style.i.d(Color.BLACK)
                )
            )
            .o(outerShape)
            .a()


        // Generate QR code drawable
        val qrDrawable: Drawable = c_2.b(qrData, options)
        binding.ivQrCode.setImageDrawable(qrDrawable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddDeviceQrBinding.inflate(layoutInflater)
        addLayoutView(binding.root)
        // The address is written to the text view first because showQrCode reads it back from
        // there.
        binding.tvMacAddress.text = PurpleSDK.getMacAddress()
        showQrCode(binding.tvMacAddress.text.toString())
        binding.btnFirstOption.requestFocus()
        PurpleSDK.getDb().pUser().getAllPUser { data ->
            updateLoginGroupVisibility(data)
        }
        observeActivation()
        // Raising the count from 0 to 1 before the first request lets a failed first result
        // schedule polling; at 0 it would end the cycle at once.
        attemptCount++
        viewModel.loginWithMacKey("1234", resources.getString( R.string.mac_key_login_value ))
        bindClickListeners()
    }

    override fun onDestroy() {
        handler.removeCallbacks(pollRunnable)
        super.onDestroy()
    }
    /**
     * Back is consumed on key down; it shows the exit dialog only when this is the task's last
     * activity, and otherwise does nothing.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        if (event != null && event.action == KeyEvent.ACTION_DOWN) {

            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {

                    if (this.isLastActivityInTask())
                        showExitDialog()
                    return true

                }
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * Clears the mac-and-key login preference on every call, then schedules the next poll only
     * while attemptCount is between 1 and 29.
     */
    private fun startPolling() {
        AppPreferences.instance.put(PreferenceKey.KEY_LOGIN_WITH_MAC_AND_KEY,false)
        if(attemptCount==0 || attemptCount >= 30){
            // Stop after 30 attempts
        }else{
            handler.postDelayed(pollRunnable, 5000)
        }

    }

    private fun observeActivation() {
        viewModel.macKeyData.observe(this) { status ->
            onActivationStatusChanged(status)
        }
    }

    fun loadAllPlaylists(view: View) {
        PurpleSDK.getAllLocalAndCloudPlayList()
            .onSuccessResponse { statusCode, data ->
                handlePlaylistsResult(statusCode, data)
            }
            .onErrorResponse {
                handlePlaylistError(it)
            }
            .execute()
    }

    /**
     * Opens the user playlist only when the result is a list holding at least one
     * ConnectionInfoModel; an empty list, other elements or a non-list result open the TV login
     * option.
     */
    private fun handlePlaylistsResult(statusCode : Int , playlist: Any?) {
        when (playlist) {
            is List<*> -> {
                val connectionInfoList = playlist.filterIsInstance<ConnectionInfoModel>()

                if (connectionInfoList.isEmpty()) {
                    startNewTvLoginOption(true)
                } else {
                    startUserPlaylist(false)
                }


            }
            else -> {

                startNewTvLoginOption(true)

            }
        }
    }

    /**
     * Any playlist fetch error falls back to the TV login option.
     */
    private fun handlePlaylistError(it: PSCloudError) {
        startNewTvLoginOption(true)
    }


}
