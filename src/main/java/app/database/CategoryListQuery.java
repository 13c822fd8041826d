/*
 * Runs a prepared Room query against the database held by a CategoryQueries object and turns every
 * result row into a CategoryModel, returning them as a list in cursor order. The constructor only
 * stores the DAO and the bound statement. All the work happens in call(), which finds each column
 * by name, walks the cursor once from its start, and then closes the cursor and releases the
 * statement, whether mapping succeeds or throws. Because the statement is released at the end, one
 * instance serves a single call.
 */
package app.database;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.converters.EnumConverters;

public final class CategoryListQuery implements Callable<java.util.List<CategoryModel>> {
    public final CategoryQueries dao;
    public final androidx.room.RoomSQLiteQuery statement;

    public CategoryListQuery(CategoryQueries dao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final java.util.List<CategoryModel> call() {
        // The false argument tells Room not to copy the cursor into memory first, and null means
        // no cancellation signal, so rows are read from the live cursor while the loop runs.
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Looking up every index by name before the loop means a missing column throws
            // IllegalArgumentException at once, before any model is built, rather than partway
            // through the rows.
            int uid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int conn = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int category = CursorUtil.getColumnIndexOrThrow(cursor, "categoryIndex");
            int categoryId = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int countryId = CursorUtil.getColumnIndexOrThrow(cursor, "countryIndex");
            int categoryName = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
            int streamType = CursorUtil.getColumnIndexOrThrow(cursor, "streamType");
            int countryName = CursorUtil.getColumnIndexOrThrow(cursor, "countryName");
            int countryCode = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
            int categoryImage = CursorUtil.getColumnIndexOrThrow(cursor, "categoryImage");
            int countryNameCatIds = CursorUtil.getColumnIndexOrThrow(cursor, "countryNameByCatId");
            int countryCodeCatIds = CursorUtil.getColumnIndexOrThrow(cursor, "countryCodeByCatId");
            int isCatchupCategory = CursorUtil.getColumnIndexOrThrow(cursor, "isCatchupCategory");
            int parentalControl = CursorUtil.getColumnIndexOrThrow(cursor, "parentalControl");
            int hidden = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
            // Presizing to the row count avoids regrowth. With zero rows the loop never runs and
            // an empty list, not null, is returned.
            ArrayList<CategoryModel> models = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(uid);
                long connectionId = cursor.getLong(conn);
                int position = cursor.getInt(category);
                String catId = cursor.isNull(categoryId) ? null : cursor.getString(categoryId);
                int countryPosition = cursor.getInt(countryId);
                String name = cursor.isNull(categoryName) ? null : cursor.getString(categoryName);

                // The three flag columns become booleans through a nonzero test, so 1 or 2 gives
                // true and 0 gives false. Nullable text columns are checked with isNull first, so
                // a NULL reaches the constructor as null.
                models.add(new CategoryModel(id, connectionId, position, catId, countryPosition, name, EnumConverters.toStreamType(cursor.isNull(streamType) ? null : cursor.getString(streamType)), cursor.isNull(countryName) ? null : cursor.getString(countryName), cursor.isNull(countryCode) ? null : cursor.getString(countryCode), cursor.isNull(categoryImage) ? null : cursor.getString(categoryImage), cursor.isNull(countryNameCatIds) ? null : cursor.getString(countryNameCatIds), cursor.isNull(countryCodeCatIds) ? null : cursor.getString(countryCodeCatIds), cursor.getInt(isCatchupCategory) != 0, cursor.getInt(parentalControl) != 0, cursor.getInt(hidden) != 0));
            }
            return models;
        } finally {
            cursor.close();
            this.statement.release();
        }
    }
}
