package app.database;

import com.dorvobex.purplesdk.sdkmodels.entity_models.CloudRecordModel;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Inserts one CloudRecordModel through the dao's insert adapter and returns Unit.INSTANCE as a
 * no-value result.
 */
public final class CloudRecordInsertTask implements Callable {
   public final CloudRecordModel record;
   public final CloudRecordDaoImpl daoHolder;

   public CloudRecordInsertTask(CloudRecordDaoImpl daoHolder, CloudRecordModel record) {
      this.daoHolder = daoHolder;
      this.record = record;
   }

   @Override
   public final Object call() {
      // setTransactionSuccessful() runs only after the insert returns without throwing. endTransaction() sits in finally, so it runs
      // on both paths.
      this.daoHolder.database.beginTransaction();
      try {
         this.daoHolder.insertAdapter.insert(this.record);
         this.daoHolder.database.setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
         this.daoHolder.database.endTransaction();
      }
   }
}
