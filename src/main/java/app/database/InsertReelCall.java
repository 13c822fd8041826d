/*
 * Inserts one ReelModel through DaoHolder's channelDao inside a transaction opened on DaoHolder's
 * database, and returns Unit.
 */
package app.database;

import com.dorvobex.purplesdk.sdkmodels.entity_models.ReelModel;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertReelCall implements Callable {
    public final ReelModel reel;

    public final DaoHolder dao;

    public InsertReelCall(final DaoHolder dao,final ReelModel reel) {
        this.dao = dao;
        this.reel = reel;
    }

    @Override
    public final Object call() {
        // The insert and the commit share one transaction; if insert throws,
        // setTransactionSuccessful is skipped and endTransaction in the finally block rolls the
        // change back.
        this.dao.database.beginTransaction();
        try {
            this.dao.channelDao.insert(this.reel);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
