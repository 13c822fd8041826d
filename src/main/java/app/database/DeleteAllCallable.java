/*
 * Runs the dao's upsertAdapter statement with no bindings inside one transaction and returns Unit
 * once it succeeds.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteAllCallable implements Callable<Unit> {
    public final SubtitleDaoImpl dao;

    public DeleteAllCallable(SubtitleDaoImpl subtitleDaoImpl) {
        this.dao = subtitleDaoImpl;
    }

    @Override
    public Unit call() {
        SupportSQLiteStatement acquire = this.dao.upsertAdapter.acquire();
        this.dao.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            // Releasing after endTransaction, in finally, returns the shared statement to the dao
            // even when execution throws.
            this.dao.upsertAdapter.release(acquire);
        }
    }
}
