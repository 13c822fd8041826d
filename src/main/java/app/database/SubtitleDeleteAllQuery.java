/*
 * Holds a reusable statement that deletes every SubtitleModel row; it has no placeholders, so
 * nothing needs binding before it runs.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class SubtitleDeleteAllQuery extends SharedSQLiteStatement {
    public SubtitleDeleteAllQuery(PSDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM SubtitleModel";
    }
}
