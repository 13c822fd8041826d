/*
 * Reads every row of a Room query run through CategoryQueries and maps each one into a Series.
 * Column positions are looked up by name once, before the loop, then reused for each row. Text
 * columns turn SQL NULL into Java null, and integer flag columns become booleans by comparing with
 * zero. The cursor is closed and the query released in finally, so both happen whether mapping
 * succeeds or throws.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.models.Series;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SeriesQueryCallable implements Callable<List<? extends Series>> {
    public final CategoryQueries database;
    public final RoomSQLiteQuery statement;

    public SeriesQueryCallable(CategoryQueries categoryQueries, RoomSQLiteQuery query) {
        this.database = categoryQueries;
        this.statement = query;
    }

    @Override // java.util.concurrent.Callable
    public final List<? extends Series> call() {
        Cursor cursor = DBUtil.query(this.database.database, this.statement, false, null);
        try {
            // getColumnIndexOrThrow throws if the result has no column of that name, so the SELECT
            // must return every column looked up here, though in any order.
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int numIndex = CursorUtil.getColumnIndexOrThrow(cursor, "num");
            int channelCountPerGroupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelCountPerGroup");
            int defaultCategoryIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "defaultCategoryIndex");
            int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int seriesIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seriesId");
            int streamTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamType");
            int plotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plot");
            int castIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cast");
            int directorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "director");
            int genreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
            int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
            int lastModifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastModified");
            int yearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "year");
            int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
            int rating5basedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating5based");
            int backdropIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop");
            int youtubeTrailerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "youtubeTrailer");
            int episodeRunTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episodeRunTime");
            int coverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
            int userAgentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
            int tmdbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
            int tmdbLogoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbLogo");
            int tmdbBackdropIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbBackdrop");
            int favouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
            int lockIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lock");
            int hiddenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
            int archiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
            // getCount sizes the list up front; an empty result gives an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row one and
            // the loop stops once the rows run out.
            while (cursor.moveToNext()) {
                // Arguments follow the Series constructor order, not the lookup order: hidden is
                // read after archive, and three positions get a literal null instead of a column
                // value. uid, connectionId, num, channelCountPerGroup and defaultCategoryIndex are
                // read with no isNull check. favourite, lock, archive and hidden are true for any
                // non-zero int, e.g. 2 gives true and 0 gives false.
                arrayList.add(new Series(cursor.getLong(uidIndex), cursor.getLong(connectionIdIndex), cursor.getLong(numIndex), cursor.getInt(channelCountPerGroupIndex), cursor.getInt(defaultCategoryIndexIndex), cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex), cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(seriesIdIndex) ? null : cursor.getString(seriesIdIndex), cursor.isNull(streamTypeIndex) ? null : cursor.getString(streamTypeIndex), cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex), cursor.isNull(castIndex) ? null : cursor.getString(castIndex), cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex), cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex), cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex), cursor.isNull(lastModifiedIndex) ? null : cursor.getString(lastModifiedIndex), cursor.isNull(yearIndex) ? null : cursor.getString(yearIndex), cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex), cursor.isNull(rating5basedIndex) ? null : cursor.getString(rating5basedIndex), cursor.isNull(backdropIndex) ? null : cursor.getString(backdropIndex), cursor.isNull(youtubeTrailerIndex) ? null : cursor.getString(youtubeTrailerIndex), cursor.isNull(episodeRunTimeIndex) ? null : cursor.getString(episodeRunTimeIndex), cursor.isNull(coverIndex) ? null : cursor.getString(coverIndex), cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex), cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex), cursor.isNull(tmdbLogoIndex) ? null : cursor.getString(tmdbLogoIndex), cursor.isNull(tmdbBackdropIndex) ? null : cursor.getString(tmdbBackdropIndex), cursor.getInt(favouriteIndex) != 0, cursor.getInt(lockIndex) != 0, null, cursor.getInt(archiveIndex) != 0, null, cursor.getInt(hiddenIndex) != 0, null));
            }
            return arrayList;
        } finally {
            cursor.close();
            // The query goes back to Room only after the cursor that reads it is closed.
            this.statement.release();
        }
    }
}
