package app.database;

import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SaveConnectionCall implements Callable {

    public final ConnectionDao dao;

    public final ConnectionInfoModel model;

    public SaveConnectionCall(ConnectionDao connectionDao, ConnectionInfoModel connectionInfoModel) {
        this.dao = connectionDao;
        this.model = connectionInfoModel;
    }


    @Override
    public final Object call() {
        // e() sits before the try, so k() runs only once e() has returned. Q() is reached only if
        // j() completes without throwing.
        this.dao.database.beginTransaction();
        try {
            this.dao.insertAdapter.j(this.model);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
