/*
 * Inserts a whole list through the DAO's insert adapter inside a single transaction. If any insert
 * throws, setTransactionSuccessful is skipped and endTransaction rolls the whole list back.
 */
package app.database;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertAllCallable implements Callable<Unit> {

    public final UserDataManageDao dao;

    public final List items;

    public InsertAllCallable(UserDataManageDao dao, List items) {
        this.dao = dao;
        this.items = items;
    }

    @Override
    public Unit call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.insertAdapter.insert(this.items);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
