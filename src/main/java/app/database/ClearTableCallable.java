/*
 * Runs the statement shared through the owner's insertAdapter inside one transaction, with no
 * arguments bound, and returns Unit so Kotlin callers get a unit result.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ClearTableCallable implements Callable {
    public final ChannelDatabaseAccess owner;

    public ClearTableCallable(ChannelDatabaseAccess channelDatabaseAccess) {
        owner = channelDatabaseAccess;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement statement = owner.insertAdapter.acquire();

        owner.database.beginTransaction();
        try {
            statement.executeUpdateDelete();

            // Without this mark endTransaction rolls the change back, which is what happens when
            // the update throws.
            owner.database.setTransactionSuccessful();

            return Unit.INSTANCE;
        } finally {
            // Runs even if executeUpdateDelete() throws. The statement returns to insertAdapter last.
            owner.database.endTransaction();

            owner.insertAdapter.release(statement);
        }
    }
}
