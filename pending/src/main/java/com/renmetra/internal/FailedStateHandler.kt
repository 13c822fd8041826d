/*
 * Checks the manager's status once and starts its failure handling only when the status is FAILED.
 */
package com.renmetra.internal

class FailedStateHandler(
    private val manager: Manager
) {
    suspend fun handle() {
        val status = manager.checkStatus()
        if (status == ConnectStatus.FAILED) {
            manager.onFailed()
        }
    }
}
