/*
 * Clears favourite and favouriteId on the UserDataManageModel rows of one connection and local
 * profile whose favouriteId is in a given list, and returns how many rows changed. The SQL is
 * built on each call, bound position by position and run in one transaction.
 */
package app.database;

import java.util.List;
import java.util.concurrent.Callable;

public final class FavouriteUpdateTask implements Callable {
    public final long connectionId;
    public final UserDataManageDao database;
    public final List ids;
    public final long localProfileId;
    public final String profileId;

    public FavouriteUpdateTask(UserDataManageDao userDataManageDao, List list, long connectionId, String profileId, long localProfileId) {
        this.database = userDataManageDao;
        this.ids = list;
        this.connectionId = connectionId;
        this.profileId = profileId;
        this.localProfileId = localProfileId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        StringBuilder builder = androidx.room.util.StringUtil.newStringBuilder();
        builder.append("UPDATE UserDataManageModel SET favourite = 0, favouriteId = NULL WHERE connectionId = ");
        builder.append("?");
        builder.append(" AND favouriteId IN (");
        int size = this.ids.size();
        // One placeholder per id; with three ids, parameter 1 is connectionId, 2 to 4 are the ids,
        // 5 and 6 are profileId and 7 is localProfileId.
        androidx.room.util.StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        builder.append(" ");
        builder.append(" AND (");
        builder.append("?");
        // AND binds tighter than OR, so a null profileId matches only rows whose profileId is
        // NULL, and a non-null one matches by equality.
        builder.append(" IS NULL AND profileId IS NULL OR profileId = ");
        builder.append("?");
        builder.append(")");
        builder.append(" AND localProfileId = ");
        builder.append("?");
        // Compiled fresh rather than taken from a shared statement because the number of
        // placeholders depends on the list size.
        androidx.sqlite.db.SupportSQLiteStatement statement = this.database.database.compileStatement(builder.toString());
        statement.bindLong(1, this.connectionId);
        int index = 2;
        for (String id : (List<String>) this.ids) {
            // A null id is bound as NULL, which no favouriteId equals under IN, so it matches no
            // row.
            if (id == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, id);
            }
            index++;
        }
        int nullCheckIndex = size + 2;
        String nullCheckProfileId = this.profileId;
        if (nullCheckProfileId == null) {
            statement.bindNull(nullCheckIndex);
        } else {
            statement.bindString(nullCheckIndex, nullCheckProfileId);
        }
        int matchIndex = size + 3;
        String matchProfileId = this.profileId;
        if (matchProfileId == null) {
            statement.bindNull(matchIndex);
        } else {
            statement.bindString(matchIndex, matchProfileId);
        }
        statement.bindLong(size + 4, this.localProfileId);
        this.database.database.beginTransaction();
        try {
            // executeUpdateDelete gives the number of rows changed, returned as the Callable's
            // result.
            Integer rowCount = Integer.valueOf(statement.executeUpdateDelete());
            this.database.database.setTransactionSuccessful();
            return rowCount;
        } finally {
            this.database.database.endTransaction();
        }
    }
}
