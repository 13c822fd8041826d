/*
 * Converts every row of a prepared Room series query into a Series and returns them as a list in
 * row order. The constructor stores the DAO, which supplies the database, and the statement.
 * call() runs the query, resolves all column indices by name and builds one Series per row.
 * Finally it closes the cursor and releases the statement, and because that release happens at the
 * end of call(), an instance is used for one call only.
 */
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
public final class SeriesListLoader3 implements Callable<java.util.List<Series>> {
  /**
   * Prepared query, owned by this object from construction and returned to Room's pool in call().
   */
  public final RoomSQLiteQuery statement;

  /**
   * Provides the database the statement runs on; nothing else of it is touched.
   */
  public final SeriesDaoImpl dao;

  public SeriesListLoader3(final SeriesDaoImpl dao, final RoomSQLiteQuery statement) {
    super();
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public final java.util.List<Series> call() {
    // No cursor copy is requested and no cancellation signal is given.
    final Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
    try {
      // Any column missing from the result makes the lookup throw before any row is read. Lookup
      // is by name, so the SELECT order is free.
      final int uidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
      final int connectionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
      final int numColumn = CursorUtil.getColumnIndexOrThrow(cursor, "num");
      final int channelCountPerGroupColumn = CursorUtil.getColumnIndexOrThrow(cursor, "channelCountPerGroup");
      final int defaultCategoryIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "defaultCategoryIndex");
      final int categoryIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
      final int categoryNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
      final int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      final int seriesIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "seriesId");
      final int streamTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "streamType");
      final int plotColumn = CursorUtil.getColumnIndexOrThrow(cursor, "plot");
      final int castColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cast");
      final int directorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "director");
      final int genreColumn = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
      final int releaseDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
      final int lastModifiedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastModified");
      final int yearColumn = CursorUtil.getColumnIndexOrThrow(cursor, "year");
      final int ratingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
      final int rating5basedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rating5based");
      final int backdropColumn = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop");
      final int youtubeTrailerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "youtubeTrailer");
      final int episodeRunTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "episodeRunTime");
      final int coverColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
      final int userAgentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
      final int tmdbIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
      final int tmdbLogoColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbLogo");
      final int tmdbBackdropColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbBackdrop");
      final int favouriteColumn = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
      final int lockColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lock");
      final int hiddenColumn = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
      final int archiveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
      // Initial capacity equals the row count, so adding rows never regrows the list. Zero rows
      // give an empty list.
      final ArrayList list = new ArrayList<Series>(cursor.getCount());
      // moveToNext from the initial position visits each row once, and it returns false at once
      // when there are no rows.
      while (cursor.moveToNext()) {
        // Apart from the five numeric columns read first, every column is text and becomes null on
        // SQL NULL. favourite, lock, archive and hidden are true for any nonzero value. The three
        // null arguments are not read from the cursor, and archive is passed ahead of hidden,
        // unlike the lookup order above.
        list.add(new Series(cursor.getLong(uidColumn), cursor.getLong(connectionIdColumn), cursor.getLong(numColumn), cursor.getInt(channelCountPerGroupColumn), cursor.getInt(defaultCategoryIndexColumn), cursor.isNull(categoryIdColumn) ? null : cursor.getString(categoryIdColumn), cursor.isNull(categoryNameColumn) ? null : cursor.getString(categoryNameColumn), cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn), cursor.isNull(seriesIdColumn) ? null : cursor.getString(seriesIdColumn), cursor.isNull(streamTypeColumn) ? null : cursor.getString(streamTypeColumn), cursor.isNull(plotColumn) ? null : cursor.getString(plotColumn), cursor.isNull(castColumn) ? null : cursor.getString(castColumn), cursor.isNull(directorColumn) ? null : cursor.getString(directorColumn), cursor.isNull(genreColumn) ? null : cursor.getString(genreColumn), cursor.isNull(releaseDateColumn) ? null : cursor.getString(releaseDateColumn), cursor.isNull(lastModifiedColumn) ? null : cursor.getString(lastModifiedColumn), cursor.isNull(yearColumn) ? null : cursor.getString(yearColumn), cursor.isNull(ratingColumn) ? null : cursor.getString(ratingColumn), cursor.isNull(rating5basedColumn) ? null : cursor.getString(rating5basedColumn), cursor.isNull(backdropColumn) ? null : cursor.getString(backdropColumn), cursor.isNull(youtubeTrailerColumn) ? null : cursor.getString(youtubeTrailerColumn), cursor.isNull(episodeRunTimeColumn) ? null : cursor.getString(episodeRunTimeColumn), cursor.isNull(coverColumn) ? null : cursor.getString(coverColumn), cursor.isNull(userAgentColumn) ? null : cursor.getString(userAgentColumn), cursor.isNull(tmdbIdColumn) ? null : cursor.getString(tmdbIdColumn), cursor.isNull(tmdbLogoColumn) ? null : cursor.getString(tmdbLogoColumn), cursor.isNull(tmdbBackdropColumn) ? null : cursor.getString(tmdbBackdropColumn), cursor.getInt(favouriteColumn) != 0, cursor.getInt(lockColumn) != 0, null, cursor.getInt(archiveColumn) != 0, null, cursor.getInt(hiddenColumn) != 0, null));
      }
      return list;
    }
    finally {
      // The cursor is closed and the statement released whether or not conversion succeeds; a
      // released statement must not run again.
      cursor.close();
      this.statement.release();
    }
  }
}
