/*
 * Room insertion adapter for SubtitleModel. It supplies an INSERT OR REPLACE over ten columns and
 * binds each entity's fields to the matching placeholders, so inserting a row whose key already
 * exists replaces the stored row instead of failing.
 */
package app.database;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.SubtitleModel;

public final class SubtitleModelInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public SubtitleModelInsertAdapter(PSDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) sends NULL in place of a uid of 0, while any other uid is inserted as
        // given. Under OR REPLACE, a non-zero uid such as 7 overwrites the stored row with uid 7.
        return "INSERT OR REPLACE INTO `SubtitleModel` (`uid`,`connectionId`,`localProfileId`,`profileId`,`contentId`,`imdbId`,`subtitleId`,`languageName`,`subFileName`,`downloadedPath`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        SubtitleModel entity = (SubtitleModel) obj;
        // uid and localProfileId are bound as plain longs. The other eight fields may be null and
        // get bindNull, because bindLong cannot take a null Long and bindString rejects null.
        statement.bindLong(1, entity.getUid());
        // Placeholder indexes follow the createQuery column list: connectionId is 2,
        // localProfileId 3, profileId 4, and so on up to downloadedPath at 10. Adding a column
        // means shifting every later index.
        if (entity.getConnectionId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, entity.getConnectionId());
        }
        statement.bindLong(3, entity.getLocalProfileId());
        if (entity.getProfileId() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getProfileId());
        }
        if (entity.getContentId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getContentId());
        }
        if (entity.getImdbId() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getImdbId());
        }
        if (entity.getSubtitleId() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getSubtitleId());
        }
        if (entity.getLanguageName() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getLanguageName());
        }
        if (entity.getSubFileName() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getSubFileName());
        }
        if (entity.getDownloadedPath() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.getDownloadedPath());
        }
    }
}
