package com.alletec.player

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The start command (README): runs the app from the manifest's launcher intent and follows the
 * activities it starts, printing each screen's texts and saving its picture in target/start.
 * Run alone with `mvn -B test -Dtest=AppStart`; `mvn test` leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val run = AppRunner(File("target/start").apply { deleteRecursively() })
        run.launch()
        run.show()
        repeat(10) {
            run.follow() ?: return
            run.show()
        }
    }
}
