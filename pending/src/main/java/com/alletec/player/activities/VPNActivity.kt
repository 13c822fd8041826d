/*
 * Shows a list of VPN servers loaded through a view model, lets the user pick a server and a
 * credentials mode, and starts or stops an OpenVPN tunnel. The server list arriving from the view
 * model fills the screen and wires every click handler. Tapping the status label while it reads
 * off asks for VPN permission, downloads the profile text on an IO thread, then starts the tunnel
 * on the main thread with credentials picked by mode. The session's saved connected VPN is
 * compared with selectedVpn to decide whether status broadcasts may update the screen. The service
 * binding made in onResume and dropped in onPause supplies the service handle that stopping needs.
 */
package com.alletec.player.activities

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.alletec.R
import com.example.alletec.databinding.PlayerOverlayBinding2
import com.dorvobex.purplesdk.sdkmodels.VPN
import com.alletec.player.adapters.VpnAdapter
import com.alletec.player.dialogs.InputDialog
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.extensions.setTextSizeValue
import com.alletec.player.extensions.showToastMessage
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.Logger2
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.CloudAccountViewModel

import de.blinkt.openvpn.OpenVpnApi
import de.blinkt.openvpn.core.ConnectionStatus
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.ProfileManager
import de.blinkt.openvpn.core.VpnStatus

import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.androidx.viewmodel.ext.android.viewModel

class VPNActivity : BaseActivity() {

    /**
     * Assigned in onCreate; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PlayerOverlayBinding2
    /**
     * Kept so that opening the picker again first dismisses the popup already showing; null until
     * the first one is built.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * Filled by serviceConnection while bound and cleared on disconnect; stopVpn can only stop the
     * tunnel through it while it is non-null.
     */
    private var openVpnService: OpenVPNService? = null
    /**
     * Holds what bindService returned, so onPause unbinds only a binding that was actually made.
     */
    private var isServiceBound = false

    private var statusReceiver: BroadcastReceiver? = null
    /**
     * Set true on LEVEL_CONNECTED and false on other non-NOTCONNECTED levels and on reset;
     * LEVEL_NOTCONNECTED leaves it as it was.
     */
    private var isConnected: Boolean = false

    private val viewModel: CloudAccountViewModel by viewModel()

    /**
     * Starts as an empty VPN(), then takes the saved connection, the first listed server or the
     * popup pick; connect and the match check both act on it.
     */
    private var selectedVpn: VPN = VPN()
    /**
     * Empty means the last download failed or returned a non-200 code; loadVpnConfigFile starts
     * the tunnel only when it is non-empty.
     */
    private var configText: String = ""

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // Any binder other than OpenVPNService.LocalBinder throws ClassCastException here.
            val binder = service as OpenVPNService.LocalBinder
            // Gives direct access to the running service, which stopVpn uses for its management
            // interface.
            openVpnService = binder.getService()
        }

        override fun onServiceDisconnected(name: ComponentName) {
            // Called when the service process dies unexpectedly, so stopVpn then does nothing
            // beyond marking the profile disconnected.
            openVpnService = null
        }
    }

    // -------------------------
    // VPN PERMISSION LAUNCHER
    // -------------------------
    private val vpnPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) loadVpnConfigFile(selectedVpn.url)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PlayerOverlayBinding2.inflate(layoutInflater)

        addLayoutView(binding.root)
        setTitle(getString(R.string.VPN))

        setupViews()
        // The shared header is cut down to a back arrow and the title.
        binding.controlBar.imgSettingBack.visibility = View.VISIBLE
        binding.controlBar.txtHeaderVersionName.visibility = View.GONE
        binding.controlBar.txtHeaderLayoutTitle.visibility = View.VISIBLE
        binding.controlBar.imgSetting.visibility = View.GONE
        binding.controlBar.imgWifi.visibility = View.GONE
        binding.controlBar.imgHeaderSwitchProfile.visibility = View.GONE
        binding.controlBar.imgAnnouncement.visibility = View.GONE
        binding.controlBar.txtAnnouncementCount.visibility = View.GONE
        binding.controlBar.imgHeaderAppIcon.visibility = View.GONE
        binding.controlBar.imgHeaderParentalLock.visibility = View.GONE
        // Compact headers shrink the title text to 15.
        if (session.useCompactHeader()) {
            binding.controlBar.txtHeaderLayoutTitle.setTextSizeValue(15)
        }
        connectIfNeeded()
        observeVpnList()
        setupBackButton()
    }

    /**
     * The server list is requested only when the app config turns VPN on; the status receiver is
     * registered in either case.
     */
    private fun connectIfNeeded() {
        if (session.getAppConfig().is_vpn_on) {
            dismissLoader()
            viewModel.fetchVpnList(session.getAppConfig().vpn_url)
        } else {
            showToastMessage(getString(R.string.VPN_IS_OFF))
        }

        // Only broadcasts with the session's action string reach handleStatusIntent.
        val statusFilter = IntentFilter(session.getVpnStatusAction())

        statusReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                handleStatusIntent(intent)
            }
        }
        // From Android 13 the export flag is passed; RECEIVER_NOT_EXPORTED delivers only
        // broadcasts sent by this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                statusReceiver,
                statusFilter,
                Context.RECEIVER_NOT_EXPORTED // status comes from the in-app OpenVPN service
            )
        } else {
            registerReceiver(statusReceiver, statusFilter)
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the receiver registered in connectIfNeeded.
        unregisterReceiver(statusReceiver)
    }

    override fun onPause() {
        super.onPause()
        // The flag is cleared before unbinding so a repeated pause cannot unbind twice.
        if (isServiceBound) {
            isServiceBound = false
            unbindService(serviceConnection)
        }
    }

    override fun onResume() {
        super.onResume()

        // A saved connection with a country is copied into the selection and label, so the match
        // check in isVpnConnected can succeed.
        if (session.getConnectedVpn().country.isNotEmpty()) {
            selectedVpn = session.getConnectedVpn()
            AppPreferences.setVpnModel(selectedVpn)
            binding.durationText.text = "${selectedVpn.country} (${selectedVpn.city})"
        }

        val intent = Intent(this, OpenVPNService::class.java).apply {
            action = "de.blinkt.openvpn.START_SERVICE"
        }

        // BIND_AUTO_CREATE starts the service if it is not already running.
        isServiceBound = bindService(intent, serviceConnection, BIND_AUTO_CREATE)

        // After a one-second wait the check runs again; if the tunnel dropped in that time the
        // saved connection is wiped and the off state shown.
        if (isVpnConnected()) {
            try {
                TimeUnit.SECONDS.sleep(1L)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            if (!isVpnConnected()) {
                session.setConnectedVpn(VPN())
                AppPreferences.setVpnModel(VPN())
                showStatus(getString(R.string.VPN_OFF))
                binding.castText.text = getString(R.string.vpn_state_not_connected)
            } else {
                showStatus(getString(R.string.VPN_ON))
                binding.castText.text = getString(R.string.vpn_state_connected)
            }
        } else {
            showStatus(getString(R.string.VPN_OFF))
            binding.castText.text = getString(R.string.vpn_state_not_connected)
        }

    }

    // -------------------------
    // CONNECT / DISCONNECT
    // -------------------------
    private fun startVpn() {
        // The selection is saved as connected before the tunnel starts, so later status broadcasts
        // pass the match check.
        session.setConnectedVpn(selectedVpn)
        showLoader()

        session.getAppConfig().vpn_user_name
        session.getAppConfig().vpn_password
        try {

            // Credentials order: manual mode uses the stored manual pair as is; otherwise the
            // server's own pair when both parts are non-empty, else the app config pair when both
            // are non-empty, else a toast and no start.
            if (binding.rightPanel.isSelected){
                OpenVpnApi.startVpn(
                    this, configText,
                    AppPreferences.getString(PreferenceKey.KEY_VPN_MANUAL_USERNAME),
                    AppPreferences.getString(PreferenceKey.KEY_VPN_MANUAL_PASSWORD)
                )

            }
            else{
                if (selectedVpn.password.isNotEmpty() && selectedVpn.username.isNotEmpty()) {
                    Logger2.logTagged("vpn12345_", "form VPN username=" + selectedVpn.username)
                    Logger2.logTagged("vpn12345_", "form VPN password=****")
                    OpenVpnApi.startVpn(this, configText, selectedVpn.username, selectedVpn.password)
                } else {
                    if (session.getAppConfig().vpn_user_name.isNotEmpty() && session.getAppConfig().vpn_password.isNotEmpty()
                    ) {
                        OpenVpnApi.startVpn(
                            this, configText,
                            session.getAppConfig().vpn_user_name,
                            session.getAppConfig().vpn_password
                        )
                    } else {
                        showToastMessage(getString(R.string.vpn_no_username_password_error))
                    }
                }

            }

        }  catch (e: Exception) {
            // Any exception thrown while starting ends in a toast rather than a crash.
            showToastMessage(getString(R.string.vpn_connection_error))
        }
    }

    private fun stopVpn() {
        // The profile is marked disconnected first; the tunnel itself is stopped only while the
        // service is bound.
        ProfileManager.setConntectedVpnProfileDisconnected(this)
        if (openVpnService != null) {
            val vpnService = openVpnService?.getManagement()
            vpnService?.stopVPN(false)
        }
    }

    // -------------------------
    // UI STATUS
    // -------------------------
    private fun showStatus(msg: String) {
        // An empty message means busy, hiding the label and showing the spinner; any other text
        // hides the loader and spinner and shows the text.
        if (msg.isEmpty()) {
            binding.titleText.visibility = View.INVISIBLE
            binding.progressVpn.visibility = View.VISIBLE
        } else {
            dismissLoader()
            binding.titleText.visibility = View.VISIBLE
            binding.progressVpn.visibility = View.GONE
            binding.titleText.text = msg
        }
    }

    private fun fetchConfigText(url: String) {
        // Cleared first so any failure below leaves it empty.
        configText = ""

        try {
            val ovpnUrl = URL(url)
            val urlConnection = ovpnUrl.openConnection() as HttpURLConnection
            urlConnection.connect()

            // Only a 200 response is read; other codes leave configText empty.
            if (urlConnection.responseCode == HttpURLConnection.HTTP_OK) {
                val inputStream = BufferedInputStream(ovpnUrl.openStream(), 8192)
                val reader = BufferedReader(InputStreamReader(inputStream))

                // Each line gets " \n" appended, so "client" and "dev tun" become "client \ndev
                // tun \n".
                reader.forEachLine { line ->
                    configText += line + " \n"
                }
            }
        } catch (e: IOException) {
            // An empty or malformed url throws MalformedURLException, an IOException, so it also
            // ends here with configText empty.
            e.printStackTrace()
        }
    }

    private fun loadVpnConfigFile(url: String) {
        // Runs in lifecycleScope so the work is cancelled with the activity; the blocking download
        // stays off the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            // --- Background work (network call) ---
            fetchConfigText(url)

            // --- Switch back to Main thread for UI update ---
            withContext(Dispatchers.Main) {
                // Back on the main thread, because startVpn touches views.
                if (configText.isNotEmpty()) {
                    startVpn()
                } else {
                    this@VPNActivity.showToastMessage(getString(R.string.vpn_config_not_available))
                }
            }
        }
    }


    // -------------------------
    // LIST + DURATION POPUP
    // -------------------------

    private fun observeVpnList() {
        // Observed with the activity as owner, so results arrive only while it is started.
        viewModel.result.observe(this) { onVpnListChanged(it) }
    }

    private fun onVpnListChanged(result: Any?) {
        dismissLoader()
        populateVpnList(result)
    }

    private fun populateVpnList(result: Any?) {
        // Anything that is not an ArrayList, including null, is treated like an empty result.
        val list = result as? ArrayList<*>
        if (list == null) {
            showToastMessage(getString(R.string.vpn_no_country_found))
            return
        }

        if (list.isEmpty()) {
            showToastMessage(getString(R.string.vpn_no_country_found))
            return
        }

        binding.layoutVpn.visibility = View.VISIBLE

        // Elements that are not VPN are dropped, so a list holding none of them leaves vpnList
        // empty.
        val vpnList = ArrayList(list.filterIsInstance<VPN>())

        // ---- Selected VPN default ----
        if (session.getConnectedVpn().country.isNotEmpty()) {
            // A saved connection takes precedence over the first server in the list.
            selectedVpn = session.getConnectedVpn()
            AppPreferences.setVpnModel(selectedVpn)
            binding.durationText.text = "${selectedVpn.country} (${selectedVpn.city})"
        } else if (vpnList.isNotEmpty()) {
            selectedVpn = vpnList[0]
            binding.durationText.text = "${selectedVpn.country} (${selectedVpn.city})"
        }

        // ---- Restore modes ----
        when (AppPreferences.getInt(PreferenceKey.KEY_VPN_MODE)) {
            // Mode 1 selects the center panel and mode 2 the manual right panel; any other stored
            // value selects neither, and connecting is then refused.
            1 -> {
                binding.centerPanel.isSelected = true
                binding.rightPanel.isSelected = false
            }
            2 -> {
                binding.centerPanel.isSelected = false
                binding.rightPanel.isSelected = true
            }
            else -> {
                binding.centerPanel.isSelected = false
                binding.rightPanel.isSelected = false
            }
        }

        // The auto-connect flag is only restored and toggled here.
        binding.leftPanel.isSelected = AppPreferences.getBoolean(PreferenceKey.KEY_VPN_AUTO_CONNECT)

        // ---- Click listeners ----
        binding.durationText.setOnClickListener {
            // The listener captures this vpnList, so the popup shows the list from the latest
            // result.
            if (vpnList.isNotEmpty()) showCountryPopup(vpnList)
            else showToastMessage(getString(R.string.vpn_no_country_found))
        }

        binding.centerPanel.setOnClickListener {
            AppPreferences.putInt(PreferenceKey.KEY_VPN_MODE, 1)
            binding.centerPanel.isSelected = true
            binding.rightPanel.isSelected = false
        }

        // Manual mode is set only when the dialog is submitted; dismissing it keeps the previous
        // mode.
        binding.rightPanel.setOnClickListener {
            InputDialog.Builder()
                .withOnSubmitListener { vpnUserName, vpnPassword ->
                    AppPreferences.putInt(PreferenceKey.KEY_VPN_MODE, 2)
                    binding.centerPanel.isSelected = false
                    binding.rightPanel.isSelected = true
                    AppPreferences.putString(PreferenceKey.KEY_VPN_MANUAL_USERNAME, vpnUserName)
                    AppPreferences.putString(PreferenceKey.KEY_VPN_MANUAL_PASSWORD, vpnPassword)
                }
                .create(this)
        }

        binding.leftPanel.setOnClickListener {
            val selected = !binding.leftPanel.isSelected
            binding.leftPanel.isSelected = selected
            AppPreferences.putBoolean(PreferenceKey.KEY_VPN_AUTO_CONNECT, selected)
        }

        binding.titleText.setOnClickListener {
            // With neither mode selected there is no way to choose credentials, so the tap is
            // rejected.
            if (!binding.centerPanel.isSelected && !binding.rightPanel.isSelected) {
                showToastMessage(getString(R.string.vpn_not_selected_error))
                return@setOnClickListener
            }

            // showStatus("") changes only visibility, so the label still holds the previous text
            // for the check below.
            showStatus("")

            // The label text is the state: VPN_OFF connects, any other text stops.
            if (binding.titleText.text == getString(R.string.VPN_OFF)) {
                AppPreferences.setVpnModel(selectedVpn)
                session.setConnectedVpn(selectedVpn)
                requestPermissionAndConnect()
            } else {
                stopVpn()
            }
        }
    }

    // -------------------------
    // VPN MODE HELPERS
    // -------------------------
    private fun isVpnConnected(): Boolean {
        // True only when a saved connection exists, it matches the country and city now selected,
        // and VpnStatus.isVPNActive() holds. Picking another server in the popup makes this false, even while a
        // tunnel is up.
        return session.getConnectedVpn().country.isNotEmpty()
                && session.getConnectedVpn().country == selectedVpn.country
                && session.getConnectedVpn().city == selectedVpn.city
                && VpnStatus.isVPNActive()
    }

    private fun requestPermissionAndConnect() {
        // prepare returns null when permission is already granted, so the config loads at once;
        // otherwise the launcher loads it only after RESULT_OK.
        val vpnIntent = VpnService.prepare(this)
        if (vpnIntent != null) {
            VpnStatus.updateStateString(
                "USER_VPN_PERMISSION",
                "",
                R.string.vpn_state_user_permission,
                ConnectionStatus.LEVEL_WAITING_FOR_USER_INPUT
            )
            try {
                vpnPermissionLauncher.launch(vpnIntent)
            } catch (ane: ActivityNotFoundException) {
                // Devices without the VPN permission screen just log an error and do not connect.
                VpnStatus.logError(R.string.vpn_not_supported)
            }
        } else {
            // fetch ovpn text then start
            loadVpnConfigFile(selectedVpn.url)
        }
    }

    // -------------------------
    // POPUP COUNTRY PICKER
    // -------------------------
    private fun showCountryPopup(list: ArrayList<VPN>) {
        // Dismisses any earlier popup so only one is open.
        popupWindow?.dismiss()

        val inflater =
            applicationContext.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.simple_dropdown_adapter, null)

        val rv = view.findViewById<RecyclerView>(R.id.rvDropDown)
        rv.layoutManager = LinearLayoutManager(this)

        // The popup is as wide as the label it drops down from.
        val popupWidth = binding.durationText.width

        // A focusable popup is dismissed by outside touches and back.
        popupWindow = PopupWindow(
            view,
            popupWidth,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        rv.adapter = VpnAdapter(list) { vpn ->
            popupWindow?.dismiss()
            // Picking only changes the selection and label, not the session, so isVpnConnected
            // stays false until a new connect saves it.
            selectedVpn = vpn
            binding.durationText.text = "${vpn.country} (${vpn.city})"
        }

        popupWindow?.showAsDropDown(binding.durationText, 0, 0)
    }

    // -------------------------
    // VPN BROADCAST STATUS
    // -------------------------
    private fun handleStatusIntent(intent: Intent) {
        // Status text updates only when the broadcast concerns the saved server that is currently
        // selected.
        if (isVpnConnected()) {
            val status = intent.getStringExtra("status")
            if (status != null) {
                val level = try {
                    ConnectionStatus.valueOf(status)
                } catch (e: IllegalArgumentException) {
                    // An unknown status name leaves the whole method, so the NOPROCESS check below
                    // is skipped for that broadcast too.
                    return
                }
                updateState(level)
                // Shows the latest cleaned log line from VpnStatus under the status label.
                val status = VpnStatus.getLastCleanLogMessage(this)
                binding.castText.text = status
            }
        }

        // This runs whether or not the selection matches. It waits one second, checks VpnStatus.isVPNActive()
        // again, and wipes the saved VPN only if that check still fails.
        val detail = intent.getStringExtra("detailstatus")
        // NOPROCESS means the service reports no running tunnel process.
        if (detail == "NOPROCESS") {

            try {
                TimeUnit.SECONDS.sleep(1)
                if (!VpnStatus.isVPNActive()) {
                    resetVpnState()
                }
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
    }

    private fun updateState(state: ConnectionStatus) {
        // CONNECTED shows on, NOTCONNECTED shows off, and every in-between level shows the
        // spinner.
        when (state) {
            ConnectionStatus.LEVEL_CONNECTED -> {
                isConnected = true
                showStatus(getString(R.string.VPN_ON))

            }

            ConnectionStatus.LEVEL_NOTCONNECTED -> {
                showStatus(getString(R.string.VPN_OFF))

            }

            else -> {
                showStatus("")
                isConnected = false

            }
        }
    }

    /**
     * Writing empty VPN() to both stores makes onResume and populateVpnList fall back to the first
     * listed server.
     */
    private fun resetVpnState() {
        isConnected = false
        showStatus(getString(R.string.VPN_OFF))

        binding.castText.text = getString(R.string.vpn_state_not_connected)
        AppPreferences.setVpnModel(VPN())
        session.setConnectedVpn(VPN())
    }

    private fun setupBackButton() {
        // The header back arrow behaves like the system back action.
        binding.controlBar.imgSettingBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }
}
