/*
 * Inserts one UserProfileModel through the DAO's insert adapter inside a transaction when call()
 * runs, returning Kotlin's Unit.
 */
package app.database;

import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel;

import java.util.concurrent.Callable;

import kotlin.Unit;

// Inserts the profile inside a database transaction.
public final class UserProfileInsertTask implements Callable {
  public final ConnectionDataDao dao;
  public final UserProfileModel entity;

  public UserProfileInsertTask(ConnectionDataDao connectionDataDao, UserProfileModel userProfileModel) {
    this.dao = connectionDataDao;
    this.entity = userProfileModel;
  }

  @Override
  public final Object call() {
    this.dao.database.beginTransaction();
    try {
      this.dao.userProfileInsertAdapter2.insert(this.entity);
      // Marking success only after insert returns means an exception skips this line, and
      // endTransaction then rolls the write back.
      this.dao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      this.dao.database.endTransaction();
    }
  }
}
