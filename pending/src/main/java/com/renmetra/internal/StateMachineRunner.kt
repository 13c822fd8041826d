/*
 * Calls onFailed on the repo only when its state is FAILED, and does nothing for any other state.
 */
package com.renmetra.internal

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.stateMachineRunner(repo: MovieSearchParser) {
    if (repo.state() == ConnectStatus.FAILED) repo.onFailed()
}
