/*
 * Deletes, inside one transaction, every SubtitleModel row whose connectionId is not in the given
 * list, building the SQL with one placeholder per id.
 */
package app.database;

import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SubtitleDeleter implements Callable {
    public final List connectionIds;
    public final SubtitleDaoImpl dao;

    public SubtitleDeleter(SubtitleDaoImpl subtitleDaoImpl, List list) {
        this.dao = subtitleDaoImpl;
        this.connectionIds = list;
    }

    // Removes subtitles of every connection not contained in the given id list.
    @Override
    public final Object call() {
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("DELETE FROM SubtitleModel WHERE connectionId NOT IN (");
        // This adds one ? per id. For ids [3, 7] the SQL becomes DELETE FROM SubtitleModel WHERE
        // connectionId NOT IN (?,?).
        StringUtil.appendPlaceholders(builder, this.connectionIds.size());
        builder.append(")");
        SupportSQLiteStatement statement = this.dao.database.compileStatement(builder.toString());
        int index = 1;
        for (Long connectionId : (List<Long>) this.connectionIds) {
            // Bind indexes are 1-based, so 3 goes to index 1 and 7 to index 2. A null element
            // fails when it is unboxed.
            statement.bindLong(index, connectionId.longValue());
            index++;
        }
        // The statement is compiled and bound before the transaction starts; only the execution
        // runs inside it.
        this.dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            // Unit.INSTANCE is Kotlin's no-value result; the count of deleted rows is discarded.
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
