package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps every row of the prepared query into a LiveChannel. The statement is released at the end of
 * call(), so each instance can be called only once.
 */
public final class LiveChannelsQuery implements Callable {
    public final LiveChannelDao_Impl owner;

    public final RoomSQLiteQuery statement;

    public LiveChannelsQuery(final LiveChannelDao_Impl owner, final RoomSQLiteQuery statement) {
        this.owner = owner;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        // These locals are declared once and reassigned on every row. Each branch below assigns
        // them, so no value carries over from the previous row.
        String _tmpCountryCode;
        String _tmpCategoryId;
        String _tmpCategoryName;
        String _tmpName;
        String _tmpStreamType;
        String _tmpStreamId;
        String _tmpStreamIcon;
        String _tmpEpgChannelId;
        String _tmpUserAgent;
        String _tmpAdded;
        String _tmpIsCustomSid;
        String _tmpDirectSource;
        String _tmpTvArchive;
        String _tmpTvArchiveId;
        String _tmpTvArchiveDuration;
        final Cursor _cursor = DBUtil.query(owner.database, statement, false, null);

        try {
            // Indices are looked up once, before the loop, not per row. A missing column name
            // throws here, before any row is read, so a renamed column in the query fails at once.
            int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
            int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
            int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channelCountPerGroup");
            int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultCategoryIndex");
            int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
            int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
            int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
            int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
            int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
            int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
            int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
            int _cursorIndexOfIsCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "customSid");
            int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "directSource");
            int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchive");
            int _cursorIndexOfTvArchiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchiveId");
            int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchiveDuration");
            int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdult");
            int _cursorIndexOfIsArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channelArchive");
            int _cursorIndexOfLinkM3u8 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
            int _cursorIndexOfLinkTS = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTS");
            int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
            int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "lock");
            int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
            int _cursorIndexOfIsFromArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
            // Sized to the row count so adding rows never grows the list. An empty result gives an
            // empty list, never null.
            List<LiveChannel> _result = new ArrayList<LiveChannel>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                // Numeric columns are read without a null check, so the query is expected to
                // return non-null values for them.
                long _tmpUid;
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                long _tmpConnectionId;
                _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                long _tmpNum;
                _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                int _tmpChannelCountPerGroup;
                _tmpChannelCountPerGroup = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
                int _tmpDefaultCategoryIndex;
                _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
                // Text columns are checked for NULL first, so a missing value reaches the model as
                // null rather than as a string.
                if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                    _tmpCountryCode = null;
                } else {
                    _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                }
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _tmpCategoryId = null;
                } else {
                    _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                }
                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                    _tmpCategoryName = null;
                } else {
                    _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                }
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                if (_cursor.isNull(_cursorIndexOfStreamType)) {
                    _tmpStreamType = null;
                } else {
                    _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
                }
                if (_cursor.isNull(_cursorIndexOfStreamId)) {
                    _tmpStreamId = null;
                } else {
                    _tmpStreamId = _cursor.getString(_cursorIndexOfStreamId);
                }
                if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                    _tmpStreamIcon = null;
                } else {
                    _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
                }
                if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                    _tmpEpgChannelId = null;
                } else {
                    _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
                }
                if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                    _tmpUserAgent = null;
                } else {
                    _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
                }
                if (_cursor.isNull(_cursorIndexOfAdded)) {
                    _tmpAdded = null;
                } else {
                    _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
                }
                if (_cursor.isNull(_cursorIndexOfIsCustomSid)) {
                    _tmpIsCustomSid = null;
                } else {
                    _tmpIsCustomSid = _cursor.getString(_cursorIndexOfIsCustomSid);
                }
                if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                    _tmpDirectSource = null;
                } else {
                    _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
                }
                if (_cursor.isNull(_cursorIndexOfTvArchive)) {
                    _tmpTvArchive = null;
                } else {
                    _tmpTvArchive = _cursor.getString(_cursorIndexOfTvArchive);
                }
                if (_cursor.isNull(_cursorIndexOfTvArchiveId)) {
                    _tmpTvArchiveId = null;
                } else {
                    _tmpTvArchiveId = _cursor.getString(_cursorIndexOfTvArchiveId);
                }
                if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
                    _tmpTvArchiveDuration = null;
                } else {
                    _tmpTvArchiveDuration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
                }
                // Flags are stored as integers. Any nonzero value maps to true, so 1 and 2 both
                // give true and only 0 gives false.
                boolean _tmpIsAdult;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
                _tmpIsAdult = _tmp != 0;
                boolean _tmpIsArchive;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsArchive);
                _tmpIsArchive = _tmp_1 != 0;
                String _tmpLinkM3U8;
                if (_cursor.isNull(_cursorIndexOfLinkM3u8)) {
                    _tmpLinkM3U8 = null;
                } else {
                    _tmpLinkM3U8 = _cursor.getString(_cursorIndexOfLinkM3u8);
                }
                String _tmpLinkTS;
                if (_cursor.isNull(_cursorIndexOfLinkTS)) {
                    _tmpLinkTS = null;
                } else {
                    _tmpLinkTS = _cursor.getString(_cursorIndexOfLinkTS);
                }
                boolean _tmpIsFavourite;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavourite);
                _tmpIsFavourite = _tmp_2 != 0;
                boolean _tmpIsLocked;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsLocked);
                _tmpIsLocked = _tmp_3 != 0;
                boolean _tmpIsHidden;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsHidden);
                _tmpIsHidden = _tmp_4 != 0;
                boolean _tmpIsFromArchive;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsFromArchive);
                _tmpIsFromArchive = _tmp_5 != 0;
                // Arguments follow the LiveChannel constructor's order, not the read order:
                // isHidden is passed after isFromArchive. The three null slots are fields this
                // query does not supply.
                final LiveChannel _item = new LiveChannel(_tmpUid, _tmpConnectionId, _tmpNum, _tmpChannelCountPerGroup, _tmpDefaultCategoryIndex, _tmpCountryCode, _tmpCategoryId, _tmpCategoryName, _tmpName, _tmpStreamType, _tmpStreamId, _tmpStreamIcon, _tmpEpgChannelId, _tmpUserAgent, _tmpAdded, _tmpIsCustomSid, _tmpDirectSource, _tmpTvArchive, _tmpTvArchiveId, _tmpTvArchiveDuration, _tmpIsAdult, _tmpIsArchive, _tmpLinkM3U8, _tmpLinkTS, _tmpIsFavourite, _tmpIsLocked, null, _tmpIsFromArchive, null, _tmpIsHidden, null);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on every path, including when mapping a row throws. After release the statement
            // must not be bound or run again.
            _cursor.close();
            statement.release();
        }
    }
}
