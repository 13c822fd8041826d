/*
 * Room insertion adapter for a six-column question and answer entity. createQuery supplies the
 * SQL, and bind copies one entity's fields into its placeholders in column order.
 */
package app.database;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.PurpleAIModel;

public final class PurpleAIInsertAdapter extends EntityInsertionAdapter {
    public PurpleAIInsertAdapter(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL, while a uid of 5 stays 5; OR REPLACE replaces a
        // row that conflicts on a unique key instead of failing.
        return "INSERT OR REPLACE INTO `PurpleAIModel` (`uid`,`connectionId`,`profileId`,`localProfileId`,`question`,`answer`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        // The cast throws ClassCastException for any other object type; nullable strings at
        // positions 3, 5 and 6 are bound as SQL NULL when absent.
        PurpleAIModel entity = (PurpleAIModel) o;
        statement.bindLong(1, entity.getUid());
        statement.bindLong(2, entity.getConnectionId());
        if (entity.getProfileId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getProfileId());
        }
        statement.bindLong(4, entity.getLocalProfileId());
        if (entity.getQuestion() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getQuestion());
        }
        if (entity.getAnswer() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getAnswer());
        }
    }
}
