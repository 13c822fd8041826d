/*
 * Reports -1 when the account is expired or the device is inactive, otherwise the item count.
 */
package app.connection

import java.util.ArrayList

import org.json.JSONObject

class DeviceStatusCoroutine(
    private val json: JSONObject,
    private val callback: (Int) -> Unit,
    private val items: ArrayList<*>,
) {
    suspend fun run() {
        // optInt returns 0 for a missing key, so a missing device_status also gives -1.
        if (json.optInt("is_expired") == 1 || json.optInt("device_status") == 0) {
            callback(-1)
        } else {
            callback(items.size)
        }
    }
}
