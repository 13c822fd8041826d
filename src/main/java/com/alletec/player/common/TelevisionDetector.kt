/*
 * Decides at runtime whether the device should be handled as a television. isTelevision combines
 * several signals, and any one of them is enough: the system UI mode, an HDMI state file, the
 * manufacturer, the model and the absence of telephony. The automotive check then overrides all of
 * them. No state is kept, so every signal is read fresh on each call.
 */
package com.alletec.player.common

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import com.alletec.player.utils.Logger2
import java.io.File
import java.util.Scanner

class TelevisionDetector {
    companion object {
        /**
         * A tablet without telephony passes on that test alone and is reported as a TV unless it
         * is automotive.
         */
        fun isTelevision(mContext: Context): Boolean {
            val uiMode: Int = mContext.resources.configuration.uiMode
            Logger2.logTagged("TAG", "checkIsTelevisionByHardware: " + isAutomotive(mContext))
            // Automotive devices are never treated as a TV
            return (uiMode and Configuration.UI_MODE_TYPE_MASK == Configuration.UI_MODE_TYPE_TELEVISION ||
                isHdmiConnected() || isXunison() ||
                !mContext.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY) ||
                isAmazonFireTv
            ) && !isAutomotive(mContext)
        }

        fun isAutomotive(context: Context): Boolean {
            return context.packageManager.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)
        }

        /**
         * @return `true` if HDMI cable is connected; `false` otherwise.
         * On error, `false` is returned.
         */
        private fun isHdmiConnected(): Boolean {
            val PATH_HDMI: File = File("/sys/devices/virtual/switch/hdmi/state")
            var file: File = PATH_HDMI
            // The second path is used only when the first does not exist. If neither exists,
            // Scanner throws and the method returns false.
            if (!PATH_HDMI.exists()) {
                val otherPath: File = File("/sys/class/switch/hdmi/state")
                file = otherPath
            }
            try {
                val scanner: Scanner = Scanner(file)
                val value: Int = scanner.nextInt()
                scanner.close()
                // Any positive number counts as connected. A 0, or a first token that is not a
                // number, gives false.
                if (value > 0) return true
            } catch (exp: Exception) {
                // invalid file contents, or
                // file is inaccessible
            }
            return false
        }

        private fun isXunison(): Boolean {
            return Build.MANUFACTURER == "Xunison"
        }

        /**
         * Identifies if the device is Fire TV.
         *
         * @return true if the device is a Fire TV device, false otherwise
         */
        private val isAmazonFireTv: Boolean
            get() {
                try {
                    val deviceModel: String? = Build.MODEL
                    if (deviceModel != null) {
                        // Any model beginning with "AFT" matches.
                        return deviceModel.startsWith("AFT") || deviceModel == "AFTB" || deviceModel == "AFTS" || deviceModel == "AFTM" || deviceModel == "AFTT"
                    }
                } catch (unused: java.lang.Exception) {
                    unused.printStackTrace()
                }
                return false
            }
    }
}
