package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps every row of the prepared query into an XstreamUserInfoModel. The statement is released at
 * the end of call(), so each instance can be called only once.
 */
public final class XstreamUserInfoQuery implements Callable {
    public final XstreamUserInfoDaoImpl owner;

    public final RoomSQLiteQuery statement;

    public XstreamUserInfoQuery(final XstreamUserInfoDaoImpl owner, final RoomSQLiteQuery statement) {
        this.owner = owner;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        final Cursor _cursor = DBUtil.query(owner.database, statement, false, null);
        try {
            // Indices are looked up by name once, before any row is read. A missing column throws
            // here.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
            final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "accountStatus");
            final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
            // The result column is named setIsTrial, not isTrial. This string must match the
            // query's column, not the model field.
            final int _cursorIndexOfIsTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "setIsTrial");
            final int _cursorIndexOfActiveConnection = CursorUtil.getColumnIndexOrThrow(_cursor, "activeConnection");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfMaxConnection = CursorUtil.getColumnIndexOrThrow(_cursor, "maxConnection");
            final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
            final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
            final int _cursorIndexOfHttpsPort = CursorUtil.getColumnIndexOrThrow(_cursor, "httpsPort");
            final int _cursorIndexOfServerProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "serverProtocol");
            final int _cursorIndexOfRtmpPort = CursorUtil.getColumnIndexOrThrow(_cursor, "rtmpPort");
            final int _cursorIndexOfTimestampNow = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampNow");
            final int _cursorIndexOfTimeNow = CursorUtil.getColumnIndexOrThrow(_cursor, "timeNow");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            // Sized to the row count. An empty result gives an empty list, never null.
            final List<XstreamUserInfoModel> _result = new ArrayList<XstreamUserInfoModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final XstreamUserInfoModel _item;
                // uid and connectionId are boxed, so a NULL column stays null instead of turning
                // into a number.
                final Integer _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                }
                final Long _tmpConnectionId;
                if (_cursor.isNull(_cursorIndexOfConnectionId)) {
                    _tmpConnectionId = null;
                } else {
                    _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                }
                // All remaining columns, including ports, counts and timestamps, are kept as text
                // exactly as stored. Nothing is parsed here, so a non-numeric port reaches the
                // model unchanged.
                final String _tmpUsername;
                if (_cursor.isNull(_cursorIndexOfUsername)) {
                    _tmpUsername = null;
                } else {
                    _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                }
                final String _tmpPassword;
                if (_cursor.isNull(_cursorIndexOfPassword)) {
                    _tmpPassword = null;
                } else {
                    _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                }
                final String _tmpAccountStatus;
                if (_cursor.isNull(_cursorIndexOfAccountStatus)) {
                    _tmpAccountStatus = null;
                } else {
                    _tmpAccountStatus = _cursor.getString(_cursorIndexOfAccountStatus);
                }
                final String _tmpExpiryDate;
                if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
                    _tmpExpiryDate = null;
                } else {
                    _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
                }
                final String _tmpIsTrial;
                if (_cursor.isNull(_cursorIndexOfIsTrial)) {
                    _tmpIsTrial = null;
                } else {
                    _tmpIsTrial = _cursor.getString(_cursorIndexOfIsTrial);
                }
                final String _tmpActiveConnection;
                if (_cursor.isNull(_cursorIndexOfActiveConnection)) {
                    _tmpActiveConnection = null;
                } else {
                    _tmpActiveConnection = _cursor.getString(_cursorIndexOfActiveConnection);
                }
                final String _tmpCreatedAt;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreatedAt = null;
                } else {
                    _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                final String _tmpMaxConnection;
                if (_cursor.isNull(_cursorIndexOfMaxConnection)) {
                    _tmpMaxConnection = null;
                } else {
                    _tmpMaxConnection = _cursor.getString(_cursorIndexOfMaxConnection);
                }
                final String _tmpTimezone;
                if (_cursor.isNull(_cursorIndexOfTimezone)) {
                    _tmpTimezone = null;
                } else {
                    _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
                }
                final String _tmpPort;
                if (_cursor.isNull(_cursorIndexOfPort)) {
                    _tmpPort = null;
                } else {
                    _tmpPort = _cursor.getString(_cursorIndexOfPort);
                }
                final String _tmpHttpsPort;
                if (_cursor.isNull(_cursorIndexOfHttpsPort)) {
                    _tmpHttpsPort = null;
                } else {
                    _tmpHttpsPort = _cursor.getString(_cursorIndexOfHttpsPort);
                }
                final String _tmpServerProtocol;
                if (_cursor.isNull(_cursorIndexOfServerProtocol)) {
                    _tmpServerProtocol = null;
                } else {
                    _tmpServerProtocol = _cursor.getString(_cursorIndexOfServerProtocol);
                }
                final String _tmpRtmpPort;
                if (_cursor.isNull(_cursorIndexOfRtmpPort)) {
                    _tmpRtmpPort = null;
                } else {
                    _tmpRtmpPort = _cursor.getString(_cursorIndexOfRtmpPort);
                }
                final String _tmpTimestampNow;
                if (_cursor.isNull(_cursorIndexOfTimestampNow)) {
                    _tmpTimestampNow = null;
                } else {
                    _tmpTimestampNow = _cursor.getString(_cursorIndexOfTimestampNow);
                }
                final String _tmpTimeNow;
                if (_cursor.isNull(_cursorIndexOfTimeNow)) {
                    _tmpTimeNow = null;
                } else {
                    _tmpTimeNow = _cursor.getString(_cursorIndexOfTimeNow);
                }
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                // Arguments follow the model constructor's parameter order. Swapping two adjacent
                // String arguments would still compile and quietly mix up the fields.
                _item = new XstreamUserInfoModel(_tmpUid, _tmpConnectionId, _tmpUsername, _tmpPassword, _tmpAccountStatus, _tmpExpiryDate, _tmpIsTrial, _tmpActiveConnection, _tmpCreatedAt, _tmpMaxConnection, _tmpTimezone, _tmpPort, _tmpHttpsPort, _tmpServerProtocol, _tmpRtmpPort, _tmpTimestampNow, _tmpTimeNow, _tmpUrl);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even when mapping throws. The statement must not be reused afterwards.
            _cursor.close();
            statement.release();
        }
    }
}
