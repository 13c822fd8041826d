/*
 * Inserts one UserDataManageModel through the DAO's insert adapter inside a transaction and, when
 * called, returns the new row id boxed as a Long.
 */
package app.database;

import com.dorvobex.purplesdk.sdkmodels.entity_models.UserDataManageModel;

import java.util.concurrent.Callable;

@SuppressWarnings({ "unchecked", "deprecation" })
public final class UserDataInserter implements Callable {
  public final UserDataManageDao dao;

  public final UserDataManageModel model;

  public UserDataInserter(final UserDataManageDao dao, final UserDataManageModel model) {
    super();
    this.dao = dao;
    this.model = model;
  }

  private final Long insert() {
    dao.database.beginTransaction();
    try {
      // The transaction is marked successful only after the insert returns, so a throwing insert
      // ends it without committing.
      final long rowId = dao.insertAdapter.insertAndReturnId(model);
      dao.database.setTransactionSuccessful();
      return rowId;
    }
    finally {
      dao.database.endTransaction();
    }
  }

  @Override
  public final Object call() {
    return insert();
  }
}
