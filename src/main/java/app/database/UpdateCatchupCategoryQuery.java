/*
 * Shared Room statement setting isCatchupCategory on CategoryModel rows; after the flag,
 * placeholders bind connectionId, categoryId and streamType in that order.
 */
package app.database;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class UpdateCatchupCategoryQuery extends androidx.room.SharedSQLiteStatement {
    public UpdateCatchupCategoryQuery(PSDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "UPDATE CategoryModel SET isCatchupCategory = ? WHERE connectionId = ? AND categoryId = ? AND streamType = ?";
    }
}
