/*
 * Writes category lock/hide settings and favourite flags for user content to the database through
 * the caller's `UserDataManageDao`. Each write looks up a row by connection, profile, content and
 * content type, then inserts the incoming model if no row exists, or else updates a copy of the
 * stored row. The batch methods fetch candidate rows with one `queryUserDataByKeys` call and match
 * them in memory. The favourite batch also clears the favourite flag on stored favourites that are
 * missing from the incoming list.
 */
package app.database

import com.dorvobex.purplesdk.sdkmodels.entity_models.UserDataManageModel

object UserDataUpdater2 {


    /**
     * Returns the insert result for a new row, or the update result widened to Long for an
     * existing row.
     */
    @JvmStatic
    suspend fun updateCategoryState(
        userDataManageDao: PendingMarker,
        model: UserDataManageModel
    ): Long {
        val existing = userDataManageDao.getUserDataManageModel(
            connectionId = model.connectionId,
            localProfileId = model.localProfileId,
            profileId = model.profileId,
            contentId = model.contentId,
            contentType = model.contentType,
        )
        return if (existing == null) {
            userDataManageDao.insertIfNotExists(
                model
            )
        } else {
            // Fields not listed here, such as `favourite` and `favouriteId`, keep their stored
            // values, so a category change does not reset favourite state.
            val updatedModel = existing.copy(
                contentId = model.contentId,
                categoryTitle = model.categoryTitle,
                contentUrl = model.contentUrl,
                controlId = model.controlId,
                lock = model.lock,
                hide = model.hide,
                lockType = "category",
                hiddenType = "category"
            )

            userDataManageDao.update(
                updatedModel
            ).toLong()
        }
    }

    @JvmStatic
    suspend fun updateFavouriteState(
        userDataManageDao: PendingMarker,
        favouriteModel: UserDataManageModel
    ): Long {
        val existing = userDataManageDao.getUserDataManageModel(
            connectionId = favouriteModel.connectionId,
            localProfileId = favouriteModel.localProfileId,
            profileId = favouriteModel.profileId,
            contentId = favouriteModel.contentId,
            contentType = favouriteModel.contentType,
        )
        return if (existing == null) {
            userDataManageDao.insertIfNotExists(
                favouriteModel
            )

        } else {
            // Only `favouriteId` and the flag change, and the flag is always set to true, so this
            // method can mark an item as favourite but never unmark it.
            val updatedModel = existing.copy(
                favouriteId = favouriteModel.favouriteId,
                favourite = true
            )
            (
                    userDataManageDao
                        .updateFavourite(
                            updatedModel
                        )).toLong()
        }

    }

    /**
     * Unlike `updateCategoryState`, this matches rows against the `localProfileId` argument rather
     * than each model's own value, and it returns nothing.
     */
    @JvmStatic
    suspend fun updateCategoryEntries(
        userDataManageDao: PendingMarker,
        models: List<UserDataManageModel>,
        playlistId: String,
        localProfileId: Long
    ) {
        // To avoid querying for each model, let's first fetch all relevant existing models
        val connIds = models.map { it.connectionId }.ifEmpty { listOf(-1L) }
        // A single placeholder replaces an empty key list, so the query never receives an empty
        // list.
        val contentIds = models.mapNotNull { it.contentId }.ifEmpty { listOf("") }
        val profileIds = models.mapNotNull { it.profileId }.ifEmpty { listOf("") }
        // One query covers the whole batch. Its rows may combine keys from different models, so
        // the exact match is made per model below.
        val existingModels = userDataManageDao.queryUserDataByKeys(
            connIds = connIds,
            contentIds = contentIds,
            profileIds = profileIds,
            emptyConnIds = connIds.isEmpty(),
            emptyContentIds = contentIds.isEmpty(),
            emptyProfileIds = profileIds.isEmpty()
        )

        models.forEach { model ->
            val profileId = model.profileId
            val contentId: String? = model.contentId
            val connId = model.connectionId
            // Rows without a profile or content id cannot be matched and are neither inserted nor
            // updated.
            if (profileId == null || contentId == null) return@forEach // Skip invalid entries
            // A null result from the query is treated the same as finding no match.
            val existing: UserDataManageModel? = existingModels?.find {
                it.connectionId == connId && it.contentId == contentId && it.profileId == profileId && it.localProfileId == localProfileId
            }
            if (existing == null) {
                // The caller's model object is changed in place before it is inserted, so the
                // caller will see the new `playlistId` and category types.
                model.playlistId = playlistId
                model.lockType = "category"
                model.hiddenType = "category"
                userDataManageDao.insertIfNotExists(model)
            } else {
                val updated = existing.copy(
                    contentId = contentId,
                    categoryTitle = model.categoryTitle,
                    contentUrl = model.contentUrl,
                    controlId = model.controlId,
                    lock = model.lock,
                    hide = model.hide,
                    lockType = "category",
                    hiddenType = "category"
                )
                userDataManageDao.update(updated)
            }
        }
    }

    /**
     * The favourite list is the full set for the scope given by `connId`, `vpnID` and
     * `localProfileId`. A stored favourite that is absent from the list is cleared after the
     * incoming favourites are written.
     */
    @JvmStatic
    suspend fun updateFavouriteEntries(
        userDataManageDao: PendingMarker,
        favourites: List<UserDataManageModel>,
        playlistId: String,
        vpnID: String?,
        localProfileId: Long,
        connId: Long
    ) {
        // To avoid querying for each favouriteModel, let's first fetch all relevant existing models
        val connIds = favourites.map { it.connectionId }.ifEmpty { listOf(-1L) }
        val contentIds = favourites.mapNotNull { it.contentId }.ifEmpty { listOf("") }
        val profileIds = favourites.mapNotNull { it.profileId }.ifEmpty { listOf("") }
        val existingModels = userDataManageDao.queryUserDataByKeys(
            connIds = connIds,
            contentIds = contentIds,
            profileIds = profileIds,
            emptyConnIds = connIds.isEmpty(),
            emptyContentIds = contentIds.isEmpty(),
            emptyProfileIds = profileIds.isEmpty()
        )

        // Prepare a set for fast lookup of incoming favourites
        val incomingIds = favourites.mapNotNull { it.contentId }.toSet()

        // Favourites stored before this update
        val allExistingFavs = userDataManageDao.getAllFav(
            connId,
            vpnID,
            vpnID,
            localProfileId
        )

        // Process incoming favourites (insert or update)
        favourites.forEach { model ->
            val profileId = model.profileId
            val contentId: String? = model.contentId
            val modelConnId = model.connectionId
            // A skipped model's content id is still in `incomingIds`, so a stored favourite with
            // that id is not cleared either.
            if (profileId == null || contentId == null) return@forEach // Skip invalid entries
            val existing: UserDataManageModel? = existingModels?.find {
                it.connectionId == modelConnId && it.contentId == contentId && it.profileId == profileId && it.localProfileId == localProfileId
            }
            if (existing == null) {
                // New rows keep whatever favourite flag the incoming model already carries, and
                // `playlistId` is written into the caller's object.
                model.playlistId = playlistId
                userDataManageDao.insertIfNotExists(model)
            } else {
                // `favouriteId` is taken from the incoming model, so a stored favourite gets the
                // id sent by the latest sync.
                val updated = existing.copy(
                    favouriteId = model.favouriteId,
                    favourite = existing.contentId in incomingIds
                )
                userDataManageDao.updateFavourite(updated)
            }
        }

        // Unset favourite for entries not present in the incoming list
        allExistingFavs
            ?.filter { it.contentId !in incomingIds }
            ?.forEach { model ->
                if (model.favourite && model.favouriteId != null) {
                    // For example, if incoming content ids are A and B and stored favourites are A
                    // and C, only C is rewritten with `favourite` set to false. Rows with a null
                    // `favouriteId` are left as they are.
                    userDataManageDao.updateFavourite(
                        model.copy(
                            favourite = false,
                        )
                    )
                }
            }
    }
}
