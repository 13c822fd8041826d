/*
 * Declares the operations on per-profile user-data rows. Single inserts and updates return a Long
 * or an Int. Bulk inserts and deletes are scoped by playlist id, VPN id, local profile and
 * connection. Lookups are keyed by connection, local profile, profile id and content. Every member
 * is suspend, so callers run them from a coroutine.
 */
package app.database

import com.dorvobex.purplesdk.sdkmodels.entity_models.UserDataManageModel

/**
 * The DAO of UserDataManageModel rows (each profile's favourites, locks, hidden and archived
 * content and categories), implemented by UserDataManageDao.
 */
interface PendingMarker {
    suspend fun insertUserData(favouriteModel: UserDataManageModel): Long
    /**
     * Every key except localProfileId is nullable, and the result is nullable too, so callers must
     * handle a missing row.
     */
    suspend fun getUserDataManageModel(connectionId: Long?, localProfileId: Long, profileId: String?, contentId: String?, contentType: String?): UserDataManageModel?
    suspend fun insertUserDataListTransaction(list: ArrayList<UserDataManageModel>, playlistId: String, vpnID: String?, localProfileId: Long, connId: Long)
    suspend fun insertUserDataList(favouriteModelList: List<UserDataManageModel>, playlistId: String, vpnID: String?, localProfileId: Long, connId: Long)
    suspend fun deleteUserDataListTransaction(list: List<Long>)
    suspend fun updateUserData(categoryModel: UserDataManageModel): Long
    /**
     * This takes an ArrayList, while deleteUserDataForList takes a List with the same four scoping
     * arguments. The two insert-list methods are paired the same way.
     */
    suspend fun deleteUserDataForListTransaction(list: ArrayList<UserDataManageModel>, playlistId: String, vpnID: String?, localProfileId: Long, connId: Long)
    suspend fun deleteUserDataForList(categoryModelList: List<UserDataManageModel>, playlistId: String, vpnID: String?, localProfileId: Long, connId: Long)
    suspend fun deleteUserDataList(list: List<Long>)
    suspend fun insertUserDataTransaction(userDataModel: UserDataManageModel): Long
    suspend fun updateUserDataTransaction(contentResumeModel: UserDataManageModel): Long
    suspend fun insertIfNotExists(model: UserDataManageModel): Long
    suspend fun update(model: UserDataManageModel): Int
    suspend fun updateFavourite(model: UserDataManageModel): Int
    suspend fun insertAll(list: List<UserDataManageModel>)
    /**
     * Each of the three key lists has its own Boolean, in the same order: connIds, contentIds,
     * profileIds.
     */
    suspend fun queryUserDataByKeys(connIds: List<Long>, contentIds: List<String>, profileIds: List<String>, emptyConnIds: Boolean, emptyContentIds: Boolean, emptyProfileIds: Boolean): List<UserDataManageModel>
    suspend fun getAllFav(connectionId: Long, profileId: String?, sameProfileId: String?, localProfileId: Long): List<UserDataManageModel>
    suspend fun removeFavourite(connectionId: Long, contentId: String?, profileId: String?, localProfileId: Long)
    /**
     * Callers that leave out the last two arguments pass a null profileId and a localProfileId of
     * 0.
     */
    suspend fun removeFavourites(favouriteIds: List<String>, connectionId: Long, profileId: String? = null, localProfileId: Long = 0L)
}
