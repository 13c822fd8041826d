/*
 * Drops the channel under the key and always reports success, even when the key is absent.
 */
package com.renmetra.internal

internal fun ChannelRouter2.clean(key: CacheKey): Result<Unit> {
    channelsByKey.remove(key)
    return Result.success(Unit)
}
