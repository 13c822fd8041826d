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
    public final androidx.room.G0 query;

    public SeriesListQuery2(SeriesDaoImpl seriesDaoImpl, androidx.room.G0 g0) {
        this.dao = seriesDaoImpl;
        this.query = g0;
    }

    @Override
    public final Object call() {
        // The finally block closes the cursor and releases the query even when a row read throws.
        Cursor cursor = androidx.room.util.b_2.f(this.dao.database, this.query, false, null);
        try {
            // Indices are looked up once, before the loop, and reused for every row.
            int uidColumn = androidx.room.util.a_2.e(cursor, "uid");
            int connectionIdColumn = androidx.room.util.a_2.e(cursor, "connectionId");
            int numColumn = androidx.room.util.a_2.e(cursor, "num");
            int channelCountPerGroupColumn = androidx.room.util.a_2.e(cursor, "channelCountPerGroup");
            int defaultCategoryIndexColumn = androidx.room.util.a_2.e(cursor, "defaultCategoryIndex");
            int categoryIdColumn = androidx.room.util.a_2.e(cursor, "categoryId");
            int categoryNameColumn = androidx.room.util.a_2.e(cursor, "categoryName");
            int nameColumn = androidx.room.util.a_2.e(cursor, "name");
            int seriesIdColumn = androidx.room.util.a_2.e(cursor, "seriesId");
            int streamTypeColumn = androidx.room.util.a_2.e(cursor, "streamType");
            int plotColumn = androidx.room.util.a_2.e(cursor, "plot");
            int castColumn = androidx.room.util.a_2.e(cursor, "cast");
            int directorColumn = androidx.room.util.a_2.e(cursor, "director");
            int genreColumn = androidx.room.util.a_2.e(cursor, "genre");
            int releaseDateColumn = androidx.room.util.a_2.e(cursor, "releaseDate");
            int lastModifiedColumn = androidx.room.util.a_2.e(cursor, "lastModified");
            int yearColumn = androidx.room.util.a_2.e(cursor, "year");
            int ratingColumn = androidx.room.util.a_2.e(cursor, "rating");
            int rating5basedColumn = androidx.room.util.a_2.e(cursor, "rating5based");
            int backdropColumn = androidx.room.util.a_2.e(cursor, "backdrop");
            int youtubeTrailerColumn = androidx.room.util.a_2.e(cursor, "youtubeTrailer");
            int episodeRunTimeColumn = androidx.room.util.a_2.e(cursor, "episodeRunTime");
            int coverColumn = androidx.room.util.a_2.e(cursor, "cover");
            int userAgentColumn = androidx.room.util.a_2.e(cursor, "userAgent");
            int tmdbIdColumn = androidx.room.util.a_2.e(cursor, "tmdbId");
            int tmdbLogoColumn = androidx.room.util.a_2.e(cursor, "tmdbLogo");
            int tmdbBackdropColumn = androidx.room.util.a_2.e(cursor, "tmdbBackdrop");
            int favouriteColumn = androidx.room.util.a_2.e(cursor, "favourite");
            int lockColumn = androidx.room.util.a_2.e(cursor, "lock");
            int hiddenColumn = androidx.room.util.a_2.e(cursor, "hidden");
            int archiveColumn = androidx.room.util.a_2.e(cursor, "archive");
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
