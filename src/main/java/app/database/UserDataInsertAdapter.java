/*
 * Inserts or replaces a UserDataManageModel row. createQuery supplies a fixed INSERT OR REPLACE
 * statement over 23 columns, and bind copies the model's getters into parameters 1 through 23 in
 * the same order. Room's EntityInsertionAdapter base class prepares the statement from createQuery
 * and calls bind for each entity it inserts, so the column list and the bind indices must change
 * together.
 */
package app.database;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserDataManageModel;

public final class UserDataInsertAdapter extends EntityInsertionAdapter {
    public UserDataInsertAdapter(PSDatabase iMdbDatabase) {
        super(iMdbDatabase);
    }

    /**
     * nullif(?, 0) turns a uid of 0 into NULL, so for an integer primary key SQLite assigns a
     * fresh row id. Under OR REPLACE, a nonzero uid that matches an existing row, or any other
     * unique conflict, deletes that row and inserts the new one.
     */
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `UserDataManageModel` (`uid`,`contentId`,`contentType`,`contentUrl`,`episode`,`favouriteId`,`imdbId`,`season`,`tmdbId`,`categoryId`,`categoryTitle`,`controlId`,`profileId`,`localProfileId`,`playlistId`,`connectionId`,`favourite`,`lock`,`lockType`,`archive`,`archiveType`,`hide`,`hiddenType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * The Object parameter is cast to UserDataManageModel, so any other type throws
     * ClassCastException; indices are 1-based and follow the column list.
     */
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object userDataManageModel) {
        UserDataManageModel userDataManageModel2 = (UserDataManageModel) userDataManageModel;
        // The raw uid is bound here; the nullif in the SQL decides whether it is stored as NULL.
        supportSQLiteStatement.bindLong(1, userDataManageModel2.getUid());

        // Each nullable field binds SQL NULL when absent instead of calling bindString or
        // bindLong.
        if (userDataManageModel2.getContentId() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, userDataManageModel2.getContentId());
        }
        if (userDataManageModel2.getContentType() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, userDataManageModel2.getContentType());
        }
        if (userDataManageModel2.getContentUrl() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, userDataManageModel2.getContentUrl());
        }
        // episode and season are bound as the int value of their boxed number; episode 3 binds 3.
        if (userDataManageModel2.getEpisode() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindLong(5, userDataManageModel2.getEpisode().intValue());
        }
        if (userDataManageModel2.getFavouriteId() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, userDataManageModel2.getFavouriteId());
        }
        if (userDataManageModel2.getImdbId() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, userDataManageModel2.getImdbId());
        }
        if (userDataManageModel2.getSeason() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindLong(8, userDataManageModel2.getSeason().intValue());
        }
        if (userDataManageModel2.getTmdbId() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, userDataManageModel2.getTmdbId());
        }
        if (userDataManageModel2.getCategoryId() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, userDataManageModel2.getCategoryId());
        }
        if (userDataManageModel2.getCategoryTitle() == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, userDataManageModel2.getCategoryTitle());
        }
        if (userDataManageModel2.getControlId() == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, userDataManageModel2.getControlId());
        }
        if (userDataManageModel2.getProfileId() == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindString(13, userDataManageModel2.getProfileId());
        }
        // localProfileId and connectionId are bound directly, with no null branch.
        supportSQLiteStatement.bindLong(14, userDataManageModel2.getLocalProfileId());

        if (userDataManageModel2.getPlaylistId() == null) {
            supportSQLiteStatement.bindNull(15);
        } else {
            supportSQLiteStatement.bindString(15, userDataManageModel2.getPlaylistId());
        }
        supportSQLiteStatement.bindLong(16, userDataManageModel2.getConnectionId());
        // Booleans are stored as 1 or 0; getFavourite() returning true binds 1 to favourite.
        supportSQLiteStatement.bindLong(17, userDataManageModel2.getFavourite() ? 1 : 0);
        supportSQLiteStatement.bindLong(18, userDataManageModel2.getLock() ? 1 : 0);
        if (userDataManageModel2.getLockType() == null) {
            supportSQLiteStatement.bindNull(19);
        } else {
            supportSQLiteStatement.bindString(19, userDataManageModel2.getLockType());
        }
        supportSQLiteStatement.bindLong(20, userDataManageModel2.getArchive() ? 1 : 0);
        if (userDataManageModel2.getArchiveType() == null) {
            supportSQLiteStatement.bindNull(21);
        } else {
            supportSQLiteStatement.bindString(21, userDataManageModel2.getArchiveType());
        }
        supportSQLiteStatement.bindLong(22, userDataManageModel2.getHide() ? 1 : 0);
        if (userDataManageModel2.getHiddenType() == null) {
            supportSQLiteStatement.bindNull(23);
        } else {
            supportSQLiteStatement.bindString(23, userDataManageModel2.getHiddenType());
        }
    }
}
