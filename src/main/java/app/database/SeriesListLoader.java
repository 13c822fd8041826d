package app.database;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.models.Series;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Reads the series selected by the query.
@SuppressWarnings({ "unchecked", "deprecation" })
public final class SeriesListLoader implements Callable {
  public final androidx.room.RoomSQLiteQuery query;

  public final SeriesDaoImpl dao;

  public SeriesListLoader(final SeriesDaoImpl seriesDaoImpl, final androidx.room.RoomSQLiteQuery query) {
    super();
    this.dao = seriesDaoImpl;
    this.query = query;
  }

  // Maps every row of the query to a Series. The finally block closes the cursor and releases the
  // query even if mapping a row throws, so the query has already been released when this returns.
  private final List<Series> loadSeries() {
    final Cursor cursor = DBUtil.query(dao.database, query, false, null);
    try {
      // Positions are resolved by column name once, before the loop, so reordering the SELECT does
      // not shift what each field reads.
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
      // The list is presized from the row count. No rows gives an empty list, not null.
      final ArrayList<Series> list = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        // The three longs and two ints are read without an isNull check, unlike every text column
        // that follows.
        final long uid = cursor.getLong(uidColumn);
        final long connectionId = cursor.getLong(connectionIdColumn);
        final long num = cursor.getLong(numColumn);
        final int channelCountPerGroup = cursor.getInt(channelCountPerGroupColumn);
        final int defaultCategoryIndex = cursor.getInt(defaultCategoryIndexColumn);
        // Every text column is checked with isNull before getString, so an SQL NULL becomes a Java
        // null rather than a string.
        String categoryId;
        if (cursor.isNull(categoryIdColumn)) {
          categoryId = null;
        }
        else {
          categoryId = cursor.getString(categoryIdColumn);
        }
        String categoryName;
        if (cursor.isNull(categoryNameColumn)) {
          categoryName = null;
        }
        else {
          categoryName = cursor.getString(categoryNameColumn);
        }
        String name;
        if (cursor.isNull(nameColumn)) {
          name = null;
        }
        else {
          name = cursor.getString(nameColumn);
        }
        String seriesId;
        if (cursor.isNull(seriesIdColumn)) {
          seriesId = null;
        }
        else {
          seriesId = cursor.getString(seriesIdColumn);
        }
        String streamType;
        if (cursor.isNull(streamTypeColumn)) {
          streamType = null;
        }
        else {
          streamType = cursor.getString(streamTypeColumn);
        }
        String plot;
        if (cursor.isNull(plotColumn)) {
          plot = null;
        }
        else {
          plot = cursor.getString(plotColumn);
        }
        String cast;
        if (cursor.isNull(castColumn)) {
          cast = null;
        }
        else {
          cast = cursor.getString(castColumn);
        }
        String director;
        if (cursor.isNull(directorColumn)) {
          director = null;
        }
        else {
          director = cursor.getString(directorColumn);
        }
        String genre;
        if (cursor.isNull(genreColumn)) {
          genre = null;
        }
        else {
          genre = cursor.getString(genreColumn);
        }
        String releaseDate;
        if (cursor.isNull(releaseDateColumn)) {
          releaseDate = null;
        }
        else {
          releaseDate = cursor.getString(releaseDateColumn);
        }
        String lastModified;
        if (cursor.isNull(lastModifiedColumn)) {
          lastModified = null;
        }
        else {
          lastModified = cursor.getString(lastModifiedColumn);
        }
        // Year and rating are kept as text. Nothing here parses them into numbers, so malformed
        // values pass through unchanged.
        String year;
        if (cursor.isNull(yearColumn)) {
          year = null;
        }
        else {
          year = cursor.getString(yearColumn);
        }
        String rating;
        if (cursor.isNull(ratingColumn)) {
          rating = null;
        }
        else {
          rating = cursor.getString(ratingColumn);
        }
        String rating5based;
        if (cursor.isNull(rating5basedColumn)) {
          rating5based = null;
        }
        else {
          rating5based = cursor.getString(rating5basedColumn);
        }
        String backdrop;
        if (cursor.isNull(backdropColumn)) {
          backdrop = null;
        }
        else {
          backdrop = cursor.getString(backdropColumn);
        }
        String youtubeTrailer;
        if (cursor.isNull(youtubeTrailerColumn)) {
          youtubeTrailer = null;
        }
        else {
          youtubeTrailer = cursor.getString(youtubeTrailerColumn);
        }
        String episodeRunTime;
        if (cursor.isNull(episodeRunTimeColumn)) {
          episodeRunTime = null;
        }
        else {
          episodeRunTime = cursor.getString(episodeRunTimeColumn);
        }
        String cover;
        if (cursor.isNull(coverColumn)) {
          cover = null;
        }
        else {
          cover = cursor.getString(coverColumn);
        }
        String userAgent;
        if (cursor.isNull(userAgentColumn)) {
          userAgent = null;
        }
        else {
          userAgent = cursor.getString(userAgentColumn);
        }
        String tmdbId;
        if (cursor.isNull(tmdbIdColumn)) {
          tmdbId = null;
        }
        else {
          tmdbId = cursor.getString(tmdbIdColumn);
        }
        String tmdbLogo;
        if (cursor.isNull(tmdbLogoColumn)) {
          tmdbLogo = null;
        }
        else {
          tmdbLogo = cursor.getString(tmdbLogoColumn);
        }
        String tmdbBackdrop;
        if (cursor.isNull(tmdbBackdropColumn)) {
          tmdbBackdrop = null;
        }
        else {
          tmdbBackdrop = cursor.getString(tmdbBackdropColumn);
        }
        // Integer flags map to booleans: 0 is false, and any other value, such as 1 or 5, is true.
        final boolean favourite = cursor.getInt(favouriteColumn) != 0;
        final boolean lock = cursor.getInt(lockColumn) != 0;
        final boolean hidden = cursor.getInt(hiddenColumn) != 0;
        final boolean archive = cursor.getInt(archiveColumn) != 0;
        // Arguments are positional and must match the Series constructor order. The 30th, 32nd and
        // 34th are always null, so those fields are never filled from this query.
        final Series series = new Series(uid, connectionId, num, channelCountPerGroup, defaultCategoryIndex, categoryId, categoryName, name, seriesId, streamType, plot, cast, director, genre, releaseDate, lastModified, year, rating, rating5based, backdrop, youtubeTrailer, episodeRunTime, cover, userAgent, tmdbId, tmdbLogo, tmdbBackdrop, favourite, lock, null, archive, null, hidden, null);
        list.add(series);
      }
      return list;
    }
    finally {
      // The cursor is closed before the query is released, and both happen whether the loop
      // completed or threw.
      cursor.close();
      query.release();
    }
  }

  @Override
  public final Object call() {
    // Returns the list typed as Object to satisfy the raw Callable.
    return loadSeries();
  }
}
