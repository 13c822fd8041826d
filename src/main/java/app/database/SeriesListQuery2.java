package app.database;

import android.database.Cursor;

import com.dorvobex.purplesdk.sdkmodels.models.Series;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Turns every row of the query into a Series, one object per row, in cursor order.
 */
public final class SeriesListQuery2 implements Callable {
    public final SeriesDaoImpl dao;
    public final androidx.room.RoomSQLiteQuery query;

    public SeriesListQuery2(SeriesDaoImpl seriesDaoImpl, androidx.room.RoomSQLiteQuery g0) {
        this.dao = seriesDaoImpl;
        this.query = g0;
    }

    @Override
    public final Object call() {
        // The finally block closes the cursor and releases the query even when a row read throws.
        Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // Indices are looked up once, before the loop, and reused for every row.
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
            // The list is sized to the row count, so an empty result gives an empty list, never
            // null.
            ArrayList arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Arguments are positional and must follow the Series constructor order, not the
                // order of the lookups above. hidden is looked up before archive but passed after
                // it. The three literal nulls fill constructor slots that no column here supplies.
                // Every text column is tested with isNull first, so SQL NULL becomes a Java null.
                // The favourite, lock, archive and hidden flags become booleans by comparing with
                // 0, so 1 or 2 give true and only 0 gives false.
                Series series = new Series(
                        cursor.getLong(uidColumn),
                        cursor.getLong(connectionIdColumn),
                        cursor.getLong(numColumn),
                        cursor.getInt(channelCountPerGroupColumn),
                        cursor.getInt(defaultCategoryIndexColumn),
                        cursor.isNull(categoryIdColumn) ? null : cursor.getString(categoryIdColumn),
                        cursor.isNull(categoryNameColumn) ? null : cursor.getString(categoryNameColumn),
                        cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn),
                        cursor.isNull(seriesIdColumn) ? null : cursor.getString(seriesIdColumn),
                        cursor.isNull(streamTypeColumn) ? null : cursor.getString(streamTypeColumn),
                        cursor.isNull(plotColumn) ? null : cursor.getString(plotColumn),
                        cursor.isNull(castColumn) ? null : cursor.getString(castColumn),
                        cursor.isNull(directorColumn) ? null : cursor.getString(directorColumn),
                        cursor.isNull(genreColumn) ? null : cursor.getString(genreColumn),
                        cursor.isNull(releaseDateColumn) ? null : cursor.getString(releaseDateColumn),
                        cursor.isNull(lastModifiedColumn) ? null : cursor.getString(lastModifiedColumn),
                        cursor.isNull(yearColumn) ? null : cursor.getString(yearColumn),
                        cursor.isNull(ratingColumn) ? null : cursor.getString(ratingColumn),
                        cursor.isNull(rating5basedColumn) ? null : cursor.getString(rating5basedColumn),
                        cursor.isNull(backdropColumn) ? null : cursor.getString(backdropColumn),
                        cursor.isNull(youtubeTrailerColumn) ? null : cursor.getString(youtubeTrailerColumn),
                        cursor.isNull(episodeRunTimeColumn) ? null : cursor.getString(episodeRunTimeColumn),
                        cursor.isNull(coverColumn) ? null : cursor.getString(coverColumn),
                        cursor.isNull(userAgentColumn) ? null : cursor.getString(userAgentColumn),
                        cursor.isNull(tmdbIdColumn) ? null : cursor.getString(tmdbIdColumn),
                        cursor.isNull(tmdbLogoColumn) ? null : cursor.getString(tmdbLogoColumn),
                        cursor.isNull(tmdbBackdropColumn) ? null : cursor.getString(tmdbBackdropColumn),
                        cursor.getInt(favouriteColumn) != 0,
                        cursor.getInt(lockColumn) != 0,
                        null,
                        cursor.getInt(archiveColumn) != 0,
                        null,
                        cursor.getInt(hiddenColumn) != 0,
                        null
                );
                arrayList.add(series);
            }
            return arrayList;
        } finally {
            cursor.close();
            // Runs after the cursor is closed, whether the body returned or threw.
            this.query.release();
        }
    }
}
