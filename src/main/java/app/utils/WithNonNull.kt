/*
 * Runs a block with two, three or four values only when none of them is null; otherwise the result
 * is null.
 */
package app.utils

fun <A, B, R> withNonNull(a: A?, b: B?, block: (A, B) -> R): R? = utils.safeLet(a, b, block)
fun <A, B, C, R> withNonNull(a: A?, b: B?, c: C?, block: (A, B, C) -> R): R? = utils.safeLet(a, b, c, block)
fun <A, B, C, D, R> withNonNull(a: A?, b: B?, c: C?, d: D?, block: (A, B, C, D) -> R): R? =
    if (a != null && b != null && c != null && d != null) block(a, b, c, d) else null
