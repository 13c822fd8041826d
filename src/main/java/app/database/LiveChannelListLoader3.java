/*
 * Turns every row of a prepared Room live-channel query into a LiveChannel and returns them as a
 * list, in the cursor's row order. The constructor stores the DAO, which provides the database,
 * and the statement. call() resolves the column indices by name and walks the cursor from before
 * the first row to past the last. It then closes the cursor and releases the statement, so one
 * instance serves one call.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads every live channel row returned by the query into a list.
 */
public final class LiveChannelListLoader3 implements Callable {
  /**
   * Prepared query run by call() and released back to Room in its finally block.
   */
  public final RoomSQLiteQuery statement;

  /**
   * Only its database field is used, as the target of the query.
   */
  public final LiveChannelDao_Impl dao;

  public LiveChannelListLoader3(final LiveChannelDao_Impl dao, final RoomSQLiteQuery statement) {
    super();
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public final Object call() {
    // No copy of the cursor is requested and no cancellation signal is passed.
    final Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
    try {
      // Each lookup throws if the result lacks the named column, so the query must select all of
      // these. Column order in the SELECT does not matter.
      final int uidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
      final int connectionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
      final int numColumn = CursorUtil.getColumnIndexOrThrow(cursor, "num");
      final int channelCountPerGroupColumn = CursorUtil.getColumnIndexOrThrow(cursor, "channelCountPerGroup");
      final int defaultCategoryIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "defaultCategoryIndex");
      final int countryCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
      final int categoryIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
      final int categoryNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
      final int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      final int streamTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "streamType");
      final int streamIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
      final int streamIconColumn = CursorUtil.getColumnIndexOrThrow(cursor, "streamIcon");
      final int epgChannelIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
      final int userAgentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
      final int addedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "added");
      final int customSidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "customSid");
      final int directSourceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "directSource");
      final int tvArchiveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tvArchive");
      final int tvArchiveIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tvArchiveId");
      final int tvArchiveDurationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tvArchiveDuration");
      final int isAdultColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isAdult");
      final int channelArchiveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "channelArchive");
      final int linkM3u8Column = CursorUtil.getColumnIndexOrThrow(cursor, "linkM3u8");
      final int linkTSColumn = CursorUtil.getColumnIndexOrThrow(cursor, "linkTS");
      final int favouriteColumn = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
      final int lockColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lock");
      final int hiddenColumn = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
      final int archiveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
      // Pre-sizing to the row count avoids regrowth. An empty result gives an empty list, never
      // null.
      final ArrayList list = new ArrayList<LiveChannel>(cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext visits every row once, starting
      // with the first.
      while (cursor.moveToNext()) {
        // Nullable text columns map SQL NULL to null, and flag columns give true for any nonzero
        // integer. Three arguments are always null and are read from no column. The constructor
        // receives archive before hidden, so the argument order differs from the lookup order
        // above.
        list.add(new LiveChannel(cursor.getLong(uidColumn), cursor.getLong(connectionIdColumn), cursor.getLong(numColumn), cursor.getInt(channelCountPerGroupColumn), cursor.getInt(defaultCategoryIndexColumn), cursor.isNull(countryCodeColumn) ? null : cursor.getString(countryCodeColumn), cursor.isNull(categoryIdColumn) ? null : cursor.getString(categoryIdColumn), cursor.isNull(categoryNameColumn) ? null : cursor.getString(categoryNameColumn), cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn), cursor.isNull(streamTypeColumn) ? null : cursor.getString(streamTypeColumn), cursor.isNull(streamIdColumn) ? null : cursor.getString(streamIdColumn), cursor.isNull(streamIconColumn) ? null : cursor.getString(streamIconColumn), cursor.isNull(epgChannelIdColumn) ? null : cursor.getString(epgChannelIdColumn), cursor.isNull(userAgentColumn) ? null : cursor.getString(userAgentColumn), cursor.isNull(addedColumn) ? null : cursor.getString(addedColumn), cursor.isNull(customSidColumn) ? null : cursor.getString(customSidColumn), cursor.isNull(directSourceColumn) ? null : cursor.getString(directSourceColumn), cursor.isNull(tvArchiveColumn) ? null : cursor.getString(tvArchiveColumn), cursor.isNull(tvArchiveIdColumn) ? null : cursor.getString(tvArchiveIdColumn), cursor.isNull(tvArchiveDurationColumn) ? null : cursor.getString(tvArchiveDurationColumn), cursor.getInt(isAdultColumn) != 0, cursor.getInt(channelArchiveColumn) != 0, cursor.isNull(linkM3u8Column) ? null : cursor.getString(linkM3u8Column), cursor.isNull(linkTSColumn) ? null : cursor.getString(linkTSColumn), cursor.getInt(favouriteColumn) != 0, cursor.getInt(lockColumn) != 0, null, cursor.getInt(archiveColumn) != 0, null, cursor.getInt(hiddenColumn) != 0, null));
      }
      return list;
    }
    finally {
      // Runs even when a row fails to convert: the cursor is closed, then the statement returns to
      // Room's pool and must not be executed again.
      cursor.close();
      this.statement.release();
    }
  }
}
