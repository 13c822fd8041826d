/*
 * Formats epoch millis and parses timestamp strings, mostly in the time zone stored under
 * PS_KEY_SETTINGS_TIME_ZONE, with CloudDefaults.DEFAULT_TIME_ZONE as the default. Several
 * functions reuse the shared top-level formatters and set their timeZone before use, so a shared
 * formatter keeps whatever zone the last caller set. Parse failures never throw; each function
 * returns its own empty value instead.
 */
package app.sdk.login

import app.cloud.CloudDefaults
import com.dorvobex.purplesdk.sdkpref.PSPrefConst
import com.dorvobex.purplesdk.sdkpref.PSPrefs
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

fun formatLongDate(epoch: Long): String {
    return SimpleDateFormat("dd-MMMM-yyyy", Locale.US).apply {
        timeZone = TimeZone.getTimeZone(
            PSPrefs.getString(PSPrefConst.PS_KEY_SETTINGS_TIME_ZONE, CloudDefaults.DEFAULT_TIME_ZONE)
        )
    }.format(epoch)
}

/**
 * Returns the parsed millis as decimal text, or an empty string for null, empty or unparsable
 * input.
 */
fun toMillisString(timestamp: String?): String {
    var millis = ""
    if (!timestamp.isNullOrEmpty()) {
        isoUtcFormat.timeZone = TimeZone.getTimeZone(
            PSPrefs.getString(PSPrefConst.PS_KEY_SETTINGS_TIME_ZONE, CloudDefaults.DEFAULT_TIME_ZONE)
        )
        runCatching {
            millis = isoUtcFormat.parse(timestamp)?.time.toString()
        }
    }
    return millis
}

fun reformatDateTime(value: String?): String? {
    return if (isBlankOrNull(value)) null else runCatching {
        dateTimeFormat.parse(value!!)?.let { minuteFormat.format(it) }
    }.getOrNull()
}

/**
 * Returns -1 for null or unparsable input, the same value that formatWithTimeZonePref treats as
 * absent.
 */
fun parseCompactMillis(value: String?): Long {
    return runCatching {
        value?.let { compactTimestampFormat.parse(it)?.time } ?: -1L
    }.getOrDefault(-1L)
}

fun formatWithTimeZonePref(epoch: Long?): String? {
    return if (epoch == null || epoch == -1L) null else SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.getDefault())
        .apply {
            // Reads PS_KEY_TIMEZONE rather than the settings key, and uses UTC when that value is
            // unset or empty.
            timeZone = TimeZone.getTimeZone(
                PSPrefs.getString(PSPrefConst.PS_KEY_TIMEZONE).let { if (it.isNullOrEmpty()) "UTC" else it }
            )
        }
        .format(epoch)
}

fun formatDisplayDate(epoch: Long?): String {
    return if (epoch == null) "" else displayFormat.apply {
        timeZone = TimeZone.getTimeZone(
            PSPrefs.getString(PSPrefConst.PS_KEY_SETTINGS_TIME_ZONE, CloudDefaults.DEFAULT_TIME_ZONE)
        )
    }.format(epoch)
}

fun parseIsoMillis(timestamp: String?): Long {
    return if (timestamp.isNullOrEmpty()) 0L else {
        isoUtcFormat.timeZone = TimeZone.getTimeZone(
            PSPrefs.getString(PSPrefConst.PS_KEY_SETTINGS_TIME_ZONE, CloudDefaults.DEFAULT_TIME_ZONE)
        )
        runCatching { isoUtcFormat.parse(timestamp)?.time ?: 0L }.getOrDefault(0L)
    }
}

val compactTimestampFormat = SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US)
val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.US)
/**
 * The +00:00 suffix is matched as literal text, so the parsed instant depends on the formatter's
 * timeZone, not on the string.
 */
val isoUtcFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss+00:00", Locale.US)
val displayFormat = SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.US)
val minuteFormat = SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US)
val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
