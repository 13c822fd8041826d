package app.database;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Deletes every UserDataManageModel row whose connectionId is not in ids, keeping only rows for
 * the listed connections.
 */
public final class UserDataPruner implements Callable {
    public final List<Long> ids;
    public final UserDataManageDao dao;

    public UserDataPruner(UserDataManageDao uDao, List<Long> ids) {
        this.dao = uDao;
        this.ids = ids;
    }

    @Override
    public final Object call() {
        StringBuilder _stringBuilder = androidx.room.util.f.d();
        _stringBuilder.append("DELETE FROM UserDataManageModel WHERE connectionId NOT IN (");
        // The placeholder count comes from ids.size(), and the loop below binds from index 1 in
        // list order. ids must not change between these two steps, or the counts will disagree.
        androidx.room.util.f.a(_stringBuilder, this.ids.size());
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        final androidx.sqlite.db.j _stmt = this.dao.database.h(_sql);
        int _argIndex = 1;
        for (Long _item : this.ids) {
            _stmt.G5(_argIndex, _item);
            ++_argIndex;
        }

        this.dao.database.e();

        kotlin.Y0 _result;
        try {
            _stmt.X1();
            this.dao.database.Q();
            _result = kotlin.Y0.a;
        } finally {
            this.dao.database.k();
        }

        return _result;
    }
}
