/*
 * Supplies the SQL for a reusable Room statement that deletes category rows matching a connection
 * id and a stream type.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class DeleteCategoryByStreamQuery extends SharedSQLiteStatement {
    public DeleteCategoryByStreamQuery(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Callers bind the connection id at position 1 and the stream type at position 2.
        return "DELETE FROM CategoryModel WHERE connectionId = ? AND streamType = ?";
    }
}
