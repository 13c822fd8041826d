/*
 * Deletes every ConnectionInfoModel row whose uid is not in a given list of ids, using a single
 * DELETE inside a transaction on the DAO's database. The SQL is rebuilt on each call with one
 * placeholder per id, and the ids are then bound in list order. If the statement throws,
 * setTransactionSuccessful is skipped, so endTransaction in the finally block rolls back instead
 * of committing.
 */
package app.database;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

public final class ConnectionInfoPruner implements Callable {
    public final ConnectionDao dao;
    public final List connectionInfoModelIds;

    public ConnectionInfoPruner(ConnectionDao connectionDao, List list) {
        this.dao = connectionDao;
        this.connectionInfoModelIds = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        newStringBuilder.append("DELETE FROM ConnectionInfoModel WHERE uid NOT IN (");
        // There is one placeholder per id. For ids [4, 9] the SQL ends NOT IN (?,?), index 1 gets
        // 4, index 2 gets 9, and every row except uids 4 and 9 is removed. Each element must be a
        // Long.
        StringUtil.appendPlaceholders(newStringBuilder, this.connectionInfoModelIds.size());
        newStringBuilder.append(")");
        String sb = newStringBuilder.toString();
        ConnectionDao connectionDao = this.dao;
        SupportSQLiteStatement compileStatement = connectionDao.database.compileStatement(sb);
        Iterator iterator = this.connectionInfoModelIds.iterator();
        int i = 1;
        while (iterator.hasNext()) {
            compileStatement.bindLong(i, ((Long) iterator.next()).longValue());
            i++;
        }
        RoomDatabase roomDatabase = connectionDao.database;
        roomDatabase.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
