/*
 * Declares the operations on stored connection rows. It covers reads by uid, playlist id or login
 * type, counts, inserts, and updates that carry a Boolean flag. It also covers list replacements
 * and deletions, and lookups that match a connection type with a name, a URL and other
 * credentials. Every member is suspend.
 */
package app.database

import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSLoginType

/**
 * The DAO of ConnectionInfoModel rows (playlists and login profiles), implemented by ConnectionDao.
 */
interface ReelDao2 {
    suspend fun getAllConnections(): List<ConnectionInfoModel>
    /**
     * The result is nullable, unlike getAllConnections, which returns a non-null list.
     */
    suspend fun getConnectionByUid(uid: Long): ConnectionInfoModel?
    suspend fun updateConnection(model: ConnectionInfoModel): Int
    /**
     * Returns a plain, non-nullable Long, even though playlistId itself may be null.
     */
    suspend fun getConnectionUid(playlistId: String?): Long
    suspend fun deleteCloudPlaylist(uid: Long, playlistId: String?)
    suspend fun getLoginTypes(): List<PSLoginType>
    suspend fun countConnections(): Long
    suspend fun getDeletedConnections(): List<ConnectionInfoModel>
    /**
     * The deleted-from-local flag is passed as a String, not a Boolean.
     */
    suspend fun setDeletedFromLocal(uid: Long, deletedFromLocal: String)
    suspend fun replaceAllConnectionsSafely(list: List<ConnectionInfoModel>)
    /**
     * Several update and save methods take a model plus a Boolean named v, and all of them return
     * a Long. Two of them, updateInTransaction and updateConnectionRow, also take an explicit id.
     */
    suspend fun updateConnectionInTx(model: ConnectionInfoModel, v: Boolean): Long
    suspend fun deleteConnectionListSafely(list: List<ConnectionInfoModel>)
    /**
     * Three methods take an ArrayList: updateByName, replaceByNames and updateByLoginType. Their
     * partners updateListByNameRows, replaceListByName and updateListByLoginType take a List with
     * the same other arguments. Each one returns a list of models.
     */
    suspend fun updateListByNameRows(list: List<ConnectionInfoModel>, playlistName: String): List<ConnectionInfoModel>
    suspend fun updateConnectionState(model: ConnectionInfoModel, v: Boolean): Long
    suspend fun updateInTransaction(model: ConnectionInfoModel, id: Long, v: Boolean): Long
    suspend fun upsertConnectionRow(model: ConnectionInfoModel): Long
    suspend fun updateConnectionStatus(model: ConnectionInfoModel, v: Boolean): Long
    suspend fun updateConnectionFlag(connection: ConnectionInfoModel, flag: Boolean): Long
    suspend fun deleteConnectionList(list: List<ConnectionInfoModel>)
    suspend fun updateConnectionRow(model: ConnectionInfoModel, id: Long, v: Boolean): Long
    suspend fun saveConnectionNow(model: ConnectionInfoModel): Long
    suspend fun deleteConnectionByUid(id: Long)
    suspend fun updateConnectionRowFlag(model: ConnectionInfoModel, v: Boolean): Long
    suspend fun saveConnection(model: ConnectionInfoModel): Long
    suspend fun insertConnectionRow(connectionInfo: ConnectionInfoModel): Long
    suspend fun removeConnection(model: ConnectionInfoModel): Long
    suspend fun updateByName(list: ArrayList<ConnectionInfoModel>, playlistName: String): List<ConnectionInfoModel>
    suspend fun updateByLoginType(list: ArrayList<ConnectionInfoModel>, loginType: PSLoginType): List<ConnectionInfoModel>
    suspend fun updateListByLoginType(list: List<ConnectionInfoModel>, loginType: PSLoginType): List<ConnectionInfoModel>
    /**
     * This is the only list operation here that accepts a null list.
     */
    suspend fun replaceAllConnections(list: List<ConnectionInfoModel>?)
    /**
     * Every filter argument is nullable. findConnectionByFilters takes the same three filters plus
     * a password and a serial.
     */
    suspend fun findConnectionByTypeAndName(connectionType: PSConnectionType?, playlistName: String?, url: String?): ConnectionInfoModel?
    suspend fun findConnectionByFilters(connectionType: PSConnectionType?, playlistName: String?, url: String?, password: String?, serial: String?): ConnectionInfoModel?
    suspend fun insertConnection(connectionInfo: ConnectionInfoModel): Long
    suspend fun replaceByNames(list: ArrayList<ConnectionInfoModel>, playlistName: String): List<ConnectionInfoModel>
    suspend fun saveConnectionSafely(model: ConnectionInfoModel): Long
    suspend fun setConnectionFlagSafely(model: ConnectionInfoModel, v: Boolean): Long
    suspend fun replaceListByName(list: List<ConnectionInfoModel>, playlistName: String): List<ConnectionInfoModel>
    suspend fun saveConnectionWithFlag(model: ConnectionInfoModel, v: Boolean): Long
}
