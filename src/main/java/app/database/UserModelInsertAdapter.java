/*
 * Room insertion adapter that writes a PUserModel as one row of the PUserModel table. createQuery
 * supplies the statement, and bind fills its 22 placeholders from the model's getters. Because the
 * statement is INSERT OR REPLACE, a row that collides on the primary key or a unique index is
 * deleted and replaced rather than failing.
 */
package app.database;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.PUserModel;

public final class UserModelInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // The column list fixes each parameter number in bind: token is 1 and deletedAt is 22. A
        // new column needs a matching bind at the same position.
        return "INSERT OR REPLACE INTO `PUserModel` (`token`,`userId`,`customerId`,`userType`,`firstName`,`lastName`,`email`,`profilePicture`,`phoneNo`,`credits`,`unlimitedCredits`,`isUnlimitedCredit`,`creditExpireDate`,`trialExpire`,`lastLogin`,`status`,`isVerified`,`isMultiDns`,`addedBy`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public UserModelInsertAdapter(PSDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Throws ClassCastException if any other entity type is passed in.
        PUserModel pUserModel = (PUserModel) entity;
        // Each nullable text field takes an explicit NULL bind when null, or its string otherwise.
        if (pUserModel.getToken() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, pUserModel.getToken());
        }
        if (pUserModel.getUserId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, pUserModel.getUserId());
        }
        if (pUserModel.getCustomerId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, pUserModel.getCustomerId());
        }
        // Numeric fields are bound as longs with no null branch.
        statement.bindLong(4, pUserModel.getUserType());
        if (pUserModel.getFirstName() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, pUserModel.getFirstName());
        }
        if (pUserModel.getLastName() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, pUserModel.getLastName());
        }
        if (pUserModel.getEmail() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, pUserModel.getEmail());
        }
        if (pUserModel.getProfilePicture() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, pUserModel.getProfilePicture());
        }
        if (pUserModel.getPhoneNo() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, pUserModel.getPhoneNo());
        }
        statement.bindLong(10, pUserModel.getCredits());
        statement.bindLong(11, pUserModel.getUnlimitedCredits());
        // Booleans are stored as 1 or 0.
        statement.bindLong(12, pUserModel.isUnlimitedCredit() ? 1L : 0L);
        if (pUserModel.getCreditExpireDate() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, pUserModel.getCreditExpireDate());
        }
        if (pUserModel.getTrialExpire() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, pUserModel.getTrialExpire());
        }
        if (pUserModel.getLastLogin() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, pUserModel.getLastLogin());
        }
        // status is a numeric field bound directly, while the neighbouring flags are converted to
        // 1 or 0.
        statement.bindLong(16, pUserModel.getStatus());
        statement.bindLong(17, pUserModel.isVerified() ? 1L : 0L);
        statement.bindLong(18, pUserModel.isMultiDns() ? 1L : 0L);
        if (pUserModel.getAddedBy() == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, pUserModel.getAddedBy());
        }
        if (pUserModel.getCreatedAt() == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, pUserModel.getCreatedAt());
        }
        if (pUserModel.getUpdatedAt() == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, pUserModel.getUpdatedAt());
        }
        if (pUserModel.getDeletedAt() == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(22, pUserModel.getDeletedAt());
        }
    }
}
