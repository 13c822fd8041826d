/*
 * Checks whether each required runtime library is usable by making one small call into it. Each
 * failure is logged as a setup message. checkDependencies tries all four probes, even after one
 * fails, so every missing library is reported in a single pass. It returns false if any probe
 * threw.
 */
package com.renmetra.internal

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.runBlocking

class DependencyChecker(logger: DefaultLogger) {
    val coroutinesProbe: CoroutinesProbe = CoroutinesProbe()
    val protobufProbe: ProtobufProbe = ChannelFlowBuilder
    val msgpackProbe: SessionResultCollector = ResponseForwarder
    val okhttpProbe: OkHttpProbe = currentIndex
    val logger: ErrorLogger = logger

    private fun logMissing(name: String) {
        // The message is written only when the shared enabled switch is on. The caller still
        // records the failure either way.
        if (ErrorLogger.enabled) {
            logger.log(
                    ErrorLevel.Error,
                    String.format(
                            "Missing %1\$s dependency, add %1\$s dependency to you project\n" +
                                    "check installation guide for instructions " +
                                    "https://developers.vendor.example/docs/integration-guides/android" +
                                    "#installation",
                            name
                    )
            )
        }
    }

    fun checkDependencies(): Boolean {
        var ok = true

        try {
            // runBlocking blocks the calling thread until the wait ends. If the wait times out
            // instead, that is not counted as a failure.
            runBlocking { TimeoutWaitCoroutine().invoke() }
        } catch (e: TimeoutCancellationException) {
            // a timeout still means the coroutines library is present
        } catch (e: Throwable) {
            logMissing("kotlinx-coroutines-core")
            ok = false
        }

        try {
            // Catching Throwable, not only Exception, means linkage errors from an absent class
            // are also counted as a missing library.
            ErrorCoroutine.newBuilder().setValue("AAAA").build()
        } catch (e: Throwable) {
            logMissing("protobuf-javalite")
            ok = false
        }

        try {
            org.msgpack.core.h.a()
        } catch (e: Throwable) {
            logMissing("msgpack-core")
            ok = false
        }

        try {
            okhttp3.G.a_2().f()
        } catch (e: Throwable) {
            logMissing("okhttp")
            ok = false
        }

        // This is true only when none of the four probes threw.
        return ok
    }
}
