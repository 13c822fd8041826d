/*
 * Binds an XstreamUserInfoModel to a Room insert statement for the XstreamUserInfoModel table.
 * bind fills 18 placeholders in column order for each entity inserted. Every field, including uid
 * and connectionId, may be null, so each one is checked and bound as NULL when absent.
 */
package app.database;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel;

public final class XstreamUserInfoInsertAdapter extends EntityInsertionAdapter<XstreamUserInfoModel> {
  public XstreamUserInfoInsertAdapter(PSDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // uid is bound as given, with no nullif as in the SeriesModel insert, so uid 0 is stored as 0
    // and a null uid as NULL. OR ABORT makes a constraint conflict abort the statement and throw.
    return "INSERT OR ABORT INTO `XstreamUserInfoModel` (`uid`,`connectionId`,`username`,`password`,`accountStatus`,`expiryDate`,`setIsTrial`,`activeConnection`,`createdAt`,`maxConnection`,`timezone`,`port`,`httpsPort`,`serverProtocol`,`rtmpPort`,`timestampNow`,`timeNow`,`url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(final SupportSQLiteStatement statement,
      final XstreamUserInfoModel entity) {
    // uid and connectionId are boxed Longs, so they are null-checked before bindLong unboxes them;
    // unboxing null would throw a NullPointerException.
    if (entity.getUid() == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, entity.getUid());
    }
    if (entity.getConnectionId() == null) {
      statement.bindNull(2);
    } else {
      statement.bindLong(2, entity.getConnectionId());
    }
    if (entity.getUsername() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getUsername());
    }
    if (entity.getPassword() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getPassword());
    }
    if (entity.getAccountStatus() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getAccountStatus());
    }
    if (entity.getExpiryDate() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getExpiryDate());
    }
    // setIsTrial, the port fields and both time fields are bound as text, so they are stored as
    // the model's strings, not as numbers or flags.
    if (entity.getSetIsTrial() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getSetIsTrial());
    }
    if (entity.getActiveConnection() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getActiveConnection());
    }
    if (entity.getCreatedAt() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.getCreatedAt());
    }
    if (entity.getMaxConnection() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getMaxConnection());
    }
    if (entity.getTimezone() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getTimezone());
    }
    if (entity.getPort() == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, entity.getPort());
    }
    if (entity.getHttpsPort() == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, entity.getHttpsPort());
    }
    if (entity.getServerProtocol() == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, entity.getServerProtocol());
    }
    if (entity.getRtmpPort() == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, entity.getRtmpPort());
    }
    if (entity.getTimestampNow() == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, entity.getTimestampNow());
    }
    if (entity.getTimeNow() == null) {
      statement.bindNull(17);
    } else {
      statement.bindString(17, entity.getTimeNow());
    }
    if (entity.getUrl() == null) {
      statement.bindNull(18);
    } else {
      // url fills placeholder 18, the last column in the insert list.
      statement.bindString(18, entity.getUrl());
    }
  }
}
