package app.database;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel;

public final class VodModelInsertAdapter extends androidx.room.w {
    public VodModelInsertAdapter(PSDatabase database) {
        super(database);
    }

    @Override
    public String e() {
        // There are 25 columns and 25 placeholders. Binding in i() uses this column order, so
        // adding a column means changing both. On a constraint conflict, OR ABORT stops the
        // statement with an error. nullif(?, 0) stores a uid of 0 as NULL; for example, uid 0 is
        // stored as NULL and uid 42 is stored as 42.
        return "INSERT OR ABORT INTO `VodModel` (`uid`,`connectionId`,`num`,`channelCountPerGroup`,`defaultCategoryIndex`,`categoryId`,`categoryName`,`streamType`,`streamId`,`name`,`streamIcon`,`year`,`rating`,`rating5based`,`added`,`customSid`,`containerExtension`,`directSource`,`userAgent`,`isAdult`,`tmdbId`,`tmdbLogo`,`tmdbBackdrop`,`genre`,`releaseDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void i(androidx.sqlite.db.j statement, Object entity) {
        VodModel vodModel = (VodModel) entity;
        // Numeric fields at positions 1 to 5 are bound directly and have no null branch.
        statement.G5(1, vodModel.getUid());
        statement.G5(2, vodModel.getConnectionId());
        statement.G5(3, vodModel.getNum());
        statement.G5(4, vodModel.getChannelCountPerGroup());
        statement.G5(5, vodModel.getDefaultCategoryIndex());
        // Each nullable text field takes z6 when null and R4 otherwise, at its own column
        // position.
        if (vodModel.getCategoryId() == null) {
            statement.z6(6);
        } else {
            statement.R4(6, vodModel.getCategoryId());
        }
        if (vodModel.getCategoryName() == null) {
            statement.z6(7);
        } else {
            statement.R4(7, vodModel.getCategoryName());
        }
        if (vodModel.getStreamType() == null) {
            statement.z6(8);
        } else {
            statement.R4(8, vodModel.getStreamType());
        }
        if (vodModel.getStreamId() == null) {
            statement.z6(9);
        } else {
            statement.R4(9, vodModel.getStreamId());
        }
        if (vodModel.getName() == null) {
            statement.z6(10);
        } else {
            statement.R4(10, vodModel.getName());
        }
        if (vodModel.getStreamIcon() == null) {
            statement.z6(11);
        } else {
            statement.R4(11, vodModel.getStreamIcon());
        }
        if (vodModel.getYear() == null) {
            statement.z6(12);
        } else {
            statement.R4(12, vodModel.getYear());
        }
        if (vodModel.getRating() == null) {
            statement.z6(13);
        } else {
            statement.R4(13, vodModel.getRating());
        }
        if (vodModel.getRating5based() == null) {
            statement.z6(14);
        } else {
            statement.R4(14, vodModel.getRating5based());
        }
        if (vodModel.getAdded() == null) {
            statement.z6(15);
        } else {
            statement.R4(15, vodModel.getAdded());
        }
        if (vodModel.getCustomSid() == null) {
            statement.z6(16);
        } else {
            statement.R4(16, vodModel.getCustomSid());
        }
        if (vodModel.getContainerExtension() == null) {
            statement.z6(17);
        } else {
            statement.R4(17, vodModel.getContainerExtension());
        }
        if (vodModel.getDirectSource() == null) {
            statement.z6(18);
        } else {
            statement.R4(18, vodModel.getDirectSource());
        }
        if (vodModel.getUserAgent() == null) {
            statement.z6(19);
        } else {
            statement.R4(19, vodModel.getUserAgent());
        }
        // isAdult is stored as 1 for true and 0 for false.
        statement.G5(20, vodModel.isAdult() ? 1L : 0L);
        if (vodModel.getTmdbId() == null) {
            statement.z6(21);
        } else {
            statement.R4(21, vodModel.getTmdbId());
        }
        if (vodModel.getTmdbLogo() == null) {
            statement.z6(22);
        } else {
            statement.R4(22, vodModel.getTmdbLogo());
        }
        if (vodModel.getTmdbBackdrop() == null) {
            statement.z6(23);
        } else {
            statement.R4(23, vodModel.getTmdbBackdrop());
        }
        if (vodModel.getGenre() == null) {
            statement.z6(24);
        } else {
            statement.R4(24, vodModel.getGenre());
        }
        if (vodModel.getReleaseDate() == null) {
            statement.z6(25);
        } else {
            statement.R4(25, vodModel.getReleaseDate());
        }
    }
}
