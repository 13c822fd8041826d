// Stand-in for Fetch2's core module (com.tonyodev.fetch2core), which the registry does not serve:
// the extras, callback and block types the app's download code names.
package com.tonyodev.fetch2core

open class Extras(val map: Map<String, String> = emptyMap()) {
    companion object {
        @JvmStatic
        val emptyExtras = Extras()
    }
}

fun interface Func<R> {
    fun call(result: R)
}

/** A download is fetched here as one block, so no block is ever reported. */
interface DownloadBlock
