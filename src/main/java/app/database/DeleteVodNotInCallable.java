/*
 * Removes VodModel rows whose connectionId is not among the supplied ids, compiling a fresh
 * statement with one placeholder per id and running it in a transaction.
 */
package app.database;

import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteVodNotInCallable implements Callable<Unit> {
    public final VodDao_Impl dao;
    public final List connectionIds;

    public DeleteVodNotInCallable(VodDao_Impl vodDao, List list) {
        this.dao = vodDao;
        this.connectionIds = list;
    }

    @Override
    public Unit call() {
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("DELETE FROM VodModel WHERE connectionId NOT IN (");
        int size = this.connectionIds.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        SupportSQLiteStatement statement = this.dao.database.compileStatement(builder.toString());
        // Bind positions are 1-based and follow list order, so the second id, for example, goes to
        // position 2.
        int i = 1;
        for (Long l : (List<Long>) this.connectionIds) {
            statement.bindLong(i, l);
            i++;
        }
        // The transaction covers only execution, since building and binding happen before it
        // opens.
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
