/*
 * Gives both group-change callbacks empty bodies, so a subclass overrides only the one it needs.
 */
package com.tonyodev.fetch2

import com.tonyodev.fetch2core.Reason

abstract class b_2(): FetchGroupObserver {
    override fun onChanged(data: List<Download>, triggerDownload: Download, reason: Reason) {

    }

    override fun onChanged(data: List<Download>, reason: Reason) {

    }
}
