/*
 * Binds a UserDataManageModel to a Room update statement that overwrites every column of the row
 * with the same uid. Room compiles the createQuery text once and calls bind for each entity before
 * executing the update. Placeholders 1 to 23 carry the new column values, and placeholder 24
 * carries the uid used to find the row.
 */
package app.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserDataManageModel;

public final class UserDataManageModelUpdateAdapter extends EntityDeletionOrUpdateAdapter<UserDataManageModel> {
  public UserDataManageModelUpdateAdapter(PSDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // uid is both set and matched, so it is written back unchanged; a model whose uid matches no
    // row changes nothing. OR ABORT makes a constraint violation abort the statement and throw.
    return "UPDATE OR ABORT `UserDataManageModel` SET `uid` = ?,`contentId` = ?,`contentType` = ?,`contentUrl` = ?,`episode` = ?,`favouriteId` = ?,`imdbId` = ?,`season` = ?,`tmdbId` = ?,`categoryId` = ?,`categoryTitle` = ?,`controlId` = ?,`profileId` = ?,`localProfileId` = ?,`playlistId` = ?,`connectionId` = ?,`favourite` = ?,`lock` = ?,`lockType` = ?,`archive` = ?,`archiveType` = ?,`hide` = ?,`hiddenType` = ? WHERE `uid` = ?";
  }

  @Override
  public void bind(final SupportSQLiteStatement statement,
      final UserDataManageModel entity) {
    // The binds follow the SET list in order, so any column added there needs a matching bind at
    // the same position, with the WHERE uid shifting after it.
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
    // episode and season are boxed Integers; bindLong runs only after the null check, because
    // unboxing null would throw.
    if (entity.getEpisode() == null) {
      statement.bindNull(5);
    } else {
      statement.bindLong(5, entity.getEpisode());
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
      statement.bindLong(8, entity.getSeason());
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
    statement.bindLong(14, entity.getLocalProfileId());
    if (entity.getPlaylistId() == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, entity.getPlaylistId());
    }
    statement.bindLong(16, entity.getConnectionId());
    // Booleans are written as 1 or 0, which the loaders turn back into booleans by testing for
    // nonzero.
    final int _tmp = entity.getFavourite() ? 1 : 0;
    statement.bindLong(17, _tmp);
    final int _tmp_1 = entity.getLock() ? 1 : 0;
    statement.bindLong(18, _tmp_1);
    if (entity.getLockType() == null) {
      statement.bindNull(19);
    } else {
      statement.bindString(19, entity.getLockType());
    }
    final int _tmp_2 = entity.getArchive() ? 1 : 0;
    statement.bindLong(20, _tmp_2);
    if (entity.getArchiveType() == null) {
      statement.bindNull(21);
    } else {
      statement.bindString(21, entity.getArchiveType());
    }
    final int _tmp_3 = entity.getHide() ? 1 : 0;
    statement.bindLong(22, _tmp_3);
    if (entity.getHiddenType() == null) {
      statement.bindNull(23);
    } else {
      statement.bindString(23, entity.getHiddenType());
    }
    // Placeholder 24 is the WHERE uid, with the same value as placeholder 1.
    statement.bindLong(24, entity.getUid());
  }
}
