/*
 * Defines, builds, tears down and checks the SQLite schema behind a Room database, acting as the
 * delegate that Room's open helper calls at each point in the database's life. createAllTables and
 * dropAllTables run DDL for the same twenty tables. onCreate and onOpen forward to the callbacks
 * that PSDatabase_Impl exposes, and onOpen first binds the connection and enables foreign keys.
 * onValidateSchema rebuilds the expected TableInfo for every table from literal specs and compares
 * it with what is read from disk. The DDL strings, the validation specs, the identity hash and the
 * version passed to the superclass describe one schema, so they have to be edited together or
 * validation fails on open.
 */
package app.converters;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * A Room open-helper delegate for schema version 3. Apart from the database reference it keeps no
 * state of its own; all lifecycle forwarding goes through PSDatabase_Impl's static helpers with
 * that reference as the first argument.
 */
public final class PSDatabaseCallback extends RoomOpenHelper.Delegate {

    /**
     * The database object passed to getCallbacks, setDatabase and initDatabase. It is assigned
     * once in the constructor and only read afterwards, by dropAllTables, onCreate and onOpen.
     */
    public final PSDatabase_Impl database;

    /**
     * Stores the database object that the lifecycle hooks report to. Nothing is read from it here,
     * so the constructor does no work against the database.
     */
    public PSDatabaseCallback(PSDatabase_Impl database) {
        // The 3 handed to the superclass is the schema version that Room's open helper compares
        // with the version stored in the file to choose the create, upgrade or downgrade path. It
        // should move in step with any change to the DDL and specs below.
        super(3);
        this.database = database;
    }

    /**
     * Issues one CREATE TABLE IF NOT EXISTS per entity and then records the identity hash. Because
     * every statement uses IF NOT EXISTS, a table that already exists is left as it is even if its
     * columns differ, and only onValidateSchema would notice that difference.
     */
    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // uid is an AUTOINCREMENT key, so SQLite does not hand a deleted row's id to a later
        // insert. When foreign keys are on, connectionId must name an existing ConnectionInfoModel
        // uid, and deleting that parent row deletes these rows too. The table is created before
        // its parent, which SQLite allows because foreign key targets are resolved only when rows
        // are written.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LiveChannelModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `num` INTEGER NOT NULL, `channelCountPerGroup` INTEGER NOT NULL, `defaultCategoryIndex` INTEGER NOT NULL, `countryCode` TEXT, `categoryId` TEXT, `categoryName` TEXT, `name` TEXT, `streamType` TEXT, `streamId` TEXT, `streamIcon` TEXT, `epgChannelId` TEXT, `userAgent` TEXT, `added` TEXT, `customSid` TEXT, `directSource` TEXT, `tvArchive` TEXT, `tvArchiveId` TEXT, `tvArchiveDuration` TEXT, `isAdult` INTEGER NOT NULL, `channelArchive` INTEGER NOT NULL, `linkM3u8` TEXT, `linkTS` TEXT, FOREIGN KEY(`connectionId`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Has the same key and cascade shape as LiveChannelModel. The NOT NULL integers num,
        // channelCountPerGroup, defaultCategoryIndex and isAdult reject null on insert, while
        // every TEXT column here accepts null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `VodModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `num` INTEGER NOT NULL, `channelCountPerGroup` INTEGER NOT NULL, `defaultCategoryIndex` INTEGER NOT NULL, `categoryId` TEXT, `categoryName` TEXT, `streamType` TEXT, `streamId` TEXT, `name` TEXT, `streamIcon` TEXT, `year` TEXT, `rating` TEXT, `rating5based` TEXT, `added` TEXT, `customSid` TEXT, `containerExtension` TEXT, `directSource` TEXT, `userAgent` TEXT, `isAdult` INTEGER NOT NULL, `tmdbId` TEXT, `tmdbLogo` TEXT, `tmdbBackdrop` TEXT, `genre` TEXT, `releaseDate` TEXT, FOREIGN KEY(`connectionId`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Also cascades from ConnectionInfoModel. Apart from uid and connectionId, only num,
        // channelCountPerGroup and defaultCategoryIndex are NOT NULL, so all 22 text columns may
        // be null. The column cast is a SQL keyword, and the backtick quoting makes it usable as a
        // name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SeriesModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `num` INTEGER NOT NULL, `channelCountPerGroup` INTEGER NOT NULL, `defaultCategoryIndex` INTEGER NOT NULL, `categoryId` TEXT, `categoryName` TEXT, `name` TEXT, `seriesId` TEXT, `streamType` TEXT, `plot` TEXT, `cast` TEXT, `director` TEXT, `genre` TEXT, `releaseDate` TEXT, `lastModified` TEXT, `year` TEXT, `rating` TEXT, `rating5based` TEXT, `backdrop` TEXT, `youtubeTrailer` TEXT, `episodeRunTime` TEXT, `cover` TEXT, `userAgent` TEXT, `tmdbId` TEXT, `tmdbLogo` TEXT, `tmdbBackdrop` TEXT, FOREIGN KEY(`connectionId`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The parent of every foreign key in this schema, declaring none of its own. createdDate
        // and lastLoginDate carry DEFAULT 0, so an insert that omits them stores 0. type,
        // loginType, playlistType and userPlaylistType are its only NOT NULL text columns, so any
        // insert must supply all four.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ConnectionInfoModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistName` TEXT, `type` TEXT NOT NULL, `domainUrl` TEXT, `epgUrl` TEXT, `vodUrl` TEXT, `username` TEXT, `password` TEXT, `epgMode` TEXT, `createdDate` INTEGER NOT NULL DEFAULT 0, `lastLoginDate` INTEGER NOT NULL DEFAULT 0, `expireDate` INTEGER NOT NULL, `epgOffset` TEXT, `group_channel_numbering` TEXT, `lastLogin` INTEGER NOT NULL, `userAgent` TEXT, `resolveBeforeDomain` TEXT, `codeLoginData` TEXT, `codeModeToken` TEXT, `isDefaultLoginProfile` INTEGER NOT NULL, `isMainProfile` INTEGER NOT NULL, `isSubProfile` INTEGER NOT NULL, `parentProfileId` INTEGER NOT NULL, `subProfileId` TEXT, `subProfileName` TEXT, `isDefaultSubLoginProfile` INTEGER NOT NULL, `lastSubProfileLogin` INTEGER NOT NULL, `subProfileIcName` TEXT, `deletedFromLocal` TEXT, `isDeletedFromServer` INTEGER NOT NULL, `loginType` TEXT NOT NULL, `playlistType` TEXT NOT NULL, `loginCode` TEXT, `playlistId` TEXT, `profileColor` TEXT, `userId` TEXT, `userPlaylistType` TEXT NOT NULL, `resellerCode` TEXT, `playlistStatus` INTEGER NOT NULL, `multi_profile` INTEGER NOT NULL, `isLocal` INTEGER NOT NULL)");
        // Unlike every other table keyed by uid, neither uid nor connectionId is NOT NULL here,
        // and the validation spec marks both as nullable to match. A row with a null connectionId
        // passes the foreign key check, because SQLite does not enforce a reference whose child
        // value is null. Inserting null into uid lets SQLite assign the next key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `XstreamUserInfoModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `connectionId` INTEGER, `username` TEXT, `password` TEXT, `accountStatus` TEXT, `expiryDate` TEXT, `setIsTrial` TEXT, `activeConnection` TEXT, `createdAt` TEXT, `maxConnection` TEXT, `timezone` TEXT, `port` TEXT, `httpsPort` TEXT, `serverProtocol` TEXT, `rtmpPort` TEXT, `timestampNow` TEXT, `timeNow` TEXT, `url` TEXT, FOREIGN KEY(`connectionId`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Cascades from ConnectionInfoModel. startTime and endTime are NOT NULL integers with no
        // default, so each insert must set them. programmeDate is stored as nullable text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `EPGModelDescription` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `epgChannelId` TEXT, `programmeDate` TEXT, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `programmeTitle` TEXT, `programmeDesc` TEXT, FOREIGN KEY(`connectionId`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Has a connectionId column but no REFERENCES clause. Its rows are therefore never checked
        // against ConnectionInfoModel, and they stay in place when a connection row is deleted.
        // progress and lastWatchTime are nullable integers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `profileId` TEXT, `localProfileId` INTEGER NOT NULL, `playlistId` TEXT, `contentId` TEXT, `contentType` TEXT, `contentUrl` TEXT, `skipTime` TEXT, `progress` INTEGER, `timeStampAt` TEXT, `historyId` TEXT, `season` TEXT, `episode` TEXT, `contentImageUrl` TEXT, `lastWatchTime` INTEGER)");
        // The only table with a BLOB column, and one of two tables without a connectionId; the
        // other is PUserModel. Every column except uid accepts null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AppDesignModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `media_type` TEXT, `urls` TEXT, `byteArray` BLOB)");
        // streamType is NOT NULL text and createdAt and updatedAt are NOT NULL integers, while
        // count may be null. As in HistoryModel, connectionId has no foreign key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RefreshDataModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `streamType` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `count` INTEGER)");
        // Has its own uid plus a separate channelUid integer with no foreign key or index, so
        // nothing in the schema ties channelUid to a LiveChannelModel row; only connectionId
        // cascades. status is NOT NULL text with no default.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LiveChannelModelForSc` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channelUid` INTEGER NOT NULL, `connectionId` INTEGER NOT NULL, `profileId` TEXT, `localProfileId` INTEGER NOT NULL, `categoryId` TEXT, `channelCountPerGroup` INTEGER NOT NULL, `categoryName` TEXT, `num` INTEGER NOT NULL, `name` TEXT, `streamType` TEXT, `streamId` TEXT, `streamIcon` TEXT, `epgChannelId` TEXT, `userAgent` TEXT, `added` TEXT, `customSid` TEXT, `tvArchive` TEXT, `directSource` TEXT, `tvArchiveDuration` TEXT, `defaultCategoryIndex` INTEGER NOT NULL, `channelArchive` INTEGER NOT NULL, `programmeTitle` TEXT, `programmeDesc` TEXT, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `status` TEXT NOT NULL, FOREIGN KEY(`connectionId`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Declares no foreign key. streamType and the integers categoryIndex, countryIndex,
        // isCatchupCategory, parentalControl and hidden are NOT NULL without defaults, so an
        // insert has to provide each of them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CategoryModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `categoryIndex` INTEGER NOT NULL, `categoryId` TEXT, `countryIndex` INTEGER NOT NULL, `categoryName` TEXT, `streamType` TEXT NOT NULL, `countryName` TEXT, `countryCode` TEXT, `categoryImage` TEXT, `countryNameByCatId` TEXT, `countryCodeByCatId` TEXT, `isCatchupCategory` INTEGER NOT NULL, `parentalControl` INTEGER NOT NULL, `hidden` INTEGER NOT NULL)");
        // startTime and endTime are NOT NULL integers here. In CloudRecordModel and ReelModel the
        // columns with these names are nullable text, so values cannot be copied between those
        // tables without conversion.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RecordingScheduleModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `showName` TEXT, `channelName` TEXT, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `status` TEXT, `url` TEXT, `pkgName` TEXT, `recordPath` TEXT, `serviceNumber` TEXT)");
        // The only table keyed by a text column: userId is the primary key, declared as a table
        // constraint at the end, and it is NOT NULL. A second insert with the same userId fails
        // unless the statement uses a conflict clause. The table has neither a uid nor a
        // connectionId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PUserModel` (`token` TEXT, `userId` TEXT NOT NULL, `customerId` TEXT, `userType` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `email` TEXT, `profilePicture` TEXT, `phoneNo` TEXT, `credits` INTEGER NOT NULL, `unlimitedCredits` INTEGER NOT NULL, `isUnlimitedCredit` INTEGER NOT NULL, `creditExpireDate` TEXT, `trialExpire` TEXT, `lastLogin` TEXT, `status` INTEGER NOT NULL, `isVerified` INTEGER NOT NULL, `isMultiDns` INTEGER NOT NULL, `addedBy` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, PRIMARY KEY(`userId`))");
        // _id is NOT NULL text that sits beside the AUTOINCREMENT uid. The six favorite_ and
        // history_ integers are NOT NULL with no defaults, so every insert must set them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserProfileModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_id` TEXT NOT NULL, `connectionId` INTEGER NOT NULL, `activateProfile` INTEGER NOT NULL, `lastUsed` TEXT, `parentalPin` TEXT, `pin` TEXT, `playlistId` TEXT, `profileId` TEXT, `profileImage` TEXT, `profileName` TEXT, `userId` TEXT, `deviceId` TEXT, `favorite_liveTv` INTEGER NOT NULL, `favorite_movie` INTEGER NOT NULL, `favorite_show` INTEGER NOT NULL, `history_liveTv` INTEGER NOT NULL, `history_movie` INTEGER NOT NULL, `history_show` INTEGER NOT NULL)");
        // episode and season are nullable integers here, while HistoryModel and ReelModel store
        // them as text. favourite, lock, archive and hide are NOT NULL integers, as are
        // localProfileId and connectionId. No foreign key is declared.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserDataManageModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contentId` TEXT, `contentType` TEXT, `contentUrl` TEXT, `episode` INTEGER, `favouriteId` TEXT, `imdbId` TEXT, `season` INTEGER, `tmdbId` TEXT, `categoryId` TEXT, `categoryTitle` TEXT, `controlId` TEXT, `profileId` TEXT, `localProfileId` INTEGER NOT NULL, `playlistId` TEXT, `connectionId` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `lock` INTEGER NOT NULL, `lockType` TEXT, `archive` INTEGER NOT NULL, `archiveType` TEXT, `hide` INTEGER NOT NULL, `hiddenType` TEXT)");
        // connectionId is nullable yet still references ConnectionInfoModel with cascade. A row
        // with a null connectionId is therefore attached to no connection and is never removed by
        // a cascade; localProfileId is NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SubtitleModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER, `localProfileId` INTEGER NOT NULL, `profileId` TEXT, `contentId` TEXT, `imdbId` TEXT, `subtitleId` TEXT, `languageName` TEXT, `subFileName` TEXT, `downloadedPath` TEXT, FOREIGN KEY(`connectionId`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // __v is a NOT NULL REAL column, the only REAL column in this schema. fileSize, fileExists
        // and progress are NOT NULL integers. connectionId is nullable and has no foreign key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CloudRecordModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER, `localProfileId` INTEGER NOT NULL, `profileId` TEXT, `id` TEXT, `uniqueId` TEXT, `userId` TEXT, `startTime` TEXT, `endTime` TEXT, `outputUrl` TEXT, `streamUrl` TEXT, `status` TEXT, `programName` TEXT, `channelName` TEXT, `channelId` TEXT, `fileSize` INTEGER NOT NULL, `fileExists` INTEGER NOT NULL, `downloadStatus` TEXT, `progress` INTEGER NOT NULL, `downloadPath` TEXT, `downloadUrl` TEXT, `__v` REAL NOT NULL)");
        // A six-column table whose connectionId and localProfileId are NOT NULL integers, with
        // nullable text for the remaining three columns. It declares no foreign key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PurpleAIModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `profileId` TEXT, `localProfileId` INTEGER NOT NULL, `question` TEXT, `answer` TEXT)");
        // startTime and endTime are nullable TEXT here, not integers. Besides uid, connectionId
        // and localProfileId are the only NOT NULL columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ReelModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `playlistId` TEXT, `profileId` TEXT, `localProfileId` INTEGER NOT NULL, `contentType` TEXT, `contentId` TEXT, `season` TEXT, `episode` TEXT, `contentUrl` TEXT, `categoryId` TEXT, `categoryType` TEXT, `posterUrl` TEXT, `name` TEXT, `epName` TEXT, `epPlot` TEXT, `epPoster` TEXT, `plot` TEXT, `contentExtension` TEXT, `startTime` TEXT, `endTime` TEXT)");
        // process, watch, isFavorite and watchMode are nullable integers without defaults, so an
        // insert that omits one stores null rather than 0. It declares no foreign key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ShortsDataModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `playlistId` TEXT, `profileId` TEXT, `localProfileId` INTEGER NOT NULL, `streamType` TEXT, `streamId` TEXT, `season` TEXT, `episodeId` TEXT, `originalURL` TEXT, `posterURL` TEXT, `name` TEXT, `description` TEXT, `epName` TEXT, `epPlot` TEXT, `epPoster` TEXT, `containerExtension` TEXT, `process` INTEGER, `watch` INTEGER, `isFavorite` INTEGER, `filePath` TEXT, `categoryId` TEXT, `categoryName` TEXT, `watchMode` INTEGER, `duration` TEXT)");
        // Room's bookkeeping table, written without backticks. dropAllTables does not drop it, so
        // the stored hash row survives a destructive rebuild until the next createAllTables
        // replaces it.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the id primary key keeps a single row at id 42: running it again
        // overwrites the earlier hash instead of adding a row. Room's open helper compares this
        // stored hash with the one it expects, so this literal has to change whenever the schema
        // does.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'da3be662bcb84d1ab06e7f6034508e76')");
    }

    /**
     * Drops the same twenty tables that createAllTables makes, each with IF EXISTS so a partly
     * built database raises no error. It then notifies every registered callback of the
     * destructive migration. room_master_table is left in place.
     */
    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `LiveChannelModel`");
        db.execSQL("DROP TABLE IF EXISTS `VodModel`");
        db.execSQL("DROP TABLE IF EXISTS `SeriesModel`");
        // With foreign keys on, SQLite runs an implicit delete before dropping a parent table,
        // which cascades into child tables still present. LiveChannelModel, VodModel and
        // SeriesModel are already gone by this point, while the other children are dropped right
        // after.
        db.execSQL("DROP TABLE IF EXISTS `ConnectionInfoModel`");
        db.execSQL("DROP TABLE IF EXISTS `XstreamUserInfoModel`");
        db.execSQL("DROP TABLE IF EXISTS `EPGModelDescription`");
        db.execSQL("DROP TABLE IF EXISTS `HistoryModel`");
        db.execSQL("DROP TABLE IF EXISTS `AppDesignModel`");
        db.execSQL("DROP TABLE IF EXISTS `RefreshDataModel`");
        db.execSQL("DROP TABLE IF EXISTS `LiveChannelModelForSc`");
        db.execSQL("DROP TABLE IF EXISTS `CategoryModel`");
        db.execSQL("DROP TABLE IF EXISTS `RecordingScheduleModel`");
        db.execSQL("DROP TABLE IF EXISTS `PUserModel`");
        db.execSQL("DROP TABLE IF EXISTS `UserProfileModel`");
        db.execSQL("DROP TABLE IF EXISTS `UserDataManageModel`");
        db.execSQL("DROP TABLE IF EXISTS `SubtitleModel`");
        db.execSQL("DROP TABLE IF EXISTS `CloudRecordModel`");
        db.execSQL("DROP TABLE IF EXISTS `PurpleAIModel`");
        db.execSQL("DROP TABLE IF EXISTS `ReelModel`");
        db.execSQL("DROP TABLE IF EXISTS `ShortsDataModel`");
        // A null callback list skips notification entirely. The list is fetched anew on every
        // access, but the bound _size is read once before the loop, so callbacks added during the
        // loop are not reached.
        if (PSDatabase_Impl.getCallbacks(database) != null) {
            for (int _i = 0, _size = PSDatabase_Impl.getCallbacks(database).size(); _i < _size; _i++) {
                // Each callback, in list order, gets the same SupportSQLiteDatabase after all
                // twenty tables have been dropped, so it sees an empty schema apart from
                // room_master_table.
                PSDatabase_Impl.getCallbacks(database).get(_i).onDestructiveMigration(db);
            }
        }

    }

    /**
     * Room's open helper calls this after createAllTables on a brand-new database. It runs no SQL
     * itself and only forwards to the registered callbacks in list order; a null list means
     * nothing happens.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        if (PSDatabase_Impl.getCallbacks(database) != null) {
            for (int _i = 0, _size = PSDatabase_Impl.getCallbacks(database).size(); _i < _size; _i++) {
                PSDatabase_Impl.getCallbacks(database).get(_i).onCreate(db);
            }
        }
    }

    /**
     * The order matters. The connection is handed to the database object first, and foreign key
     * enforcement is switched on before initDatabase and the callbacks run, so anything they write
     * is already checked and cascaded.
     */
    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        PSDatabase_Impl.setDatabase(database,db);
        db.execSQL("PRAGMA foreign_keys = ON");
        PSDatabase_Impl.initDatabase(database,db);
        if (PSDatabase_Impl.getCallbacks(database) != null) {
            for (int _i = 0, _size = PSDatabase_Impl.getCallbacks(database).size(); _i < _size; _i++) {
                // Callbacks run last, after setDatabase and initDatabase, in list order. A null
                // list is skipped, just as in onCreate.
                PSDatabase_Impl.getCallbacks(database).get(_i).onOpen(db);
            }
        }
    }

    /**
     * Left empty, so no work is done before migrations start.
     */
    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {}

    /**
     * Runs after migrations. dropFtsSyncTriggers removes triggers whose names carry Room's FTS
     * content-sync prefix, so triggers of that kind do not outlive a migration. None of the tables
     * created in createAllTables is a virtual FTS table.
     */
    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }

    /**
     * Checks tables in creation order. For each one it builds the expected TableInfo from literal
     * specs, reads the live one with TableInfo.read, and returns a failing result at the first
     * mismatch. Later tables are not checked once one fails, so only one mismatch is reported per
     * open.
     */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The capacity 24 equals the number of columns put below. It is only a sizing hint, so a
        // map with a different number of entries still works; the entries are what get compared.
        final HashMap<String, TableInfo.Column> _columnsLiveChannelModel = new HashMap<String, TableInfo.Column>(24);
        // Column takes the name, the declared type, notNull, the primary key position (1 for the
        // single key column, 0 otherwise), the default as SQL text or null, and a trailing 1 used
        // by every column here. For uid that means INTEGER, NOT NULL, key position 1 and no
        // default, matching the DDL.
        _columnsLiveChannelModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsLiveChannelModel.put("connectionId", new TableInfo.Column("connectionId", "INTEGER", true, 0, null, 1));
        _columnsLiveChannelModel.put("num", new TableInfo.Column("num", "INTEGER", true, 0, null, 1));
        _columnsLiveChannelModel.put("channelCountPerGroup", new TableInfo.Column("channelCountPerGroup", "INTEGER", true, 0, null, 1));
        _columnsLiveChannelModel.put("defaultCategoryIndex", new TableInfo.Column("defaultCategoryIndex", "INTEGER", true, 0, null, 1));
        _columnsLiveChannelModel.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModel.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModel.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModel.put("streamType", new TableInfo.Column("streamType", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModel.put("streamId", new TableInfo.Column("streamId", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModel.put("streamIcon", new TableInfo.Column("streamIcon", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModel.put("epgChannelId", new TableInfo.Column("epgChannelId", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModel.put("userAgent", new TableInfo.Column("userAgent", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModel.put("added", new TableInfo.Column("added", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModel.put("customSid", new TableInfo.Column("customSid", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModel.put("directSource", new TableInfo.Column("directSource", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModel.put("tvArchive", new TableInfo.Column("tvArchive", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModel.put("tvArchiveId", new TableInfo.Column("tvArchiveId", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModel.put("tvArchiveDuration", new TableInfo.Column("tvArchiveDuration", "TEXT", false, 0, null, 1));
        // isAdult and channelArchive are NOT NULL integers in the DDL, so notNull is true here. A
        // false here, or a nullable column on disk, makes the comparison fail.
        _columnsLiveChannelModel.put("isAdult", new TableInfo.Column("isAdult", "INTEGER", true, 0, null, 1));
        _columnsLiveChannelModel.put("channelArchive", new TableInfo.Column("channelArchive", "INTEGER", true, 0, null, 1));
        _columnsLiveChannelModel.put("linkM3u8", new TableInfo.Column("linkM3u8", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModel.put("linkTS", new TableInfo.Column("linkTS", "TEXT", false, 0, null, 1));
        // ForeignKey takes the referenced table, the ON DELETE action, the ON UPDATE action, the
        // child columns and the parent columns. CASCADE then NO ACTION therefore mirrors the DDL's
        // "ON UPDATE NO ACTION ON DELETE CASCADE", even though the DDL writes the two actions in
        // the opposite order.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiveChannelModel = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysLiveChannelModel.add(new TableInfo.ForeignKey("ConnectionInfoModel", "CASCADE", "NO ACTION", Arrays.asList("connectionId"), Arrays.asList("uid")));
        // No table in this schema expects an index, so every index set built in this method is
        // empty.
        final HashSet<TableInfo.Index> _indicesLiveChannelModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiveChannelModel = new TableInfo("LiveChannelModel", _columnsLiveChannelModel, _foreignKeysLiveChannelModel, _indicesLiveChannelModel);
        // TableInfo.read inspects the table actually on disk. For a table that does not exist it
        // finds no columns, so the comparison below fails for that table.
        final TableInfo _existingLiveChannelModel = TableInfo.read(db, "LiveChannelModel");
        // equals compares the table name, the column map, the foreign keys and the indices. A
        // single column whose type affinity, nullability or key position differs is enough to
        // fail.
        if (!_infoLiveChannelModel.equals(_existingLiveChannelModel)) {
            // The message names the table and its entity class, then prints both infos. For
            // example, a database whose LiveChannelModel lacks linkTS shows 24 expected columns
            // against 23 found.
            return new RoomOpenHelper.ValidationResult(false, "LiveChannelModel(com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel).\n"
                    + " Expected:\n" + _infoLiveChannelModel + "\n"
                    + " Found:\n" + _existingLiveChannelModel);
        }
        // 25 columns, matching the VodModel DDL. The HashMap keeps no order, so only the set of
        // names and each column's attributes take part in the check, not the order in which they
        // are declared.
        final HashMap<String, TableInfo.Column> _columnsVodModel = new HashMap<String, TableInfo.Column>(25);
        _columnsVodModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsVodModel.put("connectionId", new TableInfo.Column("connectionId", "INTEGER", true, 0, null, 1));
        _columnsVodModel.put("num", new TableInfo.Column("num", "INTEGER", true, 0, null, 1));
        _columnsVodModel.put("channelCountPerGroup", new TableInfo.Column("channelCountPerGroup", "INTEGER", true, 0, null, 1));
        _columnsVodModel.put("defaultCategoryIndex", new TableInfo.Column("defaultCategoryIndex", "INTEGER", true, 0, null, 1));
        _columnsVodModel.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, 1));
        _columnsVodModel.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1));
        _columnsVodModel.put("streamType", new TableInfo.Column("streamType", "TEXT", false, 0, null, 1));
        _columnsVodModel.put("streamId", new TableInfo.Column("streamId", "TEXT", false, 0, null, 1));
        _columnsVodModel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsVodModel.put("streamIcon", new TableInfo.Column("streamIcon", "TEXT", false, 0, null, 1));
        _columnsVodModel.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, 1));
        _columnsVodModel.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, 1));
        _columnsVodModel.put("rating5based", new TableInfo.Column("rating5based", "TEXT", false, 0, null, 1));
        _columnsVodModel.put("added", new TableInfo.Column("added", "TEXT", false, 0, null, 1));
        _columnsVodModel.put("customSid", new TableInfo.Column("customSid", "TEXT", false, 0, null, 1));
        _columnsVodModel.put("containerExtension", new TableInfo.Column("containerExtension", "TEXT", false, 0, null, 1));
        _columnsVodModel.put("directSource", new TableInfo.Column("directSource", "TEXT", false, 0, null, 1));
        _columnsVodModel.put("userAgent", new TableInfo.Column("userAgent", "TEXT", false, 0, null, 1));
        // isAdult is the only NOT NULL column among the trailing attributes; the tmdb, genre and
        // releaseDate columns after it are nullable text.
        _columnsVodModel.put("isAdult", new TableInfo.Column("isAdult", "INTEGER", true, 0, null, 1));
        _columnsVodModel.put("tmdbId", new TableInfo.Column("tmdbId", "TEXT", false, 0, null, 1));
        _columnsVodModel.put("tmdbLogo", new TableInfo.Column("tmdbLogo", "TEXT", false, 0, null, 1));
        _columnsVodModel.put("tmdbBackdrop", new TableInfo.Column("tmdbBackdrop", "TEXT", false, 0, null, 1));
        _columnsVodModel.put("genre", new TableInfo.Column("genre", "TEXT", false, 0, null, 1));
        _columnsVodModel.put("releaseDate", new TableInfo.Column("releaseDate", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVodModel = new HashSet<TableInfo.ForeignKey>(1);
        // Mirrors VodModel's REFERENCES clause. Removing that clause from the DDL without removing
        // this entry, or the reverse, fails validation.
        _foreignKeysVodModel.add(new TableInfo.ForeignKey("ConnectionInfoModel", "CASCADE", "NO ACTION", Arrays.asList("connectionId"), Arrays.asList("uid")));
        final HashSet<TableInfo.Index> _indicesVodModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVodModel = new TableInfo("VodModel", _columnsVodModel, _foreignKeysVodModel, _indicesVodModel);
        final TableInfo _existingVodModel = TableInfo.read(db, "VodModel");
        if (!_infoVodModel.equals(_existingVodModel)) {
            return new RoomOpenHelper.ValidationResult(false, "VodModel(com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel).\n"
                    + " Expected:\n" + _infoVodModel + "\n"
                    + " Found:\n" + _existingVodModel);
        }
        // 27 columns, the same count as LiveChannelModelForSc but with a different set.
        // SeriesModel has no isAdult column, unlike LiveChannelModel and VodModel.
        final HashMap<String, TableInfo.Column> _columnsSeriesModel = new HashMap<String, TableInfo.Column>(27);
        _columnsSeriesModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsSeriesModel.put("connectionId", new TableInfo.Column("connectionId", "INTEGER", true, 0, null, 1));
        _columnsSeriesModel.put("num", new TableInfo.Column("num", "INTEGER", true, 0, null, 1));
        _columnsSeriesModel.put("channelCountPerGroup", new TableInfo.Column("channelCountPerGroup", "INTEGER", true, 0, null, 1));
        _columnsSeriesModel.put("defaultCategoryIndex", new TableInfo.Column("defaultCategoryIndex", "INTEGER", true, 0, null, 1));
        _columnsSeriesModel.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, 1));
        _columnsSeriesModel.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1));
        _columnsSeriesModel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsSeriesModel.put("seriesId", new TableInfo.Column("seriesId", "TEXT", false, 0, null, 1));
        _columnsSeriesModel.put("streamType", new TableInfo.Column("streamType", "TEXT", false, 0, null, 1));
        _columnsSeriesModel.put("plot", new TableInfo.Column("plot", "TEXT", false, 0, null, 1));
        // cast needs backticks only in SQL. As a map key and column name it is an ordinary string.
        _columnsSeriesModel.put("cast", new TableInfo.Column("cast", "TEXT", false, 0, null, 1));
        _columnsSeriesModel.put("director", new TableInfo.Column("director", "TEXT", false, 0, null, 1));
        _columnsSeriesModel.put("genre", new TableInfo.Column("genre", "TEXT", false, 0, null, 1));
        _columnsSeriesModel.put("releaseDate", new TableInfo.Column("releaseDate", "TEXT", false, 0, null, 1));
        _columnsSeriesModel.put("lastModified", new TableInfo.Column("lastModified", "TEXT", false, 0, null, 1));
        _columnsSeriesModel.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, 1));
        _columnsSeriesModel.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, 1));
        _columnsSeriesModel.put("rating5based", new TableInfo.Column("rating5based", "TEXT", false, 0, null, 1));
        _columnsSeriesModel.put("backdrop", new TableInfo.Column("backdrop", "TEXT", false, 0, null, 1));
        _columnsSeriesModel.put("youtubeTrailer", new TableInfo.Column("youtubeTrailer", "TEXT", false, 0, null, 1));
        _columnsSeriesModel.put("episodeRunTime", new TableInfo.Column("episodeRunTime", "TEXT", false, 0, null, 1));
        _columnsSeriesModel.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, 1));
        _columnsSeriesModel.put("userAgent", new TableInfo.Column("userAgent", "TEXT", false, 0, null, 1));
        _columnsSeriesModel.put("tmdbId", new TableInfo.Column("tmdbId", "TEXT", false, 0, null, 1));
        _columnsSeriesModel.put("tmdbLogo", new TableInfo.Column("tmdbLogo", "TEXT", false, 0, null, 1));
        _columnsSeriesModel.put("tmdbBackdrop", new TableInfo.Column("tmdbBackdrop", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeriesModel = new HashSet<TableInfo.ForeignKey>(1);
        // The third cascading child of ConnectionInfoModel checked so far, with the same actions
        // as LiveChannelModel and VodModel.
        _foreignKeysSeriesModel.add(new TableInfo.ForeignKey("ConnectionInfoModel", "CASCADE", "NO ACTION", Arrays.asList("connectionId"), Arrays.asList("uid")));
        final HashSet<TableInfo.Index> _indicesSeriesModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeriesModel = new TableInfo("SeriesModel", _columnsSeriesModel, _foreignKeysSeriesModel, _indicesSeriesModel);
        final TableInfo _existingSeriesModel = TableInfo.read(db, "SeriesModel");
        if (!_infoSeriesModel.equals(_existingSeriesModel)) {
            return new RoomOpenHelper.ValidationResult(false, "SeriesModel(com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel).\n"
                    + " Expected:\n" + _infoSeriesModel + "\n"
                    + " Found:\n" + _existingSeriesModel);
        }
        // 41 columns, the largest table in the schema, which makes it the most likely to diverge
        // from its DDL when edited.
        final HashMap<String, TableInfo.Column> _columnsConnectionInfoModel = new HashMap<String, TableInfo.Column>(41);
        _columnsConnectionInfoModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsConnectionInfoModel.put("playlistName", new TableInfo.Column("playlistName", "TEXT", false, 0, null, 1));
        _columnsConnectionInfoModel.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsConnectionInfoModel.put("domainUrl", new TableInfo.Column("domainUrl", "TEXT", false, 0, null, 1));
        _columnsConnectionInfoModel.put("epgUrl", new TableInfo.Column("epgUrl", "TEXT", false, 0, null, 1));
        _columnsConnectionInfoModel.put("vodUrl", new TableInfo.Column("vodUrl", "TEXT", false, 0, null, 1));
        _columnsConnectionInfoModel.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
        _columnsConnectionInfoModel.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, 1));
        _columnsConnectionInfoModel.put("epgMode", new TableInfo.Column("epgMode", "TEXT", false, 0, null, 1));
        // The default is the SQL text "0", mirroring DEFAULT 0 in the DDL. The DDL default and
        // this string are two copies of one fact and should be changed together.
        _columnsConnectionInfoModel.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", true, 0, "0", 1));
        _columnsConnectionInfoModel.put("lastLoginDate", new TableInfo.Column("lastLoginDate", "INTEGER", true, 0, "0", 1));
        // expireDate, like lastLogin, is NOT NULL with no default, so every insert must supply it
        // even though createdDate and lastLoginDate fall back to 0.
        _columnsConnectionInfoModel.put("expireDate", new TableInfo.Column("expireDate", "INTEGER", true, 0, null, 1));
        _columnsConnectionInfoModel.put("epgOffset", new TableInfo.Column("epgOffset", "TEXT", false, 0, null, 1));
        _columnsConnectionInfoModel.put("group_channel_numbering", new TableInfo.Column("group_channel_numbering", "TEXT", false, 0, null, 1));
        _columnsConnectionInfoModel.put("lastLogin", new TableInfo.Column("lastLogin", "INTEGER", true, 0, null, 1));
        _columnsConnectionInfoModel.put("userAgent", new TableInfo.Column("userAgent", "TEXT", false, 0, null, 1));
        _columnsConnectionInfoModel.put("resolveBeforeDomain", new TableInfo.Column("resolveBeforeDomain", "TEXT", false, 0, null, 1));
        _columnsConnectionInfoModel.put("codeLoginData", new TableInfo.Column("codeLoginData", "TEXT", false, 0, null, 1));
        _columnsConnectionInfoModel.put("codeModeToken", new TableInfo.Column("codeModeToken", "TEXT", false, 0, null, 1));
        _columnsConnectionInfoModel.put("isDefaultLoginProfile", new TableInfo.Column("isDefaultLoginProfile", "INTEGER", true, 0, null, 1));
        _columnsConnectionInfoModel.put("isMainProfile", new TableInfo.Column("isMainProfile", "INTEGER", true, 0, null, 1));
        _columnsConnectionInfoModel.put("isSubProfile", new TableInfo.Column("isSubProfile", "INTEGER", true, 0, null, 1));
        _columnsConnectionInfoModel.put("parentProfileId", new TableInfo.Column("parentProfileId", "INTEGER", true, 0, null, 1));
        _columnsConnectionInfoModel.put("subProfileId", new TableInfo.Column("subProfileId", "TEXT", false, 0, null, 1));
        _columnsConnectionInfoModel.put("subProfileName", new TableInfo.Column("subProfileName", "TEXT", false, 0, null, 1));
        _columnsConnectionInfoModel.put("isDefaultSubLoginProfile", new TableInfo.Column("isDefaultSubLoginProfile", "INTEGER", true, 0, null, 1));
        _columnsConnectionInfoModel.put("lastSubProfileLogin", new TableInfo.Column("lastSubProfileLogin", "INTEGER", true, 0, null, 1));
        _columnsConnectionInfoModel.put("subProfileIcName", new TableInfo.Column("subProfileIcName", "TEXT", false, 0, null, 1));
        _columnsConnectionInfoModel.put("deletedFromLocal", new TableInfo.Column("deletedFromLocal", "TEXT", false, 0, null, 1));
        _columnsConnectionInfoModel.put("isDeletedFromServer", new TableInfo.Column("isDeletedFromServer", "INTEGER", true, 0, null, 1));
        // loginType, playlistType and userPlaylistType are NOT NULL text, so null is rejected;
        // type, above, is the fourth such column.
        _columnsConnectionInfoModel.put("loginType", new TableInfo.Column("loginType", "TEXT", true, 0, null, 1));
        _columnsConnectionInfoModel.put("playlistType", new TableInfo.Column("playlistType", "TEXT", true, 0, null, 1));
        _columnsConnectionInfoModel.put("loginCode", new TableInfo.Column("loginCode", "TEXT", false, 0, null, 1));
        _columnsConnectionInfoModel.put("playlistId", new TableInfo.Column("playlistId", "TEXT", false, 0, null, 1));
        _columnsConnectionInfoModel.put("profileColor", new TableInfo.Column("profileColor", "TEXT", false, 0, null, 1));
        _columnsConnectionInfoModel.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsConnectionInfoModel.put("userPlaylistType", new TableInfo.Column("userPlaylistType", "TEXT", true, 0, null, 1));
        _columnsConnectionInfoModel.put("resellerCode", new TableInfo.Column("resellerCode", "TEXT", false, 0, null, 1));
        _columnsConnectionInfoModel.put("playlistStatus", new TableInfo.Column("playlistStatus", "INTEGER", true, 0, null, 1));
        _columnsConnectionInfoModel.put("multi_profile", new TableInfo.Column("multi_profile", "INTEGER", true, 0, null, 1));
        _columnsConnectionInfoModel.put("isLocal", new TableInfo.Column("isLocal", "INTEGER", true, 0, null, 1));
        // An empty foreign key set, because this table is only ever referenced and declares no
        // REFERENCES clause itself.
        final HashSet<TableInfo.ForeignKey> _foreignKeysConnectionInfoModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConnectionInfoModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConnectionInfoModel = new TableInfo("ConnectionInfoModel", _columnsConnectionInfoModel, _foreignKeysConnectionInfoModel, _indicesConnectionInfoModel);
        final TableInfo _existingConnectionInfoModel = TableInfo.read(db, "ConnectionInfoModel");
        if (!_infoConnectionInfoModel.equals(_existingConnectionInfoModel)) {
            return new RoomOpenHelper.ValidationResult(false, "ConnectionInfoModel(com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel).\n"
                    + " Expected:\n" + _infoConnectionInfoModel + "\n"
                    + " Found:\n" + _existingConnectionInfoModel);
        }
        // 18 columns. It is the only spec where the key column is nullable.
        final HashMap<String, TableInfo.Column> _columnsXstreamUserInfoModel = new HashMap<String, TableInfo.Column>(18);
        // notNull is false for uid because its DDL omits NOT NULL. Writing true here would fail
        // against the table that createAllTables produces.
        _columnsXstreamUserInfoModel.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, 1));
        // connectionId is nullable yet still carries the cascading foreign key added below. The
        // spec and the DDL agree on both facts.
        _columnsXstreamUserInfoModel.put("connectionId", new TableInfo.Column("connectionId", "INTEGER", false, 0, null, 1));
        _columnsXstreamUserInfoModel.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
        _columnsXstreamUserInfoModel.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, 1));
        _columnsXstreamUserInfoModel.put("accountStatus", new TableInfo.Column("accountStatus", "TEXT", false, 0, null, 1));
        _columnsXstreamUserInfoModel.put("expiryDate", new TableInfo.Column("expiryDate", "TEXT", false, 0, null, 1));
        _columnsXstreamUserInfoModel.put("setIsTrial", new TableInfo.Column("setIsTrial", "TEXT", false, 0, null, 1));
        _columnsXstreamUserInfoModel.put("activeConnection", new TableInfo.Column("activeConnection", "TEXT", false, 0, null, 1));
        _columnsXstreamUserInfoModel.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsXstreamUserInfoModel.put("maxConnection", new TableInfo.Column("maxConnection", "TEXT", false, 0, null, 1));
        _columnsXstreamUserInfoModel.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0, null, 1));
        _columnsXstreamUserInfoModel.put("port", new TableInfo.Column("port", "TEXT", false, 0, null, 1));
        _columnsXstreamUserInfoModel.put("httpsPort", new TableInfo.Column("httpsPort", "TEXT", false, 0, null, 1));
        _columnsXstreamUserInfoModel.put("serverProtocol", new TableInfo.Column("serverProtocol", "TEXT", false, 0, null, 1));
        _columnsXstreamUserInfoModel.put("rtmpPort", new TableInfo.Column("rtmpPort", "TEXT", false, 0, null, 1));
        _columnsXstreamUserInfoModel.put("timestampNow", new TableInfo.Column("timestampNow", "TEXT", false, 0, null, 1));
        _columnsXstreamUserInfoModel.put("timeNow", new TableInfo.Column("timeNow", "TEXT", false, 0, null, 1));
        _columnsXstreamUserInfoModel.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysXstreamUserInfoModel = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysXstreamUserInfoModel.add(new TableInfo.ForeignKey("ConnectionInfoModel", "CASCADE", "NO ACTION", Arrays.asList("connectionId"), Arrays.asList("uid")));
        final HashSet<TableInfo.Index> _indicesXstreamUserInfoModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoXstreamUserInfoModel = new TableInfo("XstreamUserInfoModel", _columnsXstreamUserInfoModel, _foreignKeysXstreamUserInfoModel, _indicesXstreamUserInfoModel);
        final TableInfo _existingXstreamUserInfoModel = TableInfo.read(db, "XstreamUserInfoModel");
        if (!_infoXstreamUserInfoModel.equals(_existingXstreamUserInfoModel)) {
            return new RoomOpenHelper.ValidationResult(false, "XstreamUserInfoModel(com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel).\n"
                    + " Expected:\n" + _infoXstreamUserInfoModel + "\n"
                    + " Found:\n" + _existingXstreamUserInfoModel);
        }
        // 8 columns. startTime and endTime are NOT NULL integers, while programmeDate stays
        // nullable text.
        final HashMap<String, TableInfo.Column> _columnsEPGModelDescription = new HashMap<String, TableInfo.Column>(8);
        _columnsEPGModelDescription.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsEPGModelDescription.put("connectionId", new TableInfo.Column("connectionId", "INTEGER", true, 0, null, 1));
        _columnsEPGModelDescription.put("epgChannelId", new TableInfo.Column("epgChannelId", "TEXT", false, 0, null, 1));
        _columnsEPGModelDescription.put("programmeDate", new TableInfo.Column("programmeDate", "TEXT", false, 0, null, 1));
        _columnsEPGModelDescription.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
        _columnsEPGModelDescription.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, 1));
        _columnsEPGModelDescription.put("programmeTitle", new TableInfo.Column("programmeTitle", "TEXT", false, 0, null, 1));
        _columnsEPGModelDescription.put("programmeDesc", new TableInfo.Column("programmeDesc", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEPGModelDescription = new HashSet<TableInfo.ForeignKey>(1);
        // Cascades from ConnectionInfoModel, so deleting a connection with foreign keys on clears
        // its rows here.
        _foreignKeysEPGModelDescription.add(new TableInfo.ForeignKey("ConnectionInfoModel", "CASCADE", "NO ACTION", Arrays.asList("connectionId"), Arrays.asList("uid")));
        final HashSet<TableInfo.Index> _indicesEPGModelDescription = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEPGModelDescription = new TableInfo("EPGModelDescription", _columnsEPGModelDescription, _foreignKeysEPGModelDescription, _indicesEPGModelDescription);
        final TableInfo _existingEPGModelDescription = TableInfo.read(db, "EPGModelDescription");
        if (!_infoEPGModelDescription.equals(_existingEPGModelDescription)) {
            return new RoomOpenHelper.ValidationResult(false, "EPGModelDescription(com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription).\n"
                    + " Expected:\n" + _infoEPGModelDescription + "\n"
                    + " Found:\n" + _existingEPGModelDescription);
        }
        // 16 columns. connectionId and localProfileId are the only NOT NULL columns besides uid.
        final HashMap<String, TableInfo.Column> _columnsHistoryModel = new HashMap<String, TableInfo.Column>(16);
        _columnsHistoryModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsHistoryModel.put("connectionId", new TableInfo.Column("connectionId", "INTEGER", true, 0, null, 1));
        _columnsHistoryModel.put("profileId", new TableInfo.Column("profileId", "TEXT", false, 0, null, 1));
        _columnsHistoryModel.put("localProfileId", new TableInfo.Column("localProfileId", "INTEGER", true, 0, null, 1));
        _columnsHistoryModel.put("playlistId", new TableInfo.Column("playlistId", "TEXT", false, 0, null, 1));
        _columnsHistoryModel.put("contentId", new TableInfo.Column("contentId", "TEXT", false, 0, null, 1));
        _columnsHistoryModel.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0, null, 1));
        _columnsHistoryModel.put("contentUrl", new TableInfo.Column("contentUrl", "TEXT", false, 0, null, 1));
        _columnsHistoryModel.put("skipTime", new TableInfo.Column("skipTime", "TEXT", false, 0, null, 1));
        // progress and lastWatchTime are INTEGER but nullable, matching the DDL, which gives them
        // no NOT NULL.
        _columnsHistoryModel.put("progress", new TableInfo.Column("progress", "INTEGER", false, 0, null, 1));
        _columnsHistoryModel.put("timeStampAt", new TableInfo.Column("timeStampAt", "TEXT", false, 0, null, 1));
        _columnsHistoryModel.put("historyId", new TableInfo.Column("historyId", "TEXT", false, 0, null, 1));
        _columnsHistoryModel.put("season", new TableInfo.Column("season", "TEXT", false, 0, null, 1));
        _columnsHistoryModel.put("episode", new TableInfo.Column("episode", "TEXT", false, 0, null, 1));
        _columnsHistoryModel.put("contentImageUrl", new TableInfo.Column("contentImageUrl", "TEXT", false, 0, null, 1));
        _columnsHistoryModel.put("lastWatchTime", new TableInfo.Column("lastWatchTime", "INTEGER", false, 0, null, 1));
        // An empty set, matching the DDL, which has no REFERENCES clause for connectionId.
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistoryModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistoryModel = new TableInfo("HistoryModel", _columnsHistoryModel, _foreignKeysHistoryModel, _indicesHistoryModel);
        final TableInfo _existingHistoryModel = TableInfo.read(db, "HistoryModel");
        if (!_infoHistoryModel.equals(_existingHistoryModel)) {
            return new RoomOpenHelper.ValidationResult(false, "HistoryModel(com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel).\n"
                    + " Expected:\n" + _infoHistoryModel + "\n"
                    + " Found:\n" + _existingHistoryModel);
        }
        // 5 columns, no connectionId, and no foreign key.
        final HashMap<String, TableInfo.Column> _columnsAppDesignModel = new HashMap<String, TableInfo.Column>(5);
        _columnsAppDesignModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsAppDesignModel.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsAppDesignModel.put("media_type", new TableInfo.Column("media_type", "TEXT", false, 0, null, 1));
        _columnsAppDesignModel.put("urls", new TableInfo.Column("urls", "TEXT", false, 0, null, 1));
        // BLOB is checked like any other declared type. Storing the bytes as TEXT in the DDL would
        // change the affinity and fail this check.
        _columnsAppDesignModel.put("byteArray", new TableInfo.Column("byteArray", "BLOB", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppDesignModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppDesignModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppDesignModel = new TableInfo("AppDesignModel", _columnsAppDesignModel, _foreignKeysAppDesignModel, _indicesAppDesignModel);
        final TableInfo _existingAppDesignModel = TableInfo.read(db, "AppDesignModel");
        if (!_infoAppDesignModel.equals(_existingAppDesignModel)) {
            return new RoomOpenHelper.ValidationResult(false, "AppDesignModel(com.dorvobex.purplesdk.sdkmodels.entity_models.AppDesignModel).\n"
                    + " Expected:\n" + _infoAppDesignModel + "\n"
                    + " Found:\n" + _existingAppDesignModel);
        }
        // 6 columns. count is the only nullable one besides none of the others, since uid,
        // connectionId, streamType, createdAt and updatedAt are all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsRefreshDataModel = new HashMap<String, TableInfo.Column>(6);
        _columnsRefreshDataModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsRefreshDataModel.put("connectionId", new TableInfo.Column("connectionId", "INTEGER", true, 0, null, 1));
        _columnsRefreshDataModel.put("streamType", new TableInfo.Column("streamType", "TEXT", true, 0, null, 1));
        _columnsRefreshDataModel.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        _columnsRefreshDataModel.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
        _columnsRefreshDataModel.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRefreshDataModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRefreshDataModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRefreshDataModel = new TableInfo("RefreshDataModel", _columnsRefreshDataModel, _foreignKeysRefreshDataModel, _indicesRefreshDataModel);
        final TableInfo _existingRefreshDataModel = TableInfo.read(db, "RefreshDataModel");
        if (!_infoRefreshDataModel.equals(_existingRefreshDataModel)) {
            return new RoomOpenHelper.ValidationResult(false, "RefreshDataModel(com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel).\n"
                    + " Expected:\n" + _infoRefreshDataModel + "\n"
                    + " Found:\n" + _existingRefreshDataModel);
        }
        // 27 columns. channelUid and connectionId are both NOT NULL integers, but only
        // connectionId gets a foreign key below.
        final HashMap<String, TableInfo.Column> _columnsLiveChannelModelForSc = new HashMap<String, TableInfo.Column>(27);
        _columnsLiveChannelModelForSc.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsLiveChannelModelForSc.put("channelUid", new TableInfo.Column("channelUid", "INTEGER", true, 0, null, 1));
        _columnsLiveChannelModelForSc.put("connectionId", new TableInfo.Column("connectionId", "INTEGER", true, 0, null, 1));
        _columnsLiveChannelModelForSc.put("profileId", new TableInfo.Column("profileId", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModelForSc.put("localProfileId", new TableInfo.Column("localProfileId", "INTEGER", true, 0, null, 1));
        _columnsLiveChannelModelForSc.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModelForSc.put("channelCountPerGroup", new TableInfo.Column("channelCountPerGroup", "INTEGER", true, 0, null, 1));
        _columnsLiveChannelModelForSc.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModelForSc.put("num", new TableInfo.Column("num", "INTEGER", true, 0, null, 1));
        _columnsLiveChannelModelForSc.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModelForSc.put("streamType", new TableInfo.Column("streamType", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModelForSc.put("streamId", new TableInfo.Column("streamId", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModelForSc.put("streamIcon", new TableInfo.Column("streamIcon", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModelForSc.put("epgChannelId", new TableInfo.Column("epgChannelId", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModelForSc.put("userAgent", new TableInfo.Column("userAgent", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModelForSc.put("added", new TableInfo.Column("added", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModelForSc.put("customSid", new TableInfo.Column("customSid", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModelForSc.put("tvArchive", new TableInfo.Column("tvArchive", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModelForSc.put("directSource", new TableInfo.Column("directSource", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModelForSc.put("tvArchiveDuration", new TableInfo.Column("tvArchiveDuration", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModelForSc.put("defaultCategoryIndex", new TableInfo.Column("defaultCategoryIndex", "INTEGER", true, 0, null, 1));
        _columnsLiveChannelModelForSc.put("channelArchive", new TableInfo.Column("channelArchive", "INTEGER", true, 0, null, 1));
        _columnsLiveChannelModelForSc.put("programmeTitle", new TableInfo.Column("programmeTitle", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModelForSc.put("programmeDesc", new TableInfo.Column("programmeDesc", "TEXT", false, 0, null, 1));
        // startTime, endTime and status are NOT NULL, so a row must carry a time range and a
        // status when it is written.
        _columnsLiveChannelModelForSc.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
        _columnsLiveChannelModelForSc.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, 1));
        _columnsLiveChannelModelForSc.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiveChannelModelForSc = new HashSet<TableInfo.ForeignKey>(1);
        // The only foreign key in this table. channelUid has none, so it can hold any integer.
        _foreignKeysLiveChannelModelForSc.add(new TableInfo.ForeignKey("ConnectionInfoModel", "CASCADE", "NO ACTION", Arrays.asList("connectionId"), Arrays.asList("uid")));
        final HashSet<TableInfo.Index> _indicesLiveChannelModelForSc = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiveChannelModelForSc = new TableInfo("LiveChannelModelForSc", _columnsLiveChannelModelForSc, _foreignKeysLiveChannelModelForSc, _indicesLiveChannelModelForSc);
        final TableInfo _existingLiveChannelModelForSc = TableInfo.read(db, "LiveChannelModelForSc");
        if (!_infoLiveChannelModelForSc.equals(_existingLiveChannelModelForSc)) {
            return new RoomOpenHelper.ValidationResult(false, "LiveChannelModelForSc(com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModelForSc).\n"
                    + " Expected:\n" + _infoLiveChannelModelForSc + "\n"
                    + " Found:\n" + _existingLiveChannelModelForSc);
        }
        // 15 columns and no foreign key, although connectionId is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsCategoryModel = new HashMap<String, TableInfo.Column>(15);
        _columnsCategoryModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsCategoryModel.put("connectionId", new TableInfo.Column("connectionId", "INTEGER", true, 0, null, 1));
        _columnsCategoryModel.put("categoryIndex", new TableInfo.Column("categoryIndex", "INTEGER", true, 0, null, 1));
        _columnsCategoryModel.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, 1));
        _columnsCategoryModel.put("countryIndex", new TableInfo.Column("countryIndex", "INTEGER", true, 0, null, 1));
        _columnsCategoryModel.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1));
        // streamType is NOT NULL text here, while in LiveChannelModel, VodModel and SeriesModel
        // the column with this name is nullable.
        _columnsCategoryModel.put("streamType", new TableInfo.Column("streamType", "TEXT", true, 0, null, 1));
        _columnsCategoryModel.put("countryName", new TableInfo.Column("countryName", "TEXT", false, 0, null, 1));
        _columnsCategoryModel.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, 1));
        _columnsCategoryModel.put("categoryImage", new TableInfo.Column("categoryImage", "TEXT", false, 0, null, 1));
        _columnsCategoryModel.put("countryNameByCatId", new TableInfo.Column("countryNameByCatId", "TEXT", false, 0, null, 1));
        _columnsCategoryModel.put("countryCodeByCatId", new TableInfo.Column("countryCodeByCatId", "TEXT", false, 0, null, 1));
        _columnsCategoryModel.put("isCatchupCategory", new TableInfo.Column("isCatchupCategory", "INTEGER", true, 0, null, 1));
        _columnsCategoryModel.put("parentalControl", new TableInfo.Column("parentalControl", "INTEGER", true, 0, null, 1));
        _columnsCategoryModel.put("hidden", new TableInfo.Column("hidden", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryModel = new TableInfo("CategoryModel", _columnsCategoryModel, _foreignKeysCategoryModel, _indicesCategoryModel);
        final TableInfo _existingCategoryModel = TableInfo.read(db, "CategoryModel");
        if (!_infoCategoryModel.equals(_existingCategoryModel)) {
            return new RoomOpenHelper.ValidationResult(false, "CategoryModel(com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryModel).\n"
                    + " Expected:\n" + _infoCategoryModel + "\n"
                    + " Found:\n" + _existingCategoryModel);
        }
        // 11 columns. startTime and endTime are the integer NOT NULL pair, and status through
        // serviceNumber are nullable text.
        final HashMap<String, TableInfo.Column> _columnsRecordingScheduleModel = new HashMap<String, TableInfo.Column>(11);
        _columnsRecordingScheduleModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsRecordingScheduleModel.put("connectionId", new TableInfo.Column("connectionId", "INTEGER", true, 0, null, 1));
        _columnsRecordingScheduleModel.put("showName", new TableInfo.Column("showName", "TEXT", false, 0, null, 1));
        _columnsRecordingScheduleModel.put("channelName", new TableInfo.Column("channelName", "TEXT", false, 0, null, 1));
        _columnsRecordingScheduleModel.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
        _columnsRecordingScheduleModel.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, 1));
        _columnsRecordingScheduleModel.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsRecordingScheduleModel.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsRecordingScheduleModel.put("pkgName", new TableInfo.Column("pkgName", "TEXT", false, 0, null, 1));
        _columnsRecordingScheduleModel.put("recordPath", new TableInfo.Column("recordPath", "TEXT", false, 0, null, 1));
        _columnsRecordingScheduleModel.put("serviceNumber", new TableInfo.Column("serviceNumber", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecordingScheduleModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecordingScheduleModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecordingScheduleModel = new TableInfo("RecordingScheduleModel", _columnsRecordingScheduleModel, _foreignKeysRecordingScheduleModel, _indicesRecordingScheduleModel);
        final TableInfo _existingRecordingScheduleModel = TableInfo.read(db, "RecordingScheduleModel");
        if (!_infoRecordingScheduleModel.equals(_existingRecordingScheduleModel)) {
            return new RoomOpenHelper.ValidationResult(false, "RecordingScheduleModel(com.dorvobex.purplesdk.sdkmodels.entity_models.RecordingScheduleModel).\n"
                    + " Expected:\n" + _infoRecordingScheduleModel + "\n"
                    + " Found:\n" + _existingRecordingScheduleModel);
        }
        // 22 columns and no uid. The primary key comes from the table constraint in the DDL.
        final HashMap<String, TableInfo.Column> _columnsPUserModel = new HashMap<String, TableInfo.Column>(22);
        // token is declared first but has key position 0, because only userId belongs to the key.
        _columnsPUserModel.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
        // userId has key position 1 and notNull true, matching "NOT NULL" plus "PRIMARY
        // KEY(`userId`)" in the DDL.
        _columnsPUserModel.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
        _columnsPUserModel.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, 1));
        _columnsPUserModel.put("userType", new TableInfo.Column("userType", "INTEGER", true, 0, null, 1));
        _columnsPUserModel.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        _columnsPUserModel.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        _columnsPUserModel.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsPUserModel.put("profilePicture", new TableInfo.Column("profilePicture", "TEXT", false, 0, null, 1));
        _columnsPUserModel.put("phoneNo", new TableInfo.Column("phoneNo", "TEXT", false, 0, null, 1));
        _columnsPUserModel.put("credits", new TableInfo.Column("credits", "INTEGER", true, 0, null, 1));
        _columnsPUserModel.put("unlimitedCredits", new TableInfo.Column("unlimitedCredits", "INTEGER", true, 0, null, 1));
        _columnsPUserModel.put("isUnlimitedCredit", new TableInfo.Column("isUnlimitedCredit", "INTEGER", true, 0, null, 1));
        _columnsPUserModel.put("creditExpireDate", new TableInfo.Column("creditExpireDate", "TEXT", false, 0, null, 1));
        _columnsPUserModel.put("trialExpire", new TableInfo.Column("trialExpire", "TEXT", false, 0, null, 1));
        _columnsPUserModel.put("lastLogin", new TableInfo.Column("lastLogin", "TEXT", false, 0, null, 1));
        _columnsPUserModel.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsPUserModel.put("isVerified", new TableInfo.Column("isVerified", "INTEGER", true, 0, null, 1));
        _columnsPUserModel.put("isMultiDns", new TableInfo.Column("isMultiDns", "INTEGER", true, 0, null, 1));
        _columnsPUserModel.put("addedBy", new TableInfo.Column("addedBy", "TEXT", false, 0, null, 1));
        _columnsPUserModel.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsPUserModel.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        _columnsPUserModel.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPUserModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPUserModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPUserModel = new TableInfo("PUserModel", _columnsPUserModel, _foreignKeysPUserModel, _indicesPUserModel);
        final TableInfo _existingPUserModel = TableInfo.read(db, "PUserModel");
        if (!_infoPUserModel.equals(_existingPUserModel)) {
            return new RoomOpenHelper.ValidationResult(false, "PUserModel(com.dorvobex.purplesdk.sdkmodels.entity_models.PUserModel).\n"
                    + " Expected:\n" + _infoPUserModel + "\n"
                    + " Found:\n" + _existingPUserModel);
        }
        // 19 columns. _id, connectionId, activateProfile and the six favorite_ and history_ flags
        // are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsUserProfileModel = new HashMap<String, TableInfo.Column>(19);
        _columnsUserProfileModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        // _id is NOT NULL text but not part of the key; uniqueness rests on uid alone.
        _columnsUserProfileModel.put("_id", new TableInfo.Column("_id", "TEXT", true, 0, null, 1));
        _columnsUserProfileModel.put("connectionId", new TableInfo.Column("connectionId", "INTEGER", true, 0, null, 1));
        _columnsUserProfileModel.put("activateProfile", new TableInfo.Column("activateProfile", "INTEGER", true, 0, null, 1));
        _columnsUserProfileModel.put("lastUsed", new TableInfo.Column("lastUsed", "TEXT", false, 0, null, 1));
        _columnsUserProfileModel.put("parentalPin", new TableInfo.Column("parentalPin", "TEXT", false, 0, null, 1));
        _columnsUserProfileModel.put("pin", new TableInfo.Column("pin", "TEXT", false, 0, null, 1));
        _columnsUserProfileModel.put("playlistId", new TableInfo.Column("playlistId", "TEXT", false, 0, null, 1));
        _columnsUserProfileModel.put("profileId", new TableInfo.Column("profileId", "TEXT", false, 0, null, 1));
        _columnsUserProfileModel.put("profileImage", new TableInfo.Column("profileImage", "TEXT", false, 0, null, 1));
        _columnsUserProfileModel.put("profileName", new TableInfo.Column("profileName", "TEXT", false, 0, null, 1));
        _columnsUserProfileModel.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsUserProfileModel.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, 1));
        _columnsUserProfileModel.put("favorite_liveTv", new TableInfo.Column("favorite_liveTv", "INTEGER", true, 0, null, 1));
        _columnsUserProfileModel.put("favorite_movie", new TableInfo.Column("favorite_movie", "INTEGER", true, 0, null, 1));
        _columnsUserProfileModel.put("favorite_show", new TableInfo.Column("favorite_show", "INTEGER", true, 0, null, 1));
        _columnsUserProfileModel.put("history_liveTv", new TableInfo.Column("history_liveTv", "INTEGER", true, 0, null, 1));
        _columnsUserProfileModel.put("history_movie", new TableInfo.Column("history_movie", "INTEGER", true, 0, null, 1));
        _columnsUserProfileModel.put("history_show", new TableInfo.Column("history_show", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserProfileModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserProfileModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserProfileModel = new TableInfo("UserProfileModel", _columnsUserProfileModel, _foreignKeysUserProfileModel, _indicesUserProfileModel);
        final TableInfo _existingUserProfileModel = TableInfo.read(db, "UserProfileModel");
        if (!_infoUserProfileModel.equals(_existingUserProfileModel)) {
            return new RoomOpenHelper.ValidationResult(false, "UserProfileModel(com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel).\n"
                    + " Expected:\n" + _infoUserProfileModel + "\n"
                    + " Found:\n" + _existingUserProfileModel);
        }
        // 23 columns and no foreign key, even though connectionId is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsUserDataManageModel = new HashMap<String, TableInfo.Column>(23);
        _columnsUserDataManageModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsUserDataManageModel.put("contentId", new TableInfo.Column("contentId", "TEXT", false, 0, null, 1));
        _columnsUserDataManageModel.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0, null, 1));
        _columnsUserDataManageModel.put("contentUrl", new TableInfo.Column("contentUrl", "TEXT", false, 0, null, 1));
        // episode and season are checked as INTEGER here. In HistoryModel and ReelModel the same
        // names are TEXT, and each table is validated only against its own spec.
        _columnsUserDataManageModel.put("episode", new TableInfo.Column("episode", "INTEGER", false, 0, null, 1));
        _columnsUserDataManageModel.put("favouriteId", new TableInfo.Column("favouriteId", "TEXT", false, 0, null, 1));
        _columnsUserDataManageModel.put("imdbId", new TableInfo.Column("imdbId", "TEXT", false, 0, null, 1));
        _columnsUserDataManageModel.put("season", new TableInfo.Column("season", "INTEGER", false, 0, null, 1));
        _columnsUserDataManageModel.put("tmdbId", new TableInfo.Column("tmdbId", "TEXT", false, 0, null, 1));
        _columnsUserDataManageModel.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, 1));
        _columnsUserDataManageModel.put("categoryTitle", new TableInfo.Column("categoryTitle", "TEXT", false, 0, null, 1));
        _columnsUserDataManageModel.put("controlId", new TableInfo.Column("controlId", "TEXT", false, 0, null, 1));
        _columnsUserDataManageModel.put("profileId", new TableInfo.Column("profileId", "TEXT", false, 0, null, 1));
        _columnsUserDataManageModel.put("localProfileId", new TableInfo.Column("localProfileId", "INTEGER", true, 0, null, 1));
        _columnsUserDataManageModel.put("playlistId", new TableInfo.Column("playlistId", "TEXT", false, 0, null, 1));
        _columnsUserDataManageModel.put("connectionId", new TableInfo.Column("connectionId", "INTEGER", true, 0, null, 1));
        _columnsUserDataManageModel.put("favourite", new TableInfo.Column("favourite", "INTEGER", true, 0, null, 1));
        // lock is a NOT NULL integer, as are favourite, archive and hide; the matching lockType,
        // archiveType and hiddenType are nullable text.
        _columnsUserDataManageModel.put("lock", new TableInfo.Column("lock", "INTEGER", true, 0, null, 1));
        _columnsUserDataManageModel.put("lockType", new TableInfo.Column("lockType", "TEXT", false, 0, null, 1));
        _columnsUserDataManageModel.put("archive", new TableInfo.Column("archive", "INTEGER", true, 0, null, 1));
        _columnsUserDataManageModel.put("archiveType", new TableInfo.Column("archiveType", "TEXT", false, 0, null, 1));
        _columnsUserDataManageModel.put("hide", new TableInfo.Column("hide", "INTEGER", true, 0, null, 1));
        _columnsUserDataManageModel.put("hiddenType", new TableInfo.Column("hiddenType", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserDataManageModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserDataManageModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserDataManageModel = new TableInfo("UserDataManageModel", _columnsUserDataManageModel, _foreignKeysUserDataManageModel, _indicesUserDataManageModel);
        final TableInfo _existingUserDataManageModel = TableInfo.read(db, "UserDataManageModel");
        if (!_infoUserDataManageModel.equals(_existingUserDataManageModel)) {
            return new RoomOpenHelper.ValidationResult(false, "UserDataManageModel(com.dorvobex.purplesdk.sdkmodels.entity_models.UserDataManageModel).\n"
                    + " Expected:\n" + _infoUserDataManageModel + "\n"
                    + " Found:\n" + _existingUserDataManageModel);
        }
        // 10 columns. localProfileId is the only NOT NULL column besides uid.
        final HashMap<String, TableInfo.Column> _columnsSubtitleModel = new HashMap<String, TableInfo.Column>(10);
        _columnsSubtitleModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        // connectionId is nullable here while still being the child column of the cascading
        // foreign key added below.
        _columnsSubtitleModel.put("connectionId", new TableInfo.Column("connectionId", "INTEGER", false, 0, null, 1));
        _columnsSubtitleModel.put("localProfileId", new TableInfo.Column("localProfileId", "INTEGER", true, 0, null, 1));
        _columnsSubtitleModel.put("profileId", new TableInfo.Column("profileId", "TEXT", false, 0, null, 1));
        _columnsSubtitleModel.put("contentId", new TableInfo.Column("contentId", "TEXT", false, 0, null, 1));
        _columnsSubtitleModel.put("imdbId", new TableInfo.Column("imdbId", "TEXT", false, 0, null, 1));
        _columnsSubtitleModel.put("subtitleId", new TableInfo.Column("subtitleId", "TEXT", false, 0, null, 1));
        _columnsSubtitleModel.put("languageName", new TableInfo.Column("languageName", "TEXT", false, 0, null, 1));
        _columnsSubtitleModel.put("subFileName", new TableInfo.Column("subFileName", "TEXT", false, 0, null, 1));
        _columnsSubtitleModel.put("downloadedPath", new TableInfo.Column("downloadedPath", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubtitleModel = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSubtitleModel.add(new TableInfo.ForeignKey("ConnectionInfoModel", "CASCADE", "NO ACTION", Arrays.asList("connectionId"), Arrays.asList("uid")));
        final HashSet<TableInfo.Index> _indicesSubtitleModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubtitleModel = new TableInfo("SubtitleModel", _columnsSubtitleModel, _foreignKeysSubtitleModel, _indicesSubtitleModel);
        final TableInfo _existingSubtitleModel = TableInfo.read(db, "SubtitleModel");
        if (!_infoSubtitleModel.equals(_existingSubtitleModel)) {
            return new RoomOpenHelper.ValidationResult(false, "SubtitleModel(com.dorvobex.purplesdk.sdkmodels.entity_models.SubtitleModel).\n"
                    + " Expected:\n" + _infoSubtitleModel + "\n"
                    + " Found:\n" + _existingSubtitleModel);
        }
        // 22 columns. connectionId is nullable and, unlike SubtitleModel, has no foreign key.
        final HashMap<String, TableInfo.Column> _columnsCloudRecordModel = new HashMap<String, TableInfo.Column>(22);
        _columnsCloudRecordModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsCloudRecordModel.put("connectionId", new TableInfo.Column("connectionId", "INTEGER", false, 0, null, 1));
        _columnsCloudRecordModel.put("localProfileId", new TableInfo.Column("localProfileId", "INTEGER", true, 0, null, 1));
        _columnsCloudRecordModel.put("profileId", new TableInfo.Column("profileId", "TEXT", false, 0, null, 1));
        _columnsCloudRecordModel.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsCloudRecordModel.put("uniqueId", new TableInfo.Column("uniqueId", "TEXT", false, 0, null, 1));
        _columnsCloudRecordModel.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsCloudRecordModel.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, 1));
        _columnsCloudRecordModel.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, 1));
        _columnsCloudRecordModel.put("outputUrl", new TableInfo.Column("outputUrl", "TEXT", false, 0, null, 1));
        _columnsCloudRecordModel.put("streamUrl", new TableInfo.Column("streamUrl", "TEXT", false, 0, null, 1));
        _columnsCloudRecordModel.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsCloudRecordModel.put("programName", new TableInfo.Column("programName", "TEXT", false, 0, null, 1));
        _columnsCloudRecordModel.put("channelName", new TableInfo.Column("channelName", "TEXT", false, 0, null, 1));
        _columnsCloudRecordModel.put("channelId", new TableInfo.Column("channelId", "TEXT", false, 0, null, 1));
        _columnsCloudRecordModel.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, 1));
        _columnsCloudRecordModel.put("fileExists", new TableInfo.Column("fileExists", "INTEGER", true, 0, null, 1));
        _columnsCloudRecordModel.put("downloadStatus", new TableInfo.Column("downloadStatus", "TEXT", false, 0, null, 1));
        _columnsCloudRecordModel.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, 1));
        _columnsCloudRecordModel.put("downloadPath", new TableInfo.Column("downloadPath", "TEXT", false, 0, null, 1));
        _columnsCloudRecordModel.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", false, 0, null, 1));
        // __v is REAL and NOT NULL, the only REAL type expected anywhere in this method.
        _columnsCloudRecordModel.put("__v", new TableInfo.Column("__v", "REAL", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCloudRecordModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCloudRecordModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCloudRecordModel = new TableInfo("CloudRecordModel", _columnsCloudRecordModel, _foreignKeysCloudRecordModel, _indicesCloudRecordModel);
        final TableInfo _existingCloudRecordModel = TableInfo.read(db, "CloudRecordModel");
        if (!_infoCloudRecordModel.equals(_existingCloudRecordModel)) {
            return new RoomOpenHelper.ValidationResult(false, "CloudRecordModel(com.dorvobex.purplesdk.sdkmodels.entity_models.CloudRecordModel).\n"
                    + " Expected:\n" + _infoCloudRecordModel + "\n"
                    + " Found:\n" + _existingCloudRecordModel);
        }
        // 6 columns and no foreign key. connectionId and localProfileId are the NOT NULL pair.
        final HashMap<String, TableInfo.Column> _columnsPurpleAIModel = new HashMap<String, TableInfo.Column>(6);
        _columnsPurpleAIModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsPurpleAIModel.put("connectionId", new TableInfo.Column("connectionId", "INTEGER", true, 0, null, 1));
        _columnsPurpleAIModel.put("profileId", new TableInfo.Column("profileId", "TEXT", false, 0, null, 1));
        _columnsPurpleAIModel.put("localProfileId", new TableInfo.Column("localProfileId", "INTEGER", true, 0, null, 1));
        _columnsPurpleAIModel.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, 1));
        _columnsPurpleAIModel.put("answer", new TableInfo.Column("answer", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPurpleAIModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPurpleAIModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPurpleAIModel = new TableInfo("PurpleAIModel", _columnsPurpleAIModel, _foreignKeysPurpleAIModel, _indicesPurpleAIModel);
        final TableInfo _existingPurpleAIModel = TableInfo.read(db, "PurpleAIModel");
        if (!_infoPurpleAIModel.equals(_existingPurpleAIModel)) {
            return new RoomOpenHelper.ValidationResult(false, "PurpleAIModel(com.dorvobex.purplesdk.sdkmodels.entity_models.PurpleAIModel).\n"
                    + " Expected:\n" + _infoPurpleAIModel + "\n"
                    + " Found:\n" + _existingPurpleAIModel);
        }
        // 21 columns. Only uid, connectionId and localProfileId are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsReelModel = new HashMap<String, TableInfo.Column>(21);
        _columnsReelModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsReelModel.put("connectionId", new TableInfo.Column("connectionId", "INTEGER", true, 0, null, 1));
        _columnsReelModel.put("playlistId", new TableInfo.Column("playlistId", "TEXT", false, 0, null, 1));
        _columnsReelModel.put("profileId", new TableInfo.Column("profileId", "TEXT", false, 0, null, 1));
        _columnsReelModel.put("localProfileId", new TableInfo.Column("localProfileId", "INTEGER", true, 0, null, 1));
        _columnsReelModel.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0, null, 1));
        _columnsReelModel.put("contentId", new TableInfo.Column("contentId", "TEXT", false, 0, null, 1));
        _columnsReelModel.put("season", new TableInfo.Column("season", "TEXT", false, 0, null, 1));
        _columnsReelModel.put("episode", new TableInfo.Column("episode", "TEXT", false, 0, null, 1));
        _columnsReelModel.put("contentUrl", new TableInfo.Column("contentUrl", "TEXT", false, 0, null, 1));
        _columnsReelModel.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, 1));
        _columnsReelModel.put("categoryType", new TableInfo.Column("categoryType", "TEXT", false, 0, null, 1));
        _columnsReelModel.put("posterUrl", new TableInfo.Column("posterUrl", "TEXT", false, 0, null, 1));
        _columnsReelModel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsReelModel.put("epName", new TableInfo.Column("epName", "TEXT", false, 0, null, 1));
        _columnsReelModel.put("epPlot", new TableInfo.Column("epPlot", "TEXT", false, 0, null, 1));
        _columnsReelModel.put("epPoster", new TableInfo.Column("epPoster", "TEXT", false, 0, null, 1));
        _columnsReelModel.put("plot", new TableInfo.Column("plot", "TEXT", false, 0, null, 1));
        _columnsReelModel.put("contentExtension", new TableInfo.Column("contentExtension", "TEXT", false, 0, null, 1));
        // startTime and endTime are TEXT here, whereas RecordingScheduleModel and
        // EPGModelDescription expect INTEGER for the same names.
        _columnsReelModel.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, 1));
        _columnsReelModel.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReelModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReelModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReelModel = new TableInfo("ReelModel", _columnsReelModel, _foreignKeysReelModel, _indicesReelModel);
        final TableInfo _existingReelModel = TableInfo.read(db, "ReelModel");
        if (!_infoReelModel.equals(_existingReelModel)) {
            return new RoomOpenHelper.ValidationResult(false, "ReelModel(com.dorvobex.purplesdk.sdkmodels.entity_models.ReelModel).\n"
                    + " Expected:\n" + _infoReelModel + "\n"
                    + " Found:\n" + _existingReelModel);
        }
        // 25 columns. The integer flags process, watch, isFavorite and watchMode are all nullable.
        final HashMap<String, TableInfo.Column> _columnsShortsDataModel = new HashMap<String, TableInfo.Column>(25);
        _columnsShortsDataModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsShortsDataModel.put("connectionId", new TableInfo.Column("connectionId", "INTEGER", true, 0, null, 1));
        _columnsShortsDataModel.put("playlistId", new TableInfo.Column("playlistId", "TEXT", false, 0, null, 1));
        _columnsShortsDataModel.put("profileId", new TableInfo.Column("profileId", "TEXT", false, 0, null, 1));
        _columnsShortsDataModel.put("localProfileId", new TableInfo.Column("localProfileId", "INTEGER", true, 0, null, 1));
        _columnsShortsDataModel.put("streamType", new TableInfo.Column("streamType", "TEXT", false, 0, null, 1));
        _columnsShortsDataModel.put("streamId", new TableInfo.Column("streamId", "TEXT", false, 0, null, 1));
        _columnsShortsDataModel.put("season", new TableInfo.Column("season", "TEXT", false, 0, null, 1));
        _columnsShortsDataModel.put("episodeId", new TableInfo.Column("episodeId", "TEXT", false, 0, null, 1));
        _columnsShortsDataModel.put("originalURL", new TableInfo.Column("originalURL", "TEXT", false, 0, null, 1));
        _columnsShortsDataModel.put("posterURL", new TableInfo.Column("posterURL", "TEXT", false, 0, null, 1));
        _columnsShortsDataModel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsShortsDataModel.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsShortsDataModel.put("epName", new TableInfo.Column("epName", "TEXT", false, 0, null, 1));
        _columnsShortsDataModel.put("epPlot", new TableInfo.Column("epPlot", "TEXT", false, 0, null, 1));
        _columnsShortsDataModel.put("epPoster", new TableInfo.Column("epPoster", "TEXT", false, 0, null, 1));
        _columnsShortsDataModel.put("containerExtension", new TableInfo.Column("containerExtension", "TEXT", false, 0, null, 1));
        _columnsShortsDataModel.put("process", new TableInfo.Column("process", "INTEGER", false, 0, null, 1));
        _columnsShortsDataModel.put("watch", new TableInfo.Column("watch", "INTEGER", false, 0, null, 1));
        _columnsShortsDataModel.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", false, 0, null, 1));
        _columnsShortsDataModel.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, 1));
        _columnsShortsDataModel.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, 1));
        _columnsShortsDataModel.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1));
        _columnsShortsDataModel.put("watchMode", new TableInfo.Column("watchMode", "INTEGER", false, 0, null, 1));
        _columnsShortsDataModel.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, 1));
        // An empty foreign key set, matching the DDL, so connectionId here is not checked against
        // ConnectionInfoModel.
        final HashSet<TableInfo.ForeignKey> _foreignKeysShortsDataModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShortsDataModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShortsDataModel = new TableInfo("ShortsDataModel", _columnsShortsDataModel, _foreignKeysShortsDataModel, _indicesShortsDataModel);
        final TableInfo _existingShortsDataModel = TableInfo.read(db, "ShortsDataModel");
        if (!_infoShortsDataModel.equals(_existingShortsDataModel)) {
            return new RoomOpenHelper.ValidationResult(false, "ShortsDataModel(com.dorvobex.purplesdk.sdkmodels.entity_models.ShortsDataModel).\n"
                    + " Expected:\n" + _infoShortsDataModel + "\n"
                    + " Found:\n" + _existingShortsDataModel);
        }
        // Reached only when all twenty comparisons pass. A null message is the normal form of a
        // valid result.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
