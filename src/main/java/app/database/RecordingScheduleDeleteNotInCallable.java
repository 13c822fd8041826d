/*
 * Deletes every RecordingScheduleModel row whose connectionId is not in the given list. It builds
 * SQL with one placeholder per id, binds the ids in list order, and runs the delete inside a
 * transaction, returning Kotlin's Unit.
 */
package app.database;

import java.util.List;
import java.util.concurrent.Callable;

public final class RecordingScheduleDeleteNotInCallable implements Callable {
    public final ChannelDatabaseAccess database;
    public final List connectionIds;

    public RecordingScheduleDeleteNotInCallable(ChannelDatabaseAccess channelDatabaseAccess, List list) {
        this.database = channelDatabaseAccess;
        this.connectionIds = list;
    }

    @Override
    public final Object call() {
        StringBuilder builder = androidx.room.util.StringUtil.newStringBuilder();
        builder.append("DELETE FROM RecordingScheduleModel WHERE connectionId NOT IN (");
        // For three ids the text becomes NOT IN (?,?,?). An empty list gives NOT IN (), which
        // SQLite accepts as matching every row.
        androidx.room.util.StringUtil.appendPlaceholders(builder, connectionIds.size());
        String sql = builder.append(")").toString();
        androidx.sqlite.db.SupportSQLiteStatement statement = database.database.compileStatement(sql);
        // SQL bind arguments are 1-based
        int index = 1;
        // The raw list is cast to Long here. A null element fails when it is unboxed for bindLong.
        for (Long connectionId : (List<Long>) connectionIds) {
            statement.bindLong(index, connectionId);
            index++;
        }
        database.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            database.database.endTransaction();
        }
    }
}
