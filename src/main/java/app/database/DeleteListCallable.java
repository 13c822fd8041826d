/*
 * Inserts a whole list through the live-channel DAO's insertAdapter in a single transaction and
 * returns Unit.
 */
package app.database;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DeleteListCallable implements Callable {
    public final LiveChannelDao_Impl dao;
    public final List list;

    public DeleteListCallable(LiveChannelDao_Impl liveChannelDao, ArrayList arrayList) {
        this.dao = liveChannelDao;
        this.list = arrayList;
    }

    @Override
    public Object call() {
        // database.setTransactionSuccessful() is reached only if insertAdapter.insert(list) returns normally. database.endTransaction()
        // runs on every exit.
        this.dao.database.beginTransaction();
        try {
            // If any item fails, the exception skips the success mark, so endTransaction rolls
            // back the items this call already inserted and the exception reaches the caller.
            this.dao.insertAdapter.insert(this.list);
            this.dao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
