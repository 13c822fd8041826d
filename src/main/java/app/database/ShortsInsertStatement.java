/*
 * Room insertion adapter for ShortsDataModel. createQuery supplies an INSERT OR REPLACE statement
 * with 25 placeholders, and bind fills them from one model. Room prepares the statement from
 * createQuery and calls bind before each execution, so bind positions must match the column list
 * one for one. Reference-typed fields that are null are bound as SQL NULL; primitive ids are bound
 * directly.
 */
package app.database;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.ShortsDataModel;

/**
 * Raw EntityInsertionAdapter, so entities arrive as Object and are cast in bind.
 */
public final class ShortsInsertStatement extends EntityInsertionAdapter {
    public ShortsInsertStatement(PSDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {

        // OR REPLACE overwrites a row whose key already exists. nullif(?, 0) stores a uid of 0 as
        // NULL and keeps any other value, e.g. 0 becomes NULL while 42 stays 42 and replaces an
        // existing row with that key.
        return "INSERT OR REPLACE INTO `ShortsDataModel` (`uid`,`connectionId`,`playlistId`,`profileId`,`localProfileId`,`streamType`,`streamId`,`season`,`episodeId`,`originalURL`,`posterURL`,`name`,`description`,`epName`,`epPlot`,`epPoster`,`containerExtension`,`process`,`watch`,`isFavorite`,`filePath`,`categoryId`,`categoryName`,`watchMode`,`duration`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // The cast throws ClassCastException if anything other than a ShortsDataModel is passed.
        ShortsDataModel shortsDataModel = (ShortsDataModel) obj;
        // Positions are 1-based and follow the createQuery column order; because of nullif, a uid
        // of 0 bound here ends up NULL.
        statement.bindLong(1, shortsDataModel.getUid());
        statement.bindLong(2, shortsDataModel.getConnectionId());
        // Null strings go through bindNull because bindString does not accept null.
        if (shortsDataModel.getPlaylistId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, shortsDataModel.getPlaylistId());
        }
        if (shortsDataModel.getProfileId() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, shortsDataModel.getProfileId());
        }
        // localProfileId, like connectionId, is a primitive and needs no null branch.
        statement.bindLong(5, shortsDataModel.getLocalProfileId());
        if (shortsDataModel.getStreamType() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, shortsDataModel.getStreamType());
        }
        if (shortsDataModel.getStreamId() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, shortsDataModel.getStreamId());
        }
        if (shortsDataModel.getSeason() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, shortsDataModel.getSeason());
        }
        if (shortsDataModel.getEpisodeId() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, shortsDataModel.getEpisodeId());
        }
        if (shortsDataModel.getOriginalURL() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, shortsDataModel.getOriginalURL());
        }
        if (shortsDataModel.getPosterURL() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, shortsDataModel.getPosterURL());
        }
        if (shortsDataModel.getName() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, shortsDataModel.getName());
        }
        if (shortsDataModel.getDescription() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, shortsDataModel.getDescription());
        }
        if (shortsDataModel.getEpName() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, shortsDataModel.getEpName());
        }
        if (shortsDataModel.getEpPlot() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, shortsDataModel.getEpPlot());
        }
        if (shortsDataModel.getEpPoster() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, shortsDataModel.getEpPoster());
        }
        if (shortsDataModel.getContainerExtension() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, shortsDataModel.getContainerExtension());
        }
        // process and watch are boxed Integers widened to long for bindLong, and null stays NULL.
        if (shortsDataModel.getProcess() == null) {
            statement.bindNull(18);
        } else {
            statement.bindLong(18, (long) shortsDataModel.getProcess().intValue());
        }
        if (shortsDataModel.getWatch() == null) {
            statement.bindNull(19);
        } else {
            statement.bindLong(19, (long) shortsDataModel.getWatch().intValue());
        }
        // The Boolean flag is stored as an integer, e.g. TRUE gives 1 and FALSE gives 0, while
        // null is kept as NULL.
        Integer favoriteValue = shortsDataModel.isFavorite() == null ? null : shortsDataModel.isFavorite().booleanValue() ? 1 : 0;
        if (favoriteValue == null) {
            statement.bindNull(20);
        } else {
            statement.bindLong(20, (long) favoriteValue.intValue());
        }
        if (shortsDataModel.getFilePath() == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, shortsDataModel.getFilePath());
        }
        if (shortsDataModel.getCategoryId() == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(22, shortsDataModel.getCategoryId());
        }
        if (shortsDataModel.getCategoryName() == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(23, shortsDataModel.getCategoryName());
        }
        // watchMode is numeric, like process and watch.
        if (shortsDataModel.getWatchMode() == null) {
            statement.bindNull(24);
        } else {
            statement.bindLong(24, (long) shortsDataModel.getWatchMode().intValue());
        }
        // duration is bound as text, not as a number.
        if (shortsDataModel.getDuration() == null) {
            statement.bindNull(25);
        } else {
            statement.bindString(25, shortsDataModel.getDuration());
        }
    }
}
