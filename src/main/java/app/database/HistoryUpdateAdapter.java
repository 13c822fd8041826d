/*
 * Updates one row of the HistoryModel table from a HistoryModel instance. createQuery builds an
 * UPDATE statement that sets every column and matches the row by uid, and bind fills its
 * parameters 1 through 17 from the model's getters. Room's EntityDeletionOrUpdateAdapter base
 * class prepares the statement from createQuery and calls bind for each entity it handles, so the
 * placeholder order in the two methods must stay in step.
 */
package app.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel;

public final class HistoryUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public HistoryUpdateAdapter(PSDatabase iMdbDatabase) {
        super(iMdbDatabase);
    }

    /**
     * Produces UPDATE OR ABORT `HistoryModel` SET `uid` = ?,`connectionId` = ?, and so on up to
     * `lastWatchTime` = ? WHERE `uid` = ?: sixteen SET placeholders, then one WHERE placeholder.
     * OR ABORT makes a constraint violation fail this statement and undo its own changes while
     * leaving earlier statements of an open transaction in place.
     */
    @Override
    public final String createQuery() {
        StringBuilder sb = new StringBuilder();
        sb.append("UPDATE OR ABORT `");
        sb.append("HistoryModel");
        sb.append("` SET `");

        // uid is in the SET list too, so the key is written back with the same value it is matched
        // on.
        sb.append("uid");
        sb.append("` = ?");

        sb.append(",");
        sb.append("`");
        sb.append("connectionId");
        sb.append("` = ?");

        sb.append(",");
        sb.append("`");
        sb.append("profileId");
        sb.append("` = ?");

        sb.append(",");
        sb.append("`");
        sb.append("localProfileId");
        sb.append("` = ?");

        sb.append(",");
        sb.append("`");
        sb.append("playlistId");
        sb.append("` = ?");

        sb.append(",");
        sb.append("`");
        sb.append("contentId");
        sb.append("` = ?");

        sb.append(",");
        sb.append("`");
        sb.append("contentType");
        sb.append("` = ?");

        sb.append(",");
        sb.append("`");
        sb.append("contentUrl");
        sb.append("` = ?");

        sb.append(",");
        sb.append("`");
        sb.append("skipTime");
        sb.append("` = ?");

        sb.append(",");
        sb.append("`");
        sb.append("progress");
        sb.append("` = ?");

        sb.append(",");
        sb.append("`");
        sb.append("timeStampAt");
        sb.append("` = ?");

        sb.append(",");
        sb.append("`");
        sb.append("historyId");
        sb.append("` = ?");

        sb.append(",");
        sb.append("`");
        sb.append("season");
        sb.append("` = ?");

        sb.append(",");
        sb.append("`");
        sb.append("episode");
        sb.append("` = ?");

        sb.append(",");
        sb.append("`");
        sb.append("contentImageUrl");
        sb.append("` = ?");

        sb.append(",");
        sb.append("`");
        sb.append("lastWatchTime");
        // The WHERE clause follows the last SET item directly; adding a column means inserting its
        // assignment before this line and moving bind's WHERE index past it.
        sb.append("` = ? WHERE `");

        sb.append("uid");
        sb.append("` = ?");

        return sb.toString();
    }

    /**
     * Indices are 1-based and follow the SET order in createQuery; the Object parameter is cast to
     * HistoryModel, so any other type throws ClassCastException.
     */
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object historyModel) {
        HistoryModel historyModel2 = (HistoryModel) historyModel;
        supportSQLiteStatement.bindLong(1, historyModel2.getUid());
        supportSQLiteStatement.bindLong(2, historyModel2.getConnectionId());

        // Absent text values are bound as SQL NULL instead of being passed to bindString; the same
        // pattern repeats for each nullable column below.
        if (historyModel2.getProfileId() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, historyModel2.getProfileId());
        }
        supportSQLiteStatement.bindLong(4, historyModel2.getLocalProfileId());

        if (historyModel2.getPlaylistId() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, historyModel2.getPlaylistId());
        }

        if (historyModel2.getContentId() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, historyModel2.getContentId());
        }

        if (historyModel2.getContentType() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, historyModel2.getContentType());
        }

        if (historyModel2.getContentUrl() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, historyModel2.getContentUrl());
        }

        if (historyModel2.getSkipTime() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, historyModel2.getSkipTime());
        }

        // progress is bound through intValue(), so its integer value is what gets stored; a
        // progress of 42 binds 42.
        if (historyModel2.getProgress() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindLong(10, historyModel2.getProgress().intValue());
        }
        if (historyModel2.getTimeStampAt() == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, historyModel2.getTimeStampAt());
        }

        if (historyModel2.getHistoryId() == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, historyModel2.getHistoryId());
        }

        if (historyModel2.getSeason() == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindString(13, historyModel2.getSeason());
        }

        if (historyModel2.getEpisode() == null) {
            supportSQLiteStatement.bindNull(14);
        } else {
            supportSQLiteStatement.bindString(14, historyModel2.getEpisode());
        }
        if (historyModel2.getContentImageUrl() == null) {
            supportSQLiteStatement.bindNull(15);
        } else {
            supportSQLiteStatement.bindString(15, historyModel2.getContentImageUrl());
        }
        // A null lastWatchTime clears the column rather than keeping the stored value, as with
        // every nullable field here.
        if (historyModel2.getLastWatchTime() == null) {
            supportSQLiteStatement.bindNull(16);
        } else {
            supportSQLiteStatement.bindLong(16, historyModel2.getLastWatchTime());
        }
        // Parameter 17 is the WHERE uid; with uid 7 the update touches only the row whose uid is
        // 7, and if no such row exists nothing changes.
        supportSQLiteStatement.bindLong(17, historyModel2.getUid());
    }
}
