/*
 * Drives the media-account calls of PurpleSDK against the test server. It logs in to a playlist,
 * marks the purchase, signs in to the media account, then creates, lists, renames, re-images and
 * deletes profiles. It then writes and reads favourites, history and parental control under one
 * profile, and fetches avatars and the VPN list. Results reach done from either callback, are
 * returned by await and are checked against PSCloudError and against the server's media records.
 */
package com.dorvobex.purplesdk.sdkcore

import com.dorvobex.purplesdk.sdkmodels.PSCloudError
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.UpdateHistory
import com.dorvobex.purplesdk.sdkmodels.UpdateParentalControl
import com.dorvobex.purplesdk.sdknums.PSContentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The media account: profiles (at most five), favourites, history, parental control; the VPN list. */
class CloudTest : SdkTestBase() {
    /**
     * Wraps a callback-style call so that whatever value reaches done, success or error, becomes
     * the result of await.
     */
    private fun cloud(call: ((Any) -> Unit) -> Unit): Any = await { done -> call { done(it) } }

    @Test
    fun profilesSyncAndVpn() {
        // The config is loaded before any login, so the later calls run on a configured SDK.
        loadConfig()
        await<Any> { done ->
            PurpleSDK.xstreamLogin(url).setUsername("demo").setPassword("demo123").setPlaylistName("Home")
                .setAsDefaultProfile().onResponse(done).onError(done).execute()
        }
        PurpleSDK.setPurchasedStatus(true)
        // A null success result is replaced by "" so done always gets a non-null value and await
        // completes.
        val login = cloud { done -> PurpleSDK.loginMMUser().setUserName("user@example.org").setPassword("secret1")
            .onSuccessResponse { _, r -> done(r ?: "") }.onErrorResponse(done).execute() }
        assertTrue("$login", login !is PSCloudError)
        // Asks for six profiles, one more than the limit, to check that the sixth is refused.
        val created = (1..6).map { n ->
            cloud { done -> PurpleSDK.createProfileMMUser().setRequiredParams("main", "P$n", null, "cat.png", null, "dev")
                .onSuccessResponse { code, _ -> done(code) }.onErrorResponse(done).execute() }
        }
        // The first five answers are Int codes, and the sixth is a PSCloudError.
        assertTrue("$created", created.take(5).all { it is Int } && created[5] is PSCloudError)
        val profiles = cloud { done -> PurpleSDK.getAllProfilesMMUser().onSuccessResponse { _, r -> done(r ?: "") }.onErrorResponse(done).execute() }
        @Suppress("UNCHECKED_CAST")
        val list = profiles as List<com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel>
        assertEquals(5, list.size)
        // The first profile is renamed and re-imaged below, and the last one is deleted.
        val (first, last) = list.first() to list.last()
        // Runs one call and asserts its result is not a PSCloudError; the result is the failure
        // message.
        fun ok(call: ((Any) -> Unit) -> Unit) = cloud(call).let { assertTrue("$it", it !is PSCloudError) }
        ok { done -> PurpleSDK.renameProfileMMUser().setRequiredParams(first.profileId, "Renamed", first.uid).onSuccessResponse { c, _ -> done(c) }.onErrorResponse(done).execute() }
        ok { done -> PurpleSDK.changeProfileImageMMUser().setRequiredParams(first.profileId, "dog.png", first.uid).onSuccessResponse { c, _ -> done(c) }.onErrorResponse(done).execute() }
        ok { done -> PurpleSDK.deleteProfileMMUser().setRequiredParams(last.profileId, last.uid).onSuccessResponse { c, _ -> done(c) }.onErrorResponse(done).execute() }
        // Only the first profile's record on the server carries the new name.
        assertEquals(listOf("Renamed"), server.media.profiles.filter { it.getString("profile_id") == first.profileId }.map { it.getString("profile_name") })
        // After the deletion, five created profiles minus one leaves four on the server.
        assertEquals(4, server.media.profiles.size)

        // Favourites, history and parental control reach the media server under the active profile.
        PurpleSDK.setActivateProfile(first)
        ok { done -> PurpleSDK.updateFavourite().setRequiredParams(PSContentType.MOVIE, "201", true).onSuccessResponse { c, _ -> done(c) }.onErrorResponse(done).execute() }
        ok { done -> PurpleSDK.fetchFavouritesFromCloud().onSuccessResponse { c, _ -> done(c) }.onErrorResponse(done).execute() }
        ok { done -> PurpleSDK.updateHistory().setRequiredParams(UpdateHistory(PSContentType.MOVIE, "201", "$url/movie/demo/demo123/201.mp4", "60"))
            .onSuccessResponse { c, _ -> done(c) }.onErrorResponse(done).execute() }
        ok { done -> PurpleSDK.fetchHistoryFromCloud().onSuccessResponse { c, _ -> done(c) }.onErrorResponse(done).execute() }
        ok { done -> PurpleSDK.updateParentalControl().setRequiredParams(UpdateParentalControl(PSContentType.LIVE_TV, "1", "", "News", lock = true))
            .onSuccessResponse { c, _ -> done(c) }.onErrorResponse(done).execute() }
        ok { done -> PurpleSDK.fetchParentalControlFromCloud().onSuccessResponse { c, _ -> done(c) }.onErrorResponse(done).execute() }
        // One record each for the single favourite, history entry and parental-control lock sent
        // above.
        assertEquals(1, server.media.favourites.size)
        assertEquals(1, server.media.history.size)
        assertEquals(1, server.media.controls.size)
        val avatars = cloud { done -> PurpleSDK.getAllAvatarList("$url/media/avatars").onSuccessResponse { _, r -> done(r ?: "") }.onErrorResponse(done).execute() }
        assertTrue("$avatars", avatars !is PSCloudError)
        // The VPN list uses onResponse and onError, like the playlist login, rather than the
        // media-account callbacks; the given JSON yields one entry.
        val vpn = await<Any> { done -> PurpleSDK.getVpnList("$url/vpn.json").onResponse(done).onError(done).execute() }
        assertEquals(1, (vpn as List<*>).size)
    }
}
