/*
 * Runs one four-placeholder update on the owner's database inside a transaction and returns
 * Kotlin's Unit. The statement is borrowed from the owner's shared holder and bound with the xml
 * URL, then the vod URL twice, then the expire date. It is executed and handed back afterwards.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ConnectionUpdateTask implements Callable {
   public final long expireDate;
   public final String vodUrl;
   public final String xmlUrl;
   public final ConnectionDataDao owner;

   public ConnectionUpdateTask(ConnectionDataDao owner, String xmlUrl, String vodUrl, long expireDate) {
      this.owner = owner;
      this.xmlUrl = xmlUrl;
      this.vodUrl = vodUrl;
      this.expireDate = expireDate;
   }

   @Override
   public final Object call() {
      // The borrowed statement must go back through release in the finally block. All four
      // placeholders are rebound below before it runs.
      SupportSQLiteStatement statement = this.owner.sharedStatement.acquire();
      String value = this.xmlUrl;
      if (value == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, value);
      }

      // the same value fills the second and the third placeholder
      value = this.vodUrl;
      if (value == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, value);
      }

      value = this.vodUrl;
      if (value == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, value);
      }

      statement.bindLong(4, this.expireDate);
      this.owner.database.beginTransaction();
      try {
         // The affected row count is discarded. setTransactionSuccessful is reached only when the
         // update does not throw, so endTransaction commits on success and rolls back otherwise.
         statement.executeUpdateDelete();
         this.owner.database.setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
         this.owner.database.endTransaction();
         this.owner.sharedStatement.release(statement);
      }
   }
}
