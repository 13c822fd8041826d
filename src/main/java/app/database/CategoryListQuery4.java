/*
 * Maps every row of a prepared category query into a list of CategoryModel objects. call() runs
 * the query on the repository's database and resolves the 15 column positions by name. It then
 * walks the cursor from start to end, turning nullable text into null, integer flags into booleans
 * and the stream type text into a PSStreamType through the repository's converter. The cursor is
 * closed and the pooled query released in finally, so each instance is meant for a single call.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryModel;
import com.dorvobex.purplesdk.sdknums.PSStreamType;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.converters.EnumConverters;

public final class CategoryListQuery4 implements Callable<java.util.List<CategoryModel>> {
   /**
    * Supplies the database the query runs on and the converter used for the stream type column.
    */
   public final CategoryQueries repository;
   /**
    * Nothing here binds arguments, so they must already be set when call() runs; release in
    * finally hands the query back to Room's pool.
    */
   public final RoomSQLiteQuery query;

   public CategoryListQuery4(CategoryQueries repository, RoomSQLiteQuery query) {
      this.repository = repository;
      this.query = query;
   }

   @Override
   public final java.util.List<CategoryModel> call() {
      // false keeps DBUtil from copying the cursor into memory and null passes no cancellation
      // signal, so rows are read live while the cursor stays open.
      Cursor cursor = DBUtil.query(this.repository.database, this.query, false, null);

      ArrayList result;
      try {
         // Name lookups throw at once if any of the 15 columns is missing, and they keep the reads
         // independent of column order in the SELECT.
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
         // The list is sized from getCount so it need not grow. With zero rows the loop never runs
         // and an empty list, not null, is returned.
         ArrayList list = new ArrayList(cursor.getCount());

         // The cursor starts before the first row, so moveToNext lands on row 1 the first time and
         // returns false after the last row, visiting each row exactly once.
         while(cursor.moveToNext()) {
            long uid = cursor.getLong(uidColumn);
            long connectionId = cursor.getLong(connectionIdColumn);
            int categoryIndex = cursor.getInt(categoryIndexColumn);
            String categoryId;
            if (cursor.isNull(categoryIdColumn)) {
               categoryId = null;
            } else {
               categoryId = cursor.getString(categoryIdColumn);
            }

            int countryIndex = cursor.getInt(countryIndexColumn);
            String categoryName;
            if (cursor.isNull(categoryNameColumn)) {
               categoryName = null;
            } else {
               categoryName = cursor.getString(categoryNameColumn);
            }

            String streamTypeValue;
            if (cursor.isNull(streamTypeColumn)) {
               streamTypeValue = null;
            } else {
               streamTypeValue = cursor.getString(streamTypeColumn);
            }

            // The converter is re-read from the repository on every row and gets the raw text,
            // which may be null.
            EnumConverters converter = this.repository.converter;
            PSStreamType streamType = converter.toStreamType(streamTypeValue);
            String countryName;
            if (cursor.isNull(countryNameColumn)) {
               countryName = null;
            } else {
               countryName = cursor.getString(countryNameColumn);
            }

            String countryCode;
            if (cursor.isNull(countryCodeColumn)) {
               countryCode = null;
            } else {
               countryCode = cursor.getString(countryCodeColumn);
            }

            String categoryImage;
            if (cursor.isNull(categoryImageColumn)) {
               categoryImage = null;
            } else {
               categoryImage = cursor.getString(categoryImageColumn);
            }

            String countryNameByCatId;
            if (cursor.isNull(countryNameByCatIdColumn)) {
               countryNameByCatId = null;
            } else {
               countryNameByCatId = cursor.getString(countryNameByCatIdColumn);
            }

            String countryCodeByCatId;
            if (cursor.isNull(countryCodeByCatIdColumn)) {
               countryCodeByCatId = null;
            } else {
               countryCodeByCatId = cursor.getString(countryCodeByCatIdColumn);
            }

            boolean isCatchupCategory;
            // Each of the three flags is true for any non-zero integer, for example 1 or 2, and
            // false only for 0.
            if (cursor.getInt(isCatchupCategoryColumn) != 0) {
               isCatchupCategory = true;
            } else {
               isCatchupCategory = false;
            }

            boolean parentalControl;
            if (cursor.getInt(parentalControlColumn) != 0) {
               parentalControl = true;
            } else {
               parentalControl = false;
            }

            boolean hidden;
            if (cursor.getInt(hiddenColumn) != 0) {
               hidden = true;
            } else {
               hidden = false;
            }

            // Arguments are positional. uid and connectionId are both longs, and categoryIndex and
            // countryIndex are both ints, so a swapped pair would compile and still misassign
            // values.
            list.add(new CategoryModel(uid, connectionId, categoryIndex, categoryId, countryIndex, categoryName, streamType, countryName, countryCode, categoryImage, countryNameByCatId, countryCodeByCatId, isCatchupCategory, parentalControl, hidden));
         }

         result = list;
      } finally {
         cursor.close();
         this.query.release();
      }

      return result;
   }
}
