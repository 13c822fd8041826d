/*
 * Binds a VodModel into an INSERT OR ABORT on the VodModel table with 25 columns. Room's insertion
 * adapter base class prepares createQuery's SQL and calls bind once for each entity before running
 * it.
 */
package app.database;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel;

public final class VodModelInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public VodModelInsertAdapter(PSDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) stores a uid of 0 as NULL, while any other uid, such as 42, is inserted as
        // given. OR ABORT makes a constraint conflict fail the statement with an exception.
        return "INSERT OR ABORT INTO `VodModel` (`uid`,`connectionId`,`num`,`channelCountPerGroup`,`defaultCategoryIndex`,`categoryId`,`categoryName`,`streamType`,`streamId`,`name`,`streamIcon`,`year`,`rating`,`rating5based`,`added`,`customSid`,`containerExtension`,`directSource`,`userAgent`,`isAdult`,`tmdbId`,`tmdbLogo`,`tmdbBackdrop`,`genre`,`releaseDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        // The entity is cast without a check, so passing anything other than a VodModel throws
        // ClassCastException.
        VodModel vodModel = (VodModel) entity;
        // The raw uid is bound here; turning 0 into NULL is left to the SQL's nullif.
        statement.bindLong(1, vodModel.getUid());
        // Positions 2 to 5 are non-null numbers, bound as longs in the same order as the column
        // list.
        statement.bindLong(2, vodModel.getConnectionId());
        statement.bindLong(3, vodModel.getNum());
        statement.bindLong(4, vodModel.getChannelCountPerGroup());
        statement.bindLong(5, vodModel.getDefaultCategoryIndex());
        // Each nullable text field takes bindNull when null and bindString otherwise, at its own column
        // position.
        if (vodModel.getCategoryId() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, vodModel.getCategoryId());
        }
        if (vodModel.getCategoryName() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, vodModel.getCategoryName());
        }
        if (vodModel.getStreamType() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, vodModel.getStreamType());
        }
        // streamId is bound as text, in line with its nullable string getter.
        if (vodModel.getStreamId() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, vodModel.getStreamId());
        }
        if (vodModel.getName() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, vodModel.getName());
        }
        if (vodModel.getStreamIcon() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, vodModel.getStreamIcon());
        }
        if (vodModel.getYear() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, vodModel.getYear());
        }
        if (vodModel.getRating() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, vodModel.getRating());
        }
        if (vodModel.getRating5based() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, vodModel.getRating5based());
        }
        if (vodModel.getAdded() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, vodModel.getAdded());
        }
        if (vodModel.getCustomSid() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, vodModel.getCustomSid());
        }
        if (vodModel.getContainerExtension() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, vodModel.getContainerExtension());
        }
        if (vodModel.getDirectSource() == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, vodModel.getDirectSource());
        }
        if (vodModel.getUserAgent() == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, vodModel.getUserAgent());
        }
        // SQLite has no boolean type, so isAdult is stored as 1 for true and 0 for false.
        statement.bindLong(20, vodModel.isAdult() ? 1L : 0L);
        // The TMDB fields at positions 21 to 23 follow the same rule: bindNull for null,
        // bindString otherwise.
        if (vodModel.getTmdbId() == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, vodModel.getTmdbId());
        }
        if (vodModel.getTmdbLogo() == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(22, vodModel.getTmdbLogo());
        }
        if (vodModel.getTmdbBackdrop() == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(23, vodModel.getTmdbBackdrop());
        }
        if (vodModel.getGenre() == null) {
            statement.bindNull(24);
        } else {
            statement.bindString(24, vodModel.getGenre());
        }
        // Position 25 must stay aligned with releaseDate, the last of the 25 placeholders. Adding
        // a column means updating both the SQL and these bind positions.
        if (vodModel.getReleaseDate() == null) {
            statement.bindNull(25);
        } else {
            statement.bindString(25, vodModel.getReleaseDate());
        }
    }
}
