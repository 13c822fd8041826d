/*
 * Reconciles stored user profiles with an incoming list through the dao's Room database. The
 * stored table is read first, then each incoming profile is written as a separate transactional
 * update or insert. Stored profiles left unmatched are passed to the dao's updateFavouriteState,
 * and the table is read again as the result, so the returned list reflects every write made here.
 */
package app.database

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import com.dorvobex.purplesdk.sdkmodels.entity_models.MediaMCounts
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel

object UserProfileSync {

    // Updates stored profiles from the given ones, inserts the new ones, passes stored profiles
    // missing from the given list to updateFavouriteState and returns the stored profiles.
    @JvmStatic
    suspend fun syncUserProfiles(dao: ConnectionDataDao, incoming: List<UserProfileModel>?): List<UserProfileModel>? {
        // associateBy keeps the last profile for a repeated _id, so two entries with _id 'a'
        // produce a single write from the second. A null input behaves like an empty list.
        val incomingMap = incoming?.associateBy { it._id } ?: emptyMap()
        // Any other ConnectionDataDao implementation throws ClassCastException here.
        val daoImpl = dao as ConnectionDataDao
        val loadStatement = RoomSQLiteQuery.acquire("SELECT * FROM UserProfileModel", 0)
        val existing: List<UserProfileModel>? = CoroutinesRoom.execute(
            daoImpl.database, false, createCancellationSignal(), UserProfileLoader(daoImpl, loadStatement))

        for (profile in incomingMap.values) {
            // Matching is by _id alone, with a linear search of the stored list for each incoming
            // profile.
            val old = existing?.find { it._id == profile._id }
            if (old != null) {
                // copy keeps every stored field not listed, including uid, and the count objects
                // are built fresh instead of being shared with the incoming model.
                val updated = old.copy(
                    connectionId = profile.connectionId,
                    lastUsed = profile.lastUsed,
                    parentalPin = profile.parentalPin,
                    pin = profile.pin,
                    playlistId = profile.playlistId,
                    profileId = profile.profileId,
                    profileImage = profile.profileImage,
                    profileName = profile.profileName,
                    userId = profile.userId,
                    favorite_ = MediaMCounts(profile.favorite_.liveTv, profile.favorite_.movie, profile.favorite_.show),
                    history_ = MediaMCounts(profile.history_.liveTv, profile.history_.movie, profile.history_.show))
                CoroutinesRoom.execute(daoImpl.database, true, UpdateUserProfileCallable(daoImpl, updated))
            } else {
                // A new model gets only the listed fields; any others take the constructor's
                // defaults.
                val created = UserProfileModel(
                    _id = profile._id,
                    connectionId = profile.connectionId,
                    lastUsed = profile.lastUsed,
                    parentalPin = profile.parentalPin,
                    pin = profile.pin,
                    playlistId = profile.playlistId,
                    profileId = profile.profileId,
                    profileImage = profile.profileImage,
                    profileName = profile.profileName,
                    userId = profile.userId,
                    favorite_ = MediaMCounts(profile.favorite_.liveTv, profile.favorite_.movie, profile.favorite_.show),
                    history_ = MediaMCounts(profile.history_.liveTv, profile.history_.movie, profile.history_.show))
                CoroutinesRoom.execute(daoImpl.database, true, InsertUserProfileCallable(daoImpl, created))
            }
        }

        // A stored profile skips updateFavouriteState when its _id or its profileId text is among
        // the incoming _id keys, or when either one is empty. For example, stored profileId '7' is
        // skipped if the input holds _id '7'.
        val incomingKeys = incomingMap.keys.toSet()
        existing?.filter { p ->
            p._id !in incomingKeys &&
                p.profileId.toString() !in incomingKeys &&
                p._id.isNotEmpty() &&
                !p.profileId.isNullOrEmpty()
        }?.forEach { p ->
            daoImpl.updateFavouriteState(p.uid, p.profileId)
        }

        // The second read is needed because the first list predates the updates and inserts above.
        val reloadStatement = RoomSQLiteQuery.acquire("SELECT * FROM UserProfileModel", 0)
        return CoroutinesRoom.execute(
            daoImpl.database, false, createCancellationSignal(), UserProfileLoader(daoImpl, reloadStatement))
    }
}
