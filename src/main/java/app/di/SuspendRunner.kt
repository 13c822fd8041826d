package app.di

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

// Runs a suspending block on the calling thread until it finishes.
fun runSuspend(block: suspend CoroutineScope.() -> Unit) = runBlocking { block() }
