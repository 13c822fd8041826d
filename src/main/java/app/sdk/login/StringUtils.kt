/*
 * Normalises nullable strings, treating null, empty text and the text "null" in any case alike.
 */
package app.sdk.login

fun toSafeString(value: Any?): String {
    return if (value == null) "" else try {
        value.toString().takeUnless { it.isEmpty() || it.equals("null", ignoreCase = true) }.orEmpty()
    } catch (e: Exception) {
        ""
    }
}

fun isBlankOrNull(value: String?): Boolean {
    return value.isNullOrEmpty() || value.equals("null", ignoreCase = true)
}

fun orEmptyIfNull(value: String?): String {
    return value.takeUnless { it.isNullOrEmpty() || it.equals("null", ignoreCase = true) }.orEmpty()
}

/**
 * The " - " split takes precedence over ".": "A - b.c" gives "b.c", "x.y" gives "y", and text with
 * neither separator is returned untrimmed.
 */
fun lastSegment(value: String?): String {
    if (value == null) return ""
    val dashParts = value.split(" - ")
    if (dashParts.size > 1) return dashParts.last().trim()
    val dotParts = value.split(".")
    return if (dotParts.size > 1) dotParts.last().trim() else value
}

fun isNullString(value: String?): Boolean {
    return value == null || value.equals("null", ignoreCase = true)
}

/**
 * Removes every space, then trims any remaining control characters from the ends.
 */
fun removeSpaces(value: String?): String {
    return value.takeUnless { it.isNullOrEmpty() || it.equals("null", ignoreCase = true) }
        ?.replace(" ", "")
        ?.trim { it <= ' ' }
        .orEmpty()
}
