/*
 * Halves a value to one decimal place: 5 gives "2.5", and null gives an empty string.
 */
package app.sdk.login

fun formatHalfDecimal(value: Long?): String {
    if (value == null) return ""
    return formatArgs(arrayOf<Any?>(value.toDouble() / 2), 1, "%.1f", "format(...)")
}
