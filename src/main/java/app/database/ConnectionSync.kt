package app.database

import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSLoginType

/**
 * The transaction bodies of the connection DAO: ReelDao2's wrappers run them inside one
 * transaction. A connection that is found again keeps its uid and is updated, any other is
 * inserted; each upsert returns the row's uid. With isDefault the row becomes the only default
 * login profile.
 */
object ConnectionSync {

    suspend fun saveConnection(dao: ReelDao2, model: ConnectionInfoModel): Long =
        upsertByLoginDetails(dao, model, false)

    /** Same type, playlist name and url, and the same password and username where given. */
    suspend fun upsertByLoginDetails(dao: ReelDao2, model: ConnectionInfoModel, isDefault: Boolean): Long =
        upsert(dao, model, dao.findConnectionByFilters(model.type, model.playlistName, model.domainUrl, model.password, model.username), isDefault)

    /** Same type, playlist name and url. */
    suspend fun upsertByPlaylistName(dao: ReelDao2, model: ConnectionInfoModel, isDefault: Boolean = false): Long =
        upsert(dao, model, dao.findConnectionByTypeAndName(model.type, model.playlistName, model.domainUrl), isDefault)

    /** Same cloud playlist id. */
    suspend fun upsertByPlaylistId(dao: ReelDao2, model: ConnectionInfoModel, isDefault: Boolean): Long =
        upsert(dao, model, model.playlistId?.let { id -> dao.getAllConnections().firstOrNull { it.playlistId == id } }, isDefault)

    suspend fun updateOrInsertConnection(dao: ReelDao2, model: ConnectionInfoModel, id: Long, isDefault: Boolean): Long =
        upsert(dao, model, dao.getConnectionByUid(id), isDefault)

    suspend fun syncPlaylists(dao: ReelDao2, list: List<ConnectionInfoModel>) {
        list.forEach { dao.deleteConnectionByUid(it.uid) }
    }

    /**
     * Makes the stored connections of one login code the given list: each is saved by playlist
     * name, and the code's other connections are deleted. Returns the code's connections.
     */
    suspend fun syncConnectionsByLoginCode(dao: ReelDao2, list: List<ConnectionInfoModel>, loginCode: String?): List<ConnectionInfoModel> =
        sync(dao, list) { it.loginCode == loginCode }

    /** The same for the connections of one login type. */
    suspend fun syncConnectionsByLoginType(dao: ReelDao2, list: List<ConnectionInfoModel>, loginType: PSLoginType): List<ConnectionInfoModel> =
        sync(dao, list) { it.loginType == loginType }

    private suspend fun sync(dao: ReelDao2, list: List<ConnectionInfoModel>, owned: (ConnectionInfoModel) -> Boolean): List<ConnectionInfoModel> {
        val kept = list.map { upsertByPlaylistName(dao, it) }
        dao.getAllConnections().filter { owned(it) && it.uid !in kept }.forEach { dao.deleteConnectionByUid(it.uid) }
        return dao.getAllConnections().filter(owned)
    }

    private suspend fun upsert(dao: ReelDao2, model: ConnectionInfoModel, found: ConnectionInfoModel?, isDefault: Boolean): Long {
        if (isDefault) {
            dao.getAllConnections().filter { it.isDefaultLoginProfile && it.uid != found?.uid }.forEach {
                it.isDefaultLoginProfile = false
                dao.updateConnection(it)
            }
            model.isDefaultLoginProfile = true
        }
        if (found == null) return dao.insertConnectionRow(model)
        model.uid = found.uid
        dao.updateConnection(model)
        return model.uid
    }
}
