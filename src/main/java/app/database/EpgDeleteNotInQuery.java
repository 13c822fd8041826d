/*
 * Deletes every EPGModelDescription row whose connectionId is not in the given list of connection
 * ids. It builds the SQL with one placeholder per id, binds the ids, then runs the delete inside a
 * single transaction and returns Unit.
 */
package app.database;

import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class EpgDeleteNotInQuery implements Callable {
    public final EpgDatabaseAccess dao;
    public final List connectionIds;

    public EpgDeleteNotInQuery(EpgDatabaseAccess epgDatabaseAccess, List list) {
        this.dao = epgDatabaseAccess;
        this.connectionIds = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("DELETE FROM EPGModelDescription WHERE connectionId NOT IN (");
        // Adds one placeholder per id, so a list of three ids gives NOT IN (?,?,?).
        StringUtil.appendPlaceholders(builder, this.connectionIds.size());
        builder.append(")");
        String sql = builder.toString();
        SupportSQLiteStatement stmt = this.dao.database.compileStatement(sql);
        // Bind indexes start at 1 and follow list order, so each id lands in its matching
        // placeholder. Every element must be a non-null Long, because each one is unboxed for
        // bindLong.
        int i = 1;
        for (Long connectionId : (List<Long>) this.connectionIds) {
            stmt.bindLong(i, connectionId);
            i++;
        }
        // The delete commits only if executeUpdateDelete returns normally. If it throws,
        // endTransaction in finally ends the transaction without it being marked successful.
        this.dao.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
