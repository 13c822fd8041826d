/*
 * Two flows: a playlist login, followed by the live, movie, series and guide fetches into the
 * database, details, catch-up and stream URLs; and an M3U login with a malformed and then a gzip
 * guide. Rows are counted in the Koin-provided PSDatabase with raw SQL, and results come back
 * through await.
 */
package com.dorvobex.purplesdk.sdkcore

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdkmodels.PSError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent

/** Content fetched through PurpleSDK into the database, and the stream URLs built for it. */
class ContentTest : SdkTestBase() {
    /**
     * Runs COUNT(*) on the named table and reads the single cell; use closes the cursor even if
     * the read fails.
     */
    private fun count(table: String) = KoinJavaComponent.get<PSDatabase>(PSDatabase::class.java)
        .query("SELECT COUNT(*) FROM $table", null).use { it.moveToFirst(); it.getInt(0) }

    /**
     * Loads the config and logs in as the default profile, so the fetches below have a connection.
     */
    private fun login() {
        loadConfig()
        await<Any> { done ->
            PurpleSDK.xstreamLogin(url).setUsername("demo").setPassword("demo123").setPlaylistName("Home")
                .setAsDefaultProfile().onResponse(done).onError(done).execute()
        }
    }

    @Test
    fun fetchIntoDatabaseAndStreamUrls() {
        login()
        // Each fetch must answer with 3, through onResponse or onError alike.
        assertEquals(3, await<Any> { done -> PurpleSDK.fetchLiveTv().onResponse(done).onError(done).execute() })
        assertEquals(3, await<Any> { done -> PurpleSDK.fetchVod().onResponse(done).onError(done).execute() })
        assertEquals(3, await<Any> { done -> PurpleSDK.fetchSeries().onResponse(done).onError(done).execute() })
        assertEquals(3, await<Any> { done -> PurpleSDK.fetchEpg().onResponse(done).onError(done).execute() })
        assertTrue(count("LiveChannelModel") > 0 && count("VodModel") > 0 && count("SeriesModel") > 0)
        assertTrue(count("CategoryModel") > 0 && count("EPGModelDescription") > 0)

        val movie = await<Any> { done -> PurpleSDK.getVodDetails("201").onDescriptionResponse(done).onError(done).execute() }
        assertTrue("$movie", movie !is PSError)
        val series = await<Any> { done -> PurpleSDK.getSeriesDetails("301").onDescriptionResponse(done).onError(done).execute() }
        assertTrue("$series", series !is PSError)
        val catchup = await<Any> { done -> PurpleSDK.getCatchup("101").onCatchupResponse(done).onError(done).execute() }
        // Takes the first show of the first catch-up group; an empty answer throws
        // NoSuchElementException here.
        @Suppress("UNCHECKED_CAST")
        val show = (catchup as List<Pair<String, ArrayList<CatchupShowModel>>>).first().second.first()

        // URLs follow base/kind/username/password/id.ext, e.g. "101" and "ts" with the demo login
        // give $url/live/demo/demo123/101.ts.
        assertEquals("$url/live/demo/demo123/101.ts", PurpleSDK.getLiveTvUrl("101", "ts"))
        assertEquals("$url/movie/demo/demo123/201.mp4", PurpleSDK.getMovieUrl("201", "mp4"))
        assertEquals("$url/series/demo/demo123/3011.mkv", PurpleSDK.getSeriesEpisodeUrl("3011", "mkv"))
        // Only the timeshift prefix is checked; the rest of the URL depends on the show.
        assertTrue(PurpleSDK.getCatchupUrl(show, false)!!.startsWith("$url/timeshift/demo/demo123/"))
    }

    @Test
    fun m3uContentAndMalformedXmltv() {
        loadConfig()
        await<Any> { done ->
            PurpleSDK.m3uLogin("$url/m3u/main.m3u").setPlaylistName("M3U").setEpgUrl("$url/epg/broken.xml")
                .setAsDefaultProfile().onResponse(done).onError(done).execute()
        }
        assertEquals(3, await<Any> { done -> PurpleSDK.fetchM3UData().onResponse(done).onError(done).execute() })
        assertTrue(count("LiveChannelModel") > 0)
        // With the malformed guide, fetchEpg ends in a PSError rather than a count.
        assertTrue(await<Any> { done -> PurpleSDK.fetchEpg().onResponse(done).onError(done).execute() } is PSError)
        // A gzip-compressed guide is read as well.
        await<Any> { done ->
            PurpleSDK.m3uLogin("$url/m3u/main.m3u").setPlaylistName("M3U gz").setEpgUrl("$url/epg/guide.xml.gz")
                .setAsDefaultProfile().onResponse(done).onError(done).execute()
        }
        // With the gzip guide set on the new default playlist, the same fetch answers 3 and fills
        // the guide table.
        assertEquals(3, await<Any> { done -> PurpleSDK.fetchEpg().onResponse(done).onError(done).execute() })
        assertTrue(count("EPGModelDescription") > 0)
    }
}
