/*
 * Supplies a reusable statement that deletes LiveChannelModelForSc rows by channelUid,
 * localProfileId and profileId.
 */
package app.database;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class DeleteLiveChannelQuery extends androidx.room.SharedSQLiteStatement {
    public DeleteLiveChannelQuery(PSDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // Positions 3 and 4 both take the profile id. A NULL there matches rows whose profileId is
        // NULL, which "profileId = ?" alone would never match.
        return "DELETE FROM LiveChannelModelForSc WHERE channelUid = ? AND localProfileId = ? AND (? IS NULL AND profileId IS NULL OR profileId = ?)";
    }
}
