/*
 * Executes the statement acquired from the repository's settingsDao without binding any arguments,
 * wraps it in a transaction on the repository's database, then releases it.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ClearTableCallable3 implements Callable<Unit> {
    public final SettingsRepository repository;

    public ClearTableCallable3(SettingsRepository settingsRepository) {
        this.repository = settingsRepository;
    }

    @Override
    public Unit call() {
        SupportSQLiteStatement acquire = this.repository.settingsDao.acquire();
        this.repository.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            // Only after this call does endTransaction commit; an exception from execution skips
            // it, and the change rolls back.
            this.repository.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.repository.database.endTransaction();
            this.repository.settingsDao.release(acquire);
        }
    }
}
