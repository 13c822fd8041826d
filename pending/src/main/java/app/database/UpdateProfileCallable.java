/*
 * Binds seven captured values into the shared statement held by the DaoHolder and runs it as one
 * update inside a transaction, returning Unit. userId, timeStamp, userImage and updatedAt go to
 * positions 1 to 4. Each of userPin, userParentalPin and ucid is bound at two consecutive
 * positions (5 and 6, 7 and 8, 9 and 10), so the statement's SQL must take ten placeholders in
 * that order. The statement is acquired at the start of call and released only after the
 * transaction ends.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateProfileCallable implements Callable<Unit> {
    public final DaoHolder holder;
    public final long timeStamp;
    public final String ucid;
    public final long updatedAt;
    public final String userId;
    public final String userImage;
    public final String userParentalPin;
    public final String userPin;

    /**
     * Parameter order matches the bind order used in call, not the field declaration order.
     */
    public UpdateProfileCallable(DaoHolder daoHolder, String userId, long timeStamp, String userImage, long updatedAt, String userPin, String userParentalPin, String ucid) {
        this.holder = daoHolder;
        this.userId = userId;
        this.timeStamp = timeStamp;
        this.userImage = userImage;
        this.updatedAt = updatedAt;
        this.userPin = userPin;
        this.userParentalPin = userParentalPin;
        this.ucid = ucid;
    }

    @Override
    public Unit call() {
        SupportSQLiteStatement acquire = this.holder.__preparedStmtOfUpdateTimeStamp_ImageId_UpdatedAt_UserPin_UserParentalPinByProfileIdOrPin.acquire();
        String userId = this.userId;
        // Null strings go through bindNull because bindString does not accept null, and the same
        // pattern repeats for every nullable value below.
        if (userId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, userId);
        }
        acquire.bindLong(2, this.timeStamp);
        String userImage = this.userImage;
        if (userImage == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, userImage);
        }
        acquire.bindLong(4, this.updatedAt);
        String userPin = this.userPin;
        if (userPin == null) {
            acquire.bindNull(5);
        } else {
            acquire.bindString(5, userPin);
        }
        // The pin is read again and bound at position 6, giving the statement a second copy of the
        // same value.
        String repeatedUserPin = this.userPin;
        if (repeatedUserPin == null) {
            acquire.bindNull(6);
        } else {
            acquire.bindString(6, repeatedUserPin);
        }
        String userParentalPin = this.userParentalPin;
        if (userParentalPin == null) {
            acquire.bindNull(7);
        } else {
            acquire.bindString(7, userParentalPin);
        }
        String repeatedUserParentalPin = this.userParentalPin;
        if (repeatedUserParentalPin == null) {
            acquire.bindNull(8);
        } else {
            acquire.bindString(8, repeatedUserParentalPin);
        }
        String ucid = this.ucid;
        if (ucid == null) {
            acquire.bindNull(9);
        } else {
            acquire.bindString(9, ucid);
        }
        String repeatedUcid = this.ucid;
        if (repeatedUcid == null) {
            acquire.bindNull(10);
        } else {
            acquire.bindString(10, repeatedUcid);
        }
        this.holder.database.beginTransaction();
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the update back.
        try {
            acquire.executeUpdateDelete();
            this.holder.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.holder.database.endTransaction();
            // Release runs in finally after endTransaction, so the shared statement returns for
            // reuse after a failure as well as a success.
            this.holder.__preparedStmtOfUpdateTimeStamp_ImageId_UpdatedAt_UserPin_UserParentalPinByProfileIdOrPin.release(acquire);
        }
    }
}
