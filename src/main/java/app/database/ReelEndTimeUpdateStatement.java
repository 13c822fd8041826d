package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class ReelEndTimeUpdateStatement extends SharedSQLiteStatement {
    public ReelEndTimeUpdateStatement(PSDatabase psDatabase) {
        super(psDatabase);
    }

    @Override
    public String createQuery() {
        // "? IS NULL AND col IS NULL OR col = ?" lets a NULL argument match NULL columns, since
        // col = NULL never matches. Each pair takes the same value twice: profileId at 5 and 6,
        // season at 7 and 8, episode at 9 and 10.
        return "UPDATE ReelModel SET endTime = ? WHERE connectionId = ? AND contentId =? AND localProfileId = ?  AND (? IS NULL AND profileId IS NULL OR profileId = ?) AND (? IS NULL AND season IS NULL OR season = ?) AND (? IS NULL AND episode IS NULL OR episode = ?)";
    }
}
