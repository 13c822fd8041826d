/*
 * Room insertion adapter for the user data management entity. createQuery supplies a 23-column
 * INSERT, and bind writes one entity's fields into the matching placeholders in column order.
 * Absent nullable text and number fields become SQL NULL, and boolean flags are stored as 1 or 0.
 */
package app.database;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserDataManageModel;

public final class UserDataManageInsertAdapter extends EntityInsertionAdapter {
    public UserDataManageInsertAdapter(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) inserts a uid of 0 as NULL while keeping a nonzero uid such as 12; OR ABORT
        // means a constraint conflict stops this statement with an error instead of replacing the
        // existing row.
        return "INSERT OR ABORT INTO `UserDataManageModel` (`uid`,`contentId`,`contentType`,`contentUrl`,`episode`,`favouriteId`,`imdbId`,`season`,`tmdbId`,`categoryId`,`categoryTitle`,`controlId`,`profileId`,`localProfileId`,`playlistId`,`connectionId`,`favourite`,`lock`,`lockType`,`archive`,`archiveType`,`hide`,`hiddenType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        // The cast requires a UserDataManageModel; any other object throws ClassCastException
        // before anything is bound.
        UserDataManageModel entity = (UserDataManageModel) o;
        statement.bindLong(1, entity.getUid());
        if (entity.getContentId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getContentId());
        }
        if (entity.getContentType() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getContentType());
        }
        if (entity.getContentUrl() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getContentUrl());
        }
        if (entity.getEpisode() == null) {
            // episode is a boxed number: null becomes SQL NULL, and otherwise its int value is
            // widened to long for bindLong, so episode 4 binds 4L.
            statement.bindNull(5);
        } else {
            statement.bindLong(5, entity.getEpisode().intValue());
        }
        if (entity.getFavouriteId() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getFavouriteId());
        }
        if (entity.getImdbId() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getImdbId());
        }
        if (entity.getSeason() == null) {
            statement.bindNull(8);
        } else {
            // season follows the same pattern as episode, at position 8.
            statement.bindLong(8, entity.getSeason().intValue());
        }
        if (entity.getTmdbId() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getTmdbId());
        }
        if (entity.getCategoryId() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.getCategoryId());
        }
        if (entity.getCategoryTitle() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.getCategoryTitle());
        }
        if (entity.getControlId() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.getControlId());
        }
        if (entity.getProfileId() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, entity.getProfileId());
        }
        // localProfileId here and connectionId at 16 are primitive longs, so they are bound
        // directly with no null branch.
        statement.bindLong(14, entity.getLocalProfileId());
        if (entity.getPlaylistId() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, entity.getPlaylistId());
        }
        statement.bindLong(16, entity.getConnectionId());
        // Each flag maps true to 1 and false to 0; favourite, lock, archive and hide sit at 17,
        // 18, 20 and 22, and lock, archive and hide are each followed by their type string at 19,
        // 21 and 23.
        statement.bindLong(17, entity.getFavourite() ? 1L : 0L);
        statement.bindLong(18, entity.getLock() ? 1L : 0L);
        if (entity.getLockType() == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, entity.getLockType());
        }
        statement.bindLong(20, entity.getArchive() ? 1L : 0L);
        if (entity.getArchiveType() == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, entity.getArchiveType());
        }
        statement.bindLong(22, entity.getHide() ? 1L : 0L);
        // hiddenType fills the last placeholder, 23, so the number of ? in createQuery and the
        // number of bound positions match.
        if (entity.getHiddenType() == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(23, entity.getHiddenType());
        }
    }
}
