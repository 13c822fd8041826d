/*
 * Binds an EPGModelDescription to Room's insert statement for the EPGModelDescription table, one
 * positional parameter per column.
 */
package app.database;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription;

public final class EpgInsertAdapter extends EntityInsertionAdapter<EPGModelDescription> {

    public EpgInsertAdapter(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) stores NULL in place of a uid of 0, the Room pattern for letting the
        // database generate the key; OR ABORT makes a constraint conflict fail the insert instead
        // of replacing the row.
        return "INSERT OR ABORT INTO `EPGModelDescription` (`uid`,`connectionId`,`epgChannelId`,`programmeDate`,`startTime`,`endTime`,`programmeTitle`,`programmeDesc`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, EPGModelDescription description) {
        // Indexes are 1-based and must follow the column list in createQuery, e.g. 3 is
        // epgChannelId and 8 is programmeDesc.
        statement.bindLong(1, description.getUid());
        statement.bindLong(2, description.getConnectionId());
        // Each nullable text field takes the bindNull branch, because bindString does not accept
        // null.
        if (description.getEpgChannelId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, description.getEpgChannelId());
        }
        if (description.getProgrammeDate() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, description.getProgrammeDate());
        }
        statement.bindLong(5, description.getStartTime());
        statement.bindLong(6, description.getEndTime());
        if (description.getProgrammeTitle() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, description.getProgrammeTitle());
        }
        if (description.getProgrammeDesc() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, description.getProgrammeDesc());
        }
    }
}
