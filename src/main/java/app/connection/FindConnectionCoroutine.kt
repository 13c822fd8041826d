/*
 * Runs a parameterised query on ConnectionInfoModel rows and reports whether any stored connection
 * matches the given login type, playlist name and domain URL. Password and username are each
 * checked only when they are supplied.
 */
package app.connection

import com.dorvobex.purplesdk.sdknums.PSLoginType
import androidx.room.RoomSQLiteQuery

/**
 * Checks whether a connection matching the supplied login details already exists.
 */
internal suspend fun findConnection(
    repository: AppSessionManager,
    loginType: PSLoginType?,
    playlistName: String?,
    domainUrl: String?,
    password: String?,
    username: String?
): Boolean {
    // Password and username each take two placeholders. The first tests for null, so a null
    // argument skips that filter, and the second compares the column; this is why there are seven
    // arguments.
    val sql = "SELECT * FROM ConnectionInfoModel WHERE loginType = ? " +
        "AND playlistName = ? AND domainUrl = ? " +
        "AND (? IS NULL OR password = ?) " +
        "AND (? IS NULL OR username = ?)"
    // Acquires a pooled statement sized for seven bind arguments, with indexes starting at 1.
    val statement = RoomSQLiteQuery.acquire(sql, 7)
    // Binds the enum constant's name as text, or SQL NULL when no type is given.
    if (loginType?.name == null) {
        statement.bindNull(1)
    } else {
        statement.bindString(1, loginType.name)
    }
    // bindIndex advances after each bind, walking positions 2 to 7 in the order the placeholders
    // appear.
    var bindIndex = 2
    if (playlistName == null) {
        statement.bindNull(bindIndex)
    } else {
        statement.bindString(bindIndex, playlistName)
    }
    bindIndex++
    if (domainUrl == null) {
        statement.bindNull(bindIndex)
    } else {
        statement.bindString(bindIndex, domainUrl)
    }
    // Positions 4 and 5 both take the password. For example, a null password binds NULL to both,
    // so "? IS NULL" is true and the password column is ignored.
    bindIndex++
    if (password == null) {
        statement.bindNull(bindIndex)
    } else {
        statement.bindString(bindIndex, password)
    }
    bindIndex++
    if (password == null) {
        statement.bindNull(bindIndex)
    } else {
        statement.bindString(bindIndex, password)
    }
    // Positions 6 and 7 repeat the same pattern for the username.
    bindIndex++
    if (username == null) {
        statement.bindNull(bindIndex)
    } else {
        statement.bindString(bindIndex, username)
    }
    bindIndex++
    if (username == null) {
        statement.bindNull(bindIndex)
    } else {
        statement.bindString(bindIndex, username)
    }
    // True when a connection with these values is stored.
    return repository.database.query(statement).use { it.moveToFirst() }
}
