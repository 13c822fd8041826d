/*
 * Inserts one RecordingScheduleModel by calling insert on the owner's deleteAdapter inside a
 * transaction, then returns Kotlin's Unit.
 */
package app.database;

import com.dorvobex.purplesdk.sdkmodels.entity_models.RecordingScheduleModel;

import java.util.concurrent.Callable;

public final class RecordingScheduleInsert implements Callable {
    public final ChannelDatabaseAccess owner;
    public final RecordingScheduleModel model;

    public RecordingScheduleInsert(ChannelDatabaseAccess owner, RecordingScheduleModel model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public final Object call() {
        this.owner.database.beginTransaction();
        try {
            this.owner.deleteAdapter.insert(this.model);
            // Setting success before endTransaction is what commits; if insert throws, this is
            // skipped and the finally rolls the write back.
            this.owner.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;

        } finally {
            this.owner.database.endTransaction();
        }
    }
}
