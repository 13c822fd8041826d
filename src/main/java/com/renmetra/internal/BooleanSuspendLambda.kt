/*
 * Shared do-nothing suspend callback taking a Boolean, usable as a default handler.
 */
package com.renmetra.internal

val noOpBooleanHandler: suspend (Boolean) -> Unit = {}
