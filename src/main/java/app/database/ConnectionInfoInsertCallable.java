/*
 * Inserts one connection record through the DAO's insert adapter inside a transaction and returns
 * the new row id boxed as a Long.
 */
package app.database;

import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel;

import java.util.concurrent.Callable;

public final class ConnectionInfoInsertCallable implements Callable<Long> {
    public final ConnectionDao dao;
    public final ConnectionInfoModel model;

    public ConnectionInfoInsertCallable(ConnectionDao connectionDao, ConnectionInfoModel connectionInfoModel) {
        this.dao = connectionDao;
        this.model = connectionInfoModel;
    }

    @Override
    public final Long call() {
        this.dao.database.beginTransaction();
        try {
            long id = this.dao.insertAdapter.insertAndReturnId(this.model);
            // Marking success lets endTransaction commit. If the insert throws, this step is
            // skipped and the transaction rolls back.
            this.dao.database.setTransactionSuccessful();
            return Long.valueOf(id);
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
