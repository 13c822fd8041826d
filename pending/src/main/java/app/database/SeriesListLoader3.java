package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.models.Series;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads every series row returned by the query into a list.
 */
public final class SeriesListLoader3 implements Callable {
  public final RoomSQLiteQuery statement;

  public final SeriesDao dao;

  public SeriesListLoader3(final SeriesDao dao, final RoomSQLiteQuery statement) {
    super();
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public final Object call() {
    final Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
    try {
      final int uidColumn = CursorUtil.e(cursor, "uid");
      final int connectionIdColumn = CursorUtil.e(cursor, "connectionId");
      final int numColumn = CursorUtil.e(cursor, "num");
      final int channelCountPerGroupColumn = CursorUtil.e(cursor, "channelCountPerGroup");
      final int defaultCategoryIndexColumn = CursorUtil.e(cursor, "defaultCategoryIndex");
      final int categoryIdColumn = CursorUtil.e(cursor, "categoryId");
      final int categoryNameColumn = CursorUtil.e(cursor, "categoryName");
      final int nameColumn = CursorUtil.e(cursor, "name");
      final int seriesIdColumn = CursorUtil.e(cursor, "seriesId");
      final int streamTypeColumn = CursorUtil.e(cursor, "streamType");
      final int plotColumn = CursorUtil.e(cursor, "plot");
      final int castColumn = CursorUtil.e(cursor, "cast");
      final int directorColumn = CursorUtil.e(cursor, "director");
      final int genreColumn = CursorUtil.e(cursor, "genre");
      final int releaseDateColumn = CursorUtil.e(cursor, "releaseDate");
      final int lastModifiedColumn = CursorUtil.e(cursor, "lastModified");
      final int yearColumn = CursorUtil.e(cursor, "year");
      final int ratingColumn = CursorUtil.e(cursor, "rating");
      final int rating5basedColumn = CursorUtil.e(cursor, "rating5based");
      final int backdropColumn = CursorUtil.e(cursor, "backdrop");
      final int youtubeTrailerColumn = CursorUtil.e(cursor, "youtubeTrailer");
      final int episodeRunTimeColumn = CursorUtil.e(cursor, "episodeRunTime");
      final int coverColumn = CursorUtil.e(cursor, "cover");
      final int userAgentColumn = CursorUtil.e(cursor, "userAgent");
      final int tmdbIdColumn = CursorUtil.e(cursor, "tmdbId");
      final int tmdbLogoColumn = CursorUtil.e(cursor, "tmdbLogo");
      final int tmdbBackdropColumn = CursorUtil.e(cursor, "tmdbBackdrop");
      final int favouriteColumn = CursorUtil.e(cursor, "favourite");
      final int lockColumn = CursorUtil.e(cursor, "lock");
      final int hiddenColumn = CursorUtil.e(cursor, "hidden");
      final int archiveColumn = CursorUtil.e(cursor, "archive");
      // The list is presized to the row count. An empty result yields an empty list, never null.
      final ArrayList list = new ArrayList<Series>(cursor.getCount());
      while (cursor.moveToNext()) {
        // Arguments are positional and must follow the Series constructor order. Three slots
        // receive a literal null because no column feeds them. The hidden flag comes after
        // archive, unlike the lookup order above. Every descriptive field, including year and
        // rating, is kept as nullable text. Integer flags treat any nonzero value as true.
        list.add(new Series(cursor.getLong(uidColumn), cursor.getLong(connectionIdColumn), cursor.getLong(numColumn), cursor.getInt(channelCountPerGroupColumn), cursor.getInt(defaultCategoryIndexColumn), cursor.isNull(categoryIdColumn) ? null : cursor.getString(categoryIdColumn), cursor.isNull(categoryNameColumn) ? null : cursor.getString(categoryNameColumn), cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn), cursor.isNull(seriesIdColumn) ? null : cursor.getString(seriesIdColumn), cursor.isNull(streamTypeColumn) ? null : cursor.getString(streamTypeColumn), cursor.isNull(plotColumn) ? null : cursor.getString(plotColumn), cursor.isNull(castColumn) ? null : cursor.getString(castColumn), cursor.isNull(directorColumn) ? null : cursor.getString(directorColumn), cursor.isNull(genreColumn) ? null : cursor.getString(genreColumn), cursor.isNull(releaseDateColumn) ? null : cursor.getString(releaseDateColumn), cursor.isNull(lastModifiedColumn) ? null : cursor.getString(lastModifiedColumn), cursor.isNull(yearColumn) ? null : cursor.getString(yearColumn), cursor.isNull(ratingColumn) ? null : cursor.getString(ratingColumn), cursor.isNull(rating5basedColumn) ? null : cursor.getString(rating5basedColumn), cursor.isNull(backdropColumn) ? null : cursor.getString(backdropColumn), cursor.isNull(youtubeTrailerColumn) ? null : cursor.getString(youtubeTrailerColumn), cursor.isNull(episodeRunTimeColumn) ? null : cursor.getString(episodeRunTimeColumn), cursor.isNull(coverColumn) ? null : cursor.getString(coverColumn), cursor.isNull(userAgentColumn) ? null : cursor.getString(userAgentColumn), cursor.isNull(tmdbIdColumn) ? null : cursor.getString(tmdbIdColumn), cursor.isNull(tmdbLogoColumn) ? null : cursor.getString(tmdbLogoColumn), cursor.isNull(tmdbBackdropColumn) ? null : cursor.getString(tmdbBackdropColumn), cursor.getInt(favouriteColumn) != 0, cursor.getInt(lockColumn) != 0, null, cursor.getInt(archiveColumn) != 0, null, cursor.getInt(hiddenColumn) != 0, null));
      }
      return list;
    }
    finally {
      // Closing and releasing happen even if a row fails to map.
      cursor.close();
      // A released statement must not run again, so each loader instance handles one call.
      this.statement.release();
    }
  }
}
