/*
 * Writes an EPGModelDescription back to its row by uid through Room's update adapter. Room
 * prepares the statement from createQuery and then calls bind once per entity, so the nine
 * placeholders in the SQL must be filled in the same order as the SET list, followed by the WHERE
 * key.
 */
package app.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription;

public final class EpgDescriptionUpdater extends EntityDeletionOrUpdateAdapter {
    public EpgDescriptionUpdater(PSDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        EPGModelDescription description = (EPGModelDescription) entity;
        statement.bindLong(1, description.getUid());
        statement.bindLong(2, description.getConnectionId());
        // Nullable text fields are bound as SQL NULL instead of being passed to bindString as
        // null; the same check repeats for columns 4, 7 and 8.
        if(description.getEpgChannelId() == null) {
            statement.bindNull(3);
        }
        else {
            statement.bindString(3, description.getEpgChannelId());
        }
        if(description.getProgrammeDate() == null) {
            statement.bindNull(4);
        }
        else {
            statement.bindString(4, description.getProgrammeDate());
        }
        statement.bindLong(5, description.getStartTime());
        statement.bindLong(6, description.getEndTime());
        if(description.getProgrammeTitle() == null) {
            statement.bindNull(7);
        }
        else {
            statement.bindString(7, description.getProgrammeTitle());
        }
        if(description.getProgrammeDesc() == null) {
            statement.bindNull(8);
        }
        else {
            statement.bindString(8, description.getProgrammeDesc());
        }
        // The uid is bound again for the WHERE clause.
        statement.bindLong(9, description.getUid());
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint conflict fail just this statement and undo its change.
        return "UPDATE OR ABORT `EPGModelDescription` SET `uid` = ?,`connectionId` = ?,`epgChannelId` = ?,`programmeDate` = ?,`startTime` = ?,`endTime` = ?,`programmeTitle` = ?,`programmeDesc` = ? WHERE `uid` = ?";
    }
}
