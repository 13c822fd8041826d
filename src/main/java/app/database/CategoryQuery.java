/*
 * Runs one prepared Room query and turns each returned row into a Category, keeping the order of
 * the result. The constructor pairs the DAO, whose database it queries and whose converter it
 * checks, with the query. call opens the cursor, looks up every column index by name before
 * reading any row, builds one Category per row, and always closes the cursor and releases the
 * query at the end. Because the query is released, each instance serves a single run.
 */
package app.database;

import android.database.Cursor;

import com.dorvobex.purplesdk.sdkmodels.models.Category;
import com.dorvobex.purplesdk.sdknums.PSStreamType;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.converters.EnumConverters;

public final class CategoryQuery implements Callable<java.util.List<Category>> {
    public final CategoryQueries dao;
    public final androidx.room.RoomSQLiteQuery query;

    public CategoryQuery(CategoryQueries categoryQueries, androidx.room.RoomSQLiteQuery roomQuery) {
        this.dao = categoryQueries;
        this.query = roomQuery;
    }

    @Override // java.util.concurrent.Callable
    public final java.util.List<Category> call() {
        // Room runs the query with no cursor copy and no cancellation signal; the cursor stays
        // open until the finally block.
        Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // Indexes are resolved once by name; if any of these sixteen columns is absent,
            // getColumnIndexOrThrow throws before any row is read.
            int uidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int connectionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int categoryIndexIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categoryIndex");
            int categoryIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int countryIndexIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "countryIndex");
            int categoryNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
            int streamTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "streamType");
            int countryNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "countryName");
            int countryCodeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
            int categoryImageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categoryImage");
            int countryNameByCatIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "countryNameByCatId");
            int countryCodeByCatIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "countryCodeByCatId");
            int isCatchupCategoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isCatchupCategory");
            int hiddenIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
            int lockIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lock");
            int archiveIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "archive");
            // Presized to the row count; a query with no rows returns an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long uid = cursor.getLong(uidIndex);
                long connectionId = cursor.getLong(connectionIdIndex);
                // Numeric columns are read directly, so a NULL in them comes back as 0, not null.
                int categoryIndex = cursor.getInt(categoryIndexIndex);
                // Text columns are tested with isNull first so that SQL NULL stays a Java null.
                String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                int countryIndex = cursor.getInt(countryIndexIndex);
                String categoryName = cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex);
                String streamTypeName = cursor.isNull(streamTypeIndex) ? null : cursor.getString(streamTypeIndex);
                // Dereferences the DAO's converter, which throws NullPointerException if it is
                // null; the conversion below is a static call.
                this.dao.converter.getClass();
                PSStreamType streamType = EnumConverters.toStreamType(streamTypeName);
                String countryName = cursor.isNull(countryNameIndex) ? null : cursor.getString(countryNameIndex);
                String countryCode = cursor.isNull(countryCodeIndex) ? null : cursor.getString(countryCodeIndex);
                String categoryImage = cursor.isNull(categoryImageIndex) ? null : cursor.getString(categoryImageIndex);
                String countryNameByCatId = cursor.isNull(countryNameByCatIdIndex) ? null : cursor.getString(countryNameByCatIdIndex);
                String countryCodeByCatId = cursor.isNull(countryCodeByCatIdIndex) ? null : cursor.getString(countryCodeByCatIdIndex);
                // Flags are stored as integers: 0 gives false, and any other value, such as 1 or
                // 2, gives true.
                boolean isCatchupCategory = cursor.getInt(isCatchupCategoryIndex) != 0;
                boolean hidden = cursor.getInt(hiddenIndex) != 0;
                boolean lock = cursor.getInt(lockIndex) != 0;
                // Arguments follow the Category constructor, not the column order: lock and
                // archive come before hidden, so changes to either side must keep this list in
                // step.
                arrayList.add(new Category(uid, connectionId, categoryIndex, categoryId, countryIndex, categoryName, streamType, countryName, countryCode, categoryImage, countryNameByCatId, countryCodeByCatId, isCatchupCategory, lock, cursor.getInt(archiveIndex) != 0, hidden));
            }
            return arrayList;
        } finally {
            // Runs on success and on exception alike, so the query must not be run again through
            // this instance.
            cursor.close();
            this.query.release();
        }
    }
}
