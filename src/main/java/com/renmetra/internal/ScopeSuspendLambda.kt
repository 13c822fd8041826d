/*
 * Shared do-nothing suspend block with a CoroutineScope receiver, usable as a default coroutine
 * body.
 */
package com.renmetra.internal

import kotlinx.coroutines.CoroutineScope

val noOpScopeBlock: suspend CoroutineScope.() -> Unit = {}
