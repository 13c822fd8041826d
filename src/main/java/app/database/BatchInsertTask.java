/*
 * Inserts the held list via the registry's shortsInsertAdapter in one transaction. The transaction
 * is marked successful only after insert returns, so a throwing insert rolls back when finally
 * calls endTransaction. Returns Unit for Kotlin callers.
 */
package app.database;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class BatchInsertTask implements Callable {
    public final DaoRegistry database;
    public final List subtitles;

    public BatchInsertTask(DaoRegistry database, ArrayList subtitles) {
        this.database = database;
        this.subtitles = subtitles;
    }

    @Override
    public final Object call() {
        database.database.beginTransaction();
        try {
            database.shortsInsertAdapter.insert(subtitles);
            database.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.database.endTransaction();
        }
    }
}
