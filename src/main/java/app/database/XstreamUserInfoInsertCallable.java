/*
 * Inserts all the given XstreamUserInfoModel objects through the DAO's insertion adapter inside
 * one transaction and returns Unit when done.
 */
package app.database;

import com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class XstreamUserInfoInsertCallable implements Callable<Unit> {
    public final XstreamUserInfoDaoImpl dao;
    public final XstreamUserInfoModel[] models;

    public XstreamUserInfoInsertCallable(XstreamUserInfoDaoImpl dao, XstreamUserInfoModel[] models) {
        this.dao = dao;
        this.models = models;
    }

    @Override
    public Unit call() {
        dao.database.beginTransaction();
        try {
            // If any insert throws, setTransactionSuccessful is skipped, so endTransaction rolls
            // back the whole batch.
            dao.insertAdapter.insert(models);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
