/*
 * Counts the stored live channels, VOD items or series that belong to the request's current
 * connection, then passes the count to the callback through launchOnMain. Each of the three stream
 * types runs the same kind of read: a COUNT query bound to the connection uid, run outside a
 * transaction with a cancellation signal. Any other stream type skips the database and reports
 * zero.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import app.database.LiveChannelCountCallable
import app.database.LiveChannelDaoImpl
import app.database.SeriesCountCallable
import app.database.SeriesDaoImpl
import app.database.VodCountCallable
import app.database.VodDaoImpl
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdknums.PSStreamType

internal suspend fun streamCountCoroutine(streamType: PSStreamType, request: PSDbRequest, function: (Long) -> Unit) {
    val count: Long = when (streamType) {
        PSStreamType.LIVE -> {
            val dao = request.psDatabase.liveChannelDao()
            val uid = request.psData.connection.uid
            val liveChannelDao = dao as LiveChannelDaoImpl
            // The statement is acquired with one argument slot, which the next line fills with the
            // connection uid at index 1.
            val query = RoomSQLiteQuery.acquire("SELECT COUNT(uid) FROM LiveChannelModel where connectionId = ?", 1)
            query.bindLong(1, uid)
            val signal = createCancellationSignal()
            // A single read needs no transaction, and the signal lets cancelling this coroutine
            // abort the query.
            CoroutinesRoom.execute(liveChannelDao.db, false, signal, LiveChannelCountCallable(liveChannelDao, query))
        }
        PSStreamType.VOD -> {
            val dao = request.psDatabase.vodDao()
            val uid = request.psData.connection.uid
            val vodDao = dao as VodDaoImpl
            val query = RoomSQLiteQuery.acquire("SELECT COUNT(uid) FROM VodModel where connectionId = ?", 1)
            query.bindLong(1, uid)
            val signal = createCancellationSignal()
            CoroutinesRoom.execute(vodDao.db, false, signal, VodCountCallable(vodDao, query))
        }
        PSStreamType.SERIES -> {
            val dao = request.psDatabase.seriesDao()
            val uid = request.psData.connection.uid
            val seriesDao = dao as SeriesDaoImpl
            val query = RoomSQLiteQuery.acquire("SELECT COUNT(uid) FROM SeriesModel where connectionId = ?", 1)
            query.bindLong(1, uid)
            val signal = createCancellationSignal()
            CoroutinesRoom.execute(seriesDao.db, false, signal, SeriesCountCallable(seriesDao, query))
        }
        else -> 0L

    }
    launchOnMain {
        function(count)
    }
}
