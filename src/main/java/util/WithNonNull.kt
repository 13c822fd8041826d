/*
 * Two- and three-value names for utils.safeLet, forwarding their arguments unchanged.
 */
package util

fun <A, B, R> withNonNull(a: A?, b: B?, block: (A, B) -> R): R? = utils.safeLet(a, b, block)
fun <A, B, C, R> withNonNull3(a: A?, b: B?, c: C?, block: (A, B, C) -> R): R? = utils.safeLet(a, b, c, block)
