/*
 * Removes the entry stored under the given key from this store's entries.
 */
package com.renmetra.internal

internal suspend fun CacheStore.removeCacheEntry(key: CacheKey) {
    entries.remove(key)
}
