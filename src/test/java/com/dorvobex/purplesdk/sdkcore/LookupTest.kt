/*
 * Checks the TMDB, OMDB and IMDb look-ups after loadConfig. Each result is awaited untyped and
 * checked only by a name or id appearing in its toString(), so the result classes themselves do
 * not matter.
 */
package com.dorvobex.purplesdk.sdkcore

import android.app.Activity
import com.dorvobex.imdbscrapper.PScrapper
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdknums.PSStreamType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** TMDB, OMDB and IMDb look-ups, answered by the stand-in. */
class LookupTest : SdkTestBase() {
    @Test
    fun lookups() {
        loadConfig()
        val search = await<Any> { done -> PurpleSDK.searchTMDBDetails(PSStreamType.VOD, "key", "river").onTmdbSearchResultResponse(done).onError(done).execute() }
        assertTrue("$search", "The River" in search.toString())
        val details = await<Any> { done -> PurpleSDK.getVodTMDBDetails("key", "550", "The River").onTmdbResponse(done).onError(done).execute() }
        assertTrue("$details", "Jane Doe" in details.toString())
        val actor = await<Any> { done -> PurpleSDK.tmdbActorSearch("key", "Jane").onTmdbSearchResponse(done).onError(done).execute() }
        assertTrue("$actor", "Jane Doe" in actor.toString())
        // searchOMDBDetails takes an Activity, so Robolectric builds one and brings it through
        // create, start and resume with setup().
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val omdb = await<Any> { done ->
            PurpleSDK.searchOMDBDetails(activity, PSStreamType.SERIES, "key", null, "Office Days", "1", "1").onOmdbSearchResponse(done).onError(done).execute()
        }
        assertTrue("$omdb", omdb !is PSError && "tt0100002" in omdb.toString())
        // findOrUploadMovie takes its callback as its last argument, so done is passed straight
        // in. The full release name, with year and resolution, must come back as this one id.
        assertEquals("tt0100001", await<String> { done -> PScrapper.findOrUploadMovie("The River (2019) 1080p", true, null, done) })
    }
}
