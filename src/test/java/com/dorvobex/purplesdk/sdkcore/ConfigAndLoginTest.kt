/*
 * Checks config loading and playlist login against the test server. The config must give the
 * expected app mode, and its first DNS entry must hold the server url. A good login must answer
 * with an Int and store the username. A wrong password must give a PSError, and the second account
 * must give a PSError with error code 4.
 */
package com.dorvobex.purplesdk.sdkcore

import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.dorvobex.purplesdk.sdkmodels.PSError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ConfigAndLoginTest : SdkTestBase() {
    @Test
    fun config() {
        val config = loadConfig()
        assertTrue("$config", config is ConfigModel)
        assertEquals("Xstream", (config as ConfigModel).app_mode)
        // Each step of the chain may be null; a missing DNS entry gives null and fails against
        // url.
        assertEquals(url, PurpleSDK.getConfig()?.dnsData?.getDnsArray()?.first()?.getMUrl())
    }

    @Test
    fun xstreamLogin() {
        loadConfig()
        val result = await<Any> { done ->
            PurpleSDK.xstreamLogin(url).setUsername("demo").setPassword("demo123").setPlaylistName("Home")
                .setAsDefaultProfile().onResponse { done(it) }.onError { done(it) }.execute()
        }
        assertTrue("$result", result is Int)
        assertEquals("demo", PurpleSDK.getConnection()?.username)
    }

    @Test
    fun wrongPasswordAndExpiredLine() {
        loadConfig()
        val wrong = await<Any> { done ->
            PurpleSDK.xstreamLogin(url).setUsername("demo").setPassword("nope").setPlaylistName("Home")
                .onResponse { done(it) }.onError { done(it) }.execute()
        }
        assertTrue("$wrong", wrong is PSError)
        val expired = await<Any> { done ->
            PurpleSDK.xstreamLogin(url).setUsername("old").setPassword("old123").setPlaylistName("Old")
                .onResponse { done(it) }.onError { done(it) }.execute()
        }
        // The cast throws ClassCastException if this login answers with anything other than a
        // PSError.
        assertEquals(4, (expired as PSError).errorCode)
    }
}
