/*
 * Keeps one of two service runners, standard or foreground, and switches between them on request,
 * stopping the previous runner if it was running. The initial mode is foreground only when the
 * stored isBackground flag is set and the device is saving battery. A runner error stops a runner,
 * records the error as lastError and passes it to errorHandler, which ignores it by default.
 */
package com.renmetra.internal

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ServiceController(
    context: Context,
    private val prefs: DnsQuery,
    settings: ServiceSettings
) {
    private val scope = CoroutineScope(Dispatchers.Main)
    private var switchJob: Job? = null
    private val runners: Map<ServiceMode, ServiceQueryFlow> = mapOf(
        ServiceMode.STANDARD to StandardServiceRunner(context, settings),
        ServiceMode.FOREGROUND to ForegroundServiceRunner(context, settings),
    )

    private var mode: ServiceMode = ServiceMode.STANDARD
    private val notifications: NotificationHelper = NotificationHelper(context)
    private val powerChecker: PowerChecker = PowerChecker(context)

    init {
        if (prefs.preferences.getBoolean("isBackground", false)) {
            if (powerChecker.isBatterySaving()) {
                mode = ServiceMode.FOREGROUND
            }
        }

        runners.getValue(mode).setOnError { error ->
            handleError(error = error)
        }
    }

    private var errorHandler: (Throwable) -> Unit = ::ignoreError
    private var lastError: Throwable? = null

    /**
     * Acts on the runner for the mode current when the error arrives.
     */
    private fun handleError(error: Throwable) {
        val runner = runners.getValue(mode)
        runner.stop()
        lastError = error
        errorHandler(error)
    }

    private fun stopOnError(
        runner: ServiceQueryFlow,
        error: Throwable,
    ) {
        runner.stop()
        lastError = error
        errorHandler(error)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun ignoreError(error: Throwable) {
    }

    fun switchMode(target: ServiceMode) {
        switchJob?.cancel()
        switchJob = null

        val newRunner = runners.getValue(target)
        val currentRunner = runners.getValue(mode)

        mode = target
        // The new runner's errors stop that runner specifically, whatever the mode is later.
        newRunner.setOnError { error -> stopOnError(newRunner, error) }
        lastError = null

        // When the old runner is idle, the switch is only a mode change and nothing needs
        // stopping.
        if (!currentRunner.isRunning) {
            return
        }

        currentRunner.stop()

        switchJob = scope.launch {
            switchJob = null
        }
    }

}
