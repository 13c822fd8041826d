package app.database;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel;

import java.util.concurrent.Callable;

/**
 * Loads at most one XstreamUserInfoModel for the caller's query. The query is released at the end
 * of call(), so each instance serves one execution.
 */
public final class XstreamUserInfoQueryCallable implements Callable {
    public final XstreamUserInfoDaoImpl dao;
    public final androidx.room.RoomSQLiteQuery statement;

    public XstreamUserInfoQueryCallable(XstreamUserInfoDaoImpl xstreamUserInfoDaoImpl, androidx.room.RoomSQLiteQuery query) {
        this.dao = xstreamUserInfoDaoImpl;
        this.statement = query;
    }

    @Override
    public final Object call() {
        XstreamUserInfoModel xstreamUserInfoModel;
        androidx.room.RoomSQLiteQuery query = this.statement;
        Cursor cursor = DBUtil.query(this.dao.database, query, false, null);
        try {
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int usernameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "username");
            int passwordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "password");
            int accountStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accountStatus");
            int expiryDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expiryDate");
            int setIsTrialIndex = CursorUtil.getColumnIndexOrThrow(cursor, "setIsTrial");
            int activeConnectionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activeConnection");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int maxConnectionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxConnection");
            int timezoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timezone");
            int portIndex = CursorUtil.getColumnIndexOrThrow(cursor, "port");
            int httpsPortIndex = CursorUtil.getColumnIndexOrThrow(cursor, "httpsPort");
            int serverProtocolIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serverProtocol");
            int rtmpPortIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rtmpPort");
            int timestampNowIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestampNow");
            int timeNowIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeNow");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            // Only the first row is mapped and any further rows are ignored. An empty result
            // returns null rather than throwing.
            if (cursor.moveToFirst()) {
                // uid and connectionId are boxed, so a NULL column stays null instead of becoming
                // 0 as it would with a primitive read.
                Integer uid = cursor.isNull(uidIndex) ? null : Integer.valueOf(cursor.getInt(uidIndex));
                Long connectionId = cursor.isNull(connectionIdIndex) ? null : Long.valueOf(cursor.getLong(connectionIdIndex));
                String username = cursor.isNull(usernameIndex) ? null : cursor.getString(usernameIndex);
                String password = cursor.isNull(passwordIndex) ? null : cursor.getString(passwordIndex);
                String accountStatus = cursor.isNull(accountStatusIndex) ? null : cursor.getString(accountStatusIndex);
                String expiryDate = cursor.isNull(expiryDateIndex) ? null : cursor.getString(expiryDateIndex);
                String setIsTrial = cursor.isNull(setIsTrialIndex) ? null : cursor.getString(setIsTrialIndex);
                String activeConnection = cursor.isNull(activeConnectionIndex) ? null : cursor.getString(activeConnectionIndex);
                String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                String maxConnection = cursor.isNull(maxConnectionIndex) ? null : cursor.getString(maxConnectionIndex);
                String timezone = cursor.isNull(timezoneIndex) ? null : cursor.getString(timezoneIndex);
                String port = cursor.isNull(portIndex) ? null : cursor.getString(portIndex);
                String httpsPort = cursor.isNull(httpsPortIndex) ? null : cursor.getString(httpsPortIndex);
                String serverProtocol = cursor.isNull(serverProtocolIndex) ? null : cursor.getString(serverProtocolIndex);
                String rtmpPort = cursor.isNull(rtmpPortIndex) ? null : cursor.getString(rtmpPortIndex);
                String timestampNow = cursor.isNull(timestampNowIndex) ? null : cursor.getString(timestampNowIndex);
                String timeNow = cursor.isNull(timeNowIndex) ? null : cursor.getString(timeNowIndex);
                String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                // Every column is passed through as read and none is parsed, so number-like values
                // such as port and expiryDate stay strings.
                xstreamUserInfoModel = new XstreamUserInfoModel(uid, connectionId, username, password, accountStatus, expiryDate, setIsTrial, activeConnection, createdAt, maxConnection, timezone, port, httpsPort, serverProtocol, rtmpPort, timestampNow, timeNow, url);
            } else {
                xstreamUserInfoModel = null;
            }
            return xstreamUserInfoModel;
        } finally {
            // This runs whether or not a row was found or mapping threw. After release(), this
            // instance must not be called again.
            cursor.close();
            query.release();
        }
    }
}
