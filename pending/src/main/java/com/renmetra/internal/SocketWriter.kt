/*
 * Writes a byte array to the owner's socket and flushes it, wrapping the outcome in a Result.
 */
package com.renmetra.internal

class SocketWriter(
    private val owner: dashboardModel,
    private val data: ByteArray
) {
    suspend fun write(): Result<Unit?> {
        val result = runCatching {
            val s = owner.socket ?: return@runCatching null
            val out = s.getOutputStream() ?: return@runCatching null
            out.write(data)
            out.flush()
        }
        // A missing socket or stream returns success with null. Only a thrown error reports the
        // failure to the owner and marks the write as unsuccessful.
        val error = result.exceptionOrNull() ?: return result
        owner.onWriteFailed(error)
        owner.onWriteDone(false)
        return result
    }
}
