package app.backup.drive

import android.util.Log
import app.ads.BackupStep
import app.backup2.DownloadHandler
import app.data.ListHolder
import authenticator.app.otp.authentication.fa.feature.back_up.drive.BackupDriveActivity
import com.google.android.gms.internal.play_billing.h0_2
import java.io.File
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.io.StringWriter
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.Objects
import rd.q_2
import rd.t_2
import ud.g1_2
import ud.w0_2

/**
 * All rows are written to a timestamped JSON file in the cache dir, which is then uploaded through
 * driveSignInHelper. Nothing is uploaded if writing fails.
 */
suspend fun BackupDriveActivity.backupToDrive() {
    val dependencies = this.backupSyncRepo
    val listener = BackupStatusListener(this, 0)

    var items = ListHolder()
    items.items = dependencies.authenticatorDao.getAll()

    // Serializer set up with the pretty-printing formatting style
    val typeAdapterFactories = q_2()
    val formattingStyle = rd.k_2.e
    Objects.requireNonNull(formattingStyle)
    typeAdapterFactories.j = formattingStyle
    val factories = typeAdapterFactories.e
    val hierarchyFactories = typeAdapterFactories.f
    // Room for both lists plus at most three date factories. With 5 and 2 entries, capacity is 10.
    val capacity = hierarchyFactories.size + factories.size + 3
    val typeAdapterFactories2 = ArrayList<w0_2?>(capacity)
    typeAdapterFactories2.addAll(factories)
    // Each list is added in reverse of its stored order, plain factories ahead of hierarchy ones.
    Collections.reverse(typeAdapterFactories2)
    val arrayList = ArrayList(hierarchyFactories)
    Collections.reverse(arrayList)
    typeAdapterFactories2.addAll(arrayList)

    val hasExtraDateTypes = xd.h_2.a
    val defaultDateType = ud.g_2.b
    val dateStyle = typeAdapterFactories.g
    val timeStyle = typeAdapterFactories.h
    // Date factories are added only when a date or time style differs from 2. With both at 2, none
    // are added.
    if (dateStyle != 2 || timeStyle != 2) {
        val dateFactory = g1_2.a(Date::class.java, ud.h_2(defaultDateType, dateStyle, timeStyle))
        val typeAdapterFactory: w0_2?
        val typeAdapterFactory2: w0_2?
        if (hasExtraDateTypes) {
            val g2 = xd.h_2.c
            typeAdapterFactory = g1_2.a(g2.a, ud.h_2(g2, dateStyle, timeStyle))
            val g1 = xd.h_2.b
            typeAdapterFactory2 = g1_2.a(g1.a, ud.h_2(g1, dateStyle, timeStyle))
        } else {
            typeAdapterFactory = null
            typeAdapterFactory2 = null
        }

        typeAdapterFactories2.add(dateFactory)
        // The two extra factories are added only when hasExtraDateTypes is set, which keeps the
        // null placeholders out of the list.
        if (hasExtraDateTypes) {
            typeAdapterFactories2.add(typeAdapterFactory)
            typeAdapterFactories2.add(typeAdapterFactory2)
        }
    }

    rd.p_2.k
    val excluder = typeAdapterFactories.a
    val fieldNaming = typeAdapterFactories.c
    val instanceCreators = HashMap(typeAdapterFactories.d)
    ArrayList(factories)
    ArrayList(hierarchyFactories)

    val builder = rd.p_2(
        excluder,
        fieldNaming,
        instanceCreators,
        typeAdapterFactories.i,
        typeAdapterFactories.j,
        typeAdapterFactories.k,
        typeAdapterFactories.b,
        typeAdapterFactories2,
        typeAdapterFactories.l,
        typeAdapterFactories.m,
        ArrayList(typeAdapterFactories.n)
    )

    val sw = StringWriter()
    try {
        builder.g(items, ListHolder::class.java, builder.e(sw))
    } catch (e: IOException) {
        throw t_2(e)
    }

    val serializedData = sw.toString()

    val context = dependencies.context
    // Locale.ENGLISH keeps the digits ASCII on any device locale. Resolution is one second, so two
    // backups in the same second share a name and the later one overwrites.
    val timestamp = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.ENGLISH).format(Date())
    val cacheDir = context.cacheDir
    val fileName = jc.t_2.g("backup_schema1_", timestamp, ".json")
    var backupFile: File? = File(cacheDir, fileName)
    try {
        val stream = FileOutputStream(backupFile)
        val charset = Charset.defaultCharset()
        val bytes = serializedData.toByteArray(charset)
        stream.write(bytes)
        stream.close()
    } catch (e: Exception) {
        Log.d("Schema", "createBackupFile: failed to write")
        backupFile = null
    }

    if (backupFile != null) {
        val uploadStatusWrapper = BackupStep(1, listener)
        val onlineBackupManager = driveSignInHelper

        // The report uses the file read back from disk, so it shows what was actually written.
        val reader = FileReader(backupFile)
        val data = h0_2.k(reader)
        reader.close()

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

        // This runs only when the file was written. The upload is sent as "application/json".
        onlineBackupManager.execute(driveHandler, ioHandler)
    }
}
