/*
 * Builds a list of Series from a Room query, one element per result row in cursor order. call()
 * does everything. It runs the query on the DAO's database and resolves 31 column positions by
 * name. For each row it reads five numbers, 22 nullable text fields and four integer flags, and
 * passes them positionally to the Series constructor. Its mapping is identical to
 * SeriesListLoader2 and SeriesListLoaderB. The cursor is closed and the query released in a
 * finally block on every path.
 */
package app.database;

import android.database.Cursor;

import com.dorvobex.purplesdk.sdkmodels.models.Series;

import java.util.concurrent.Callable;

/**
 * The Callable form lets the caller pick the executing thread; nothing runs until call().
 */
public final class SeriesListLoaderC implements Callable<java.util.List<Series>> {
    /**
     * Prepared query with its arguments bound, owned by this loader from construction on and
     * released at the end of call().
     */
    public final androidx.room.RoomSQLiteQuery statement;
    /**
     * Source of the database handle that the query runs against.
     */
    public final SeriesDaoImpl dao;

    /**
     * Only stores the references; a null here shows up as an exception once call() runs.
     */
    public SeriesListLoaderC(SeriesDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Returns a new list on each successful run; on any exception the list built so far is
     * dropped, and the exception reaches the caller after cleanup.
     */
    @Override
    public final java.util.List<Series> call() {
        // These text locals live outside the loop, but the if/else around each read assigns them
        // on every row, so row n never sees row n-1's values.
        String categoryId;
        String categoryName;
        String name;
        String seriesId;
        String streamType;
        String plot;
        String cast;
        String director;
        String genre;
        String releaseDate;
        String lastModified;
        String year;
        String rating;
        String rating5based;
        String backdrop;
        String youtubeTrailer;
        String episodeRunTime;
        String cover;
        String userAgent;
        String tmdbId;
        String tmdbLogo;
        String tmdbBackdrop;
        // The false flag skips Room's in-memory copy of the result, and the null signal gives no
        // way to cancel the read midway.
        Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Looking columns up by name makes the code independent of column order in the SELECT;
            // a renamed or dropped column throws here, before any Series is built.
            int uidColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int connectionIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int numColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "num");
            int channelCountPerGroupColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channelCountPerGroup");
            int defaultCategoryIndexColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "defaultCategoryIndex");
            int categoryIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int categoryNameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
            int nameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int seriesIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "seriesId");
            int streamTypeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "streamType");
            int plotColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "plot");
            int castColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "cast");
            int directorColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "director");
            int genreColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "genre");
            int releaseDateColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
            int lastModifiedColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastModified");
            int yearColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "year");
            int ratingColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "rating");
            int rating5basedColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "rating5based");
            int backdropColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "backdrop");
            int youtubeTrailerColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "youtubeTrailer");
            int episodeRunTimeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "episodeRunTime");
            int coverColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "cover");
            int userAgentColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
            int tmdbIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
            int tmdbLogoColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tmdbLogo");
            int tmdbBackdropColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tmdbBackdrop");
            int favouriteColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
            int lockColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lock");
            int hiddenColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
            int archiveColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "archive");
            // Presized with getCount(); for an empty result the list is empty, never null.
            java.util.ArrayList arraylist = new java.util.ArrayList(cursor.getCount());
            // moveToNext() first moves from before the first row onto it, so no row is skipped,
            // and it returns false after the last.
            while (cursor.moveToNext()) {
                // No isNull check on these five: they go straight into primitives, so a SQL NULL
                // would be converted by the cursor rather than kept.
                long uid = cursor.getLong(uidColumn);
                long connectionId = cursor.getLong(connectionIdColumn);
                long num = cursor.getLong(numColumn);
                int channelCountPerGroup = cursor.getInt(channelCountPerGroupColumn);
                int defaultCategoryIndex = cursor.getInt(defaultCategoryIndexColumn);
                // The null-or-string choice below repeats for all 22 text columns, keeping SQL
                // NULL as Java null.
                if (cursor.isNull(categoryIdColumn)) {
                    categoryId = null;
                } else {
                    categoryId = cursor.getString(categoryIdColumn);
                }
                if (cursor.isNull(categoryNameColumn)) {
                    categoryName = null;
                } else {
                    categoryName = cursor.getString(categoryNameColumn);
                }
                if (cursor.isNull(nameColumn)) {
                    name = null;
                } else {
                    name = cursor.getString(nameColumn);
                }
                if (cursor.isNull(seriesIdColumn)) {
                    seriesId = null;
                } else {
                    seriesId = cursor.getString(seriesIdColumn);
                }
                if (cursor.isNull(streamTypeColumn)) {
                    streamType = null;
                } else {
                    streamType = cursor.getString(streamTypeColumn);
                }
                if (cursor.isNull(plotColumn)) {
                    plot = null;
                } else {
                    plot = cursor.getString(plotColumn);
                }
                if (cursor.isNull(castColumn)) {
                    cast = null;
                } else {
                    cast = cursor.getString(castColumn);
                }
                if (cursor.isNull(directorColumn)) {
                    director = null;
                } else {
                    director = cursor.getString(directorColumn);
                }
                if (cursor.isNull(genreColumn)) {
                    genre = null;
                } else {
                    genre = cursor.getString(genreColumn);
                }
                if (cursor.isNull(releaseDateColumn)) {
                    releaseDate = null;
                } else {
                    releaseDate = cursor.getString(releaseDateColumn);
                }
                if (cursor.isNull(lastModifiedColumn)) {
                    lastModified = null;
                } else {
                    lastModified = cursor.getString(lastModifiedColumn);
                }
                if (cursor.isNull(yearColumn)) {
                    year = null;
                } else {
                    year = cursor.getString(yearColumn);
                }
                if (cursor.isNull(ratingColumn)) {
                    rating = null;
                } else {
                    rating = cursor.getString(ratingColumn);
                }
                if (cursor.isNull(rating5basedColumn)) {
                    rating5based = null;
                } else {
                    rating5based = cursor.getString(rating5basedColumn);
                }
                if (cursor.isNull(backdropColumn)) {
                    backdrop = null;
                } else {
                    backdrop = cursor.getString(backdropColumn);
                }
                if (cursor.isNull(youtubeTrailerColumn)) {
                    youtubeTrailer = null;
                } else {
                    youtubeTrailer = cursor.getString(youtubeTrailerColumn);
                }
                if (cursor.isNull(episodeRunTimeColumn)) {
                    episodeRunTime = null;
                } else {
                    episodeRunTime = cursor.getString(episodeRunTimeColumn);
                }
                if (cursor.isNull(coverColumn)) {
                    cover = null;
                } else {
                    cover = cursor.getString(coverColumn);
                }
                if (cursor.isNull(userAgentColumn)) {
                    userAgent = null;
                } else {
                    userAgent = cursor.getString(userAgentColumn);
                }
                if (cursor.isNull(tmdbIdColumn)) {
                    tmdbId = null;
                } else {
                    tmdbId = cursor.getString(tmdbIdColumn);
                }
                if (cursor.isNull(tmdbLogoColumn)) {
                    tmdbLogo = null;
                } else {
                    tmdbLogo = cursor.getString(tmdbLogoColumn);
                }
                if (cursor.isNull(tmdbBackdropColumn)) {
                    tmdbBackdrop = null;
                } else {
                    tmdbBackdrop = cursor.getString(tmdbBackdropColumn);
                }
                // Each flag is true for any non-zero integer: 0 gives false, while 1 and -1 both
                // give true.
                boolean favourite;
                if (cursor.getInt(favouriteColumn) != 0) {
                    favourite = true;
                } else {
                    favourite = false;
                }
                boolean lock;
                if (cursor.getInt(lockColumn) != 0) {
                    lock = true;
                } else {
                    lock = false;
                }
                boolean hidden;
                if (cursor.getInt(hiddenColumn) != 0) {
                    hidden = true;
                } else {
                    hidden = false;
                }
                // archive is read after hidden, but the constructor takes archive first; the
                // argument list below follows the constructor.
                boolean archive;
                if (cursor.getInt(archiveColumn) != 0) {
                    archive = true;
                } else {
                    archive = false;
                }

                // Several String arguments sit in a row, so a misordered edit still compiles;
                // three positions get null literals, not cursor values.
                arraylist.add(new Series(uid, connectionId, num, channelCountPerGroup, defaultCategoryIndex, categoryId, categoryName, name, seriesId, streamType, plot, cast, director, genre, releaseDate, lastModified, year, rating, rating5based, backdrop, youtubeTrailer, episodeRunTime, cover, userAgent, tmdbId, tmdbLogo, tmdbBackdrop, favourite, lock, null, archive, null, hidden, null));
            }
            // A raw ArrayList, returned as List<Series>; every element is a Series.
            return arraylist;
        } finally {
            // Runs on success and failure alike; the cursor is closed before its query is
            // released.
            cursor.close();
            // The released query goes back to Room and is not for further use by this loader.
            statement.release();
        }
    }
}
