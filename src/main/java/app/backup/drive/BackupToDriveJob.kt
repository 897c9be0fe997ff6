/*
 * Serializes all authenticator entries into a pretty-printed JSON file in the app cache directory,
 * then passes that file to the Drive sign-in helper for upload. backupToDrive is a suspend
 * extension on the activity, and launchBackup runs it on the IO dispatcher within the screen's
 * lifecycle scope. Progress reports flow through nested BackupStep wrappers, all built on one
 * BackupStatusListener. If writing the file throws, the failure is only logged and no upload
 * starts.
 */
package app.backup.drive

import android.util.Log
import app.backup2.DownloadHandler
import app.data.ListHolder
import authenticator.app.otp.authentication.fa.feature.back_up.drive.BackupDriveActivity
import androidx.lifecycle.lifecycleScope
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.io.StringWriter
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

suspend fun BackupDriveActivity.backupToDrive() {
    // The force-unwrap throws if driveAccountHelper has not been set before the backup starts.
    val dependencies = this.driveAccountHelper!!
    val listener = BackupStatusListener(this, 0)

    var items = ListHolder()
    items.items = dependencies.authenticatorDao.getAll()

    // Serializer set up with the pretty-printing formatting style
    val builder = GsonBuilder().setPrettyPrinting().create()

    val sw = StringWriter()
    try {
        // An IOException from the writer is rethrown as Gson's unchecked JsonIOException, so it
        // escapes backupToDrive instead of being handled here.
        builder.toJson(items, ListHolder::class.java, sw)
    } catch (e: IOException) {
        throw JsonIOException(e)
    }

    val serializedData = sw.toString()

    val context = dependencies.context
    // The timestamp has one-second resolution, so a second backup in the same second reuses the
    // name and overwrites the earlier file.
    val timestamp = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.ENGLISH).format(Date())
    val cacheDir = context.cacheDir
    val fileName = "backup_schema1_" + timestamp + ".json"
    var backupFile: File? = File(cacheDir, fileName)
    try {
        val stream = FileOutputStream(backupFile)
        try {
            val charset = Charset.defaultCharset()
            // This uses the platform default charset, the same one FileReader uses below, so the
            // read-back text matches what was written.
            val bytes = serializedData.toByteArray(charset)
            stream.write(bytes)
        } finally {
            stream.close()
        }
    } catch (e: Exception) {
        Log.d("Schema", "createBackupFile: failed to write")
        // A null here is the failure signal that makes the check below skip the upload.
        backupFile = null
    }

    if (backupFile != null) {
        val uploadStatusWrapper = BackupStep(1, listener)
        val onlineBackupManager = driveSignInHelper

        val reader = FileReader(backupFile)
        val data = reader.readText()
        reader.close()

        // The full backup contents are passed to the status chain along with the tag.
        uploadStatusWrapper.report("[backupToDrive]: \n" + data)

        val driveHandler = BackupStep(3, uploadStatusWrapper)
        val successHandler = BackupStep(4, uploadStatusWrapper)

        val ioHandler = DownloadHandler(
            onlineBackupManager,
            driveHandler,
            backupFile,
            "application/json",
            successHandler,
            1,
        )

        // The upload begins through the sign-in call, which receives both the step wrapper and the
        // handler that holds the file.
        onlineBackupManager.signIn(driveHandler, ioHandler)
    }
}

/** Java entry point: runs the upload in the screen's lifecycle scope, off the main thread. */
fun launchBackup(activity: BackupDriveActivity): Job =
    activity.lifecycleScope.launch(Dispatchers.IO) { activity.backupToDrive() }
