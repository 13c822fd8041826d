package app.database;

import java.util.List;
import java.util.concurrent.Callable;

public final class ListInsertCallable2 implements Callable {
    public final List models;
    public final VodDao_Impl dao;

    public ListInsertCallable2(VodDao_Impl vodDao, List list) {
        this.dao = vodDao;
        this.models = list;
    }

    @Override
    public final Object call() {
        // Q() is reached only if j() handles every model without throwing. k() in the finally
        // block runs either way.
        this.dao.__db.beginTransaction();
        try {
            this.dao.__insertionAdapter.j(this.models);
            this.dao.__db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
