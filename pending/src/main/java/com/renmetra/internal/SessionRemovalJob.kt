/*
 * Coroutine body, started with a scope, that suspends on the owner's await and only then removes
 * the platform's key from the cache's entries. label records the step: 0 on a fresh start, 1 once
 * await has resumed it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.renmetra.internal

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Waits on [owner], then removes the entry of [platform] from [cache].
 */
class SessionRemovalJob(
    @JvmField val owner: RemovalAwaiter,
    @JvmField val cache: CacheStore,
    @JvmField val platform: PlatformRecord,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), (CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {
    @JvmField var label = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> =
        SessionRemovalJob(owner, cache, platform, completion as kotlin.coroutines.Continuation<Any?>)

    override fun invoke(p1: kotlinx.coroutines.CoroutineScope, p2: kotlin.coroutines.Continuation<Unit>): Any? =
        (create(p1, p2) as SessionRemovalJob).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            // label becomes 1 before the await. If await suspends, the resumed call enters the 1
            // branch and goes on to the removal; if await returns at once, the code falls straight
            // through to it.
            0 -> { result.throwOnFailure(); label = 1; if (owner.await(this) === suspended) return suspended }  // wait before the entry is removed
            // A failed await rethrows here, so the entry stays in the cache.
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // evict the platform's entry from the cache
        val key = platform.id
        cache.entries.remove(CacheKey(key))
        return kotlin.Unit
    }
}
