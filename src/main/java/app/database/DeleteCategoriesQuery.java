/*
 * Room shared statement with no WHERE clause, so executing it deletes every CategoryModel row.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class DeleteCategoriesQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM CategoryModel";
    }

    public DeleteCategoriesQuery(PSDatabase database) {
        super(database);
    }
}
