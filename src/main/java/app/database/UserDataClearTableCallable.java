package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs the DAO's upsertAdapter statement once, with nothing bound, inside a transaction and
 * returns Unit. If execution throws, the transaction rolls back, and the finally block always
 * hands the statement back.
 */
public final class UserDataClearTableCallable implements Callable {
    public final UserDataManageDao dao;

    public UserDataClearTableCallable(UserDataManageDao userDataManageDao) {
        this.dao = userDataManageDao;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement statement = this.dao.upsertAdapter.acquire();
        this.dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            this.dao.upsertAdapter.release(statement);
        }
    }
}
