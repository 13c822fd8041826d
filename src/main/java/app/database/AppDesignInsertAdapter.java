/*
 * Binds an AppDesignModel to the insert statement built from createQuery. It maps the uid, three
 * text fields and a byte array to the five placeholders in column order, and null fields become
 * SQL NULL.
 */
package app.database;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.AppDesignModel;

public final class AppDesignInsertAdapter extends EntityInsertionAdapter<AppDesignModel> {
   public AppDesignInsertAdapter(PSDatabase database) {
      super(database);
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, AppDesignModel entity) {
      statement.bindLong(1, entity.getUid());
      if (entity.getType() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, entity.getType());
      }

      if (entity.getMedia_type() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, entity.getMedia_type());
      }

      if (entity.getUrls() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, entity.getUrls());
      }

      if (entity.getByteArray() == null) {
         statement.bindNull(5);
      } else {
         statement.bindBlob(5, entity.getByteArray());
      }

   }

   @Override
   public final String createQuery() {
      // nullif(?, 0) stores NULL instead of a bound uid of 0. OR ABORT makes a constraint conflict
      // abort the statement with an error rather than replace the existing row.
      return "INSERT OR ABORT INTO `AppDesignModel` (`uid`,`type`,`media_type`,`urls`,`byteArray`) VALUES (nullif(?, 0),?,?,?,?)";
   }
}
