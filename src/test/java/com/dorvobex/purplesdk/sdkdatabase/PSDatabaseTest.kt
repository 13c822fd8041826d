/*
 * Tests the DAO builders on an in-memory Room database. Before each test it is seeded with one
 * connection, one live channel and one live category. Each builder is given the IO scope and
 * reports through a callback. The local await idles the main looper until that callback has run,
 * so a callback posted to the main thread can still arrive. The connection is saved twice through
 * ConnectionSync, and the uid from the second save ties the later rows to it.
 */
package com.dorvobex.purplesdk.sdkdatabase

import android.os.Looper
import androidx.room.Room
import app.database.ConnectionSync
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.CategoryDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.ConnectionDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.HistoryDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.LiveTvDaoBuilder
import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserDataManageModel
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSContentType
import com.dorvobex.purplesdk.sdknums.PSSortOption
import com.dorvobex.purplesdk.sdknums.PSStreamType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The app's Application class does not exist yet: the plain one stands in.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PSDatabaseTest {
    private lateinit var db: PSDatabase
    /**
     * Holds the uid returned by the second save. The seeded rows and the rows inserted later take
     * their connectionId from it.
     */
    private lateinit var connection: ConnectionInfoModel
    private val scope = CoroutineScope(Dispatchers.IO)

    @Before
    fun open() {
        // The database is in-memory, so each test starts empty and close() discards everything.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), PSDatabase::class.java).build()
        connection = ConnectionInfoModel(playlistName = "Home", type = PSConnectionType.PORTAL, domainUrl = "http://127.0.0.1:8080", username = "u", password = "p")
        runBlocking {
            // Stored as the login requests store it; a second save of the same login keeps one row.
            ConnectionSync.saveConnection(db.getPUserDao(), connection.copy())
            // Both saves store copies, so connection itself stays as built. The returned uid is
            // then written into it for the rows below.
            connection.uid = ConnectionSync.saveConnection(db.getPUserDao(), connection.copy())
            db.liveDao().insert(listOf(LiveChannelModel(connectionId = connection.uid, num = 1, name = "News", streamId = "11", categoryId = "7", categoryName = "Info", tvArchive = "0")))
            db.categoryDao().insertAll(listOf(CategoryModel(connectionId = connection.uid, categoryId = "7", categoryName = "Info", streamType = PSStreamType.LIVE)))
        }
    }

    @After
    fun close() = db.close()

    /** Runs a builder call and waits, idling the main looper, until its callback has run. */
    private fun <T> await(call: ((T) -> Unit) -> Unit): T {
        val result = ArrayList<T>()
        // single() throws if no callback came within 10 s or if more than one came.
        call { result.add(it) }
        val end = System.currentTimeMillis() + 10_000
        while (result.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return result.single()
    }

    @Test
    fun connectionIsReadBackWithItsChannelsAndCategories() {
        // The list must hold a single Home row, which shows that saving the same login twice in
        // open kept one row.
        val saved = await<List<ConnectionInfoModel>> { ConnectionDaoBuilder(scope, db.pUserDao(), connection).getAllConnections(it) }
        assertEquals(listOf("Home"), saved.map { it.playlistName })
        // The query "ew" finds "News", so the search matches inside names and not only at their
        // start.
        val channels = await { LiveTvDaoBuilder(scope, db, saved[0], null).searchAndSort("ew", PSSortOption.DEFAULT, false, false, 10, it) }
        assertEquals(listOf("News"), channels.map { it.name })
        val categories = await { CategoryDaoBuilder(scope, db, saved[0], null).getAllCategory(PSStreamType.LIVE, onDbOperation = it) }
        assertEquals(listOf("Info"), categories.map { it.categoryName })
    }

    @Test
    fun favouriteAndHistoryAreReadBack() {
        val live = LiveTvDaoBuilder(scope, db, connection, null)
        // Nothing is marked favourite yet, so the list starts empty.
        assertEquals(0, await { live.searchAndSortByFavorite("", PSSortOption.DEFAULT, false, false, it) }.size)
        runBlocking {
            // The favourite is a separate user-data row. It points at the channel through
            // contentId "11", the channel's streamId, and the channel row itself is left
            // unchanged.
            db.userDataManageDao().insertUserDataTransaction(UserDataManageModel(connectionId = connection.uid, contentId = "11", contentType = PSContentType.LIVE_TV.type, favourite = true))
        }
        assertEquals(listOf("News"), await { live.searchAndSortByFavorite("", PSSortOption.DEFAULT, false, false, it) }.map { it.name })

        // Watching the same channel again updates its one history entry.
        val history = HistoryDaoBuilder(scope, db, connection, null)
        // insert reports through a callback with no value, so done(Unit) gives await something to
        // return.
        await<Unit> { done -> history.insert(HistoryModel(connectionId = connection.uid, contentId = "11", contentType = PSContentType.LIVE_TV.type, progress = 10)) { done(Unit) } }
        await<Unit> { done -> history.insert(HistoryModel(connectionId = connection.uid, contentId = "11", contentType = PSContentType.LIVE_TV.type, progress = 40)) { done(Unit) } }
        // After progress 10 and then 40 for the same channel, exactly one entry remains, and it
        // holds 40.
        assertEquals(listOf(40), await { history.getAllHistory(it) }.map { it.progress })
    }
}
