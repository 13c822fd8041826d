package app.database;

import android.database.Cursor;

import com.dorvobex.purplesdk.sdkmodels.entity_models.PurpleAIModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Turns every row of the query into a PurpleAIModel, in cursor order.
 */
public final class PurpleAIModelListQuery implements Callable {

    public final AppDao dao;
    public final androidx.room.RoomSQLiteQuery query;

    public PurpleAIModelListQuery(AppDao appDao, androidx.room.RoomSQLiteQuery g0) {
        this.dao = appDao;
        this.query = g0;
    }

    @Override
    public final Object call() {
        // The cursor and the query are both freed in the finally block, even when a read throws.
        Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.query, false, null);
        try {
            int uidColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int connectionIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int profileIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
            int localProfileIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "localProfileId");
            int questionColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "question");
            int answerColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "answer");
            // An empty result gives an empty list, never null.
            ArrayList arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long uid = cursor.getLong(uidColumn);
                long connectionId = cursor.getLong(connectionIdColumn);
                // profileId, question and answer may be NULL and are passed on as null. The ids
                // are read as longs.
                String profileId = cursor.isNull(profileIdColumn) ? null : cursor.getString(profileIdColumn);
                long localProfileId = cursor.getLong(localProfileIdColumn);
                String question = cursor.isNull(questionColumn) ? null : cursor.getString(questionColumn);
                // The constructor is positional: uid, connectionId, profileId, localProfileId,
                // question, answer.
                arrayList.add(new PurpleAIModel(uid, connectionId, profileId, localProfileId, question, cursor.isNull(answerColumn) ? null : cursor.getString(answerColumn)));
            }
            return arrayList;
        } finally {
            cursor.close();
            this.query.release();
        }
    }
}
