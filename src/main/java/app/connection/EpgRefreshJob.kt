/*
 * Builds the list of EPG dates around the current day, then picks an EPG source from the active
 * connection and starts its download or import. The run first resets the shared EpgImporter state:
 * the program count, the completion listener, the date list, the timestamp and the date format. It
 * then branches two ways. For a code login, the stored server JSON decides the source. Otherwise,
 * the connection type decides it. A missing URL, a null SDK context or any thrown exception ends
 * the run with a failure status instead.
 */
package app.connection

import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.mode_code.ModelServerInfo
import com.dorvobex.purplesdk.sdkmodels.mode_code.ServerInfo
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdkpref.PSPrefConst
import com.dorvobex.purplesdk.sdkpref.PSPrefs
import app.sdk.login.ErrorMapper
import app.sdk.login.StringUtils

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

// Fills the EPG date list (today, five days ahead, five days back) and starts the EPG
// download that fits the current connection, reporting a failure status otherwise.
class EpgRefreshJob(
    private val manager: EpgImporter,
    private val callbackNumber: CompletionListener,
) {

    suspend fun run() {
        // Reset before filling the dates so values from an earlier run on the same manager do not
        // carry over.
        manager.progrmCount = 0
        manager.state = callbackNumber
        manager.existingDates.clear()
        manager.lastUpdate = System.currentTimeMillis()
        manager.dateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.US)
        // Uses the time zone chosen in settings, falling back to the default id, so each date
        // label matches the user's local day.
        val timeZone = PSPrefs.getString(PSPrefConst.PS_KEY_SETTINGS_TIME_ZONE, TimeZoneDefaults.defaultTimeZoneId())
        manager.dateFormat!!.timeZone = TimeZone.getTimeZone(timeZone)
        // Today's label comes first, formatted from the same timestamp stored in lastUpdate.
        manager.existingDates.add(manager.dateFormat!!.format(manager.lastUpdate))
        for (i in 1..5) {
            // Adds i whole days in milliseconds; for i = 2 that is now + 172,800,000.
            val date = System.currentTimeMillis() + (i * 86400 * 1000L)
            manager.existingDates.add(manager.dateFormat!!.format(date))
        }

        for (i in 1..5) {
            // Works in whole seconds and then converts back, so the millisecond part of now is
            // dropped before formatting.
            val date = ((System.currentTimeMillis() / 1000) - (i * 86400).toLong()) * 1000
            manager.existingDates.add(manager.dateFormat!!.format(date))
        }

        // After the two loops the list holds eleven labels, so in practice only a null sdkContext
        // reaches the empty-dates status.
        if (PurpleSDK.sdkContext == null || (PurpleSDK.sdkContext != null && manager.existingDates.isEmpty())) {
            manager.reportStatus(ImportStatus.FAILED_DATES_EMPTY, manager)
        } else {
            try {
                if (manager.psData.isCodeLogin()) {
                    // Gson throws on malformed codeLoginData, and the catch below turns that into
                    // a parsing-exception status.
                    val model: ModelServerInfo = Gson().fromJson(
                        manager.psData.connection.codeLoginData,
                        ModelServerInfo::class.java
                    )

                    val serverInfo: ServerInfo = model.serverInfo
                    // "PORTAL" is matched in any case, for example "portal" also takes this
                    // branch.
                    if (serverInfo.livetv.type.equals(other = "PORTAL", ignoreCase = true)) {
                        val url = serverInfo.livetv.url + "/xmltv.php?"
                        manager.username = serverInfo.livetv.username
                        manager.password = serverInfo.livetv.password

                        manager.fetchEpgAsync(url, 1, 1)
                    } else {
                        // A null epgurl becomes an empty string, which the blank check then
                        // reports as FAILED.
                        val urlEPGXML = serverInfo.livetv.epgurl ?: ""
                        if (StringUtils.isBlankOrNull(urlEPGXML)) {
                            manager.reportStatus(ImportStatus.FAILED, manager)
                        } else {
                            // A URL ending in ".gz" goes to importFromUrl, and any other URL goes
                            // to fetchEpgAsync.
                            if (urlEPGXML.endsWith(".gz")) {
                                manager.importFromUrl(urlEPGXML)
                            } else {
                                manager.fetchEpgAsync(urlEPGXML, 0, 2)
                            }
                        }
                    }
                } else {
                    // Mirrors the code-login branches but reads URL and credentials straight from
                    // the connection record.
                    when (manager.psData.connection.type) {
                        PSConnectionType.PORTAL -> {
                            val url = manager.psData.connection.domainUrl + "/xmltv.php?"
                            // Null credentials are replaced with empty strings so the fetch never
                            // receives null.
                            manager.username = manager.psData.connection.username ?: ""
                            manager.password = manager.psData.connection.password ?: ""
                            manager.fetchEpgAsync(url, 1, 3)
                        }

                        PSConnectionType.ONESTREAM -> {
                            // Builds the URL from the domain and the code-mode token, with a null
                            // in either passed on as an empty string.
                            val url =
                                ErrorMapper.buildEpgUrl(
                                    manager.psData.connection.domainUrl ?: "",
                                    manager.psData.connection
                                        .codeModeToken ?: ""
                                )
                            manager.username = manager.psData.connection.username ?: ""
                            manager.password = manager.psData.connection.password ?: ""
                            manager.fetchEpgAsync(url, 0, 5)
                        }

                        else -> {
                            // Same blank and ".gz" handling as the code-login fallback, but it
                            // passes 4 as the last argument.
                            val urlEPGXML = manager.psData.connection.epgUrl ?: ""
                            if (StringUtils.isBlankOrNull(urlEPGXML)) {
                                manager.reportStatus(ImportStatus.FAILED, manager)
                            } else {
                                if (urlEPGXML.endsWith(".gz")) {
                                    manager.importFromUrl(urlEPGXML)
                                } else {
                                    manager.fetchEpgAsync(urlEPGXML, 0, 4)
                                }
                            }
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                // The trace is printed and then the caller still receives a status, so a thrown
                // exception does not end the job silently.
                e.printStackTrace()
                manager.reportStatus(
                    ImportStatus.FAILED_PARSING_EXCEPTION,
                    manager
                )
            }
        }
    }
}
