package app.database;

import java.util.List;
import java.util.concurrent.Callable;

public final class ListInsertTransaction implements Callable {
    public final List items;

    public final ConnectionDataDao owner;

    public ListInsertTransaction(final ConnectionDataDao owner, final List items) {
        this.owner = owner;
        this.items = items;
    }

    /**
     * setTransactionSuccessful() is reached only if the whole list is inserted without throwing. endTransaction() runs on every path,
     * and Unit is returned for Kotlin callers.
     */
    @Override
    public final Object call() {
        owner.database.beginTransaction();
        try {
            owner.upsertAdapter.upsert(items);
            owner.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            owner.database.endTransaction();
        }
    }
}
