package app.connection

import app.database.ConnectionInfoQuery4
import app.database.ConnectionDao
import com.dorvobex.purplesdk.sdknums.PSLoginType
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil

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
    val connectionDao = repository.database.connectionDao() as ConnectionDao
    // Each password and username check uses two placeholders, so a null value turns that filter
    // off instead of matching NULL.
    val sql = "SELECT * FROM ConnectionInfoModel WHERE loginType = ? " +
        "AND playlistName = ? AND domainUrl = ? " +
        "AND (? IS NULL OR password = ?) " +
        "AND (? IS NULL OR username = ?)"
    // Seven placeholders: loginType, playlistName, domainUrl, then password twice and username
    // twice.
    val statement = RoomSQLiteQuery.acquire(sql, 7)
    // A null loginType, playlistName or domainUrl is bound as NULL, and "= NULL" never matches in
    // SQL.
    if (loginType?.name == null) {
        statement.bindNull(1)
    } else {
        statement.bindString(1, loginType.name)
    }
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
    val cancellationSignal = DBUtil.createCancellationSignal()

    // Runs outside a transaction; the cancellation signal lets a cancelled coroutine abort the
    // query.
    val records = CoroutinesRoom.execute(
        connectionDao.database,
        false,
        cancellationSignal,
        ConnectionInfoQuery4(connectionDao, statement)
    )
    // True whenever the query object returns a non-null result.
    return records != null
}
