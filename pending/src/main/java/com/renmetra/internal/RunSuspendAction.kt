/*
 * Calls the store's load as a suspending step and returns whatever load returns.
 */
package com.renmetra.internal

internal suspend fun CacheStore.runSuspendAction() = load()
