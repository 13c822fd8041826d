/*
 * Wraps an aid string, which toString prints as Optional(aid=...).
 */
package com.renmetra.internal

data class OptionalAid(val aid: String) {
    override fun toString(): String = "Optional(aid=$aid)"
}
