/*
 * Binds a ShortsDataModel to Room's insert statement for the ShortsDataModel table, one positional
 * parameter per column in the order named in createQuery. Text fields bind as strings, while the
 * Integer and Boolean fields bind as longs. Every nullable value turns null into SQL NULL, which
 * is the form ShortsQueryCallable reads back.
 */
package app.database;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.ShortsDataModel;

public final class ShortsInsertAdapter extends EntityInsertionAdapter<ShortsDataModel> {

    public ShortsInsertAdapter(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL so the database can assign the key; OR ABORT
        // fails the insert on a constraint conflict instead of overwriting an existing row.
        return "INSERT OR ABORT INTO `ShortsDataModel` (`uid`,`connectionId`,`playlistId`,`profileId`,`localProfileId`,`streamType`,`streamId`,`season`,`episodeId`,`originalURL`,`posterURL`,`name`,`description`,`epName`,`epPlot`,`epPoster`,`containerExtension`,`process`,`watch`,`isFavorite`,`filePath`,`categoryId`,`categoryName`,`watchMode`,`duration`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, ShortsDataModel model) {
        // Indexes are 1-based and track the column list, so adding a column in the middle means
        // shifting every later index; e.g. duration is 25.
        statement.bindLong(1, model.getUid());
        statement.bindLong(2, model.getConnectionId());
        if (model.getPlaylistId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, model.getPlaylistId());
        }
        if (model.getProfileId() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, model.getProfileId());
        }
        // localProfileId is bound as a long with no null branch, like uid and connectionId.
        statement.bindLong(5, model.getLocalProfileId());
        if (model.getStreamType() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, model.getStreamType());
        }
        if (model.getStreamId() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, model.getStreamId());
        }
        if (model.getSeason() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, model.getSeason());
        }
        if (model.getEpisodeId() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, model.getEpisodeId());
        }
        if (model.getOriginalURL() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, model.getOriginalURL());
        }
        if (model.getPosterURL() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, model.getPosterURL());
        }
        if (model.getName() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, model.getName());
        }
        if (model.getDescription() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, model.getDescription());
        }
        if (model.getEpName() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, model.getEpName());
        }
        if (model.getEpPlot() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, model.getEpPlot());
        }
        if (model.getEpPoster() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, model.getEpPoster());
        }
        if (model.getContainerExtension() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, model.getContainerExtension());
        }
        if (model.getProcess() == null) {
            statement.bindNull(18);
        } else {
            // process, watch and watchMode are Integer objects; intValue runs only after the null
            // check, since unboxing null would throw.
            statement.bindLong(18, model.getProcess().intValue());
        }
        if (model.getWatch() == null) {
            statement.bindNull(19);
        } else {
            statement.bindLong(19, model.getWatch().intValue());
        }
        // isFavorite keeps three states: null binds NULL, true binds 1 and false binds 0, which
        // ShortsQueryCallable maps back by testing for non-zero.
        Integer valueOf = model.isFavorite() == null ? null : Integer.valueOf(model.isFavorite().booleanValue() ? 1 : 0);
        if (valueOf == null) {
            statement.bindNull(20);
        } else {
            statement.bindLong(20, valueOf.intValue());
        }
        if (model.getFilePath() == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, model.getFilePath());
        }
        if (model.getCategoryId() == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(22, model.getCategoryId());
        }
        if (model.getCategoryName() == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(23, model.getCategoryName());
        }
        if (model.getWatchMode() == null) {
            statement.bindNull(24);
        } else {
            statement.bindLong(24, model.getWatchMode().intValue());
        }
        if (model.getDuration() == null) {
            statement.bindNull(25);
        } else {
            // duration is stored as text, not as a number.
            statement.bindString(25, model.getDuration());
        }
    }
}
