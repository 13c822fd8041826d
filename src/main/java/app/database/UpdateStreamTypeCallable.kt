/*
 * Binds a stream id and the stream type's name (or NULL when streamType is null) into the DAO's
 * shared categoryDeleteStatement, then runs it once inside a transaction. The finally block ends
 * the transaction and releases the statement even when execution throws; without
 * setTransactionSuccessful, the change is rolled back.
 */
package app.database

import com.dorvobex.purplesdk.sdknums.PSStreamType
import java.util.concurrent.Callable

class UpdateStreamTypeCallable(

    val dao: CategoryQueries,

    val streamId: Long,

    val streamType: PSStreamType?

) : Callable<Unit> {

    override fun call() {
        val _stmt = dao.categoryDeleteStatement.acquire()

        _stmt.bindLong(1, streamId)

        val _tmpValue = streamType?.name
        if (_tmpValue == null) {
            _stmt.bindNull(2)
        } else {
            _stmt.bindString(2, _tmpValue)
        }

        dao.database.beginTransaction()

        try {
            _stmt.executeUpdateDelete()
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
            dao.categoryDeleteStatement.release(_stmt)
        }
    }
}
