/*
 * Reads a Room query's result into a list of Series, one per row in cursor order, then closes the
 * cursor and releases the query. The column-to-argument mapping matches SeriesListLoader2 column
 * for column, so a change to the Series constructor or to the selected columns has to reach both.
 * All work is in call(). It looks up 31 column positions by name, then converts each row, keeping
 * SQL NULL as null for text and turning four integer flags into booleans.
 */
package app.database;

import android.database.Cursor;

import com.dorvobex.purplesdk.sdkmodels.models.Series;

import java.util.concurrent.Callable;

/**
 * It runs on whichever thread invokes call(); constructing it does not touch the database.
 */
public final class SeriesListLoaderB implements Callable<java.util.List<Series>> {

    /**
     * The bound query this loader consumes; it is released in finally, so a given instance is good
     * for one call().
     */
    public final androidx.room.RoomSQLiteQuery statement;
    /**
     * Supplies the database the query runs on; nothing else on it is used.
     */
    public final SeriesDaoImpl dao;

    /**
     * No validation here; null arguments fail only inside call().
     */
    public SeriesListLoaderB(SeriesDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Any exception, whether from a missing column or a failing Series constructor, propagates to
     * the caller after cleanup, and no partial list escapes.
     */
    @Override
    public final java.util.List<Series> call() {
        // Declared once for the whole loop; on every row each of these 22 is assigned in one
        // branch or the other before use, so no value leaks between rows.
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
        // maybeCopy is false, so the cursor from SQLite is used directly; with no cancellation
        // signal, the query runs to completion.
        Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, statement, false, null);
        try {
            // All positions are resolved before the first row. The names must match the query's
            // result columns exactly, and any absent one throws IllegalArgumentException, with the
            // cursor still closed by finally.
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
            // Capacity equals the row count, so 12 rows give room for 12 Series with no regrowth;
            // 0 rows give an empty list.
            java.util.ArrayList arraylist = new java.util.ArrayList(cursor.getCount());
            // Iteration starts from before the first row, and each row is visited once, top to
            // bottom.
            while (cursor.moveToNext()) {
                // uid, connectionId and num are read as long and the two counts as int; none is
                // null-checked, since primitives have no null.
                long uid = cursor.getLong(uidColumn);
                long connectionId = cursor.getLong(connectionIdColumn);
                long num = cursor.getLong(numColumn);
                int channelCountPerGroup = cursor.getInt(channelCountPerGroupColumn);
                int defaultCategoryIndex = cursor.getInt(defaultCategoryIndexColumn);
                // Each text field repeats this check: a SQL NULL stays null, and any other cell is
                // read with getString.
                if (cursor.isNull(categoryIdColumn))
                    categoryId = null;
                else
                    categoryId = cursor.getString(categoryIdColumn);

                if (cursor.isNull(categoryNameColumn))
                    categoryName = null;
                else
                    categoryName = cursor.getString(categoryNameColumn);

                if (cursor.isNull(nameColumn))
                    name = null;
                else
                    name = cursor.getString(nameColumn);

                if (cursor.isNull(seriesIdColumn))
                    seriesId = null;
                else
                    seriesId = cursor.getString(seriesIdColumn);

                if (cursor.isNull(streamTypeColumn))
                    streamType = null;
                else
                    streamType = cursor.getString(streamTypeColumn);

                if (cursor.isNull(plotColumn))
                    plot = null;
                else
                    plot = cursor.getString(plotColumn);

                if (cursor.isNull(castColumn))
                    cast = null;
                else
                    cast = cursor.getString(castColumn);

                if (cursor.isNull(directorColumn))
                    director = null;
                else
                    director = cursor.getString(directorColumn);

                if (cursor.isNull(genreColumn))
                    genre = null;
                else
                    genre = cursor.getString(genreColumn);

                if (cursor.isNull(releaseDateColumn))
                    releaseDate = null;
                else
                    releaseDate = cursor.getString(releaseDateColumn);

                if (cursor.isNull(lastModifiedColumn))
                    lastModified = null;
                else
                    lastModified = cursor.getString(lastModifiedColumn);

                if (cursor.isNull(yearColumn))
                    year = null;
                else
                    year = cursor.getString(yearColumn);

                if (cursor.isNull(ratingColumn))
                    rating = null;
                else
                    rating = cursor.getString(ratingColumn);

                if (cursor.isNull(rating5basedColumn))
                    rating5based = null;
                else
                    rating5based = cursor.getString(rating5basedColumn);

                if (cursor.isNull(backdropColumn))
                    backdrop = null;
                else
                    backdrop = cursor.getString(backdropColumn);

                if (cursor.isNull(youtubeTrailerColumn))
                    youtubeTrailer = null;
                else
                    youtubeTrailer = cursor.getString(youtubeTrailerColumn);

                if (cursor.isNull(episodeRunTimeColumn))
                    episodeRunTime = null;
                else
                    episodeRunTime = cursor.getString(episodeRunTimeColumn);

                if (cursor.isNull(coverColumn))
                    cover = null;
                else
                    cover = cursor.getString(coverColumn);

                if (cursor.isNull(userAgentColumn))
                    userAgent = null;
                else
                    userAgent = cursor.getString(userAgentColumn);

                if (cursor.isNull(tmdbIdColumn))
                    tmdbId = null;
                else
                    tmdbId = cursor.getString(tmdbIdColumn);

                if (cursor.isNull(tmdbLogoColumn))
                    tmdbLogo = null;
                else
                    tmdbLogo = cursor.getString(tmdbLogoColumn);

                if (cursor.isNull(tmdbBackdropColumn))
                    tmdbBackdrop = null;
                else
                    tmdbBackdrop = cursor.getString(tmdbBackdropColumn);

                // Integer flags: only 0 reads as false, so a stored 5 is as true as 1.
                boolean favourite;
                if (cursor.getInt(favouriteColumn) != 0)
                    favourite = true;
                else
                    favourite = false;
                boolean lock;
                if (cursor.getInt(lockColumn) != 0)
                    lock = true;
                else
                    lock = false;
                boolean hidden;
                if (cursor.getInt(hiddenColumn) != 0)
                    hidden = true;
                else
                    hidden = false;
                // archive follows hidden here, yet in the Series call it comes before hidden, with
                // null literals between the flags; the positions are the constructor's.
                boolean archive;
                if (cursor.getInt(archiveColumn) != 0)
                    archive = true;
                else
                    archive = false;
                // Because the arguments are positional, two same-typed arguments that trade places
                // still compile but swap values, so keep this call aligned with the Series
                // constructor.
                arraylist.add(new Series(uid, connectionId, num, channelCountPerGroup, defaultCategoryIndex, categoryId, categoryName, name, seriesId, streamType, plot, cast, director, genre, releaseDate, lastModified, year, rating, rating5based, backdrop, youtubeTrailer, episodeRunTime, cover, userAgent, tmdbId, tmdbLogo, tmdbBackdrop, favourite, lock, null, archive, null, hidden, null));
            }
            // Returned unchecked as List<Series>; only Series objects were added.
            return arraylist;
        } finally {
            // The cursor is closed before the query is released, and both happen on every path out
            // of the try.
            cursor.close();
            // Hands the query back to Room; it must not be run again through this object.
            statement.release();
        }
    }
}
