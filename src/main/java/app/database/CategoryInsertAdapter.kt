/*
 * Turns one CategoryModel into the bound parameters of a single-row insert into the CategoryModel
 * table. Room's EntityInsertionAdapter prepares the statement from createQuery and then calls bind
 * for each entity being inserted, so the index used in each bind call must equal that column's
 * position in the column list. Nullable text binds as SQL NULL, flags bind as 1 or 0, and the
 * stream type binds as text inside holder.converter's scope.
 */
package app.database

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryModel

class CategoryInsertAdapter(val holder: CategoryQueries, database: PSDatabase) : EntityInsertionAdapter<CategoryModel>(database) {
    /**
     * nullif(?, 0) makes a uid of 0 reach the table as NULL while any other uid is kept as given;
     * OR ABORT makes a constraint conflict fail this insert.
     */
    override fun createQuery() = "INSERT OR ABORT INTO `CategoryModel` (`uid`,`connectionId`,`categoryIndex`,`categoryId`,`countryIndex`,`categoryName`,`streamType`,`countryName`,`countryCode`,`categoryImage`,`countryNameByCatId`,`countryCodeByCatId`,`isCatchupCategory`,`parentalControl`,`hidden`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Indices run from 1 to 15 in the order of createQuery's column list, so adding a column needs
     * a new placeholder there and a bind call at the matching index.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: CategoryModel) {
        statement.bindLong(1, entity.uid.toLong())
        statement.bindLong(2, entity.connectionId.toLong())
        statement.bindLong(3, entity.categoryIndex.toLong())
        val _tmpcategoryId: String? = entity.categoryId
        if (_tmpcategoryId == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, _tmpcategoryId)
        }
        statement.bindLong(5, entity.countryIndex.toLong())
        val _tmpcategoryName: String? = entity.categoryName
        if (_tmpcategoryName == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6, _tmpcategoryName)
        }
        // The stream type is stored by its enum constant name
        val _tmp: String? = with(holder.converter) {
            entity.streamType.name
        }
        if (_tmp == null) {
            statement.bindNull(7)
        } else {
            statement.bindString(7, _tmp)
        }
        val _tmpcountryName: String? = entity.countryName
        if (_tmpcountryName == null) {
            statement.bindNull(8)
        } else {
            statement.bindString(8, _tmpcountryName)
        }
        val _tmpcountryCode: String? = entity.countryCode
        if (_tmpcountryCode == null) {
            statement.bindNull(9)
        } else {
            statement.bindString(9, _tmpcountryCode)
        }
        val _tmpcategoryImage: String? = entity.categoryImage
        if (_tmpcategoryImage == null) {
            statement.bindNull(10)
        } else {
            statement.bindString(10, _tmpcategoryImage)
        }
        val _tmpcountryNameByCatId: String? = entity.countryNameByCatId
        if (_tmpcountryNameByCatId == null) {
            statement.bindNull(11)
        } else {
            statement.bindString(11, _tmpcountryNameByCatId)
        }
        val _tmpcountryCodeByCatId: String? = entity.countryCodeByCatId
        if (_tmpcountryCodeByCatId == null) {
            statement.bindNull(12)
        } else {
            statement.bindString(12, _tmpcountryCodeByCatId)
        }
        // Booleans are stored as integers, so a category with isCatchupCategory true binds 1 at
        // index 13 and one with it false binds 0.
        val _tmp_1: Int = if (entity.isCatchupCategory) 1 else 0
        statement.bindLong(13, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.parentalControl) 1 else 0
        statement.bindLong(14, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.hidden) 1 else 0
        statement.bindLong(15, _tmp_3.toLong())
    }
}
