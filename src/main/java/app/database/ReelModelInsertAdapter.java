/*
 * Turns a ReelModel into an INSERT OR REPLACE over twenty-one columns, so an insert that conflicts
 * with an existing row overwrites it. bind writes each getter to the placeholder whose position
 * matches that column's place in the list. Every field except uid, connectionId and localProfileId
 * may be null and is then bound as SQL NULL.
 */
package app.database;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.ReelModel;

public final class ReelModelInsertAdapter extends EntityInsertionAdapter<ReelModel> {
    public ReelModelInsertAdapter(PSDatabase psDatabase) {
        super(psDatabase);
    }

    @Override
    public String createQuery() {
        // The first placeholder is wrapped in nullif(?, 0), so a uid of 0 is inserted as NULL and
        // any other uid, such as 12, is inserted unchanged.
        return "INSERT OR REPLACE INTO `ReelModel` (`uid`,`connectionId`,`playlistId`,`profileId`,`localProfileId`,`contentType`,`contentId`,`season`,`episode`,`contentUrl`,`categoryId`,`categoryType`,`posterUrl`,`name`,`epName`,`epPlot`,`epPoster`,`plot`,`contentExtension`,`startTime`,`endTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, ReelModel reelModel) {
        statement.bindLong(1, reelModel.getUid());
        statement.bindLong(2, reelModel.getConnectionId());
        // The column list puts playlistId before profileId, so they land at positions 3 and 4;
        // changing the column list means moving these binds too.
        if (reelModel.getPlaylistId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, reelModel.getPlaylistId());
        }
        if (reelModel.getProfileId() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, reelModel.getProfileId());
        }
        // localProfileId sits at position 5 and is always bound as a long, with no null branch.
        statement.bindLong(5, reelModel.getLocalProfileId());
        if (reelModel.getContentType() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, reelModel.getContentType());
        }
        if (reelModel.getContentId() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, reelModel.getContentId());
        }
        // season and episode are bound as text, not numbers.
        if (reelModel.getSeason() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, reelModel.getSeason());
        }
        if (reelModel.getEpisode() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, reelModel.getEpisode());
        }
        if (reelModel.getContentUrl() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, reelModel.getContentUrl());
        }
        // categoryId and categoryType, at positions 11 and 12, follow contentUrl at 10 in the
        // column list.
        if (reelModel.getCategoryId() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, reelModel.getCategoryId());
        }
        if (reelModel.getCategoryType() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, reelModel.getCategoryType());
        }
        if (reelModel.getPosterUrl() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, reelModel.getPosterUrl());
        }
        if (reelModel.getName() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, reelModel.getName());
        }
        // The episode fields epName, epPlot and epPoster occupy positions 15 to 17, between name
        // and plot.
        if (reelModel.getEpName() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, reelModel.getEpName());
        }
        if (reelModel.getEpPlot() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, reelModel.getEpPlot());
        }
        if (reelModel.getEpPoster() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, reelModel.getEpPoster());
        }
        if (reelModel.getPlot() == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, reelModel.getPlot());
        }
        if (reelModel.getContentExtension() == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, reelModel.getContentExtension());
        }
        // startTime and endTime are text values at positions 20 and 21, the last two placeholders.
        if (reelModel.getStartTime() == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, reelModel.getStartTime());
        }
        if (reelModel.getEndTime() == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, reelModel.getEndTime());
        }
    }
}
