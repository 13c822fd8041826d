/*
 * Runs a prepared Room query over category rows and turns each result row into a CategoryModel,
 * returning them as a list in cursor order. Column positions are looked up once by name, then each
 * row is read field by field. The stream type text goes through the owner's EnumConverters before
 * the model is built. The cursor is closed and the query released in a finally block, so both
 * happen whether the read succeeds or throws.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryModel;
import com.dorvobex.purplesdk.sdknums.PSStreamType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.converters.EnumConverters;

/**
 * Serves as the body of a Room call; the owner supplies both the database and the enum converter
 * used per row.
 */
public final class CategoryListCallable implements Callable<java.util.List<CategoryModel>> {
    public final CategoryQueries owner;

    public final RoomSQLiteQuery query;

    public CategoryListCallable(CategoryQueries categoryQueries, RoomSQLiteQuery roomQuery) {
        owner = categoryQueries;
        query = roomQuery;
    }

    @Override
    public final java.util.List<CategoryModel> call() {
        // The false argument asks for no copy of the cursor, and null passes no cancellation
        // signal.
        Cursor cursor = DBUtil.query(owner.database, query, false, null);

        List<CategoryModel> result;
        try {
            // Each lookup throws if the result lacks that column name, so a query selecting fewer
            // than these fifteen columns fails here, before any row is read; the finally block
            // still closes and releases.
            int uidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int connectionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int categoryIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "categoryIndex");
            int categoryIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int countryIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "countryIndex");
            int categoryNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
            int streamTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "streamType");
            int countryNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "countryName");
            int countryCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
            int categoryImageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "categoryImage");
            int countryNameByCatIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "countryNameByCatId");
            int countryCodeByCatIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "countryCodeByCatId");
            int isCatchupCategoryColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isCatchupCategory");
            int parentalControlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "parentalControl");
            int hiddenColumn = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
            // Sized to the row count so the list does not grow while filling; a query with no rows
            // yields an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                long uid = cursor.getLong(uidColumn);
                long connectionId = cursor.getLong(connectionIdColumn);
                int categoryIndex = cursor.getInt(categoryIndexColumn);
                // Holds countryCodeByCatId; declared inside the loop, so every row starts from
                // null and a NULL column leaves it null instead of carrying the previous row's
                // value.
                String nullableString = null;
                String categoryId = cursor.isNull(categoryIdColumn) ? null : cursor.getString(categoryIdColumn);
                int countryIndex = cursor.getInt(countryIndexColumn);
                String categoryName = cursor.isNull(categoryNameColumn) ? null : cursor.getString(categoryNameColumn);
                String streamTypeName = cursor.isNull(streamTypeColumn) ? null : cursor.getString(streamTypeColumn);
                EnumConverters enumConverters = owner.converter;

                // Receives null when the column is NULL; what comes back then is up to
                // EnumConverters.
                PSStreamType streamType = enumConverters.toStreamType(streamTypeName);
                String countryName = cursor.isNull(countryNameColumn) ? null : cursor.getString(countryNameColumn);
                String countryCode = cursor.isNull(countryCodeColumn) ? null : cursor.getString(countryCodeColumn);
                String categoryImage = cursor.isNull(categoryImageColumn) ? null : cursor.getString(categoryImageColumn);
                String countryNameByCatId = cursor.isNull(countryNameByCatIdColumn) ? null : cursor.getString(countryNameByCatIdColumn);

                if (!cursor.isNull(countryCodeByCatIdColumn)) {
                    nullableString = cursor.getString(countryCodeByCatIdColumn);
                }

                // Any nonzero integer counts as true, so a stored 1 or 2 both give true and 0
                // gives false.
                boolean isCatchupCategory = cursor.getInt(isCatchupCategoryColumn) != 0;
                boolean parentalControl = cursor.getInt(parentalControlColumn) != 0;
                arrayList.add(new CategoryModel(uid, connectionId, categoryIndex, categoryId, countryIndex, categoryName, streamType, countryName, countryCode, categoryImage, countryNameByCatId, nullableString, isCatchupCategory, parentalControl, cursor.getInt(hiddenColumn) != 0));
            }

            result = arrayList;
        } finally {
            cursor.close();

            // Returns the query to Room's pool, so an instance serves a single call.
            query.release();
        }
        return result;
    }
}
