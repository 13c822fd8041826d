/*
 * Binds one RefreshDataModel into a single INSERT OR ABORT on the RefreshDataModel table for
 * Room's EntityInsertionAdapter, with indices 1 to 6 following the column order in createQuery.
 */
package app.database

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel

class RefreshDataInsertAdapter(
    private val __converters: RefreshDataDao2,
    database: PSDatabase
) : EntityInsertionAdapter<RefreshDataModel>(database) {
        
    /**
     * nullif(?, 0) stores a uid of 0 as NULL, and any other uid is inserted as given.
     */
    override fun createQuery(): String =
        "INSERT OR ABORT INTO `RefreshDataModel` (`uid`,`connectionId`,`streamType`,`createdAt`,`updatedAt`,`count`) VALUES (nullif(?, 0),?,?,?,?,?)"
    
    override fun bind(
        statement: SupportSQLiteStatement, entity: RefreshDataModel
    ) {
        statement.bindLong(1, entity.uid)
        statement.bindLong(2, entity.connectionId)
        // The stream type is stored by its enum constant name.
        val _tmp: kotlin.String? = entity.streamType.name
        if (_tmp == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, _tmp)
        }
        statement.bindLong(4, entity.created_at)
        statement.bindLong(5, entity.updated_at)
        // A null count binds SQL NULL, and otherwise the Int is widened to Long.
        if (entity.count == null) {
            statement.bindNull(6)
        } else {
            statement.bindLong(6, entity.count!!.toLong())
        }
    }
}
