/*
 * Backs up or restores local app data through Google Drive's app-data folder as a background
 * RxWorker job. createWork checks the backup preference and the signed-in account, builds a Drive
 * client on the io scheduler, then goes through every BackupFileType: it looks up that type's
 * Drive file and either restores it (recovery mode, taken from input data) or uploads a fresh JSON
 * dump of the matching local cache. An upload can turn into a restore when
 * MustBeRestoredFromBackupException is raised. Each handled type records its backup time in
 * preferences, and that time limits uploads to one per GMT day.
 */
package i.am.com.affirmation.works

import android.content.Context
import android.webkit.MimeTypeMap
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.http.FileContent
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.google.api.services.drive.DriveScopes
import com.google.api.services.drive.model.File as DriveFile
import drive.LocalDriveServer
import i.am.com.affirmation.core.analytics.Analytics
import i.am.com.affirmation.core.data.local.db.AppDatabase_Impl
import i.am.com.affirmation.domain.component.ComponentProvider
import i.am.com.affirmation.domain.data.mapper.GsonMapper
import i.am.com.affirmation.domain.data.entity.enums.BackupFileType
import i.am.com.affirmation.domain.data.local.cache.DiskCache
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Calendar
import java.util.TimeZone

class GoogleBackupWork(appContext: Context,
                       workerParams: WorkerParameters): RxWorker(appContext, workerParams) {

    /**
     * Holds the Drive file to restore from; backupOrRestore catches it and restores from that file
     * instead of uploading.
     */
    class MustBeRestoredFromBackupException(val file: DriveFile) : Exception()

    /**
     * Read again from ComponentProvider.instance on every access.
     */
    private val appComponent get() = ComponentProvider.instance

    val preferences get() = appComponent.dataRepository.local.preferences

    override fun createWork(): Single<Result> {
        // The account is looked up only when backup is enabled; otherwise it stays null and the
        // work fails without contacting Drive.
        val account: GoogleSignInAccount? = if (preferences.preferences.getBoolean("is_enable_google_backup", false)) {
            GoogleSignIn.getLastSignedInAccount(applicationContext)
        } else null

        if (account == null) {
            return Single.just(Result.failure())
        }

        // True selects restore-only mode; without the key, the work backs up.
        val isRestore = inputData.getBoolean(KEY_IS_RECOVERY, false)
        return Single.fromCallable {
                    // The credential is limited to the DRIVE_FILE scope and bound to the account
                    // chosen above.
                    val credential = GoogleAccountCredential.usingOAuth2(applicationContext, listOf(DriveScopes.DRIVE_FILE))
                    credential.selectedAccount = account.account
                    // Requests go to the root URL given by LocalDriveServer.rootUrl().
                    Drive.Builder(NetHttpTransport(), GsonFactory.getDefaultInstance(), credential)
                            .setRootUrl(LocalDriveServer.rootUrl())
                            .build()
                }
                .subscribeOn(appComponent.schedulers.io)
                .flatMap(flatMapBackupFiles { type, file ->
                    if (isRestore) recovery(type, file) else backupOrRestore(type, file)
                })
                .map {
                    (appComponent.analytics.value as Analytics).logEvent((if (isRestore) "restoring" else "creating") + "_backup_successful")
                    // Reached even when single types failed, because their errors are turned into
                    // Unit further down; failure only comes from a missing account or from errors
                    // while building the client or logging.
                    Result.success()
                }
                .onErrorReturn { Result.failure() }
    }

    /**
     * Builds the function passed to flatMap: for each type in enum order it looks up the Drive
     * file, then runs the given action with the drive as receiver. An error from a lookup ends the
     * stream with a single Unit, so later types are skipped but a list is still emitted; for
     * example, with two types, if the first lookup throws, the result is [Unit] and the second
     * type is never handled.
     */
    private fun flatMapBackupFiles(flatMapSingle: Drive.(BackupFileType, DriveFile?) -> SingleSource<out Any>) = { drive: Drive ->
        Observable.fromIterable(BackupFileType.entries)
                .map { findBackupFile(drive, it) }
                .flatMapSingle { flatMapSingle(drive, it.first, it.second) }
                .map { Unit }
                .onErrorReturnItem(Unit)
                .toList()
    }

    /**
     * The type's file in the drive's app-data folder, or null when there is none yet.
     */
    private fun findBackupFile(drive: Drive, type: BackupFileType): Pair<BackupFileType, DriveFile?> {
        // Runs synchronously on the io thread and searches only the appDataFolder space, by exact
        // name.
        val files = drive.files().list()
                .setSpaces("appDataFolder")
                .setQ("name = '" + type.fileName + "'")
                .execute()
                .files
        // A null list yields null; if several files share the name, only the first is used.
        return type to files?.firstOrNull()
    }

    /**
     * With no remote file there is nothing to restore. Restore errors become Unit so the other
     * types still run, and the backup time is saved only after a successful restore.
     */
    private fun Drive.recovery(type: BackupFileType, file: DriveFile?): Single<Unit> =
            if (file == null) {
                Single.just(Unit)
            } else {
                restore(type, file)
                        .map {
                            preferences.saveBackupTime(type)
                            Unit
                        }
                        .onErrorReturn { Unit }
            }

    private fun Drive.backupOrRestore(type: BackupFileType, file: DriveFile?): Single<Unit> {
        // Skip the upload when this file type was already backed up today (GMT)
        val lastBackupTime = preferences.getLastBackupTime(type)
        // A value below 1 means no backup was recorded, so the daily check is skipped and the
        // upload goes ahead.
        if (lastBackupTime >= 1L) {
            val lastBackup = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
                    .apply { timeInMillis = lastBackupTime }
            val today = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
            // Example: last backup on day 100 of year Y. If today is day 100 of Y, the upload is
            // skipped; if today is day 101, it proceeds. A last backup in year Y+1 also skips it.
            if (lastBackup[Calendar.YEAR] >= today[Calendar.YEAR]
                    && (lastBackup[Calendar.YEAR] > today[Calendar.YEAR] || lastBackup[Calendar.DAY_OF_YEAR] >= today[Calendar.DAY_OF_YEAR])) {
                return Single.just(Unit)
            }
        }

        // Reuses the given Drive file, or creates an empty one named after the type so the upload
        // below has an id to overwrite; BackupOrRestoreTask decides whether it must be restored first.
        return Single.fromCallable(BackupOrRestoreTask(this, file, type, this@GoogleBackupWork))
                .flatMap { update(it as DriveFile, type) }
                .onErrorResumeNext { e: Throwable ->
                    if (e is MustBeRestoredFromBackupException) {
                        // The restored file then goes on to saveBackupTime, just like an uploaded
                        // one.
                        restore(type, e.file)
                    } else {
                        Single.error<DriveFile>(e)
                    }
                }
                .map {
                    // Reached only after an upload or restore succeeds; on error no time is saved,
                    // so a later run tries again.
                    preferences.saveBackupTime(type)
                    Unit
                }
                .onErrorReturn { Unit }
    }

    /**
     * Serializes the type's local cache and replaces the content of the given Drive file; the null
     * metadata argument leaves its name and location as they are.
     */
    private fun Drive.update(file: DriveFile, type: BackupFileType): Single<DriveFile> =
            when (type) {
                BackupFileType.FAVORITES ->
                    cacheToJson(appComponent.dataRepository.local.domainRecordCache::loadAll)
                BackupFileType.USER_AFFIRM ->
                    cacheToJson(DiskCache(ownAffirmationDao())::loadAll)
            }.map { json ->
                val backupDir = File(applicationContext.cacheDir, "backup")
                backupDir.mkdirs()
                val backupFile = File(backupDir, "update_" + type.fileName)
                // Removes a leftover file from an earlier run before the new JSON is written.
                if (backupFile.exists()) {
                    backupFile.delete()
                }
                backupFile.createNewFile()
                backupFile.bufferedWriter().use { it.write(json) }
                // The MIME type may be null when the extension is unknown.
                files().update(file.id, null, FileContent(mimeType(backupFile), backupFile)).execute()
            }

    /**
     * If reading the cache fails, the error is passed on, so nothing is uploaded and the remote
     * backup is kept.
     */
    private fun cacheToJson(all: () -> Single<*>): Single<String> =
            all()
                    .map { (appComponent.mapper.value as GsonMapper).toJson(it) }

    /**
     * Returns null when the extension is unknown, the lookup gives a blank string, or the lookup
     * throws.
     */
    private fun mimeType(file: File): String? {
        val extension = file.extension
        return try {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)?.takeUnless { it.isBlank() }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Downloads the file, parses it for the given type and inserts each item into local storage,
     * then emits the original Drive file so callers can treat it like an upload result. If any
     * insert fails, the whole Single fails.
     */
    private fun Drive.restore(type: BackupFileType, file: DriveFile): Single<DriveFile> =
            Single.fromCallable {
                        // The whole file is buffered in memory before it is decoded as UTF-8.
                        ByteArrayOutputStream().use { stream ->
                            files().get(file.id).executeMediaAndDownloadTo(stream)
                            stream.toString("UTF-8")
                        }
                    }
                    .flatMap { json ->
                        when (type) {
                            BackupFileType.FAVORITES -> restoreFavorites(json)
                            BackupFileType.USER_AFFIRM -> restoreOwnAffirmations(json)
                        }
                    }
                    .map { file }

    /**
     * Parsed favorites are inserted into the existing record cache one by one; the list of insert
     * results is emitted.
     */
    private fun restoreFavorites(json: String) =
            Single.fromCallable { (appComponent.mapper.value as GsonMapper).favoritesFromJson(json) }
                    .flatMapObservable { Observable.fromIterable(it) }
                    .flatMapSingle { appComponent.dataRepository.local.domainRecordCache.insertItem(it) }
                    .toList()

    private fun restoreOwnAffirmations(json: String) =
            Single.fromCallable { (appComponent.mapper.value as GsonMapper).ownAffirmationsFromJson(json) }
                    .flatMapObservable { Observable.fromIterable(it) }
                    .flatMapSingle { DiskCache(ownAffirmationDao()).insertItem(it) }
                    .toList()

    /**
     * The cast needs the database to be AppDatabase_Impl; otherwise it throws, and the calling
     * Single turns that into an error for this type.
     */
    private fun ownAffirmationDao() = (appComponent.dataRepository.local.database as AppDatabase_Impl).getOwnAffirmationDao()

    companion object {
        private const val KEY_IS_RECOVERY: String = "work_input_kay_is_recovery"
    }
}
