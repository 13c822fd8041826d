package app.database;

import android.database.Cursor;

import androidx.room.G0;
import androidx.room.util.a_2;
import androidx.room.util.b_2;

import com.dorvobex.purplesdk.sdkmodels.models.Vod;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads every row of the query into Vod objects. A query with no rows gives an empty list, not
 * null.
 */
public final class VodQueryCallable2 implements Callable<List<? extends Vod>> {

    public final VodDao dao;

    public final G0 query;

    public VodQueryCallable2(VodDao dao, G0 query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<? extends Vod> call() {
        Cursor cursor = b_2.f(this.dao.database, this.query, false, null);
        ArrayList<Vod> list;
        try {
            // Each column index is fetched once, before the loop, and reused for every row.
            int uidColumn = a_2.e(cursor, "uid");
            int connectionIdColumn = a_2.e(cursor, "connectionId");
            int numColumn = a_2.e(cursor, "num");
            int channelCountPerGroupColumn = a_2.e(cursor, "channelCountPerGroup");
            int defaultCategoryIndexColumn = a_2.e(cursor, "defaultCategoryIndex");
            int categoryIdColumn = a_2.e(cursor, "categoryId");
            int categoryNameColumn = a_2.e(cursor, "categoryName");
            int streamTypeColumn = a_2.e(cursor, "streamType");
            int streamIdColumn = a_2.e(cursor, "streamId");
            int nameColumn = a_2.e(cursor, "name");
            int streamIconColumn = a_2.e(cursor, "streamIcon");
            int yearColumn = a_2.e(cursor, "year");
            int ratingColumn = a_2.e(cursor, "rating");
            int rating5basedColumn = a_2.e(cursor, "rating5based");
            int addedColumn = a_2.e(cursor, "added");
            int customSidColumn = a_2.e(cursor, "customSid");
            int containerExtensionColumn = a_2.e(cursor, "containerExtension");
            int directSourceColumn = a_2.e(cursor, "directSource");
            int userAgentColumn = a_2.e(cursor, "userAgent");
            int isAdultColumn = a_2.e(cursor, "isAdult");
            int tmdbIdColumn = a_2.e(cursor, "tmdbId");
            int tmdbLogoColumn = a_2.e(cursor, "tmdbLogo");
            int tmdbBackdropColumn = a_2.e(cursor, "tmdbBackdrop");
            int genreColumn = a_2.e(cursor, "genre");
            int releaseDateColumn = a_2.e(cursor, "releaseDate");
            int favouriteColumn = a_2.e(cursor, "favourite");
            int lockColumn = a_2.e(cursor, "lock");
            int hiddenColumn = a_2.e(cursor, "hidden");
            int archiveColumn = a_2.e(cursor, "archive");
            // The list is presized to the row count so it does not grow while being filled.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Numeric and flag columns are read without a null check. Text columns turn NULL
                // into null.
                long uid = cursor.getLong(uidColumn);
                long connectionId = cursor.getLong(connectionIdColumn);
                long num = cursor.getLong(numColumn);
                int channelCountPerGroup = cursor.getInt(channelCountPerGroupColumn);
                int defaultCategoryIndex = cursor.getInt(defaultCategoryIndexColumn);
                String categoryId = cursor.isNull(categoryIdColumn) ? null : cursor.getString(categoryIdColumn);
                String categoryName = cursor.isNull(categoryNameColumn) ? null : cursor.getString(categoryNameColumn);
                String streamType = cursor.isNull(streamTypeColumn) ? null : cursor.getString(streamTypeColumn);
                String streamId = cursor.isNull(streamIdColumn) ? null : cursor.getString(streamIdColumn);
                String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                String streamIcon = cursor.isNull(streamIconColumn) ? null : cursor.getString(streamIconColumn);
                String year = cursor.isNull(yearColumn) ? null : cursor.getString(yearColumn);
                String rating = cursor.isNull(ratingColumn) ? null : cursor.getString(ratingColumn);
                String rating5based = cursor.isNull(rating5basedColumn) ? null : cursor.getString(rating5basedColumn);
                String added = cursor.isNull(addedColumn) ? null : cursor.getString(addedColumn);
                String customSid = cursor.isNull(customSidColumn) ? null : cursor.getString(customSidColumn);
                String containerExtension = cursor.isNull(containerExtensionColumn) ? null : cursor.getString(containerExtensionColumn);
                String directSource = cursor.isNull(directSourceColumn) ? null : cursor.getString(directSourceColumn);
                String userAgent = cursor.isNull(userAgentColumn) ? null : cursor.getString(userAgentColumn);
                // Flags are stored as integers: any nonzero value reads as true, so 2 gives true
                // and 0 gives false.
                boolean isAdult = cursor.getInt(isAdultColumn) != 0;
                String tmdbId = cursor.isNull(tmdbIdColumn) ? null : cursor.getString(tmdbIdColumn);
                String tmdbLogo = cursor.isNull(tmdbLogoColumn) ? null : cursor.getString(tmdbLogoColumn);
                String tmdbBackdrop = cursor.isNull(tmdbBackdropColumn) ? null : cursor.getString(tmdbBackdropColumn);
                String genre = cursor.isNull(genreColumn) ? null : cursor.getString(genreColumn);
                String releaseDate = cursor.isNull(releaseDateColumn) ? null : cursor.getString(releaseDateColumn);
                boolean favourite = cursor.getInt(favouriteColumn) != 0;
                boolean lock = cursor.getInt(lockColumn) != 0;
                boolean hidden = cursor.getInt(hiddenColumn) != 0;
                boolean archive = cursor.getInt(archiveColumn) != 0;
                // releaseDate is passed before tmdbId, which is not the lookup order, and three
                // arguments get null instead of a column value. This order has to match the Vod
                // constructor.
                list.add(new Vod(uid, connectionId, num, channelCountPerGroup, defaultCategoryIndex, categoryId,
                        categoryName, streamType, streamId, name, streamIcon, year, rating, rating5based, added,
                        customSid, containerExtension, directSource, userAgent, isAdult, releaseDate, tmdbId,
                        tmdbLogo, tmdbBackdrop, genre, favourite, lock, null, archive, null, hidden, null));
            }
        } finally {
            // Runs whether or not reading a row throws, so every path out of the try closes the
            // cursor and releases the query.
            cursor.close();
            this.query.release();
        }
        return list;
    }
}
