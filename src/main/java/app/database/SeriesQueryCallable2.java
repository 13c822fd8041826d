/*
 * Runs a prepared Room query against the series DAO's database and turns each result row into a
 * Series, returned as a list. The caller builds the RoomSQLiteQuery, with any arguments bound, and
 * passes it in together with the DAO. call() resolves every expected column index once and walks
 * the cursor row by row. Its finally block closes the cursor and releases the query back to Room's
 * pool, so each instance serves a single call.
 */
package app.database;

import android.database.Cursor;

import com.dorvobex.purplesdk.sdkmodels.models.Series;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SeriesQueryCallable2 implements Callable<java.util.List<Series>> {
    /**
     * Owned by this callable once it is passed in, because call() releases it when done.
     */
    public final androidx.room.RoomSQLiteQuery query;
    /**
     * Only its database field is read, to run the query.
     */
    public final SeriesDaoImpl dao;


    /**
     * Stores both arguments without checks; a null DAO or query shows up only when call() runs.
     */
    public SeriesQueryCallable2(SeriesDaoImpl seriesDao, androidx.room.RoomSQLiteQuery g0) {
        this.dao = seriesDao;

        query = g0;
    }

    /**
     * Begins no transaction and makes no thread assertion, so the caller decides where this runs.
     * If the result lacks any listed column, getColumnIndexOrThrow fails before any row is read.
     */
    @Override
    public final java.util.List<Series> call() {
        // These seven locals are declared outside the loop and are not final, so each row
        // reassigns them; every path through the row body sets them before the Series is built.
        boolean _tmpFavourite;
        boolean _tmpLock;
        boolean _tmpHidden;
        boolean _tmpArchive;
        String _tmpTmdbId;
        String _tmpTmdbLogo;
        String _tmpTmdbBackdrop;
        // false keeps Room from copying the cursor into memory, and null means no cancellation
        // signal.
        final Cursor _cursor = androidx.room.util.DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // Indexes are looked up by name once here, so the loop reads by position and the
            // SELECT's column order does not matter.
            final int _cursorIndexOfUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfConnectionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
            final int _cursorIndexOfNum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "num");
            final int _cursorIndexOfChannelCountPerGroup = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "channelCountPerGroup");
            final int _cursorIndexOfDefaultCategoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "defaultCategoryIndex");
            final int _cursorIndexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfCategoryName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfSeriesId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
            final int _cursorIndexOfStreamType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
            final int _cursorIndexOfPlot = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
            final int _cursorIndexOfCast = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
            final int _cursorIndexOfDirector = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "director");
            final int _cursorIndexOfGenre = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
            final int _cursorIndexOfReleaseDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
            final int _cursorIndexOfLastModified = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
            final int _cursorIndexOfYear = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "year");
            final int _cursorIndexOfRating = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfRating5Based = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rating5based");
            final int _cursorIndexOfBackdrop = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
            final int _cursorIndexOfYoutubeTrailer = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "youtubeTrailer");
            final int _cursorIndexOfEpisodeRunTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "episodeRunTime");
            final int _cursorIndexOfCover = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
            final int _cursorIndexOfUserAgent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
            final int _cursorIndexOfTmdbId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
            final int _cursorIndexOfTmdbLogo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbLogo");
            final int _cursorIndexOfTmdbBackdrop = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbBackdrop");
            final int _cursorIndexOfFavourite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
            final int _cursorIndexOfLock = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lock");
            final int _cursorIndexOfHidden = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
            final int _cursorIndexOfArchive = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
            // Capacity matches the row count; with no rows the loop is skipped and an empty list,
            // never null, is returned.
            final List<Series> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final long _tmpUid;
                // The first five values are read as numbers with no null check; Android's cursor
                // yields 0 for a NULL, so for example a NULL connectionId becomes 0.
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                final long _tmpConnectionId;
                _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                final long _tmpNum;
                _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                final int _tmpChannelCountPerGroup;
                _tmpChannelCountPerGroup = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
                final int _tmpDefaultCategoryIndex;
                _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
                final String _tmpCategoryId;
                // Each text column turns SQL NULL into Java null before it reaches the Series.
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _tmpCategoryId = null;
                } else {
                    _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                }
                final String _tmpCategoryName;
                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                    _tmpCategoryName = null;
                } else {
                    _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpSeriesId;
                if (_cursor.isNull(_cursorIndexOfSeriesId)) {
                    _tmpSeriesId = null;
                } else {
                    _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId);
                }
                final String _tmpStreamType;
                if (_cursor.isNull(_cursorIndexOfStreamType)) {
                    _tmpStreamType = null;
                } else {
                    _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
                }
                final String _tmpPlot;
                if (_cursor.isNull(_cursorIndexOfPlot)) {
                    _tmpPlot = null;
                } else {
                    _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
                }
                final String _tmpCast;
                if (_cursor.isNull(_cursorIndexOfCast)) {
                    _tmpCast = null;
                } else {
                    _tmpCast = _cursor.getString(_cursorIndexOfCast);
                }
                final String _tmpDirector;
                if (_cursor.isNull(_cursorIndexOfDirector)) {
                    _tmpDirector = null;
                } else {
                    _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
                }
                final String _tmpGenre;
                if (_cursor.isNull(_cursorIndexOfGenre)) {
                    _tmpGenre = null;
                } else {
                    _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
                }
                final String _tmpReleaseDate;
                if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
                    _tmpReleaseDate = null;
                } else {
                    _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
                }
                final String _tmpLastModified;
                if (_cursor.isNull(_cursorIndexOfLastModified)) {
                    _tmpLastModified = null;
                } else {
                    _tmpLastModified = _cursor.getString(_cursorIndexOfLastModified);
                }
                final String _tmpYear;
                if (_cursor.isNull(_cursorIndexOfYear)) {
                    _tmpYear = null;
                } else {
                    _tmpYear = _cursor.getString(_cursorIndexOfYear);
                }
                final String _tmpRating;
                if (_cursor.isNull(_cursorIndexOfRating)) {
                    _tmpRating = null;
                } else {
                    _tmpRating = _cursor.getString(_cursorIndexOfRating);
                }
                final String _tmpRating5Based;
                if (_cursor.isNull(_cursorIndexOfRating5Based)) {
                    _tmpRating5Based = null;
                } else {
                    _tmpRating5Based = _cursor.getString(_cursorIndexOfRating5Based);
                }
                final String _tmpBackdrop;
                if (_cursor.isNull(_cursorIndexOfBackdrop)) {
                    _tmpBackdrop = null;
                } else {
                    _tmpBackdrop = _cursor.getString(_cursorIndexOfBackdrop);
                }
                final String _tmpYoutubeTrailer;
                if (_cursor.isNull(_cursorIndexOfYoutubeTrailer)) {
                    _tmpYoutubeTrailer = null;
                } else {
                    _tmpYoutubeTrailer = _cursor.getString(_cursorIndexOfYoutubeTrailer);
                }
                final String _tmpEpisodeRunTime;
                if (_cursor.isNull(_cursorIndexOfEpisodeRunTime)) {
                    _tmpEpisodeRunTime = null;
                } else {
                    _tmpEpisodeRunTime = _cursor.getString(_cursorIndexOfEpisodeRunTime);
                }
                final String _tmpCover;
                if (_cursor.isNull(_cursorIndexOfCover)) {
                    _tmpCover = null;
                } else {
                    _tmpCover = _cursor.getString(_cursorIndexOfCover);
                }
                final String _tmpUserAgent;
                if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                    _tmpUserAgent = null;
                } else {
                    _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
                }
                // The three tmdb fields follow the same null rule but assign the outer locals.
                if (_cursor.isNull(_cursorIndexOfTmdbId)) {
                    _tmpTmdbId = null;
                } else {
                    _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
                }
                if (_cursor.isNull(_cursorIndexOfTmdbLogo)) {
                    _tmpTmdbLogo = null;
                } else {
                    _tmpTmdbLogo = _cursor.getString(_cursorIndexOfTmdbLogo);
                }
                if (_cursor.isNull(_cursorIndexOfTmdbBackdrop)) {
                    _tmpTmdbBackdrop = null;
                } else {
                    _tmpTmdbBackdrop = _cursor.getString(_cursorIndexOfTmdbBackdrop);
                }
                final int _tmp;
                // Flags are stored as integers: any nonzero value, such as 1 or 2, reads as true,
                // while 0 or NULL reads as false.
                _tmp = _cursor.getInt(_cursorIndexOfFavourite);
                _tmpFavourite = _tmp != 0;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfLock);
                _tmpLock = _tmp_1 != 0;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfHidden);
                _tmpHidden = _tmp_2 != 0;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfArchive);
                _tmpArchive = _tmp_3 != 0;
                // Every field goes through the constructor, none through setters. Three positions
                // receive null literals in place of cursor values, and archive is passed before
                // hidden, so the argument order must match the Series constructor exactly.
                final Series _item = new Series(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpSeriesId,_tmpStreamType,_tmpPlot,_tmpCast,_tmpDirector,_tmpGenre,_tmpReleaseDate,_tmpLastModified,_tmpYear,_tmpRating,_tmpRating5Based,_tmpBackdrop,_tmpYoutubeTrailer,_tmpEpisodeRunTime,_tmpCover,_tmpUserAgent,_tmpTmdbId,_tmpTmdbLogo,_tmpTmdbBackdrop,_tmpFavourite,_tmpLock,null,_tmpArchive,null, _tmpHidden,null);
                _result.add(_item);
            }
            // A new list is built on each call and not kept by this object.
            return _result;
        } finally {
            // Runs whether mapping succeeds or throws; once released, the query belongs to Room's
            // pool again and must not be used through this instance.
            _cursor.close();
            query.release();
        }
    }
}
