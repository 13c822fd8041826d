/*
 * Runs a Room query and turns every row of the result into a Vod, returning them as a list in
 * cursor order. Each column index is looked up by name once. The loop then reads text with an
 * isNull guard, numbers directly and flags as nonzero integers. An empty result gives an empty
 * list, never null. The cursor is closed and the query released in a finally block, so each
 * instance serves one call.
 */
package app.database;

import android.database.Cursor;

import com.dorvobex.purplesdk.sdkmodels.models.Vod;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class VodListLoader2 implements Callable<java.util.List<Vod>> {
    /**
     * DAO whose database field is the Room database the query runs against.
     */
    public final VodDao_Impl database;
    /**
     * Released at the end of call(), so it must not be reused after this task runs.
     */
    public final RoomSQLiteQuery statement;

    public VodListLoader2(VodDao_Impl vodDao, RoomSQLiteQuery roomQuery) {
        this.database = vodDao;
        this.statement = roomQuery;
    }

    @Override // java.util.concurrent.Callable
    public final java.util.List<Vod> call() {
        // The cursor is read directly (maybeCopy false) and cannot be cancelled, since no signal
        // is passed.
        Cursor query = DBUtil.query(this.database.database, this.statement, false, null);
        try {
            // The 29 lookups run before any row is read, so a missing column throws
            // IllegalArgumentException even for an empty result.
            int uidColumn = CursorUtil.getColumnIndexOrThrow(query, "uid");
            int connectionIdColumn = CursorUtil.getColumnIndexOrThrow(query, "connectionId");
            int numColumn = CursorUtil.getColumnIndexOrThrow(query, "num");
            int channelCountPerGroupColumn = CursorUtil.getColumnIndexOrThrow(query, "channelCountPerGroup");
            int defaultCategoryIndexColumn = CursorUtil.getColumnIndexOrThrow(query, "defaultCategoryIndex");
            int categoryIdColumn = CursorUtil.getColumnIndexOrThrow(query, "categoryId");
            int categoryNameColumn = CursorUtil.getColumnIndexOrThrow(query, "categoryName");
            int streamTypeColumn = CursorUtil.getColumnIndexOrThrow(query, "streamType");
            int streamIdColumn = CursorUtil.getColumnIndexOrThrow(query, "streamId");
            int nameColumn = CursorUtil.getColumnIndexOrThrow(query, "name");
            int streamIconColumn = CursorUtil.getColumnIndexOrThrow(query, "streamIcon");
            int yearColumn = CursorUtil.getColumnIndexOrThrow(query, "year");
            int ratingColumn = CursorUtil.getColumnIndexOrThrow(query, "rating");
            int rating5basedColumn = CursorUtil.getColumnIndexOrThrow(query, "rating5based");
            int addedColumn = CursorUtil.getColumnIndexOrThrow(query, "added");
            int customSidColumn = CursorUtil.getColumnIndexOrThrow(query, "customSid");
            int containerExtensionColumn = CursorUtil.getColumnIndexOrThrow(query, "containerExtension");
            int directSourceColumn = CursorUtil.getColumnIndexOrThrow(query, "directSource");
            int userAgentColumn = CursorUtil.getColumnIndexOrThrow(query, "userAgent");
            int isAdultColumn = CursorUtil.getColumnIndexOrThrow(query, "isAdult");
            int tmdbIdColumn = CursorUtil.getColumnIndexOrThrow(query, "tmdbId");
            int tmdbLogoColumn = CursorUtil.getColumnIndexOrThrow(query, "tmdbLogo");
            int tmdbBackdropColumn = CursorUtil.getColumnIndexOrThrow(query, "tmdbBackdrop");
            int genreColumn = CursorUtil.getColumnIndexOrThrow(query, "genre");
            int releaseDateColumn = CursorUtil.getColumnIndexOrThrow(query, "releaseDate");
            int favouriteColumn = CursorUtil.getColumnIndexOrThrow(query, "favourite");
            int lockColumn = CursorUtil.getColumnIndexOrThrow(query, "lock");
            int hiddenColumn = CursorUtil.getColumnIndexOrThrow(query, "hidden");
            int archiveColumn = CursorUtil.getColumnIndexOrThrow(query, "archive");
            // The capacity comes from getCount: for example, 3 rows gives room for 3 Vods without
            // regrowth. The list itself starts empty.
            ArrayList arrayList = new ArrayList(query.getCount());
            // A fresh cursor sits before the first row, so moveToNext both advances and tests. The
            // body runs once per row, and not at all when the result is empty.
            while (query.moveToNext()) {
                // Numeric columns have no isNull check, so these Vod fields always receive a
                // number.
                long uid = query.getLong(uidColumn);
                long connectionId = query.getLong(connectionIdColumn);
                long num = query.getLong(numColumn);
                int channelCountPerGroup = query.getInt(channelCountPerGroupColumn);
                int defaultCategoryIndex = query.getInt(defaultCategoryIndexColumn);
                // Text columns become Java null when the stored value is SQL NULL.
                String categoryId = query.isNull(categoryIdColumn) ? null : query.getString(categoryIdColumn);
                String categoryName = query.isNull(categoryNameColumn) ? null : query.getString(categoryNameColumn);
                String streamType = query.isNull(streamTypeColumn) ? null : query.getString(streamTypeColumn);
                String streamId = query.isNull(streamIdColumn) ? null : query.getString(streamIdColumn);
                String name = query.isNull(nameColumn) ? null : query.getString(nameColumn);
                String streamIcon = query.isNull(streamIconColumn) ? null : query.getString(streamIconColumn);
                String year = query.isNull(yearColumn) ? null : query.getString(yearColumn);
                String rating = query.isNull(ratingColumn) ? null : query.getString(ratingColumn);
                String rating5based = query.isNull(rating5basedColumn) ? null : query.getString(rating5basedColumn);
                String added = query.isNull(addedColumn) ? null : query.getString(addedColumn);
                String customSid = query.isNull(customSidColumn) ? null : query.getString(customSidColumn);
                String containerExtension = query.isNull(containerExtensionColumn) ? null : query.getString(containerExtensionColumn);
                String directSource = query.isNull(directSourceColumn) ? null : query.getString(directSourceColumn);
                String userAgent = query.isNull(userAgentColumn) ? null : query.getString(userAgentColumn);
                // Stored as an integer: 0 is false, and any nonzero value, such as 1, is true; the
                // same holds for the four flags below.
                boolean isAdult = query.getInt(isAdultColumn) != 0;
                String tmdbId = query.isNull(tmdbIdColumn) ? null : query.getString(tmdbIdColumn);
                String tmdbLogo = query.isNull(tmdbLogoColumn) ? null : query.getString(tmdbLogoColumn);
                String tmdbBackdrop = query.isNull(tmdbBackdropColumn) ? null : query.getString(tmdbBackdropColumn);
                String genre = query.isNull(genreColumn) ? null : query.getString(genreColumn);
                String releaseDate = query.isNull(releaseDateColumn) ? null : query.getString(releaseDateColumn);
                boolean favourite = query.getInt(favouriteColumn) != 0;
                boolean lock = query.getInt(lockColumn) != 0;
                boolean hidden = query.getInt(hiddenColumn) != 0;
                boolean archive = query.getInt(archiveColumn) != 0;
                // Vod takes arguments in its own order, not the read order. releaseDate comes
                // right after isAdult, ahead of the tmdb fields and genre, and archive precedes
                // hidden. The three nulls fill constructor slots that no column of this query
                // supplies.
                arrayList.add(new Vod(uid, connectionId, num, channelCountPerGroup, defaultCategoryIndex, categoryId, categoryName, streamType, streamId, name, streamIcon, year, rating, rating5based, added, customSid, containerExtension, directSource, userAgent, isAdult, releaseDate, tmdbId, tmdbLogo, tmdbBackdrop, genre, favourite, lock, null, archive, null, hidden, null));
            }
            return arrayList;
        } finally {
            // Runs on success and on any exception, so the cursor is always closed before the
            // query goes back to Room's pool.
            query.close();
            this.statement.release();
        }
    }
}
