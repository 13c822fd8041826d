package com.alletec.player

import android.view.View
import app.cloud.ServerSetting
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import java.io.File
import androidx.leanback.R as Leanback

/**
 * The start command (README): starts the stand-in servers on 127.0.0.1 and points the app at them,
 * runs the app from the manifest's launcher intent and follows the activities it starts, printing
 * each screen's texts and saving its picture in target/start. On the onboarding screen it plays
 * the user: pages through the choices and presses start. Run alone with
 * `mvn -B test -Dtest=AppStart`; `mvn test` leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    companion object {
        private lateinit var server: StandInServer

        @JvmStatic
        @BeforeClass
        fun startServers() {
            server = StandInServer(0)
            System.setProperty(ServerSetting.PROPERTY, server.url)
        }

        @JvmStatic
        @AfterClass
        fun stopServers() {
            System.clearProperty(ServerSetting.PROPERTY)
            server.close()
        }
    }

    @Test
    fun start() {
        val run = AppRunner(File("target/start").apply { deleteRecursively() })
        run.launch()
        run.show()
        repeat(10) {
            if (run.current.findViewById<View>(Leanback.id.button_start) != null) {
                repeat(2) { run.click(Leanback.id.page_indicator); run.show() }
                run.click(Leanback.id.button_start)
                run.finishCurrent()
                run.show()
            }
            run.follow() ?: return
            run.show()
        }
    }
}
