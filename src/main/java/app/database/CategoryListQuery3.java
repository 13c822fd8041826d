/*
 * Reads every row of a prepared Room query into a list of Category objects. The cursor comes from
 * DBUtil.query on the DAO's database. Column positions are found once by name, and then each row
 * is copied field by field into a new Category, with the stream type text converted to a
 * PSStreamType through EnumConverters. The cursor is closed and the query released in a finally
 * block, so the query object must not be used again once call returns.
 */
package app.database;

import android.database.Cursor;

import com.dorvobex.purplesdk.sdkmodels.models.Category;
import com.dorvobex.purplesdk.sdknums.PSStreamType;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.converters.EnumConverters;

public final class CategoryListQuery3 implements Callable<java.util.List<Category>> {
    /**
     * Only its database field is used here, as the connection the query runs on.
     */
    public final CategoryQueries dao;
    /**
     * Holds the SQL and its bound arguments. It goes back to Room's shared query pool in the
     * finally block of call and is not valid after that.
     */
    public final androidx.room.RoomSQLiteQuery statement;

    public CategoryListQuery3(CategoryQueries categoryQueries, androidx.room.RoomSQLiteQuery query) {
        this.dao = categoryQueries;
        this.statement = query;
    }

    @Override
    public final java.util.List<Category> call() {
        // The false argument tells Room to return the live cursor without copying it into memory.
        // The null argument means no cancellation signal, so the read cannot be cancelled partway.
        Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Each lookup throws IllegalArgumentException if the result lacks that column, so the
            // query must select all sixteen names below, in any order.
            int indexOfUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int indexOfConnectionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int indexOfCategoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categoryIndex");
            int indexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int indexOfCountryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "countryIndex");
            int indexOfCategoryName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
            int indexOfStreamType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "streamType");
            int indexOfCountryName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "countryName");
            int indexOfCountryCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
            int indexOfCategoryImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categoryImage");
            int indexOfCountryNameByCatId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "countryNameByCatId");
            int indexOfCountryCodeByCatId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "countryCodeByCatId");
            int indexOfIsCatchupCategory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isCatchupCategory");
            int indexOfHidden = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
            int indexOfLock = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lock");
            int indexOfArchive = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "archive");
            // Sizing the list by the row count avoids regrowth. An empty result gives an empty
            // list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long uid = cursor.getLong(indexOfUid);
                long connectionId = cursor.getLong(indexOfConnectionId);
                int categoryIndex = cursor.getInt(indexOfCategoryIndex);
                // Text columns are checked with isNull so that a SQL NULL becomes a Java null.
                String categoryId = cursor.isNull(indexOfCategoryId) ? null : cursor.getString(indexOfCategoryId);
                int countryIndex = cursor.getInt(indexOfCountryIndex);
                String categoryName = cursor.isNull(indexOfCategoryName) ? null : cursor.getString(indexOfCategoryName);
                String streamTypeValue = cursor.isNull(indexOfStreamType) ? null : cursor.getString(indexOfStreamType);
                // The raw stream type text, which may be null, is handed to EnumConverters to get
                // the enum value.
                PSStreamType streamType = EnumConverters.toStreamType(streamTypeValue);
                String countryName = cursor.isNull(indexOfCountryName) ? null : cursor.getString(indexOfCountryName);
                String countryCode = cursor.isNull(indexOfCountryCode) ? null : cursor.getString(indexOfCountryCode);
                String categoryImage = cursor.isNull(indexOfCategoryImage) ? null : cursor.getString(indexOfCategoryImage);
                String countryNameByCatId = cursor.isNull(indexOfCountryNameByCatId) ? null : cursor.getString(indexOfCountryNameByCatId);
                String countryCodeByCatId = cursor.isNull(indexOfCountryCodeByCatId) ? null : cursor.getString(indexOfCountryCodeByCatId);
                // Flags are stored as integers: 0 gives false and any other value, such as 1 or 2,
                // gives true. A NULL cell reads as 0 and so gives false.
                boolean isCatchupCategory = cursor.getInt(indexOfIsCatchupCategory) != 0;
                boolean hidden = cursor.getInt(indexOfHidden) != 0;
                boolean lock = cursor.getInt(indexOfLock) != 0;
                boolean archive = cursor.getInt(indexOfArchive) != 0;
                // The flags reach the constructor in the order catch-up, lock, archive, hidden,
                // which differs from the order they were read. A change to Category's parameters
                // must keep this mapping in step.
                arrayList.add(new Category(uid, connectionId, categoryIndex, categoryId, countryIndex, categoryName, streamType, countryName, countryCode, categoryImage, countryNameByCatId, countryCodeByCatId, isCatchupCategory, lock, archive, hidden));
            }
            return arrayList;
        } finally {
            cursor.close();
            this.statement.release();
        }
    }
}
