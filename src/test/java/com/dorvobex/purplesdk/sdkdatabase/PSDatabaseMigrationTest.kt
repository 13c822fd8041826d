/*
 * Builds a file that looks like version 1 and checks that opening it again migrates it to version
 * 3 and keeps its row. The first open creates today's schema. The test then inserts one
 * connection, drops the two later columns and sets the user version to 1. The second open
 * therefore meets an old file and has to run the migrations.
 */
package com.dorvobex.purplesdk.sdkdatabase

import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PSDatabaseMigrationTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun open() = Room.databaseBuilder(context, PSDatabase::class.java, "migration.db").build()

    private fun sql(db: PSDatabase, action: (SupportSQLiteDatabase) -> Unit) = action(db.openHelper.writableDatabase)

    @Test
    fun version1FileIsMigratedToVersion3KeepingItsConnections() {
        // A version 1 file: the schema of today without the two columns that versions 2 and 3 added.
        open().also { db ->
            sql(db) {
                it.execSQL("INSERT INTO ConnectionInfoModel (playlistName, type, expireDate, lastLogin, isDefaultLoginProfile, isMainProfile, isSubProfile, parentProfileId, isDefaultSubLoginProfile, lastSubProfileLogin, isDeletedFromServer, loginType, playlistType, userPlaylistType, playlistStatus, multi_profile, isLocal) VALUES ('Home', 'PORTAL', 0, 0, 0, 0, 0, 0, 0, 0, 0, 'XSTREAM', 'XSTREAM', '0', 0, 0, 1)")
                // ALTER TABLE ... DROP COLUMN is understood only by SQLite 3.35 and later.
                it.execSQL("ALTER TABLE ConnectionInfoModel DROP COLUMN createdDate")
                it.execSQL("ALTER TABLE ConnectionInfoModel DROP COLUMN lastLoginDate")
                it.version = 1
            }
            // The database is closed before reopening, so the second open reads the file again and
            // finds version 1.
            db.close()
        }
        val db = open()
        val connections = runBlocking { db.getPUserDao().getAllConnections() }
        // The migrated row must read lastLoginDate 0, so the added column gets 0 for rows that
        // existed before it.
        assertEquals(listOf("Home" to 0L), connections.map { it.playlistName to it.lastLoginDate })
        sql(db) { assertEquals(3, it.version) }
        db.close()
    }
}
