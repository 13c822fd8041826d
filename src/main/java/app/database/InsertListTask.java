/*
 * Inserts a whole list of series items through the DAO's insert adapter in one transaction,
 * committing all of them only if insert returns normally.
 */
package app.database;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class InsertListTask implements Callable<kotlin.Unit> {
    public final SeriesDaoImpl dao;
    public final List items;

    public InsertListTask(SeriesDaoImpl seriesDaoImpl, ArrayList arrayList) {
        this.dao = seriesDaoImpl;
        this.items = arrayList;
    }

    @Override // java.util.concurrent.Callable
    public final kotlin.Unit call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.seriesInsertAdapter.insert(this.items);
            this.dao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            // Without setTransactionSuccessful, which is skipped when insert throws,
            // endTransaction rolls the inserts back.
            this.dao.database.endTransaction();
        }
    }
}
