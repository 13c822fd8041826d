/*
 * Deletes every UserProfileModel row whose connectionId is not in the given list. It builds one
 * placeholder per id, binds the ids in order and runs the delete in a transaction.
 */
package app.database;

import java.util.List;
import java.util.concurrent.Callable;

public final class UserProfileDeleteCallable implements Callable {
    public final List<Long> connectionIds;
    public final ConnectionDataDao dao;

    public UserProfileDeleteCallable(ConnectionDataDao dao, List<Long> connectionIds) {
        this.dao = dao;
        this.connectionIds = connectionIds;
    }

    @Override
    public final Object call() {
        StringBuilder stringbuilder = androidx.room.util.StringUtil.newStringBuilder();
        stringbuilder.append("DELETE FROM UserProfileModel WHERE connectionId NOT IN (");
        // For ids [4, 9] this yields NOT IN (?,?); an empty list gives NOT IN (), which SQLite
        // accepts and which then matches every row.
        androidx.room.util.StringUtil.appendPlaceholders(stringbuilder, connectionIds.size());
        stringbuilder.append(")");
        String sql = stringbuilder.toString();
        // The statement is compiled on each call, since its placeholder count depends on the list
        // size.
        androidx.sqlite.db.SupportSQLiteStatement stmt = this.dao.database.compileStatement(sql);
        Object result;
        int index = 1;
        // SQLite parameters start at 1. A null element throws here, before beginTransaction() is called, so
        // nothing is deleted.
        for (Long connectionId : connectionIds) {
            stmt.bindLong(index, connectionId.longValue());
            index++;
        }

        this.dao.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            result = kotlin.Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }

        return result;
    }
}
