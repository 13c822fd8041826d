/*
 * Binds one SeriesModel's fields to a Room insert statement for the SeriesModel table. Room
 * compiles the text from createQuery into a statement it can reuse. For each entity inserted, bind
 * fills all 27 placeholders in column order before the insert runs. The five numeric fields are
 * bound directly, and the remaining 22 text fields bind NULL when absent.
 */
package app.database;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel;

public final class SeriesModelInsertAdapter extends EntityInsertionAdapter<SeriesModel> {
  public SeriesModelInsertAdapter(PSDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // nullif(?, 0) stores NULL when uid is 0, so uid 0 inserts NULL and uid 17 inserts 17. OR
    // ABORT makes a constraint violation, such as a duplicate key, abort the statement and throw.
    return "INSERT OR ABORT INTO `SeriesModel` (`uid`,`connectionId`,`num`,`channelCountPerGroup`,`defaultCategoryIndex`,`categoryId`,`categoryName`,`name`,`seriesId`,`streamType`,`plot`,`cast`,`director`,`genre`,`releaseDate`,`lastModified`,`year`,`rating`,`rating5based`,`backdrop`,`youtubeTrailer`,`episodeRunTime`,`cover`,`userAgent`,`tmdbId`,`tmdbLogo`,`tmdbBackdrop`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(final SupportSQLiteStatement statement, final SeriesModel entity) {
    // Placeholder numbers start at 1 and follow the column list in createQuery, so adding or
    // reordering a column means renumbering every later bind.
    statement.bindLong(1, entity.getUid());
    // connectionId, num, channelCountPerGroup and defaultCategoryIndex are bound as plain numbers
    // with no null branch.
    statement.bindLong(2, entity.getConnectionId());
    statement.bindLong(3, entity.getNum());
    statement.bindLong(4, entity.getChannelCountPerGroup());
    statement.bindLong(5, entity.getDefaultCategoryIndex());
    // Each nullable text field has an explicit bindNull branch because bindString rejects null.
    // Binding every index on every call also ensures a reused statement keeps no value left over
    // from the previous entity.
    if (entity.getCategoryId() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getCategoryId());
    }
    if (entity.getCategoryName() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getCategoryName());
    }
    if (entity.getName() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getName());
    }
    if (entity.getSeriesId() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.getSeriesId());
    }
    if (entity.getStreamType() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getStreamType());
    }
    if (entity.getPlot() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getPlot());
    }
    if (entity.getCast() == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, entity.getCast());
    }
    if (entity.getDirector() == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, entity.getDirector());
    }
    if (entity.getGenre() == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, entity.getGenre());
    }
    if (entity.getReleaseDate() == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, entity.getReleaseDate());
    }
    if (entity.getLastModified() == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, entity.getLastModified());
    }
    if (entity.getYear() == null) {
      statement.bindNull(17);
    } else {
      statement.bindString(17, entity.getYear());
    }
    if (entity.getRating() == null) {
      statement.bindNull(18);
    } else {
      statement.bindString(18, entity.getRating());
    }
    if (entity.getRating5based() == null) {
      statement.bindNull(19);
    } else {
      statement.bindString(19, entity.getRating5based());
    }
    if (entity.getBackdrop() == null) {
      statement.bindNull(20);
    } else {
      statement.bindString(20, entity.getBackdrop());
    }
    if (entity.getYoutubeTrailer() == null) {
      statement.bindNull(21);
    } else {
      statement.bindString(21, entity.getYoutubeTrailer());
    }
    if (entity.getEpisodeRunTime() == null) {
      statement.bindNull(22);
    } else {
      statement.bindString(22, entity.getEpisodeRunTime());
    }
    if (entity.getCover() == null) {
      statement.bindNull(23);
    } else {
      statement.bindString(23, entity.getCover());
    }
    if (entity.getUserAgent() == null) {
      statement.bindNull(24);
    } else {
      statement.bindString(24, entity.getUserAgent());
    }
    if (entity.getTmdbId() == null) {
      statement.bindNull(25);
    } else {
      statement.bindString(25, entity.getTmdbId());
    }
    if (entity.getTmdbLogo() == null) {
      statement.bindNull(26);
    } else {
      statement.bindString(26, entity.getTmdbLogo());
    }
    if (entity.getTmdbBackdrop() == null) {
      statement.bindNull(27);
    } else {
      // Placeholder 27 is the last one and matches tmdbBackdrop, the 27th column in the insert
      // list.
      statement.bindString(27, entity.getTmdbBackdrop());
    }
  }
}
