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
        // setTransactionSuccessful() is reached only if insert() handles every model without throwing. endTransaction() in the finally
        // block runs either way.
        this.dao.database.beginTransaction();
        try {
            this.dao.insertAdapter.insert(this.models);
            this.dao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
