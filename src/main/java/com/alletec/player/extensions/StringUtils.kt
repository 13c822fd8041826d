/*
 * Null-tolerant text helpers that treat null, empty and the literal "null" in any case as missing
 * and return a fallback, plus small parsers that reshape durations, ratings, prefixes and UTC
 * dates.
 */
package com.alletec.player.extensions

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

fun String?.isBlankOrNull(): Boolean {
    // Whitespace-only text counts as present; only empty, null or "null" count as blank.
    return this.isNullOrEmpty() || this.equals("null", ignoreCase = true)
}

fun String?.valueOrNa(): String {
    return if (this.isNullOrEmpty() || this.equals("null", ignoreCase = true)) "N/A" else this
}

fun String?.valueOrEmpty(): String {
    return if (this.isNullOrEmpty() || this.equals("null", ignoreCase = true)) "" else this
}

fun String?.valueOrUncategorized(): String {
    return if (this.isNullOrEmpty() || this.equals("null", ignoreCase = true)) "Uncategorized" else this
}

/**
 * The catch turns any exception thrown by the receiver's toString into an empty string.
 */
fun Any?.toSafeString(): String {
    return try {
        val value = this?.toString()
        if (value.isNullOrEmpty() || value.equals("null", ignoreCase = true)) "" else value
    } catch (e: Exception) {
        ""
    }
}

fun String?.prependSeparator(): String {
    if (this.isNullOrEmpty() || this.equals("null", ignoreCase = true)) return ""
    return "   |   $this"
}

fun String.capitalizeFirst(): String {
    return this.lowercase().replaceFirstChar {
        it.uppercase()
    }
}

/**
 * Because the function is inline and takes a lambda, the default is only built when the value is
 * missing.
 */
inline fun String?.valueOrDefault(defaultValue: () -> String): String {
    return if (isNullOrEmpty() || equals("null", ignoreCase = true)) defaultValue() else this
}

fun String?.isNullOrNul(): Boolean {
    return this == null || this.equals("null", ignoreCase = true) || this.equals("nul", ignoreCase = true)
}

fun String?.isEmptyOrNull(): Boolean {
    return this == null || this.equals("null", ignoreCase = true) || this.equals("nul", ignoreCase = true) || this.isEmpty()
}

fun String?.isValidUrl() : Boolean {
    return if (isNullOrEmpty()) false else android.util.Patterns.WEB_URL.matcher(this).matches()
}
fun String?.formatDuration(): String {
    if (this == null) return ""
    val parts = this.split(":")
    return when {
        // Only the first two colon-separated fields are kept, so "1:30:00" gives "1h 30m"; an
        // empty string splits into one empty part and falls to the else branch.
        parts.size > 1 -> "${parts[0]}h ${parts[1]}m"
        this.isNotEmpty() && !this.equals("null", ignoreCase = true) -> this
        else -> ""
    }
}

fun String?.halfRatingText(): String {
    if (isBlankOrNull()) return "0"
    return try {
        // Accepts a comma as the decimal separator.
        val num = this!!.replace(",", ".").toDouble() / 2
        // "7,5" becomes 7.5 / 2 = 3.75, formatted to one decimal as "3.8"; non-numeric text gives
        // "0".
        String.format(Locale.ENGLISH, "%.1f", num)
    } catch (e: NumberFormatException) {
        "0"
    }
}

fun String?.beforeDash(): String {
    if (this == null) return ""
    val parts = this.split("-")
    return when {
        parts.size > 1 -> parts[0]
        this.isNotEmpty() && !this.equals("null", ignoreCase = true) -> this
        else -> ""
    }
}

fun String.beforeDot(): String {
    val index = indexOf('.')
    // Text without a dot is returned whole; "3.14" gives "3".
    return if (index != -1) substring(0, index) else this
}

fun String?.parseDateToMillis(inputDateFormat: String): Long {
    if (isBlankOrNull()) return 0L
    val sdf = SimpleDateFormat(inputDateFormat, Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    // The text is read as UTC wall time; text that doesn't match the pattern makes parse throw
    // ParseException, which this function doesn't catch.
    return sdf.parse(this!!)?.time ?: 0L
}
