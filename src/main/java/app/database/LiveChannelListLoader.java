/*
 * Runs a prepared Room query against the DAO's database and turns every returned row into a
 * LiveChannel, collected in a list. Calling call delegates to loadChannels. That method looks up
 * each column position once by name, then walks the cursor row by row. Nullable text columns
 * become null or their string, and integer flag columns become booleans. A finally block closes
 * the cursor and releases the query whether mapping succeeds or throws, so an instance can be run
 * only once.
 */
package app.database;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Reads the live channels selected by the query.
@SuppressWarnings({ "unchecked", "deprecation" })
public final class LiveChannelListLoader implements Callable {
  // The query arrives with its arguments already bound. It goes back to Room's pool at the end of
  // loadChannels and must not be used afterwards.
  public final androidx.room.RoomSQLiteQuery query;

  // Only its database field is read, as the target of the query.
  public final LiveChannelDao_Impl dao;

  // Takes ownership of the query: this loader releases it, not the caller.
  public LiveChannelListLoader(final LiveChannelDao_Impl liveChannelDao, final androidx.room.RoomSQLiteQuery query) {
    super();
    this.dao = liveChannelDao;
    this.query = query;
  }

  // Builds the list in cursor order; an empty result yields an empty list, not null.
  private final List<LiveChannel> loadChannels() {
    // false tells DBUtil not to copy the cursor into memory and null passes no cancellation
    // signal, so rows are read directly from the database cursor.
    final Cursor cursor = DBUtil.query(dao.database, query, false, null);
    try {
      // Each lookup throws if the result set lacks the named column, so the query must return
      // every column listed here.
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
      // The column is spelled linkTS with a capital S, unlike the linkTs variable; the lookup
      // string must match the column name exactly.
      final int linkTsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "linkTS");
      final int favouriteColumn = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
      final int lockColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lock");
      final int hiddenColumn = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
      final int archiveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
      // Sizing the list to the row count avoids regrowth; for 500 rows the backing array is
      // allocated once with room for 500.
      final ArrayList<LiveChannel> list = new ArrayList<>(cursor.getCount());
      // The cursor starts before the first row and moveToNext returns false past the last one, so
      // an empty result never enters the loop.
      while (cursor.moveToNext()) {
        // Numeric columns are read without an isNull check, unlike the text columns below.
        final long uid = cursor.getLong(uidColumn);
        final long connectionId = cursor.getLong(connectionIdColumn);
        final long num = cursor.getLong(numColumn);
        final int channelCountPerGroup = cursor.getInt(channelCountPerGroupColumn);
        final int defaultCategoryIndex = cursor.getInt(defaultCategoryIndexColumn);
        // Each text column is tested with isNull first, so a SQL NULL reaches LiveChannel as a
        // Java null; every string field below follows the same pattern.
        String countryCode;
        if (cursor.isNull(countryCodeColumn)) {
          countryCode = null;
        }
        else {
          countryCode = cursor.getString(countryCodeColumn);
        }
        String categoryId;
        if (cursor.isNull(categoryIdColumn)) {
          categoryId = null;
        }
        else {
          categoryId = cursor.getString(categoryIdColumn);
        }
        String categoryName;
        if (cursor.isNull(categoryNameColumn)) {
          categoryName = null;
        }
        else {
          categoryName = cursor.getString(categoryNameColumn);
        }
        String name;
        if (cursor.isNull(nameColumn)) {
          name = null;
        }
        else {
          name = cursor.getString(nameColumn);
        }
        String streamType;
        if (cursor.isNull(streamTypeColumn)) {
          streamType = null;
        }
        else {
          streamType = cursor.getString(streamTypeColumn);
        }
        String streamId;
        if (cursor.isNull(streamIdColumn)) {
          streamId = null;
        }
        else {
          streamId = cursor.getString(streamIdColumn);
        }
        String streamIcon;
        if (cursor.isNull(streamIconColumn)) {
          streamIcon = null;
        }
        else {
          streamIcon = cursor.getString(streamIconColumn);
        }
        String epgChannelId;
        if (cursor.isNull(epgChannelIdColumn)) {
          epgChannelId = null;
        }
        else {
          epgChannelId = cursor.getString(epgChannelIdColumn);
        }
        String userAgent;
        if (cursor.isNull(userAgentColumn)) {
          userAgent = null;
        }
        else {
          userAgent = cursor.getString(userAgentColumn);
        }
        String added;
        if (cursor.isNull(addedColumn)) {
          added = null;
        }
        else {
          added = cursor.getString(addedColumn);
        }
        String customSid;
        if (cursor.isNull(customSidColumn)) {
          customSid = null;
        }
        else {
          customSid = cursor.getString(customSidColumn);
        }
        String directSource;
        if (cursor.isNull(directSourceColumn)) {
          directSource = null;
        }
        else {
          directSource = cursor.getString(directSourceColumn);
        }
        String tvArchive;
        if (cursor.isNull(tvArchiveColumn)) {
          tvArchive = null;
        }
        else {
          tvArchive = cursor.getString(tvArchiveColumn);
        }
        String tvArchiveId;
        if (cursor.isNull(tvArchiveIdColumn)) {
          tvArchiveId = null;
        }
        else {
          tvArchiveId = cursor.getString(tvArchiveIdColumn);
        }
        String tvArchiveDuration;
        if (cursor.isNull(tvArchiveDurationColumn)) {
          tvArchiveDuration = null;
        }
        else {
          tvArchiveDuration = cursor.getString(tvArchiveDurationColumn);
        }
        // Flags are stored as integers: 0 gives false, and any other value, such as 1, gives true.
        final boolean isAdult = cursor.getInt(isAdultColumn) != 0;
        final boolean channelArchive = cursor.getInt(channelArchiveColumn) != 0;
        String linkM3u8;
        if (cursor.isNull(linkM3u8Column)) {
          linkM3u8 = null;
        }
        else {
          linkM3u8 = cursor.getString(linkM3u8Column);
        }
        String linkTs;
        if (cursor.isNull(linkTsColumn)) {
          linkTs = null;
        }
        else {
          linkTs = cursor.getString(linkTsColumn);
        }
        final boolean favourite = cursor.getInt(favouriteColumn) != 0;
        final boolean lock = cursor.getInt(lockColumn) != 0;
        final boolean hidden = cursor.getInt(hiddenColumn) != 0;
        final boolean archive = cursor.getInt(archiveColumn) != 0;
        // Arguments are positional. The three null slots (27th, 29th and 31st) have no column
        // here, and hidden is passed after archive, so any change to the LiveChannel constructor's
        // order must be mirrored here.
        final LiveChannel liveChannel = new LiveChannel(uid, connectionId, num, channelCountPerGroup, defaultCategoryIndex, countryCode, categoryId, categoryName, name, streamType, streamId, streamIcon, epgChannelId, userAgent, added, customSid, directSource, tvArchive, tvArchiveId, tvArchiveDuration, isAdult, channelArchive, linkM3u8, linkTs, favourite, lock, null, archive, null, hidden, null);
        list.add(liveChannel);
      }
      return list;
    }
    finally {
      // The cursor closes before the query is released, and both run even if a lookup or read
      // throws, so the cursor never outlives this method.
      cursor.close();
      query.release();
    }
  }

  // Returns the List<LiveChannel> as Object because the Callable has no type argument; callers
  // must cast.
  @Override
  public final Object call() {
    return loadChannels();
  }
}
