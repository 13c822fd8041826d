/*
 * Runs the task's execute and returns its Result unchanged.
 */
package com.renmetra.internal

class TaskRunLambda(private val task: SuspendTask) {
    suspend operator fun invoke(): Result<Any?> = task.execute()
}
