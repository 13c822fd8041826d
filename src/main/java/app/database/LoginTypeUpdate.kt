/*
 * Sets a login type through the DAO's statementHelper, binding the enum's name as the only
 * parameter. It runs the update in a transaction that rolls back if execution throws, and it
 * always releases the statement in finally.
 */
package app.database

import androidx.sqlite.db.SupportSQLiteStatement
import com.dorvobex.purplesdk.sdknums.PSLoginType
import java.util.concurrent.Callable

class LoginTypeUpdate(val dao: ConnectionDao, val loginType: PSLoginType) :
    Callable<Unit> {
    override fun call() {
        val _stmt: SupportSQLiteStatement = dao.statementHelper.acquire()
        var _argIndex = 1
        val _tmp: String? = loginType.name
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
            dao.statementHelper.release(_stmt)
        }
    }

}
