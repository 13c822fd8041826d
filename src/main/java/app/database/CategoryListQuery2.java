/*
 * Runs a prepared Room query and turns every result row into a Category, returning them as a list.
 * Column positions are looked up once by name. Each row is then read field by field: nullable text
 * columns become null, the stream type text becomes a PSStreamType through EnumConverters, and
 * integer flags become booleans. The cursor and the query are both given up in the finally block,
 * so each instance serves a single call().
 */
package app.database;

import android.database.Cursor;

import com.dorvobex.purplesdk.sdkmodels.models.Category;
import com.dorvobex.purplesdk.sdknums.PSStreamType;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.converters.EnumConverters;

/**
 * The caller builds and binds the query; this class only runs it and maps rows, so the query must
 * select every column named below.
 */
public final class CategoryListQuery2 implements Callable<java.util.List<Category>> {
    public final CategoryQueries dao;
    public final androidx.room.RoomSQLiteQuery statement;

    public CategoryListQuery2(CategoryQueries categoryQueries, androidx.room.RoomSQLiteQuery query) {
        this.dao = categoryQueries;
        this.statement = query;
    }

    @Override // java.util.concurrent.Callable
    public final java.util.List<Category> call() {
        PSStreamType streamType;
        String countryCodeByCatId;
        // The cursor is not copied and no cancellation signal is passed, so rows are read from the
        // open cursor until it is closed below.
        Cursor cursor = androidx.room.util.DBUtil.query(dao.database, statement, false, null);
        try {
            // Each lookup throws if its column is absent, so a query that drops or renames any of
            // these sixteen columns fails before any row is read.
            int uidColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int connectionIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int categoryIndexColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categoryIndex");
            int categoryIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int countryIndexColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "countryIndex");
            int categoryNameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
            int streamTypeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "streamType");
            int countryNameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "countryName");
            int countryCodeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
            int categoryImageColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categoryImage");
            int countryNameByCatIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "countryNameByCatId");
            int countryCodeByCatIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "countryCodeByCatId");
            int isCatchupCategoryColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isCatchupCategory");
            int hiddenColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
            int lockColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lock");
            int archiveColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "archive");
            // Sized to the row count up front; a query with no matching rows returns an empty
            // list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long uid = cursor.getLong(uidColumn);
                long connectionId = cursor.getLong(connectionIdColumn);
                int categoryIndex = cursor.getInt(categoryIndexColumn);
                String categoryId = cursor.isNull(categoryIdColumn) ? null : cursor.getString(categoryIdColumn);
                int countryIndex = cursor.getInt(countryIndexColumn);
                String categoryName = cursor.isNull(categoryNameColumn) ? null : cursor.getString(categoryNameColumn);
                String streamTypeName = cursor.isNull(streamTypeColumn) ? null : cursor.getString(streamTypeColumn);
                // null check on the converter instance
                this.dao.converter.getClass();
                // The conversion is a static call; the converter instance above is not used for
                // it.
                PSStreamType convertedType = EnumConverters.toStreamType(streamTypeName);
                String countryName = cursor.isNull(countryNameColumn) ? null : cursor.getString(countryNameColumn);
                String countryCode = cursor.isNull(countryCodeColumn) ? null : cursor.getString(countryCodeColumn);
                String categoryImage = cursor.isNull(categoryImageColumn) ? null : cursor.getString(categoryImageColumn);
                String countryNameByCatId = cursor.isNull(countryNameByCatIdColumn) ? null : cursor.getString(countryNameByCatIdColumn);
                // Only countryCodeByCatId depends on this check; streamType takes the converted
                // value in both branches.
                if (cursor.isNull(countryCodeByCatIdColumn)) {
                    streamType = convertedType;
                    countryCodeByCatId = null;
                } else {
                    countryCodeByCatId = cursor.getString(countryCodeByCatIdColumn);
                    streamType = convertedType;
                }
                // Integer flag columns become booleans by comparing with zero, so a stored 2 reads
                // as true. The constructor receives lock, archive and hidden in that order, which
                // differs from the order the columns were looked up, so a change to either list
                // must keep the arguments matched.
                arrayList.add(new Category(uid, connectionId, categoryIndex, categoryId, countryIndex, categoryName, streamType, countryName, countryCode, categoryImage, countryNameByCatId, countryCodeByCatId, cursor.getInt(isCatchupCategoryColumn) != 0, cursor.getInt(lockColumn) != 0, cursor.getInt(archiveColumn) != 0, cursor.getInt(hiddenColumn) != 0));
            }
            return arrayList;
        } finally {
            // Closing the cursor and releasing the query run even when a lookup throws; after
            // release the query must not be run again.
            cursor.close();
            statement.release();
        }
    }
}
