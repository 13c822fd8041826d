package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.models.Series;

import java.util.concurrent.Callable;

/**
 * Loads a single Series from the query's first row, or returns null when there are no rows.
 */
public final class SeriesFetchCallable implements Callable {
    public final SeriesDaoImpl owner;

    public final RoomSQLiteQuery query;

    public SeriesFetchCallable(SeriesDaoImpl seriesDaoImpl, RoomSQLiteQuery roomQuery) {
        owner = seriesDaoImpl;
        query = roomQuery;
    }

    @Override
    public final Object call() {
        Series series;
        // call() releases the query in its finally block, so one instance serves a single call.
        Cursor cursor = DBUtil.query(owner.database, query, false, null);

        try {
            // Column positions are resolved once by name, and the reads below use those positions.
            int uidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uid");

            int connectionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int numColumn = CursorUtil.getColumnIndexOrThrow(cursor, "num");
            int channelCountPerGroupColumn = CursorUtil.getColumnIndexOrThrow(cursor, "channelCountPerGroup");
            int defaultCategoryIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "defaultCategoryIndex");
            int categoryIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int categoryNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
            int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int seriesIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "seriesId");
            int streamTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "streamType");
            int plotColumn = CursorUtil.getColumnIndexOrThrow(cursor, "plot");
            int castColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cast");
            int directorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "director");
            int genreColumn = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
            int releaseDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
            int lastModifiedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastModified");
            int yearColumn = CursorUtil.getColumnIndexOrThrow(cursor, "year");
            int ratingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
            int rating5basedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rating5based");
            int backdropColumn = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop");
            int youtubeTrailerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "youtubeTrailer");
            int episodeRunTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "episodeRunTime");
            int coverColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
            int userAgentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
            int tmdbIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
            int tmdbLogoColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbLogo");
            int tmdbBackdropColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbBackdrop");

            int favouriteColumn = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
            int lockColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lock");
            int hiddenColumn = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");

            int archiveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
            // Only the first row is read, and later rows are dropped.
            if (cursor.moveToFirst()) {
                long uid = cursor.getLong(uidColumn);
                long connectionId = cursor.getLong(connectionIdColumn);

                // num is a long, while channelCountPerGroup and defaultCategoryIndex are ints.
                // Changing a column's type means changing its getter.
                long num = cursor.getLong(numColumn);
                int channelCountPerGroup = cursor.getInt(channelCountPerGroupColumn);

                int defaultCategoryIndex = cursor.getInt(defaultCategoryIndexColumn);
                String categoryId = cursor.isNull(categoryIdColumn) ? null : cursor.getString(categoryIdColumn);

                String categoryName = cursor.isNull(categoryNameColumn) ? null : cursor.getString(categoryNameColumn);

                String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);

                String seriesId = cursor.isNull(seriesIdColumn) ? null : cursor.getString(seriesIdColumn);
                String streamType = cursor.isNull(streamTypeColumn) ? null : cursor.getString(streamTypeColumn);

                String plot = cursor.isNull(plotColumn) ? null : cursor.getString(plotColumn);

                String cast = cursor.isNull(castColumn) ? null : cursor.getString(castColumn);

                String director = cursor.isNull(directorColumn) ? null : cursor.getString(directorColumn);

                String genre = cursor.isNull(genreColumn) ? null : cursor.getString(genreColumn);

                String releaseDate = cursor.isNull(releaseDateColumn) ? null : cursor.getString(releaseDateColumn);

                String lastModified = cursor.isNull(lastModifiedColumn) ? null : cursor.getString(lastModifiedColumn);

                // year, rating and rating5based come back as strings, so no numeric parsing
                // happens here.
                String year = cursor.isNull(yearColumn) ? null : cursor.getString(yearColumn);
                String rating = cursor.isNull(ratingColumn) ? null : cursor.getString(ratingColumn);

                String rating5based = cursor.isNull(rating5basedColumn) ? null : cursor.getString(rating5basedColumn);

                String backdrop = cursor.isNull(backdropColumn) ? null : cursor.getString(backdropColumn);

                String youtubeTrailer = cursor.isNull(youtubeTrailerColumn) ? null : cursor.getString(youtubeTrailerColumn);

                String episodeRunTime = cursor.isNull(episodeRunTimeColumn) ? null : cursor.getString(episodeRunTimeColumn);

                String cover = cursor.isNull(coverColumn) ? null : cursor.getString(coverColumn);

                String userAgent = cursor.isNull(userAgentColumn) ? null : cursor.getString(userAgentColumn);

                String tmdbId = cursor.isNull(tmdbIdColumn) ? null : cursor.getString(tmdbIdColumn);

                String tmdbLogo = cursor.isNull(tmdbLogoColumn) ? null : cursor.getString(tmdbLogoColumn);

                String tmdbBackdrop = cursor.isNull(tmdbBackdropColumn) ? null : cursor.getString(tmdbBackdropColumn);

                // Any nonzero stored value reads as true for these four flags.
                boolean favourite = cursor.getInt(favouriteColumn) != 0;

                boolean lock = cursor.getInt(lockColumn) != 0;

                boolean hidden = cursor.getInt(hiddenColumn) != 0;

                boolean archive = cursor.getInt(archiveColumn) != 0;

                // The three null arguments are not read from the cursor, so every Series built
                // here gets null in those positions.
                series = new Series(uid, connectionId, num, channelCountPerGroup, defaultCategoryIndex, categoryId, categoryName, name, seriesId, streamType, plot, cast, director, genre, releaseDate, lastModified, year, rating, rating5based, backdrop, youtubeTrailer, episodeRunTime, cover, userAgent, tmdbId, tmdbLogo, tmdbBackdrop, favourite, lock, null, archive, null, hidden, null);


            } else {
                series = null;
            }
        } finally {
            // Runs whether or not reading throws. The cursor closes before the query is released.
            cursor.close();

            query.release();
        }

        return series;
    }
}
