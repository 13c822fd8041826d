package storage.util

fun String.stripSlashes() = trim('/')

private fun splitPath(path: String) = path
    .split('/')
    .map { it.stripSlashes() }
    .filter { it.isNotEmpty() }

/**
 * True when the segments of this path start with all segments of [parentPath].
 */
fun String.isPathUnder(parentPath: String): Boolean {
    val parentParts = splitPath(parentPath)
    val stringParts = splitPath(this)

    if (parentParts.size > stringParts.size) return false
    // Compares whole segments, so "a/bc" is not under "a/b", while every path is under "/".
    return stringParts.take(parentParts.size) == parentParts
}
