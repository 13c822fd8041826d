/*
 * Constructor order matches the bind order, with value going to position 1, from to 2 and to to 3.
 * The shared statement is acquired on each call and released in finally after the transaction
 * ends, so it is returned even when the update throws.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Binds a nullable string and two longs into the statement from seriesPageAdapter, then runs it
 * in a transaction.
 */
public final class UpdateStringAndTimesCallable implements Callable<Unit> {
    public final long from;
    public final SeriesDaoImpl dao;
    public final long to;
    public final String value;

    public UpdateStringAndTimesCallable(SeriesDaoImpl seriesDaoImpl, String value, long from, long to) {
        this.dao = seriesDaoImpl;
        this.value = value;
        this.from = from;
        this.to = to;
    }

    @Override
    public Unit call() {
        SupportSQLiteStatement acquire = this.dao.seriesPageAdapter.acquire();
        String value = this.value;
        // A null value is allowed and reaches the statement as SQL NULL.
        if (value == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, value);
        }
        acquire.bindLong(2, this.from);
        acquire.bindLong(3, this.to);
        this.dao.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            // When an exception skips this call, endTransaction rolls the change back.
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            this.dao.seriesPageAdapter.release(acquire);
        }
    }
}
