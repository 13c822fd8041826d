/*
 * Runs a prepared Room statement and converts each result row into a ShortsDataModel, collecting
 * them in an ArrayList. The constructor just records the DAO registry, whose database field is the
 * connection, and the statement. call() resolves all twenty-five column positions once, then reads
 * each row field by field. It keeps SQL NULL as Java null for text and numeric wrapper fields and
 * turns the favourite flag into a nullable Boolean. A finally block closes the cursor and releases
 * the statement, so an instance is meant to be called once.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.entity_models.ShortsDataModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

// Runs the query and maps every row to a ShortsDataModel.
public final class ShortsDataListQuery implements Callable<java.util.List<ShortsDataModel>> {
  /**
   * Only its database field is used, as the connection the query runs on.
   */
  public final DaoRegistry dao;
  /**
   * Released at the end of call(), so neither the statement nor this object may be run again.
   */
  public final RoomSQLiteQuery statement;

  public ShortsDataListQuery(DaoRegistry daoRegistry, RoomSQLiteQuery statement) {
    this.dao = daoRegistry;
    this.statement = statement;
  }

  @Override // java.util.concurrent.Callable
  public final java.util.List<ShortsDataModel> call() {
    // The cursor is opened without requesting a copy and without a cancellation signal. From here
    // on, the finally guarantees it is closed even if mapping fails.
    Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
    try {
      // Indexes are looked up once by name. A column absent from the result makes
      // getColumnIndexOrThrow throw before any row is read, and cleanup still runs.
      int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
      int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
      int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
      int profileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
      int localProfileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localProfileId");
      int streamTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamType");
      int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
      int seasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "season");
      int episodeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episodeId");
      // The name is matched exactly, including the upper-case URL ending, here and in posterURL.
      int originalUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "originalURL");
      int posterUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "posterURL");
      int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
      int epNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epName");
      int epPlotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epPlot");
      int epPosterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epPoster");
      int containerExtensionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "containerExtension");
      int processIndex = CursorUtil.getColumnIndexOrThrow(cursor, "process");
      int watchIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watch");
      int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
      int filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
      int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
      int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
      int watchModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watchMode");
      int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
      // Sized to the row count; zero rows give an empty list, not null.
      ArrayList<ShortsDataModel> arrayList = new ArrayList<>(cursor.getCount());
      // Starts before the first row; each moveToNext moves one row forward and returns false after
      // the last.
      while (cursor.moveToNext()) {
        // uid, connectionId and localProfileId are read as primitive longs with no null test.
        long uid = cursor.getLong(uidIndex);
        long connectionId = cursor.getLong(connectionIdIndex);
        // Text fields use an explicit isNull branch, so SQL NULL stays a Java null in the model.
        String playlistId;
        if (cursor.isNull(playlistIdIndex)) {
          playlistId = null;
        } else {
          playlistId = cursor.getString(playlistIdIndex);
        }
        String profileId;
        if (cursor.isNull(profileIdIndex)) {
          profileId = null;
        } else {
          profileId = cursor.getString(profileIdIndex);
        }
        long localProfileId = cursor.getLong(localProfileIdIndex);
        String streamType;
        if (cursor.isNull(streamTypeIndex)) {
          streamType = null;
        } else {
          streamType = cursor.getString(streamTypeIndex);
        }
        String streamId;
        if (cursor.isNull(streamIdIndex)) {
          streamId = null;
        } else {
          streamId = cursor.getString(streamIdIndex);
        }
        String season;
        if (cursor.isNull(seasonIndex)) {
          season = null;
        } else {
          season = cursor.getString(seasonIndex);
        }
        String episodeId;
        if (cursor.isNull(episodeIdIndex)) {
          episodeId = null;
        } else {
          episodeId = cursor.getString(episodeIdIndex);
        }
        String originalUrl;
        if (cursor.isNull(originalUrlIndex)) {
          originalUrl = null;
        } else {
          originalUrl = cursor.getString(originalUrlIndex);
        }
        String posterUrl;
        if (cursor.isNull(posterUrlIndex)) {
          posterUrl = null;
        } else {
          posterUrl = cursor.getString(posterUrlIndex);
        }
        String name;
        if (cursor.isNull(nameIndex)) {
          name = null;
        } else {
          name = cursor.getString(nameIndex);
        }
        String description;
        if (cursor.isNull(descriptionIndex)) {
          description = null;
        } else {
          description = cursor.getString(descriptionIndex);
        }
        String epName;
        if (cursor.isNull(epNameIndex)) {
          epName = null;
        } else {
          epName = cursor.getString(epNameIndex);
        }
        String epPlot;
        if (cursor.isNull(epPlotIndex)) {
          epPlot = null;
        } else {
          epPlot = cursor.getString(epPlotIndex);
        }
        String epPoster;
        if (cursor.isNull(epPosterIndex)) {
          epPoster = null;
        } else {
          epPoster = cursor.getString(epPosterIndex);
        }
        String containerExtension;
        if (cursor.isNull(containerExtensionIndex)) {
          containerExtension = null;
        } else {
          containerExtension = cursor.getString(containerExtensionIndex);
        }
        // Nullable integer: SQL NULL stays null instead of collapsing to a number, and any stored
        // value is boxed unchanged.
        Integer process;
        if (cursor.isNull(processIndex)) {
          process = null;
        } else {
          process = Integer.valueOf(cursor.getInt(processIndex));
        }
        Integer watch;
        if (cursor.isNull(watchIndex)) {
          watch = null;
        } else {
          watch = Integer.valueOf(cursor.getInt(watchIndex));
        }
        // The favourite flag is read as a nullable Integer first, so NULL can be told apart from
        // 0.
        Integer isFavoriteValue;
        if (cursor.isNull(isFavoriteIndex)) {
          isFavoriteValue = null;
        } else {
          isFavoriteValue = Integer.valueOf(cursor.getInt(isFavoriteIndex));
        }
        // Three states come out: NULL gives null, 0 gives false, and any other number, such as 1
        // or 5, gives true.
        Boolean isFavorite;
        if (isFavoriteValue == null) {
          isFavorite = null;
        } else {
          isFavorite = isFavoriteValue.intValue() != 0;
        }
        String filePath;
        if (cursor.isNull(filePathIndex)) {
          filePath = null;
        } else {
          filePath = cursor.getString(filePathIndex);
        }
        String categoryId;
        if (cursor.isNull(categoryIdIndex)) {
          categoryId = null;
        } else {
          categoryId = cursor.getString(categoryIdIndex);
        }
        String categoryName;
        if (cursor.isNull(categoryNameIndex)) {
          categoryName = null;
        } else {
          categoryName = cursor.getString(categoryNameIndex);
        }
        // Kept as a nullable Integer like process and watch, not converted to a flag.
        Integer watchMode;
        if (cursor.isNull(watchModeIndex)) {
          watchMode = null;
        } else {
          watchMode = Integer.valueOf(cursor.getInt(watchModeIndex));
        }
        // Stored and passed on as text, not as a number.
        String duration;
        if (cursor.isNull(durationIndex)) {
          duration = null;
        } else {
          duration = cursor.getString(durationIndex);
        }
        // Twenty-five positional arguments, many of them Strings. Their order must match the
        // ShortsDataModel constructor, or values land in the wrong fields without any compile
        // error.
        ShortsDataModel entities = new ShortsDataModel(uid, connectionId, playlistId, profileId, localProfileId, streamType, streamId, season, episodeId, originalUrl, posterUrl, name, description, epName, epPlot, epPoster, containerExtension, process, watch, isFavorite, filePath, categoryId, categoryName, watchMode, duration);
        arrayList.add(entities);
      }
      // Returned as the presized ArrayList behind the List type.
      return arrayList;
    } finally {
      // Closes the cursor before the statement is released back to Room's pool.
      cursor.close();
      this.statement.release();
    }
  }
}
