/*
 * Runs one prepared Room query and maps each returned row into a PUserModel, keeping the order of
 * the result. call resolves the index of each of the twenty-two expected columns by name before
 * reading any row. It then reads each row field by field, turning text columns into nullable
 * strings, integer columns into ints, and flag columns into booleans. The cursor is always closed
 * and the query released in finally, so an instance performs its query once.
 */
package app.database;

import android.database.Cursor;

import com.dorvobex.purplesdk.sdkmodels.entity_models.PUserModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class UserListQuery implements Callable<java.util.List<PUserModel>> {
    /**
     * Only the DAO's database is used, as the target of the query.
     */
    public final DaoSet dao;
    public final androidx.room.RoomSQLiteQuery query;

    public UserListQuery(DaoSet dao, androidx.room.RoomSQLiteQuery roomQuery) {
        this.dao = dao;
        this.query = roomQuery;
    }

    @Override // java.util.concurrent.Callable
    public final java.util.List<PUserModel> call() {
        // No cursor copy and no cancellation signal; the query runs synchronously on the calling
        // thread.
        Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // A missing column makes getColumnIndexOrThrow throw here, before any row is built, so
            // the query must select all twenty-two names.
            int tokenIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "token");
            int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int customerIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "customerId");
            int userTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userType");
            int firstNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
            int lastNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            int emailIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "email");
            int profilePictureIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "profilePicture");
            int phoneNoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "phoneNo");
            int creditsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "credits");
            int unlimitedCreditsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "unlimitedCredits");
            int isUnlimitedCreditIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isUnlimitedCredit");
            int creditExpireDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "creditExpireDate");
            int trialExpireIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "trialExpire");
            int lastLoginIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastLogin");
            int statusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int isVerifiedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isVerified");
            int isMultiDnsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isMultiDns");
            int addedByIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "addedBy");
            int createdAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int updatedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            int deletedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "deletedAt");
            // Presized to the row count; an empty result gives an empty list, not null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Each text column is tested with isNull so that SQL NULL becomes a Java null
                // instead of going through getString.
                String token = cursor.isNull(tokenIndex) ? null : cursor.getString(tokenIndex);
                String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                String customerId = cursor.isNull(customerIdIndex) ? null : cursor.getString(customerIdIndex);
                // Integer columns are read without a null check, so a NULL userType, credits,
                // unlimitedCredits or status reads as 0.
                int userType = cursor.getInt(userTypeIndex);
                String firstName = cursor.isNull(firstNameIndex) ? null : cursor.getString(firstNameIndex);
                String lastName = cursor.isNull(lastNameIndex) ? null : cursor.getString(lastNameIndex);
                String email = cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex);
                String profilePicture = cursor.isNull(profilePictureIndex) ? null : cursor.getString(profilePictureIndex);
                String phoneNo = cursor.isNull(phoneNoIndex) ? null : cursor.getString(phoneNoIndex);
                int credits = cursor.getInt(creditsIndex);
                int unlimitedCredits = cursor.getInt(unlimitedCreditsIndex);
                // Flag columns hold integers: 0 gives false and any nonzero value, such as 1 or 5,
                // gives true; a NULL reads as 0 and so as false.
                boolean isUnlimitedCredit = cursor.getInt(isUnlimitedCreditIndex) != 0;
                // Date and time columns are passed through as raw strings with no parsing here, so
                // their format is whatever the table stores.
                String creditExpireDate = cursor.isNull(creditExpireDateIndex) ? null : cursor.getString(creditExpireDateIndex);
                String trialExpire = cursor.isNull(trialExpireIndex) ? null : cursor.getString(trialExpireIndex);
                String lastLogin = cursor.isNull(lastLoginIndex) ? null : cursor.getString(lastLoginIndex);
                int status = cursor.getInt(statusIndex);
                boolean isVerified = cursor.getInt(isVerifiedIndex) != 0;
                boolean isMultiDns = cursor.getInt(isMultiDnsIndex) != 0;
                String addedBy = cursor.isNull(addedByIndex) ? null : cursor.getString(addedByIndex);
                String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                String updatedAt = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                String deletedAt = cursor.isNull(deletedAtIndex) ? null : cursor.getString(deletedAtIndex);
                // Arguments follow the PUserModel constructor's positional order, which here
                // matches the order in which the columns are read; adding a column means changing
                // both the index lookup and this call.
                arrayList.add(new PUserModel(token, userId, customerId, userType, firstName, lastName, email, profilePicture, phoneNo, credits, unlimitedCredits, isUnlimitedCredit, creditExpireDate, trialExpire, lastLogin, status, isVerified, isMultiDns, addedBy, createdAt, updatedAt, deletedAt));
            }
            return arrayList;
        } finally {
            // Runs on both paths; after release the query belongs to Room again and must not be
            // reused through this instance.
            cursor.close();
            this.query.release();
        }
    }
}
