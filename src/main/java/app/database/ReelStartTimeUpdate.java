/*
 * Supplies Room with a reusable UPDATE that sets startTime on ReelModel rows matched by
 * connection, content, local profile and optional profile, season and episode.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class ReelStartTimeUpdate extends SharedSQLiteStatement {
    public ReelStartTimeUpdate(PSDatabase pSDatabase) {
        super(pSDatabase);
    }

    @Override
    public final String createQuery() {
        // Ten placeholders in all. profileId, season and episode are each bound twice: a NULL
        // first copy matches NULL columns, while a value matches through the equality test.
        return "UPDATE ReelModel SET startTime = ? WHERE connectionId = ? AND contentId =? AND localProfileId = ?  AND (? IS NULL AND profileId IS NULL OR profileId = ?) AND (? IS NULL AND season IS NULL OR season = ?) AND (? IS NULL AND episode IS NULL OR episode = ?)";
    }
}
