package app.database;

import java.util.List;
import java.util.concurrent.Callable;

public final class DeleteSeriesNotInCallable implements Callable {
    public final List connectionIds;
    public final SeriesDao dao;

    public DeleteSeriesNotInCallable(SeriesDao seriesDao, List list) {
        this.dao = seriesDao;
        this.connectionIds = list;
    }

    @Override
    public Object call() {
        StringBuilder builder = androidx.room.util.f.d();
        // Bind positions run from 1 to the list size, in list order. They must match the
        // placeholders written between the parentheses.
        builder.append("DELETE FROM SeriesModel WHERE connectionId NOT IN (");
        int size = this.connectionIds.size();
        androidx.room.util.f.a(builder, size);
        builder.append(")");
        String sql = builder.toString();
        // The statement is compiled and bound before e() is called. A failure there therefore
        // happens before e() is reached.
        androidx.sqlite.db.j statement = this.dao.database.h(sql);
        int index = 1;
        for (Long connectionId : (List<Long>) this.connectionIds) {
            statement.G5(index, connectionId);
            index++;
        }
        this.dao.database.e();
        try {
            statement.X1();
            this.dao.database.Q();
            return kotlin.Y0.a;
        } finally {
            this.dao.database.k();
        }
    }
}
