/*
 * Reads the names of hidden categories for one connection and stream type, running the query on
 * Room's coroutine executor with a cancellation signal and mapping the rows through
 * StringListQueryCallable2.
 */
package app.database

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import app.converters.EnumConverters
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdknums.PSStreamType

class CategoryNameQueries(
    database: PSDatabase,
) : MarkerInterface2 {
    @JvmField val converter = EnumConverters()
    @JvmField val database: RoomDatabase = database

    override suspend fun getHiddenCategoryNames(
        connectionId: Long,
        streamType: PSStreamType
    ): List<String?> {
        val query = "SELECT categoryName FROM CategoryModel WHERE connectionId = ? AND streamType = ? AND hidden = ?"
        val statement = RoomSQLiteQuery.acquire(query, 3)
        statement.bindLong(1, connectionId)
        statement.bindString(2, streamType.name)
        // Binding 1 keeps only rows whose hidden column is 1.
        statement.bindLong(3, 1L)
        val cancellationSignal = createCancellationSignal()
        // false runs the read without a transaction, and cancelling the calling coroutine cancels
        // the query through the signal.
        return CoroutinesRoom.execute(database, false, cancellationSignal, StringListQueryCallable2(this, statement))
    }
}
