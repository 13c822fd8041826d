/*
 * Turns one LiveChannelModelForSc into the bound parameters of a single-row insert into the
 * LiveChannelModelForSc table. Room's EntityInsertionAdapter prepares the statement from
 * createQuery and calls bind for each entity, so each bind index must match the column's position
 * among the 27 columns listed. Nullable text binds as SQL NULL, numeric fields as longs,
 * channelArchive as 1 or 0, and status as text inside holder.lock's scope.
 */
package app.database

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModelForSc

internal class ConnectionInsertAdapter(val holder: ReelRepository, database: PSDatabase) : EntityInsertionAdapter<LiveChannelModelForSc>(database) {
    /**
     * A uid of 0 is turned into NULL by nullif(?, 0) while any other uid is inserted unchanged; OR
     * ABORT fails this insert on a constraint conflict instead of replacing or skipping the row.
     */
    override fun createQuery() = "INSERT OR ABORT INTO `LiveChannelModelForSc` (`uid`,`channelUid`,`connectionId`,`profileId`,`localProfileId`,`categoryId`,`channelCountPerGroup`,`categoryName`,`num`,`name`,`streamType`,`streamId`,`streamIcon`,`epgChannelId`,`userAgent`,`added`,`customSid`,`tvArchive`,`directSource`,`tvArchiveDuration`,`defaultCategoryIndex`,`channelArchive`,`programmeTitle`,`programmeDesc`,`startTime`,`endTime`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Indices 1 through 27 follow the column list in createQuery; inserting a column in the middle
     * shifts every later index, so the SQL and these calls must be changed together.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: LiveChannelModelForSc) {
        // Int fields are widened to long because the statement offers only bindLong for integer
        // values.
        statement.bindLong(1, entity.uid.toLong())
        statement.bindLong(2, entity.channelUid.toLong())
        statement.bindLong(3, entity.connectionId.toLong())
        val _tmpProfileId: String? = entity.profileId
        if (_tmpProfileId == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, _tmpProfileId)
        }
        // localProfileId is a non-null number, unlike the text profileId at index 4, so it never
        // binds NULL.
        statement.bindLong(5, entity.localProfileId.toLong())
        val _tmpCategoryId: String? = entity.categoryId
        if (_tmpCategoryId == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6, _tmpCategoryId)
        }
        statement.bindLong(7, entity.channelCountPerGroup.toLong())
        val _tmpCategoryName: String? = entity.categoryName
        if (_tmpCategoryName == null) {
            statement.bindNull(8)
        } else {
            statement.bindString(8, _tmpCategoryName)
        }
        statement.bindLong(9, entity.num.toLong())
        val _tmpChannelName: String? = entity.name
        if (_tmpChannelName == null) {
            statement.bindNull(10)
        } else {
            statement.bindString(10, _tmpChannelName)
        }
        val _tmpStreamType: String? = entity.streamType
        if (_tmpStreamType == null) {
            statement.bindNull(11)
        } else {
            statement.bindString(11, _tmpStreamType)
        }
        val _tmpStreamId: String? = entity.streamId
        if (_tmpStreamId == null) {
            statement.bindNull(12)
        } else {
            statement.bindString(12, _tmpStreamId)
        }
        val _tmpStreamIcon: String? = entity.streamIcon
        if (_tmpStreamIcon == null) {
            statement.bindNull(13)
        } else {
            statement.bindString(13, _tmpStreamIcon)
        }
        val _tmpEpgChannelId: String? = entity.epgChannelId
        if (_tmpEpgChannelId == null) {
            statement.bindNull(14)
        } else {
            statement.bindString(14, _tmpEpgChannelId)
        }
        val _tmpUserAgent: String? = entity.userAgent
        if (_tmpUserAgent == null) {
            statement.bindNull(15)
        } else {
            statement.bindString(15, _tmpUserAgent)
        }
        val _tmpAdded: String? = entity.added
        if (_tmpAdded == null) {
            statement.bindNull(16)
        } else {
            statement.bindString(16, _tmpAdded)
        }
        val _tmpCustomSid: String? = entity.customSid
        if (_tmpCustomSid == null) {
            statement.bindNull(17)
        } else {
            statement.bindString(17, _tmpCustomSid)
        }
        // tvArchive and tvArchiveDuration are stored as the text they hold, with no conversion to
        // numbers.
        val _tmpTvArchive: String? = entity.tvArchive
        if (_tmpTvArchive == null) {
            statement.bindNull(18)
        } else {
            statement.bindString(18, _tmpTvArchive)
        }
        val _tmpDirectSource: String? = entity.directSource
        if (_tmpDirectSource == null) {
            statement.bindNull(19)
        } else {
            statement.bindString(19, _tmpDirectSource)
        }
        val _tmpTvArchiveDuration: String? = entity.tvArchiveDuration
        if (_tmpTvArchiveDuration == null) {
            statement.bindNull(20)
        } else {
            statement.bindString(20, _tmpTvArchiveDuration)
        }
        // defaultCategoryIndex binds directly as a long at index 21, ahead of the archive flag and
        // the programme text fields.
        statement.bindLong(21, entity.defaultCategoryIndex.toLong())
        // channelArchive is stored as an integer: true binds 1 and false binds 0 at index 22.
        val _tmp: Int = if (entity.channelArchive) 1 else 0
        statement.bindLong(22, _tmp.toLong())
        val _tmpProgrammeTitle: String? = entity.programmeTitle
        if (_tmpProgrammeTitle == null) {
            statement.bindNull(23)
        } else {
            statement.bindString(23, _tmpProgrammeTitle)
        }
        val _tmpProgrammeDesc: String? = entity.programmeDesc
        if (_tmpProgrammeDesc == null) {
            statement.bindNull(24)
        } else {
            statement.bindString(24, _tmpProgrammeDesc)
        }
        // startTime and endTime are already longs and bind without conversion.
        statement.bindLong(25, entity.startTime)
        statement.bindLong(26, entity.endTime)
        // The reminder status is stored by its enum constant name
        val _tmpStatus: String? = with(holder.converters) {
            entity.status.name
        }
        if (_tmpStatus == null) {
            statement.bindNull(27)
        } else {
            statement.bindString(27, _tmpStatus)
        }
    }
}
