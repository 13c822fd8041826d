/*
 * Formats timestamps and durations into display strings and parses date strings back, for
 * relative-day labels, "last update" text, clock times, dates and elapsed time. Most formatters
 * build a fresh SimpleDateFormat on each call, using the stored app language (appLocale) and the
 * stored time zone (timeZoneId), so a changed setting applies to the next string produced. The
 * clock pattern comes from the stored time-format preference: any value containing "24" selects a
 * 24-hour pattern, and every other value selects 12-hour with an AM/PM marker. formatRelativeDay
 * and formatLastUpdate compare day-of-year numbers and hand the time or date part to formatTime,
 * formatDateTime or formatTimeAgo.
 */
package com.alletec.player.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.os.LocaleList
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.KeyboardHelper
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Picks a label from today's day-of-year minus the timestamp's day-of-year, read in the device's
 * default calendar; for example, today 120 and timestamp 121 gives -1, so "Tomorrow 09:30"; any
 * gap other than -1, 0 or 1 falls back to the full date and time.
 */
fun formatRelativeDay(timeStamp: Long): String {
    val recentTime = Calendar.getInstance()
    recentTime.timeInMillis = timeStamp

    val recentDay = recentTime.get(Calendar.DAY_OF_YEAR)

    val today = Calendar.getInstance()
    val todayDay = today[Calendar.DAY_OF_YEAR]

    return when (todayDay - recentDay) {
        -1 -> {
            String.format("Tomorrow %s", formatTime(timeStamp))
        }
        0 -> {
            String.format("Today %s", formatTime(timeStamp))
        }
        1 -> {
            String.format("Yesterday %s", formatTime(timeStamp))
        }
        else -> {
            formatDateTime(timeStamp)
        }
    }
}

/**
 * Same day gives minutes or hours ago, a later day-of-year gives "Today", and an earlier one gives
 * the day count; for example, today 100 and timestamp 97 gives "Last update: 3 days ago".
 */
fun formatLastUpdate(timeStamp: Long): String {
    val recentTime = Calendar.getInstance()
    recentTime.timeInMillis = timeStamp

    val recentDay = recentTime.get(Calendar.DAY_OF_YEAR)

    val today = Calendar.getInstance()
    val todayDay = today[Calendar.DAY_OF_YEAR]

    return when (val days = todayDay - recentDay) {
        0 -> {
            String.format(Locale.ENGLISH, "Last update: %s", formatTimeAgo(timeStamp))
        }
        else -> {
            if (days < 0) {
                "Last update: Today"
            } else {
                String.format(Locale.ENGLISH, "Last update: %d days ago", days)
            }
        }
    }
}

@SuppressLint("SimpleDateFormat")
fun formatDateTime(timeStamp: Long): String {
    // When no format has been saved, the default depends on usesPrimaryTimeFormat(); only whether
    // the chosen string contains "24" matters here.
    val sdf = SimpleDateFormat(
        AppPreferences.instance.getString(
            PreferenceKey.KEY_SETTINGS_TIME_FORMAT,
            if (KeyboardHelper.Companion.getInstance().usesPrimaryTimeFormat()) AppConstants.instance.primaryTimeFormat()
            else AppConstants.instance.secondaryTimeFormat()
        ).let {
            if (it.contains("24")) {
                "dd MMM | HH:mm"
            } else {
                "dd MMM | hh:mm aa"
            }
        },
        appLocale
    )
    // DateFormat.format(Object) accepts a Long and treats it as epoch milliseconds, so no Date
    // object is needed.
    return sdf.apply {
        timeZone = TimeZone.getTimeZone(timeZoneId)
    }.format(timeStamp)
}

/**
 * toDays truncates, so 36 hours (129,600,000 ms) gives "1 day(s)".
 */
fun formatDays(ms: Long): String {
    return String.format(
        "%d day(s)",
        TimeUnit.MILLISECONDS.toDays(ms)
    )
}

/**
 * One minute is added before choosing the unit, so 30 minutes (1,800,000 ms) becomes 31 minutes
 * and gives "31 min", and 2 hours becomes 7,260,000 ms and gives "02:01 hour(s)"; only inputs of
 * zero or less reach the seconds branch.
 */
fun formatDuration(ms: Long): String {
    val newMs = ms + 60000
    return when {
        newMs <= 60000 -> String.format(
            "%02d sec",
            TimeUnit.MILLISECONDS.toSeconds(newMs) % TimeUnit.HOURS.toMinutes(
                1
            )
        )
        TimeUnit.MILLISECONDS.toHours(newMs) == 0L -> String.format(
            "%02d min",
            TimeUnit.MILLISECONDS.toMinutes(newMs) % TimeUnit.HOURS.toMinutes(
                1
            )
        )
        else -> String.format(
            "%02d:%02d hour(s)",
            TimeUnit.MILLISECONDS.toHours(newMs),
            TimeUnit.MILLISECONDS.toMinutes(newMs) % TimeUnit.HOURS.toMinutes(
                1
            )
        )
    }
}

@SuppressLint("SimpleDateFormat")
fun formatTime(timeStamp: Long): String {
    val sdf = SimpleDateFormat(
        AppPreferences.instance.getString(
            PreferenceKey.KEY_SETTINGS_TIME_FORMAT,
            if (KeyboardHelper.Companion.getInstance().usesPrimaryTimeFormat()) AppConstants.instance.primaryTimeFormat()
            else AppConstants.instance.secondaryTimeFormat()
        ).let {
            if (it.contains("24")) {
                "HH:mm"
            } else {
                "hh:mm aa"
            }
        },
        appLocale
    )

    return sdf.apply {
        timeZone = TimeZone.getTimeZone(timeZoneId)
    }.format(timeStamp)
}

fun formatTimeAgo(ms: Long): String {
    val elapsed = System.currentTimeMillis() - ms
    // Under one hour of elapsed time the minutes are shown, with 0 raised to 1 so that 20 seconds
    // ago reads "01 min ago"; otherwise only the whole hours are printed.
    return if (TimeUnit.MILLISECONDS.toHours(elapsed) == 0L) {
        val minute = TimeUnit.MILLISECONDS.toMinutes(elapsed) % TimeUnit.HOURS.toMinutes(1)
        String.format(
            Locale.ENGLISH,
            "%02d min ago",
            if (minute == 0L) 1L else minute
        )
    } else {
        String.format(
            Locale.ENGLISH,
            "%02d hour(s) ago",
            TimeUnit.MILLISECONDS.toHours(elapsed),
            TimeUnit.MILLISECONDS.toMinutes(elapsed) % TimeUnit.HOURS.toMinutes(
                1
            )
        )
    }
}

@SuppressLint("SimpleDateFormat")
fun String.convertDateFormat(inputFormat: String, outputFormat: String): String {
    var result = ""
    try {
        val fmt = SimpleDateFormat(inputFormat, Locale.getDefault())
        val date: Date? = fmt.parse(this)
        if (date != null) {
            val toFormat = SimpleDateFormat(outputFormat, Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone(timeZoneId)
            }
            result = toFormat.format(date)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return result
}

val deviceLanguage: String
    get() {
        val locale =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                LocaleList.getDefault()[0]
            else
                Locale.getDefault()
        return locale.language
    }

val appLocale: Locale
    get() = Locale(
        AppPreferences.instance.getString(
            PreferenceKey.KEY_CURRENT_LANGUAGE_CODE,
            "en"
        )
    )

fun formatDate(timeStamp: Long): String {
    return SimpleDateFormat("dd MMM yyyy", appLocale)
        .apply {
            timeZone = TimeZone.getTimeZone(timeZoneId)
        }.format(Date(timeStamp))
}

val timeZoneId: String
    get() {
        return AppPreferences.instance.getString(
            PreferenceKey.KEY_SETTINGS_TIME_ZONE,
            AppConstants.instance.timeZoneId()
        )
    }

fun Activity.formatCurrentDate(): String {
    return SimpleDateFormat("dd MMM", appLocale).apply {
        timeZone = TimeZone.getTimeZone(timeZoneId)
    }.format(Date())
}

@SuppressLint("SimpleDateFormat")
fun Activity.formatDayOfWeek(): String {
    return SimpleDateFormat("EEE", appLocale).apply {
        timeZone = TimeZone.getTimeZone(timeZoneId)
    }.format(Calendar.getInstance().time)
}

@Throws(ParseException::class)
fun String.parseDate(): Date? {
    return SimpleDateFormat(
        "dd-MM-yyyy",
        appLocale
    ).apply {
        timeZone = TimeZone.getTimeZone(timeZoneId)
    }.parse(this)
}
