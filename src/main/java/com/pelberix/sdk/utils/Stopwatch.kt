/*
 * Measures elapsed time with System.nanoTime and keeps a list of lap readings, all in the
 * resolution unit and all guarded by one ReentrantLock.
 */
package com.pelberix.sdk.utils

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Stopwatch that lets you track total time elapsed, or for individual laps (with [lap]) etc.
 * @property resolution is for the entire stopwatch, all laps etc.
 */
class Stopwatch(private val resolution: TimeUnit = TimeUnit.SECONDS) {
    private val laps = mutableListOf<Long>()
    private val lock = ReentrantLock()

    private var startTime: Long = 0
    private var stopTime: Long = 0
    private var running = false

    fun clearLaps() = lock.withLock { laps.clear() }

    /** Elapsed time since [start], in [resolution] units. */
    fun elapsed() : Long = lock.withLock {
        // If running, return current elapsed time. If not, return the elapsed time at stop
        resolution.convert(
            (if (running) System.nanoTime() else stopTime) - startTime, TimeUnit.NANOSECONDS)
    }

    /** Records the current elapsed time as a lap if it is positive, and returns it. */
    fun lap() : Long {
        val elapsedTime = elapsed()
        lock.withLock {
            // At SECONDS resolution a lap taken 0.8 s after start reads 0, so it is returned but
            // not added to sumLaps.
            if (elapsedTime > 0)
                laps.add(elapsedTime)
        }
        return elapsedTime
    }

    /**
     * Laps survive reset; only clearLaps empties them.
     */
    fun reset() = lock.withLock {
        startTime = 0
        stopTime = 0
        running = false
    }

    fun restart() = lock.withLock {
        // Nesting withLock is allowed because ReentrantLock lets the holding thread enter again.
        stop()
        start()
    }

    fun start() = lock.withLock {
        startTime = System.nanoTime()
        running = true
    }

    fun stop() = lock.withLock {
        stopTime = System.nanoTime()
        running = false
    }

    fun sumLaps() : Long = lock.withLock {
        laps.sum()
    }
}
