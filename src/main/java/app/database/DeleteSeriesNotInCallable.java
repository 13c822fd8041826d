/*
 * Deletes the SeriesModel rows whose connectionId is absent from a given list. It builds the SQL
 * with one placeholder per id, binds the ids in list order, and runs the delete in a transaction.
 */
package app.database;

import java.util.List;
import java.util.concurrent.Callable;

public final class DeleteSeriesNotInCallable implements Callable {
    public final List connectionIds;
    public final SeriesDaoImpl dao;

    public DeleteSeriesNotInCallable(SeriesDaoImpl seriesDao, List list) {
        this.dao = seriesDao;
        this.connectionIds = list;
    }

    @Override
    public Object call() {
        StringBuilder builder = androidx.room.util.StringUtil.newStringBuilder();
        builder.append("DELETE FROM SeriesModel WHERE connectionId NOT IN (");
        int size = this.connectionIds.size();
        // One placeholder per id. For example, ids [4, 9] give "... NOT IN (?,?)", with 4 bound at
        // position 1 and 9 at position 2.
        androidx.room.util.StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        String sql = builder.toString();
        // The statement is compiled and bound before beginTransaction() is called. A failure there therefore
        // happens before beginTransaction() is reached.
        androidx.sqlite.db.SupportSQLiteStatement statement = this.dao.database.compileStatement(sql);
        // Bind positions start at 1, and the counter advances in step with the placeholders
        // appended above.
        int index = 1;
        // Each element is cast to Long and unboxed for bindLong, so a null element throws a
        // NullPointerException before the transaction begins.
        for (Long connectionId : (List<Long>) this.connectionIds) {
            statement.bindLong(index, connectionId);
            index++;
        }
        this.dao.database.beginTransaction();
        try {
            // If the delete throws, the success mark is skipped and endTransaction rolls the
            // transaction back.
            statement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
