/*
 * Runs GoogleBackupWork against a local Drive server in three situations. A first run uploads the
 * favorites and own-affirmation tables to files in appDataFolder. A second run the same day skips
 * them. A run with no recorded backup time restores the remote files into the database. Database
 * work goes through offMain, so DAO calls happen off the main thread. drive() builds a client on
 * LocalDriveServer's root URL, so the test reads and writes the same files the work sees.
 */
package i.am.com.affirmation.works

import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import app.model.FavoriteItem
import com.google.android.gms.auth.api.signin.SignInHubActivity
import com.google.api.client.http.ByteArrayContent
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.File as DriveFile
import drive.LocalDriveServer
import entity.OwnAffirmation
import i.am.com.affirmation.core.App
import i.am.com.affirmation.core.data.local.db.AppDatabase_Impl
import i.am.com.affirmation.domain.component.ComponentProvider
import i.am.com.affirmation.domain.data.entity.enums.BackupFileType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.util.concurrent.Executors

/**
 * The daily backup: GoogleBackupWork run under work-testing against the loopback drive
 * replacement, as a subscriber who switched backup on and signed in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class GoogleBackupWorkTest {
    @org.junit.Before
    fun bindRoomService() = i.am.com.affirmation.testing.RoomServiceHost.bind()

    /**
     * These are getters, not stored values, so each use reads the current repository from
     * ComponentProvider.
     */
    private val local get() = ComponentProvider.instance.dataRepository.local
    private val database get() = local.database as AppDatabase_Impl

    /**
     * Each call makes a new executor and blocks on get, so an exception from block surfaces
     * wrapped in ExecutionException.
     */
    private fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    /**
     * startWork().get() blocks until the worker finishes, so the assertions see its final Result.
     */
    private fun runWork(): ListenableWorker.Result =
        TestListenableWorkerBuilder<GoogleBackupWork>(RuntimeEnvironment.getApplication()).build().startWork().get()

    private fun drive(): Drive =
        Drive.Builder(NetHttpTransport(), GsonFactory.getDefaultInstance(), null)
            .setRootUrl(LocalDriveServer.rootUrl()).setApplicationName("test").build()

    /**
     * Finds the first appDataFolder file whose name equals the type's fileName; it gives null when
     * there is none, or when the listing has no files.
     */
    private fun remoteFile(type: BackupFileType): DriveFile? =
        drive().files().list().setSpaces("appDataFolder").setQ("name = '" + type.fileName + "'")
            .execute().files?.firstOrNull()

    private fun remote(type: BackupFileType): String {
        val out = ByteArrayOutputStream()
        drive().files().get(remoteFile(type)!!.id).executeMediaAndDownloadTo(out)
        // The bytes are decoded as UTF-8, so the contains checks match the stored text.
        return out.toString("UTF-8")
    }

    @Before
    fun subscriberWithBackupOnAndSignedIn() {
        // A fresh drive replacement for every test: the setting names no server yet.
        System.clearProperty(LocalDriveServer.ROOT_URL_SETTING)
        local.preferences.putBoolean("is_active_subs", true)
        local.preferences.putBoolean("is_enable_google_backup", true)
        Robolectric.buildActivity(SignInHubActivity::class.java).setup()
    }

    @Test
    fun uploadsFavoritesAndOwnAffirmationsOnceADay() {
        offMain {
            database.getScreenAffirmationDao().insert(FavoriteItem(1L, 0L, "I am calm"))
            database.getOwnAffirmationDao().insert(OwnAffirmation(2L, 0L, "I am my own"))
        }

        // After a successful first run, each remote file must contain the message inserted into
        // its table.
        assertEquals(ListenableWorker.Result.success(), runWork())
        assertTrue(remote(BackupFileType.FAVORITES).contains("I am calm"))
        assertTrue(remote(BackupFileType.USER_AFFIRM).contains("I am my own"))

        // Same day: the files were backed up already, so the new favorite is not uploaded.
        offMain { database.getScreenAffirmationDao().insert(FavoriteItem(3L, 0L, "I am strong")) }
        assertEquals(ListenableWorker.Result.success(), runWork())
        assertFalse(remote(BackupFileType.FAVORITES).contains("I am strong"))
    }

    @Test
    fun restoresTheRemoteFilesOnAnInstallThatNeverBackedThemUp() {
        val favorites = "[{\"message\":\"I was liked\",\"timeMillis\":5,\"itemId\":0}]"
        val own = "[{\"time\":6,\"id\":0,\"message\":\"I was written\"}]"
        for ((type, json) in listOf(BackupFileType.FAVORITES to favorites, BackupFileType.USER_AFFIRM to own)) {
            val created = drive().files().create(DriveFile().setName(type.fileName).setParents(listOf("appDataFolder")))
                .execute()
            drive().files().update(created.id, null, ByteArrayContent("application/json", json.toByteArray()))
                .execute()
            // Clearing the last backup time marks the type as never backed up on this install, the
            // case in which the run is expected to restore rather than upload.
            local.preferences.clearLastBackupTime(type)
        }

        assertEquals(ListenableWorker.Result.success(), runWork())

        // Reads both tables off the main thread and joins their messages into one list.
        val restored = offMain {
            database.getScreenAffirmationDao().getAll().map { (it as FavoriteItem).message } +
                database.getOwnAffirmationDao().getAll().map { (it as OwnAffirmation).message }
        }
        // containsAll lets other rows exist; only the two restored messages must be present.
        assertTrue(restored.containsAll(listOf("I was liked", "I was written")))
    }
}
