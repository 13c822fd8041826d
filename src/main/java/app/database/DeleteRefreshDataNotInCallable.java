/*
 * Deletes every RefreshDataModel row whose connectionId is absent from the given list, inside a
 * transaction. The SQL is built on each call with one placeholder per list entry and is compiled
 * on the database directly rather than taken from a shared statement.
 */
package app.database;

import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteRefreshDataNotInCallable implements Callable<Unit> {
    public final RefreshDataDao2 dao;
    public final List connectionIds;

    public DeleteRefreshDataNotInCallable(RefreshDataDao2 refreshDataDao2, List list) {
        this.dao = refreshDataDao2;
        this.connectionIds = list;
    }

    @Override
    public Unit call() {
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("DELETE FROM RefreshDataModel WHERE connectionId NOT IN (");
        int size = this.connectionIds.size();
        // For ids [3, 7] the text becomes NOT IN (?,?), and 3 and 7 bind at positions 1 and 2.
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        SupportSQLiteStatement statement = this.dao.database.compileStatement(builder.toString());
        int i = 1;
        // A null element fails when unboxed into bindLong, and a non-Long element fails the cast.
        for (Long l : (List<Long>) this.connectionIds) {
            statement.bindLong(i, l);
            i++;
        }
        this.dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
