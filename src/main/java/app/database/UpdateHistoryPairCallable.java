/*
 * Binds startIndex, endIndex, the id (twice) and table into the DAO's shared seriesDao statement
 * at positions 1 to 5. It then executes the statement once inside a transaction and returns Kotlin
 * Unit.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateHistoryPairCallable implements Callable {
    public final DaoHolder dao;
    public final long startIndex;
    public final long endIndex;
    public final String id;
    public final String table;

    public UpdateHistoryPairCallable(DaoHolder dao, long startIndex, long endIndex, String id, String table) {
        this.dao = dao;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.id = id;
        this.table = table;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement statement = this.dao.seriesDao.acquire();
        // The statement's SQL fixes the positions: 1 and 2 take the long bounds, 3 and 4 take the
        // id, and 5 takes the table value.
        statement.bindLong(1, this.startIndex);
        statement.bindLong(2, this.endIndex);
        // The id fills two placeholders of the statement.
        String id = this.id;
        if (id == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, id);
        }
        String id2 = this.id;
        if (id2 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, id2);
        }
        String table = this.table;
        // table is bound as a parameter value, not spliced into the SQL text, so a null table
        // becomes SQL NULL at position 5.
        if (table == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, table);
        }
        this.dao.database.beginTransaction();
        try {
            // A throw here leaves the transaction unmarked, so endTransaction rolls it back and
            // finally still releases the statement.
            statement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            this.dao.seriesDao.release(statement);
        }
    }
}
