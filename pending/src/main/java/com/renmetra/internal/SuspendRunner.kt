/*
 * Delegates directly to execute and adds no handling of its own.
 */
package com.renmetra.internal

/** Runs [task] and returns its [Result]. */
internal class SuspendRunner(private val task: SuspendTask) {
    suspend fun run(): Result<Any?> {
        return task.execute()
    }
}
