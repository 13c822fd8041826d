/*
 * Maps a HistoryModel onto an INSERT OR REPLACE with sixteen placeholders, one per listed column,
 * so an insert that conflicts with an existing row replaces it. bind fills positions 1 to 16 in
 * the same order as the column list. Nullable values become SQL NULL, and present ones are bound
 * as text or integers.
 */
package app.database;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel;

public final class HistoryModelInsertAdapter extends EntityInsertionAdapter<HistoryModel> {
    public HistoryModelInsertAdapter(PSDatabase psDatabase) {
        super(psDatabase);
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL, so a model with uid 0 is inserted with a NULL
        // uid, while a uid of 5 stays 5.
        return "INSERT OR REPLACE INTO `HistoryModel` (`uid`,`connectionId`,`profileId`,`localProfileId`,`playlistId`,`contentId`,`contentType`,`contentUrl`,`skipTime`,`progress`,`timeStampAt`,`historyId`,`season`,`episode`,`contentImageUrl`,`lastWatchTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, HistoryModel historyModel) {
        // uid, connectionId and localProfileId are bound with bindLong and no null check.
        statement.bindLong(1, historyModel.getUid());
        statement.bindLong(2, historyModel.getConnectionId());
        // Every nullable text field uses the same pattern, bindNull when absent and bindString
        // otherwise.
        if (historyModel.getProfileId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, historyModel.getProfileId());
        }
        statement.bindLong(4, historyModel.getLocalProfileId());
        if (historyModel.getPlaylistId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, historyModel.getPlaylistId());
        }
        if (historyModel.getContentId() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, historyModel.getContentId());
        }
        if (historyModel.getContentType() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, historyModel.getContentType());
        }
        if (historyModel.getContentUrl() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, historyModel.getContentUrl());
        }
        // skipTime is stored as text, unlike progress and lastWatchTime below.
        if (historyModel.getSkipTime() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, historyModel.getSkipTime());
        }
        // progress is narrowed to its int value and bound as a long, and null becomes SQL NULL.
        if (historyModel.getProgress() == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, historyModel.getProgress().intValue());
        }
        if (historyModel.getTimeStampAt() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, historyModel.getTimeStampAt());
        }
        if (historyModel.getHistoryId() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, historyModel.getHistoryId());
        }
        if (historyModel.getSeason() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, historyModel.getSeason());
        }
        if (historyModel.getEpisode() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, historyModel.getEpisode());
        }
        if (historyModel.getContentImageUrl() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, historyModel.getContentImageUrl());
        }
        // lastWatchTime, at the final position 16, is bound as a long from its longValue.
        if (historyModel.getLastWatchTime() == null) {
            statement.bindNull(16);
        } else {
            statement.bindLong(16, historyModel.getLastWatchTime().longValue());
        }
    }
}
