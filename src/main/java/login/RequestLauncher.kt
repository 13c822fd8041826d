/*
 * Gathers the two-, three- and four-value safeLet overloads in one object. Each forwards its
 * values and block unchanged to utils.safeLet.
 */
package login

object RequestLauncher {
    fun <A, B, R> safeLet(a: A?, b: B?, block: (A, B) -> R): R? = utils.safeLet(a, b, block)
    fun <A, B, C, R> safeLet(a: A?, b: B?, c: C?, block: (A, B, C) -> R): R? = utils.safeLet(a, b, c, block)
    fun <A, B, C, D, R> safeLet(a: A?, b: B?, c: C?, d: D?, block: (A, B, C, D) -> R): R? = utils.safeLet(a, b, c, d, block)
}
