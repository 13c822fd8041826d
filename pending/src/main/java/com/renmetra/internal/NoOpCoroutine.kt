package com.renmetra.internal

/**
 * Provides a frame handler whose run call has no effect.
 */
object NoOpCoroutine {
    fun run(frame: Frame) {
        // The frame is ignored.
    }
}
