/*
 * Deletes, in one transaction, every HistoryModel row whose connectionId is not in the given list.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class HistoryDeleteNotInCallable implements Callable<Unit> {
    public final HistoryDao dao;
    public final List connectionIds;

    public HistoryDeleteNotInCallable(HistoryDao dao, List connectionIds) {
        this.dao = dao;
        this.connectionIds = connectionIds;
    }

    @Override
    public Unit call() {
        StringBuilder builder = androidx.room.util.StringUtil.newStringBuilder();
        builder.append("DELETE FROM HistoryModel WHERE connectionId NOT IN (");
        int size = connectionIds.size();
        // The SQL gets one placeholder per id. For ids [5, 9] it becomes NOT IN (?,?), with 5
        // bound at index 1 and 9 at index 2. An empty list yields NOT IN (), which SQLite treats
        // as true, so every row is removed.
        androidx.room.util.StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        String sql = builder.toString();
        SupportSQLiteStatement statement = dao.database.compileStatement(sql);
        int bindIndex = 1;
        for (Object connectionId : connectionIds) {
            // Each element must be a non-null Long, since anything else fails the cast or the
            // unboxing before the delete runs.
            statement.bindLong(bindIndex, ((Long) connectionId).longValue());
            bindIndex++;
        }
        dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
