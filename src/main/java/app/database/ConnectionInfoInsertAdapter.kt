/*
 * Maps a ConnectionInfoModel onto one SQLite INSERT into the ConnectionInfoModel table, for use
 * through Room's EntityInsertionAdapter. createQuery supplies the SQL text with 41 positional
 * placeholders, and bind fills those placeholders from one entity's fields each time the adapter
 * inserts a row. The column list in the SQL and the indices in bind form one contract: column n in
 * the list is filled by the bind call with index n. Adding, removing or reordering a column
 * therefore means editing both places together.
 */
package app.database

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel

/**
 * The database is handed to EntityInsertionAdapter, which keeps the statement compiled from
 * createQuery and calls bind for each entity it inserts.
 */
class ConnectionInfoInsertAdapter(
    private val __converters: ConnectionDao,
    database: PSDatabase
) : EntityInsertionAdapter<ConnectionInfoModel>(database) {
        
    /**
     * INSERT OR ABORT makes a constraint violation, such as a key conflict, fail the statement
     * with an exception and undo its changes, rather than replacing or skipping the existing row.
     */
    override fun createQuery(): String {
        
        // nullif(?, 0) turns a uid of 0 into NULL, so an entity whose uid is still 0 writes NULL
        // to that column, while a uid such as 7 is written as 7. The VALUES list holds that one
        // nullif plus four groups of ten placeholders, 41 in all, matching the 41 columns named
        // before it.
        return "INSERT OR ABORT INTO `ConnectionInfoModel` (`uid`,`playlistName`,`type`,`domainUrl`," +
                "`epgUrl`,`vodUrl`,`username`,`password`,`epgMode`,`createdDate`,`lastLoginDate`," +
                "`expireDate`,`epgOffset`,`group_channel_numbering`,`lastLogin`,`userAgent`," +
                "`resolveBeforeDomain`,`codeLoginData`,`codeModeToken`,`isDefaultLoginProfile`," +
                "`isMainProfile`,`isSubProfile`,`parentProfileId`,`subProfileId`,`subProfileName`," +
                "`isDefaultSubLoginProfile`,`lastSubProfileLogin`,`subProfileIcName`,`deletedFromLocal`," +
                "`isDeletedFromServer`,`loginType`,`playlistType`,`loginCode`,`playlistId`,`profileColor`," +
                "`userId`,`userPlaylistType`,`resellerCode`,`playlistStatus`,`multi_profile`,`isLocal`) VALUES (nullif(?, 0)" +
                ",?,?,?,?,?,?,?,?,?,?" +
                ",?,?,?,?,?,?,?,?,?,?" +
                ",?,?,?,?,?,?,?,?,?,?" +
                ",?,?,?,?,?,?,?,?,?,?)"
    }
    
    /**
     * Indices are 1-based and follow the column order of createQuery. Absent nullable text binds
     * SQL NULL, enum fields bind their constant name, booleans bind 1 or 0, and numeric fields
     * bind as 64-bit integers.
     */
    override fun bind(
        statement: SupportSQLiteStatement, entity: ConnectionInfoModel
    ) {
        statement.bindLong(1, entity.uid)
        if (entity.playlistName == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, entity.playlistName!!)
        }
        // Enum columns are stored by their constant name.
        val _tmp: kotlin.String? = entity.type.name
        if (_tmp == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, _tmp)
        }
        if (entity.domainUrl == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, entity.domainUrl!!)
        }
        if (entity.epgUrl == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5, entity.epgUrl!!)
        }
        if (entity.vodUrl == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6, entity.vodUrl!!)
        }
        if (entity.username == null) {
            statement.bindNull(7)
        } else {
            statement.bindString(7, entity.username!!)
        }
        if (entity.password == null) {
            statement.bindNull(8)
        } else {
            statement.bindString(8, entity.password!!)
        }
        if (entity.epgMode == null) {
            statement.bindNull(9)
        } else {
            statement.bindString(9, entity.epgMode!!)
        }
        // The three date fields are bound as raw Long values with no conversion, so the row stores
        // whatever unit the entity holds.
        statement.bindLong(10, entity.createdDate)
        statement.bindLong(11, entity.lastLoginDate)
        statement.bindLong(12, entity.expireDate)
        if (entity.epgOffset == null) {
            statement.bindNull(13)
        } else {
            statement.bindString(13, entity.epgOffset!!)
        }
        if (entity.groupChannelNumbering == null) {
            statement.bindNull(14)
        } else {
            statement.bindString(14, entity.groupChannelNumbering!!)
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        val _tmp_1: Int = if (entity.lastLogin) 1 else 0
        statement.bindLong(15, _tmp_1.toLong())
        if (entity.userAgent == null) {
            statement.bindNull(16)
        } else {
            statement.bindString(16, entity.userAgent!!)
        }
        if (entity.resolveBeforeDomain == null) {
            statement.bindNull(17)
        } else {
            statement.bindString(17, entity.resolveBeforeDomain!!)
        }
        if (entity.codeLoginData == null) {
            statement.bindNull(18)
        } else {
            statement.bindString(18, entity.codeLoginData!!)
        }
        if (entity.codeModeToken == null) {
            statement.bindNull(19)
        } else {
            statement.bindString(19, entity.codeModeToken!!)
        }
        val _tmp_2: Int = if (entity.isDefaultLoginProfile) 1 else 0
        statement.bindLong(20, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.isMainProfile) 1 else 0
        statement.bindLong(21, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.isSubProfile) 1 else 0
        statement.bindLong(22, _tmp_4.toLong())
        // parentProfileId goes through bindLong, so this column is never NULL in a row written
        // here, unlike the nullable subProfileId that follows.
        statement.bindLong(23, entity.parentProfileId)
        if (entity.subProfileId == null) {
            statement.bindNull(24)
        } else {
            statement.bindString(24, entity.subProfileId!!)
        }
        if (entity.subProfileName == null) {
            statement.bindNull(25)
        } else {
            statement.bindString(25, entity.subProfileName!!)
        }
        val _tmp_5: Int = if (entity.isDefaultSubLoginProfile) 1 else 0
        statement.bindLong(26, _tmp_5.toLong())
        val _tmp_6: Int = if (entity.lastSubProfileLogin) 1 else 0
        statement.bindLong(27, _tmp_6.toLong())
        if (entity.subProfileIcName == null) {
            statement.bindNull(28)
        } else {
            statement.bindString(28, entity.subProfileIcName!!)
        }
        if (entity.deletedFromLocal == null) {
            statement.bindNull(29)
        } else {
            statement.bindString(29, entity.deletedFromLocal!!)
        }
        val _tmp_7: Int = if (entity.isDeletedFromServer) 1 else 0
        statement.bindLong(30, _tmp_7.toLong())
        // loginType and playlistType are stored by enum name like type, so renaming one of their
        // constants changes the text written to new rows.
        val _tmp_8: kotlin.String? = entity.loginType.name
        if (_tmp_8 == null) {
            statement.bindNull(31)
        } else {
            statement.bindString(31, _tmp_8)
        }
        val _tmp_9: kotlin.String? = entity.playlistType.name
        if (_tmp_9 == null) {
            statement.bindNull(32)
        } else {
            statement.bindString(32, _tmp_9)
        }
        if (entity.loginCode == null) {
            statement.bindNull(33)
        } else {
            statement.bindString(33, entity.loginCode!!)
        }
        if (entity.playlistId == null) {
            statement.bindNull(34)
        } else {
            statement.bindString(34, entity.playlistId!!)
        }
        if (entity.profileColor == null) {
            statement.bindNull(35)
        } else {
            statement.bindString(35, entity.profileColor!!)
        }
        if (entity.userId == null) {
            statement.bindNull(36)
        } else {
            statement.bindString(36, entity.userId!!)
        }
        if (entity.userPlaylistType == null) {
            statement.bindNull(37)
        } else {
            statement.bindString(37, entity.userPlaylistType)
        }
        if (entity.resellerCode == null) {
            statement.bindNull(38)
        } else {
            statement.bindString(38, entity.resellerCode!!)
        }
        // The Int playlistStatus is widened to Long before binding.
        statement.bindLong(39, entity.playlistStatus.toLong())
        val _tmp_10: Int = if (entity.multiProfile) 1 else 0
        statement.bindLong(40, _tmp_10.toLong())
        // isLocal fills placeholder 41, the last column in createQuery, so a new column would take
        // index 42.
        val _tmp_11: Int = if (entity.isLocal) 1 else 0
        statement.bindLong(41, _tmp_11.toLong())
    }
}
