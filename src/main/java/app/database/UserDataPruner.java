/*
 * Deletes every UserDataManageModel row whose connectionId is missing from the given id list, as
 * one transactional statement run through Callable.
 */
package app.database;

import java.util.List;
import java.util.concurrent.Callable;

public final class UserDataPruner implements Callable {
    public final List<Long> ids;
    public final UserDataManageDao dao;

    public UserDataPruner(UserDataManageDao uDao, List<Long> ids) {
        this.dao = uDao;
        this.ids = ids;
    }

    @Override
    public final Object call() {
        StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM UserDataManageModel WHERE connectionId NOT IN (");
        // Adds one placeholder per id, so three ids give NOT IN (?,?,?); an empty list gives NOT
        // IN (), which SQLite treats as true for every row.
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, this.ids.size());
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.dao.database.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : this.ids) {
            // Unboxes each Long, so a null entry throws before the transaction begins.
            _stmt.bindLong(_argIndex, _item);
            ++_argIndex;
        }

        this.dao.database.beginTransaction();

        kotlin.Unit _result;
        try {
            _stmt.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            _result = kotlin.Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }

        return _result;
    }
}
