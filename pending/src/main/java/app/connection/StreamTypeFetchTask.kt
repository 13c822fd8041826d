/*
 * Applies a rename for one profile to series or VOD records, choosing between them by mapping the
 * stream type's ordinal through StreamTypeMapping. A mapped value of 1 updates series and 2
 * updates VOD. A null type maps to -1 and, like any other value, does nothing.
 */
package app.connection

import androidx.room.CoroutinesRoom
import app.database.ConnectionUpdateCallable
import app.database.SeriesDaoImpl
import app.database.SeriesUpdateCallable
import app.database.VodDao
import com.dorvobex.purplesdk.sdknums.PSStreamType

suspend fun streamTypeFetchTask(
    type: PSStreamType?,
    session: AppSessionManager,
    newName: String?,
    profileId: String?,
) {
    when (if (type == null) -1 else StreamTypeMapping.SwitchMapPSStreamType[type.ordinal]) {
        1 -> {
            val seriesDao = session.database.seriesMarker
            val uid = session.psData.profile.uid
            // The cast throws ClassCastException if the DAO is some other type.
            val seriesImpl = seriesDao as SeriesDaoImpl
            // Runs the update inside a Room transaction
            CoroutinesRoom.execute(
                seriesImpl.__db,
                true,
                SeriesUpdateCallable(seriesImpl, profileId, uid, newName),
            )
        }
        2 -> {
            val vodDao = session.database.vodMarker
            val uid = session.psData.profile.uid
            // As with series, the cast fails with ClassCastException for any other DAO type.
            val vodImpl = vodDao as VodDao
            // Runs the update inside a Room transaction
            CoroutinesRoom.execute(
                vodImpl.__db,
                true,
                ConnectionUpdateCallable(vodImpl, profileId, uid, newName),
            )
        }
    }
}
