/*
 * Inserts one ShortsDataModel through the registry's insert adapter inside a transaction and
 * returns Unit for Kotlin callers.
 */
package app.database;

import com.dorvobex.purplesdk.sdkmodels.entity_models.ShortsDataModel;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Stores one shorts entry inside a database transaction.
 */
public final class ShortsInsertTask implements Callable {
  public final ShortsDataModel model;

  public final DaoRegistry dao;

  public ShortsInsertTask(final DaoRegistry dao, final ShortsDataModel model) {
    super();
    this.dao = dao;
    this.model = model;
  }

  @Override
  public final Object call() {
    this.dao.database.beginTransaction();
    try {
      this.dao.shortsInsertAdapter.insert(this.model);
      // If insert throws, this success mark is skipped, so endTransaction in the finally block
      // rolls the insert back.
      this.dao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    }
    finally {
      this.dao.database.endTransaction();
    }
  }
}
