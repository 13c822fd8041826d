package com.dorvobex.purplesdk.sdkcore

import android.app.Application
import android.os.Looper
import app.cloud.ServerSetting
import app.di.appModule
import com.dorvobex.purplesdk.sdkmodels.PSDKDownloadConfiguration
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer

/**
 * Starts the stand-in servers on a free port of 127.0.0.1, points the app at them through
 * ServerSetting, and starts Koin and PurpleSDK the way the app's MyApplication will (the
 * Application class itself does not exist yet, so the plain one stands in).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
abstract class SdkTestBase {
    protected lateinit var server: StandInServer
    protected val url get() = server.url

    @Before
    fun startSdk() {
        server = StandInServer(0)
        System.setProperty(ServerSetting.PROPERTY, server.url)
        val app = RuntimeEnvironment.getApplication()
        startKoin { androidContext(app); modules(appModule) }
        PurpleSDK.initialize(
            app, false, "en", false, true, "$url/user", "$url/media", false, "$url/",
            false, "Player", PSDKDownloadConfiguration(1, false, 1)
        )
    }

    @After
    fun stopSdk() {
        stopKoin()
        System.clearProperty(ServerSetting.PROPERTY)
        server.close()
    }

    /** Runs the call and idles the main looper until it has reported a value (15 s at most). */
    protected fun <T> await(call: (report: (T) -> Unit) -> Unit): T {
        val result = ArrayList<T>()
        call { synchronized(result) { result.add(it) } }
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            synchronized(result) { if (result.isNotEmpty()) return result[0] }
            Thread.sleep(20)
        }
        fail("no answer within 15 s")
        throw AssertionError()
    }

    /** Loads the vendor config, as the app does first. */
    protected fun loadConfig() = await<Any> { done ->
        PurpleSDK.getConfigFromAPI("https://endpoint.vendor.example/player_duplex/rb/v1.json")
            .setAppCode("APP").setApplicationId("app.id").setIsDebug(false)
            .onResponse { done(it) }.onError { done(it) }.execute()
    }
}
