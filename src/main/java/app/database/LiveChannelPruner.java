/*
 * Deletes every LiveChannelModelForSc row whose connectionId is not in the given list inside one
 * transaction, and returns Unit for Kotlin callers.
 */
package app.database;

import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class LiveChannelPruner implements Callable {
    public final ReelRepository database;
    public final List connectionIds;

    public LiveChannelPruner(ReelRepository database, List connectionIds) {
        this.database = database;
        this.connectionIds = connectionIds;
    }

    @Override
    public final Object call() {
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("DELETE FROM LiveChannelModelForSc WHERE connectionId NOT IN (");
        // Adds one ? per id. For example, ids [3, 7] give NOT IN (?,?), bound at indexes 2 and 1
        // below counting from 1, since SQLite bind indexes start at 1.
        StringUtil.appendPlaceholders(builder, connectionIds.size());
        String sql = builder.append(")").toString();
        SupportSQLiteStatement statement = database.database.compileStatement(sql);
        
        int index = 1;
        // Each element is unboxed for bindLong, so a null id throws NullPointerException before
        // the transaction starts.
        for (Long connectionId : (List<Long>) connectionIds) {
            statement.bindLong(index, connectionId);
            index++;
        }
        
        database.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Marking success before the finally block is what makes endTransaction commit; an
            // exception skips this step and the delete rolls back.
            database.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Runs even when executeUpdateDelete or Q throws.
            database.database.endTransaction();
        }
    }
}
