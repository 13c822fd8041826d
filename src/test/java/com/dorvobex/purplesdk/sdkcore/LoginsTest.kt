/*
 * Tests the login builders of PurpleSDK against the server that SdkTestBase starts, each test
 * method calling loadConfig first. Each call goes through await, which passes the same callback to
 * onResponse and onError, so success and failure arrive as one value and are told apart by type:
 * an Int on success, a PSError on failure. A successful login must also leave
 * PurpleSDK.getConnection() non-null. AccountFlowsTest moves on from login to registration,
 * re-authentication, switching playlists and the cloud-account builders.
 */
package com.dorvobex.purplesdk.sdkcore

import com.dorvobex.purplesdk.sdkmodels.PSError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Each login contacts its stand-in server and stores the connection it describes. */
class LoginsTest : SdkTestBase() {
    /**
     * Success is judged by type alone. The result goes into the message, so a PSError shows up in
     * the failure text. The stored connection is only checked for being non-null, so within one
     * method it can come from an earlier login.
     */
    private fun ok(what: String, result: Any) {
        assertTrue("$what: $result", result is Int)
        assertTrue("$what stored no connection", PurpleSDK.getConnection() != null)
    }

    @Test
    fun providerLogins() {
        loadConfig()
        ok("onestream", await { done ->
            PurpleSDK.oneStreamLogin(url).setUsername("demo").setPassword("demo123").setPlaylistName("One")
                .setAsDefaultProfile().onResponse(done).onError(done).execute()
        })
        ok("m3u", await { done ->
            PurpleSDK.m3uLogin("$url/m3u/main.m3u").setPlaylistName("M3U").setAsDefaultProfile().onResponse(done).onError(done).execute()
        })
        ok("dns", await { done ->
            PurpleSDK.dnsLogin("demo", "demo123", "").setDnsName("Main").setPlaylistName("Dns").setAsDefaultProfile().onResponse(done).onError(done).execute()
        })
        // This login has no setAsDefaultProfile, and await<Any> keeps the result untyped. If the
        // login succeeds, the cast below throws ClassCastException instead of reaching the
        // comparison with error code 2.
        val emptyM3u = await<Any> { done ->
            PurpleSDK.m3uLogin("$url/m3u/empty.m3u").setPlaylistName("Empty").onResponse(done).onError(done).execute()
        }
        assertEquals(2, (emptyM3u as PSError).errorCode)
    }

    /**
     * Runs four vendor logins (code, user id and PIN, MAC key, device id), each made the default
     * profile, and then three that must fail and are not made default.
     */
    @Test
    fun vendorLogins() {
        loadConfig()
        ok("code", await { done -> PurpleSDK.codeLogin("CODE123").setAppName("Player").setAsDefaultProfile().onResponse(done).onError(done).execute() })
        ok("userid/pin", await { done -> PurpleSDK.userIdPinLogin("1001", "4321").setAsDefaultProfile().onResponse(done).onError(done).execute() })
        ok("mac key", await { done -> PurpleSDK.macKeyLogin("MACKEY1").setAppName("Player").setAsDefaultProfile().onResponse(done).onError(done).execute() })
        ok("device", await { done -> PurpleSDK.activateDeviceLogin("DEV001").setAppName("Player").setAsDefaultProfile().onResponse(done).onError(done).execute() })
        // A code whose line is expired gives app mode 1 with an expired connection: error 7.
        assertEquals(7, (await<Any> { done -> PurpleSDK.codeLogin("OLD999").setAppName("Player").onResponse(done).onError(done).execute() } as PSError).errorCode)
        // For the expired device and the unknown MAC key, only the kind of the result is checked,
        // not its error code.
        val expiredDevice = await<Any> { done -> PurpleSDK.activateDeviceLogin("DEV002").setAppName("Player").onResponse(done).onError(done).execute() }
        assertTrue("$expiredDevice", expiredDevice is PSError)
        val unknownMac = await<Any> { done -> PurpleSDK.macKeyLogin("NOPE").setAppName("Player").onResponse(done).onError(done).execute() }
        assertTrue("$unknownMac", unknownMac is PSError)
    }
}

/**
 * Runs the account flows in one method, where the order matters. authLogin and switchPlaylist
 * follow the Xstream login, and switchPlaylist takes its uid from the connection stored at that
 * point.
 */
class AccountFlowsTest : SdkTestBase() {
    @Test
    fun accountFlows() {
        loadConfig()
        assertTrue(await<Any> { done -> PurpleSDK.qrCodeRegister().onResponse(done).onError(done).execute() } is Int)
        assertTrue(await<Any> { done -> PurpleSDK.userIdPinRegister("2002", "1111").onResponse(done).onError(done).execute() } is Int)
        assertTrue(await<Any> { done -> PurpleSDK.loginWithCode("CODE123").setAppCode("APP").onResponse(done).onError(done).execute() } is Int)
        // checkDeviceCode may answer null. The callback turns that into the string "null", so
        // await, whose value type is non-null Any, still receives something. The check only
        // requires that the answer is not a PSError.
        assertTrue(await<Any> { done -> PurpleSDK.checkDeviceCode("DEV001", "00:11:22:33:44:55").onResponse { done(it ?: "null") }.onError(done).execute() } !is PSError)
        // An Xstream login, then the re-check of the stored connection and a switch back to it.
        await<Any> { done ->
            PurpleSDK.xstreamLogin(url).setUsername("demo").setPassword("demo123").setPlaylistName("Home")
                .setAsDefaultProfile().onResponse(done).onError(done).execute()
        }
        assertTrue(await<Any> { done -> PurpleSDK.authLogin().onResponse(done).onError(done).execute() } is Int)
        // The uid is read after authLogin, so the switch goes to whatever connection is stored
        // then. The !! throws and fails the test if none is.
        val uid = PurpleSDK.getConnection()!!.uid
        assertTrue(await<Any> { done -> PurpleSDK.switchPlaylist(uid).onResponse(done).onError(done).execute() } is Int)
        // The cloud account.
        fun cloud(call: ((Any) -> Unit) -> Unit) = await(call)
        assertTrue(cloud { done -> PurpleSDK.loginCloudUser().setEmail("user@example.org").setPassword("secret1")
            .onSuccessResponse { code, _ -> done(code) }.onErrorResponse(done).execute() } is Int)
        // The same email with a wrong password must give anything but an Int.
        assertTrue(cloud { done -> PurpleSDK.loginCloudUser().setEmail("user@example.org").setPassword("wrong")
            .onSuccessResponse { code, _ -> done(code) }.onErrorResponse(done).execute() } !is Int)
        assertTrue(cloud { done -> PurpleSDK.registerCloudUser().setFirstName("Bo").setLastName("Ek").setEmail("bo@example.org")
            .setPassword("pass12").onSuccessResponse { code, _ -> done(code) }.onErrorResponse(done).execute() } is Int)
        assertTrue(cloud { done -> PurpleSDK.forgetPasswordCloudUser().setEmail("user@example.org")
            .onSuccessResponse { code, _ -> done(code) }.onErrorResponse(done).execute() } is Int)
        // The current password given here is the one the successful cloud login above used.
        assertTrue(cloud { done -> PurpleSDK.changePasswordCloudUser().setCurrentPassword("secret1").setNewPassword("secret2")
            .onSuccessResponse { code, _ -> done(code) }.onErrorResponse(done).execute() } is Int)
    }
}
