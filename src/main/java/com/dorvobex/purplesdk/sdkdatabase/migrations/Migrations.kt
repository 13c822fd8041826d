package com.dorvobex.purplesdk.sdkdatabase.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Steps between PSDatabase versions. Version 2 added ConnectionInfoModel.createdDate and version 3
 * added ConnectionInfoModel.lastLoginDate, both INTEGER NOT NULL DEFAULT 0. A step up adds the
 * columns of the versions it passes; a step down drops them again.
 */
open class ConnectionDatesMigration(from: Int, to: Int) : Migration(from, to) {
    override fun migrate(db: SupportSQLiteDatabase) {
        for ((version, column) in listOf(2 to "createdDate", 3 to "lastLoginDate")) {
            if (version in startVersion + 1..endVersion) {
                db.execSQL("ALTER TABLE `ConnectionInfoModel` ADD COLUMN `$column` INTEGER NOT NULL DEFAULT 0")
            } else if (version in endVersion + 1..startVersion) {
                db.execSQL("ALTER TABLE `ConnectionInfoModel` DROP COLUMN `$column`")
            }
        }
    }
}

class AutoMigration1To2 : ConnectionDatesMigration(1, 2)
class AutoMigration2To3 : ConnectionDatesMigration(2, 3)
class Migration1To2 : ConnectionDatesMigration(1, 2)
class Migration1To3 : ConnectionDatesMigration(1, 3)
class Migration2To3 : ConnectionDatesMigration(2, 3)
class Migration2To1 : ConnectionDatesMigration(2, 1)
class Migration3To1 : ConnectionDatesMigration(3, 1)
class Migration3To2 : ConnectionDatesMigration(3, 2)
class Migration2To19 : ConnectionDatesMigration(2, 19)
class Migration1To19 : ConnectionDatesMigration(1, 19)
