/*
 * Inserts a list of entities through the owner's insertAdapter inside one transaction, committing
 * only if insert returns normally, and returns Kotlin's Unit.
 */
package app.database;

import java.util.List;
import java.util.concurrent.Callable;

public final class ListInsertCallable implements Callable {
    public final EpgDatabaseAccess owner;
    public final List items;

    public ListInsertCallable(EpgDatabaseAccess owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final Object call() {
        this.owner.database.beginTransaction();
        try {
            this.owner.insertAdapter.insert(this.items);
            this.owner.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            // endTransaction rolls back when the success flag was not set.
            this.owner.database.endTransaction();
        }

    }

}
