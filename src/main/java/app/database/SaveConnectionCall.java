package app.database;

import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SaveConnectionCall implements Callable<Long> {

    public final ConnectionDao dao;

    public final ConnectionInfoModel model;

    public SaveConnectionCall(ConnectionDao connectionDao, ConnectionInfoModel connectionInfoModel) {
        this.dao = connectionDao;
        this.model = connectionInfoModel;
    }


    @Override
    public final Long call() {
        // beginTransaction sits before the try, so endTransaction runs only once it has returned.
        // setTransactionSuccessful is reached only if the insert completes without throwing.
        this.dao.database.beginTransaction();
        try {
            long id = this.dao.insertAdapter.insertAndReturnId(this.model);
            this.dao.database.setTransactionSuccessful();
            return id;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
