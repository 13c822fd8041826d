/*
 * Binds connectionId, contentId and localProfileId into a statement acquired from UpdateDao's
 * threeStringStatementPool and runs it once with executeUpdateDelete inside a transaction on that
 * DAO's database, returning Unit. All binding happens before the transaction opens, and the
 * statement is released only after the transaction ends.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateThreeStringsAndLongCall implements Callable {
    public final String connectionId;

    public final String contentId;

    public final long localProfileId;

    public final UpdateDao database;

    public UpdateThreeStringsAndLongCall(
            final UpdateDao database,final String connectionId,final String contentId,final long localProfileId) {
        this.database = database;
        this.connectionId = connectionId;
        this.contentId = contentId;
        this.localProfileId = localProfileId;
    }

    @Override
    public final Object call() {
        final SupportSQLiteStatement _stmt = this.database.threeStringStatementPool.acquire();
        if (this.connectionId == null) {
            _stmt.bindNull(1);
        } else{
            _stmt.bindString(1, this.connectionId);
        }

        if (this.contentId == null) {
            _stmt.bindNull(2);
        } else{
            _stmt.bindString(2, this.contentId);
        }

        // the same value fills the second and third placeholders
        if (this.contentId == null) {
            _stmt.bindNull(3);
        } else{
            _stmt.bindString(3, this.contentId);
        }
        // localProfileId is a primitive long, so the fourth placeholder can never be NULL, unlike
        // the three string placeholders above.
        _stmt.bindLong(4, this.localProfileId);
        this.database.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.database.database.endTransaction();
            this.database.threeStringStatementPool.release(_stmt);
        }
    }
}
