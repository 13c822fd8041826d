/*
 * Deletes every CategoryModel row whose connectionId is missing from a given list of ids, in one
 * transaction on the database held by categoryQueries. call() builds the SQL with one placeholder
 * per list element, compiles it, binds the ids, and then runs the delete between
 * beginTransaction() and endTransaction().
 */
package app.database;

import java.util.List;
import java.util.concurrent.Callable;

public final class CategoryPruneCallable implements Callable<kotlin.Unit> {
    public final List<Long> activeConnectionIds;
    public final CategoryQueries categoryQueries;

    public CategoryPruneCallable(CategoryQueries categoryQueries, List<Long> list) {
        this.categoryQueries = categoryQueries;
        this.activeConnectionIds = list;
    }

    @Override // java.util.concurrent.Callable
    public kotlin.Unit call() {
        StringBuilder builder = androidx.room.util.StringUtil.newStringBuilder();
        builder.append("DELETE FROM CategoryModel WHERE connectionId NOT IN (");
        // Adds one '?' per element, so three ids give 'NOT IN (?,?,?)'. An empty list leaves 'NOT
        // IN ()', which SQLite accepts and treats as true for every row.
        androidx.room.util.StringUtil.appendPlaceholders(builder, this.activeConnectionIds.size());
        builder.append(")");
        final String sb = builder.toString();
        final androidx.sqlite.db.SupportSQLiteStatement statement = this.categoryQueries.database.compileStatement(sb);
        int i = 1;
        // Bind positions start at 1 and follow list order. A null element throws here, before beginTransaction()
        // is reached.
        for (Long l : this.activeConnectionIds) {
            statement.bindLong(i, l.longValue());
            i++;
        }
        this.categoryQueries.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // endTransaction() commits only when this call has run, so a throwing delete is rolled
            // back.
            this.categoryQueries.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            this.categoryQueries.database.endTransaction();
        }
    }
}
