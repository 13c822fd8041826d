/*
 * Runs the owner's shared prepared statement with the key as its single argument inside one
 * transaction, and returns Unit. Each call pairs one acquire of the shared statement with one
 * release in the finally block.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteByKeyCallable implements Callable {
    public final AppDao owner;

    public final String key;

    public DeleteByKeyCallable(AppDao appDao, String str) {
        owner = appDao;
        key = str;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement statement = owner.__preparedStmtOfDeleteAiModelById.acquire();

        String str = key;

        // A null key is bound as SQL NULL explicitly, since bindString is given only a non-null
        // value here.
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }

        owner.database.beginTransaction();

        try {
            statement.executeUpdateDelete();

            owner.database.setTransactionSuccessful();

            return Unit.INSTANCE;
        } finally {
            // Runs even if executeUpdateDelete() throws. The shared statement is returned to __preparedStmtOfDeleteAiModelById last.
            owner.database.endTransaction();

            owner.__preparedStmtOfDeleteAiModelById.release(statement);
        }
    }
}
