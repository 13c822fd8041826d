package app.database;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.SubtitleModel;

/**
 * Writes one SubtitleModel per call, using the column order in the SQL below.
 */
public final class SubtitleModelInsertAdapter extends androidx.room.w {
    public SubtitleModelInsertAdapter(PSDatabase database) {
        super(database);
    }

    @Override
    public final String e() {
        // nullif stores a uid of 0 as NULL, so 0 means "no uid given". Any other uid is written as
        // given, and OR REPLACE overwrites a row it conflicts with.
        return "INSERT OR REPLACE INTO `SubtitleModel` (`uid`,`connectionId`,`localProfileId`,`profileId`,`contentId`,`imdbId`,`subtitleId`,`languageName`,`subFileName`,`downloadedPath`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void i(androidx.sqlite.db.j statement, Object obj) {
        // Parameter indices start at 1 and follow the column list, from uid at 1 to downloadedPath
        // at 10.
        SubtitleModel entity = (SubtitleModel) obj;
        statement.G5(1, entity.getUid());
        // Nullable fields get an explicit null binding, so a missing value is written as SQL NULL.
        if (entity.getConnectionId() == null) {
            statement.z6(2);
        } else {
            statement.G5(2, entity.getConnectionId());
        }
        statement.G5(3, entity.getLocalProfileId());
        if (entity.getProfileId() == null) {
            statement.z6(4);
        } else {
            statement.R4(4, entity.getProfileId());
        }
        if (entity.getContentId() == null) {
            statement.z6(5);
        } else {
            statement.R4(5, entity.getContentId());
        }
        if (entity.getImdbId() == null) {
            statement.z6(6);
        } else {
            statement.R4(6, entity.getImdbId());
        }
        if (entity.getSubtitleId() == null) {
            statement.z6(7);
        } else {
            statement.R4(7, entity.getSubtitleId());
        }
        if (entity.getLanguageName() == null) {
            statement.z6(8);
        } else {
            statement.R4(8, entity.getLanguageName());
        }
        if (entity.getSubFileName() == null) {
            statement.z6(9);
        } else {
            statement.R4(9, entity.getSubFileName());
        }
        if (entity.getDownloadedPath() == null) {
            statement.z6(10);
        } else {
            statement.R4(10, entity.getDownloadedPath());
        }
    }
}
