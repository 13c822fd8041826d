package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.models.Series;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs one prepared query and maps every row to a Series. Use each instance for one call only,
 * because the statement is released when call() ends.
 */
public final class SeriesListCall implements Callable {

    public final SeriesDaoImpl dao;

    public final RoomSQLiteQuery statement;

    public SeriesListCall(SeriesDaoImpl seriesDaoImpl, RoomSQLiteQuery roomStatement) {
        this.dao = seriesDaoImpl;
        this.statement = roomStatement;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop, so the SELECT may
            // return its columns in any order. Each index pairs with the string literal on its own
            // line, not with its variable name.
            int columnIndexFlags = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int columnIndexQuery = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int columnIndexInsertHint = CursorUtil.getColumnIndexOrThrow(cursor, "num");
            int columnIndexViewSorter = CursorUtil.getColumnIndexOrThrow(cursor, "channelCountPerGroup");
            int columnIndexPrimaryKey = CursorUtil.getColumnIndexOrThrow(cursor, "defaultCategoryIndex");
            int columnIndexOnConflict = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int columnIndexProcessor = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
            int columnIndexAssignments = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int columnIndexValuesAndBinds = CursorUtil.getColumnIndexOrThrow(cursor, "seriesId");
            int columnIndexSqliteQueryBuilder = CursorUtil.getColumnIndexOrThrow(cursor, "streamType");
            int columnIndexSorts = CursorUtil.getColumnIndexOrThrow(cursor, "plot");
            int columnIndexSnapshot = CursorUtil.getColumnIndexOrThrow(cursor, "cast");
            int columnIndexFilterSpec = CursorUtil.getColumnIndexOrThrow(cursor, "director");
            int columnIndexOptimizer = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
            int columnIndexPageSize = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
            int columnIndexLimit = CursorUtil.getColumnIndexOrThrow(cursor, "lastModified");
            int columnIndexOrderBy = CursorUtil.getColumnIndexOrThrow(cursor, "year");
            int columnIndexordering = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
            int columnIndexSkipScroll = CursorUtil.getColumnIndexOrThrow(cursor, "rating5based");
            int columnIndexMaxEviction = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop");
            int columnIndexHas = CursorUtil.getColumnIndexOrThrow(cursor, "youtubeTrailer");
            int columnIndexSkipEviction = CursorUtil.getColumnIndexOrThrow(cursor, "episodeRunTime");
            int columnIndexEvictionPaused = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
            int columnIndexQueryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
            int columnIndexStatementIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
            int columnIndexStatementAfterToken = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbLogo");
            int columnIndexStatementSingleToken = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbBackdrop");
            int columnIndexStatementList = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
            int columnIndexCount = CursorUtil.getColumnIndexOrThrow(cursor, "lock");
            int columnIndexGroupBy = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
            int columnIndexGroupCount = CursorUtil.getColumnIndexOrThrow(cursor, "archive");

            // The row count is only a capacity hint. An empty result gives an empty list, never
            // null.
            ArrayList<Series> seriesList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The five numeric columns are read without an isNull check, so a NULL stored
                // there does not come back as null.
                long uid = cursor.getLong(columnIndexFlags);
                long connectionId = cursor.getLong(columnIndexQuery);
                long num = cursor.getLong(columnIndexInsertHint);
                int channelCountPerGroup = cursor.getInt(columnIndexViewSorter);
                int defaultCategoryIndex = cursor.getInt(columnIndexPrimaryKey);
                // Text columns check isNull first, so SQL NULL stays Java null instead of being
                // converted.
                String categoryId = cursor.isNull(columnIndexOnConflict) ? null : cursor.getString(columnIndexOnConflict);
                String categoryName = cursor.isNull(columnIndexProcessor) ? null : cursor.getString(columnIndexProcessor);
                String name = cursor.isNull(columnIndexAssignments) ? null : cursor.getString(columnIndexAssignments);
                String seriesId = cursor.isNull(columnIndexValuesAndBinds) ? null : cursor.getString(columnIndexValuesAndBinds);
                String streamType = cursor.isNull(columnIndexSqliteQueryBuilder) ? null : cursor.getString(columnIndexSqliteQueryBuilder);
                String plot = cursor.isNull(columnIndexSorts) ? null : cursor.getString(columnIndexSorts);
                String cast = cursor.isNull(columnIndexSnapshot) ? null : cursor.getString(columnIndexSnapshot);
                String director = cursor.isNull(columnIndexFilterSpec) ? null : cursor.getString(columnIndexFilterSpec);
                String genre = cursor.isNull(columnIndexOptimizer) ? null : cursor.getString(columnIndexOptimizer);
                String releaseDate = cursor.isNull(columnIndexPageSize) ? null : cursor.getString(columnIndexPageSize);
                String lastModified = cursor.isNull(columnIndexLimit) ? null : cursor.getString(columnIndexLimit);
                String year = cursor.isNull(columnIndexOrderBy) ? null : cursor.getString(columnIndexOrderBy);
                String rating = cursor.isNull(columnIndexordering) ? null : cursor.getString(columnIndexordering);
                String rating5based = cursor.isNull(columnIndexSkipScroll) ? null : cursor.getString(columnIndexSkipScroll);
                String backdrop = cursor.isNull(columnIndexMaxEviction) ? null : cursor.getString(columnIndexMaxEviction);
                String youtubeTrailer = cursor.isNull(columnIndexHas) ? null : cursor.getString(columnIndexHas);
                String episodeRunTime = cursor.isNull(columnIndexSkipEviction) ? null : cursor.getString(columnIndexSkipEviction);
                String cover = cursor.isNull(columnIndexEvictionPaused) ? null : cursor.getString(columnIndexEvictionPaused);
                String userAgent = cursor.isNull(columnIndexQueryIndex) ? null : cursor.getString(columnIndexQueryIndex);
                String tmdbId = cursor.isNull(columnIndexStatementIndex) ? null : cursor.getString(columnIndexStatementIndex);
                String tmdbLogo = cursor.isNull(columnIndexStatementAfterToken) ? null : cursor.getString(columnIndexStatementAfterToken);
                String tmdbBackdrop = cursor.isNull(columnIndexStatementSingleToken) ? null : cursor.getString(columnIndexStatementSingleToken);
                // Flags are stored as integers and any nonzero value reads as true. For example, 1
                // or 2 gives true and 0 gives false.
                boolean favourite = cursor.getInt(columnIndexStatementList) != 0;
                boolean lock = cursor.getInt(columnIndexCount) != 0;
                boolean hidden = cursor.getInt(columnIndexGroupBy) != 0;
                boolean archive = cursor.getInt(columnIndexGroupCount) != 0;

                // Arguments are positional and must follow the Series constructor's parameter
                // order. Several adjacent parameters are Strings, so a swap still compiles but
                // misplaces data. The three null slots are never filled from this query.
                Series series = new Series(
                        uid, connectionId, num, channelCountPerGroup, defaultCategoryIndex,
                        categoryId, categoryName, name, seriesId, streamType, plot, cast,
                        director, genre, releaseDate, lastModified, year, rating, rating5based,
                        backdrop, youtubeTrailer, episodeRunTime, cover, userAgent, tmdbId,
                        tmdbLogo, tmdbBackdrop, favourite, lock, null, archive, null, hidden, null
                );

                seriesList.add(series);
            }
            return seriesList;
        } finally {
            // Runs on both normal return and exception. The statement must not be used again after
            // release.
            cursor.close();
            statement.release();
        }
    }
}
