/*
 * Writes a changed ConnectionInfoModel back to its row through Room, matched by uid. createQuery
 * supplies one UPDATE statement with 42 placeholders, and bind fills them from the entity in the
 * same order: 41 column values, then the uid for the WHERE clause. Room's
 * EntityDeletionOrUpdateAdapter base class pairs the two, binding each entity into the compiled
 * statement before running it.
 */
package app.database

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel

class ConnectionInfoUpdateAdapter(
    val dao: ConnectionDao,
    database: PSDatabase
) : EntityDeletionOrUpdateAdapter<ConnectionInfoModel>(database) {

    /**
     * UPDATE OR ABORT makes SQLite abort this statement on a constraint violation. The column
     * order here must match the bind indexes one for one, so adding or moving a column means
     * changing both methods.
     */
    public override fun createQuery(): String {
        return "UPDATE OR ABORT `ConnectionInfoModel` SET `uid` = ?,`playlistName` = ?,`type` = ?,`domainUrl` = ?,`epgUrl` = ?,`vodUrl` = ?,`username` = ?,`password` = ?,`epgMode` = ?,`createdDate` = ?,`lastLoginDate` = ?,`expireDate` = ?,`epgOffset` = ?,`group_channel_numbering` = ?,`lastLogin` = ?,`userAgent` = ?,`resolveBeforeDomain` = ?,`codeLoginData` = ?,`codeModeToken` = ?,`isDefaultLoginProfile` = ?,`isMainProfile` = ?,`isSubProfile` = ?,`parentProfileId` = ?,`subProfileId` = ?,`subProfileName` = ?,`isDefaultSubLoginProfile` = ?,`lastSubProfileLogin` = ?,`subProfileIcName` = ?,`deletedFromLocal` = ?,`isDeletedFromServer` = ?,`loginType` = ?,`playlistType` = ?,`loginCode` = ?,`playlistId` = ?,`profileColor` = ?,`userId` = ?,`userPlaylistType` = ?,`resellerCode` = ?,`playlistStatus` = ?,`multi_profile` = ?,`isLocal` = ? WHERE `uid` = ?"
    }

    /**
     * Nullable strings bind SQL NULL when null and their text otherwise; non-null Long fields bind
     * directly.
     */
    public override fun bind(statement: SupportSQLiteStatement, entity: ConnectionInfoModel) {
        statement.bindLong(1, entity.uid)
        if (entity.playlistName == null) statement.bindNull(2) else statement.bindString(2, entity.playlistName!!)
        // Enum columns (type here, loginType and playlistType below) are stored by constant name,
        // so renaming a constant changes the text written for it.
        statement.bindString(3, entity.type.name)
        if (entity.domainUrl == null) statement.bindNull(4) else statement.bindString(4, entity.domainUrl!!)
        if (entity.epgUrl == null) statement.bindNull(5) else statement.bindString(5, entity.epgUrl!!)
        if (entity.vodUrl == null) statement.bindNull(6) else statement.bindString(6, entity.vodUrl!!)
        if (entity.username == null) statement.bindNull(7) else statement.bindString(7, entity.username!!)
        if (entity.password == null) statement.bindNull(8) else statement.bindString(8, entity.password!!)
        if (entity.epgMode == null) statement.bindNull(9) else statement.bindString(9, entity.epgMode!!)
        statement.bindLong(10, entity.createdDate)
        statement.bindLong(11, entity.lastLoginDate)
        statement.bindLong(12, entity.expireDate)
        if (entity.epgOffset == null) statement.bindNull(13) else statement.bindString(13, entity.epgOffset!!)
        if (entity.groupChannelNumbering == null) statement.bindNull(14) else statement.bindString(14, entity.groupChannelNumbering!!)
        // Booleans are stored as integers, e.g. lastLogin true binds 1L and false binds 0L.
        statement.bindLong(15, if (entity.lastLogin) 1L else 0L)
        if (entity.userAgent == null) statement.bindNull(16) else statement.bindString(16, entity.userAgent!!)
        if (entity.resolveBeforeDomain == null) statement.bindNull(17) else statement.bindString(17, entity.resolveBeforeDomain!!)
        if (entity.codeLoginData == null) statement.bindNull(18) else statement.bindString(18, entity.codeLoginData!!)
        if (entity.codeModeToken == null) statement.bindNull(19) else statement.bindString(19, entity.codeModeToken!!)
        statement.bindLong(20, if (entity.isDefaultLoginProfile) 1L else 0L)
        statement.bindLong(21, if (entity.isMainProfile) 1L else 0L)
        statement.bindLong(22, if (entity.isSubProfile) 1L else 0L)
        statement.bindLong(23, entity.parentProfileId)
        if (entity.subProfileId == null) statement.bindNull(24) else statement.bindString(24, entity.subProfileId!!)
        if (entity.subProfileName == null) statement.bindNull(25) else statement.bindString(25, entity.subProfileName!!)
        statement.bindLong(26, if (entity.isDefaultSubLoginProfile) 1L else 0L)
        statement.bindLong(27, if (entity.lastSubProfileLogin) 1L else 0L)
        if (entity.subProfileIcName == null) statement.bindNull(28) else statement.bindString(28, entity.subProfileIcName!!)
        if (entity.deletedFromLocal == null) statement.bindNull(29) else statement.bindString(29, entity.deletedFromLocal!!)
        statement.bindLong(30, if (entity.isDeletedFromServer) 1L else 0L)
        statement.bindString(31, entity.loginType.name)
        statement.bindString(32, entity.playlistType.name)
        if (entity.loginCode == null) statement.bindNull(33) else statement.bindString(33, entity.loginCode!!)
        if (entity.playlistId == null) statement.bindNull(34) else statement.bindString(34, entity.playlistId!!)
        if (entity.profileColor == null) statement.bindNull(35) else statement.bindString(35, entity.profileColor!!)
        if (entity.userId == null) statement.bindNull(36) else statement.bindString(36, entity.userId!!)
        if (entity.userPlaylistType == null) statement.bindNull(37) else statement.bindString(37, entity.userPlaylistType)
        if (entity.resellerCode == null) statement.bindNull(38) else statement.bindString(38, entity.resellerCode!!)
        // playlistStatus is widened to Long, because the statement binds integers only through
        // bindLong.
        statement.bindLong(39, entity.playlistStatus.toLong())
        statement.bindLong(40, if (entity.multiProfile) 1L else 0L)
        statement.bindLong(41, if (entity.isLocal) 1L else 0L)
        // Index 42 fills the WHERE clause with the same uid as index 1, so the key column keeps
        // its value and only the row with that uid changes. If no such row exists, nothing is
        // updated.
        statement.bindLong(42, entity.uid)
    }
}
