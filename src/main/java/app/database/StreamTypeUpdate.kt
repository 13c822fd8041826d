/*
 * Writes one update through a statement borrowed from the DAO's categoryUpdateStatement. It binds a flag, an
 * id, an events string and the stream type's name in that order, then runs the update inside a
 * transaction on the DAO's database.
 */
package app.database

import androidx.sqlite.db.SupportSQLiteStatement
import com.dorvobex.purplesdk.sdknums.PSStreamType
import java.util.concurrent.Callable

class StreamTypeUpdate(val dao: CategoryQueries, val flag: Boolean, val id: Long, val events: String?, val it: PSStreamType) :
    Callable<Unit> {
    override fun call() {
        val _stmt: SupportSQLiteStatement = dao.categoryUpdateStatement.acquire()
        var _argIndex = 1
        // The Boolean is stored as 1 for true and 0 for false, because SQLite has no boolean
        // column type.
        _stmt.bindLong(_argIndex, if (flag) 1 else 0.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, id)
        _argIndex = 3
        if (events == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, events)
        }
        _argIndex = 4
        val _tmp: String? = it.name
        if (_tmp == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, _tmp)
        }
        dao.database.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
            dao.categoryUpdateStatement.release(_stmt)
        }
    }

}
