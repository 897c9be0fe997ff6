/*
 * Turns a picked image Uri into a stored authenticator. It decodes QR text from the image, parses
 * that text into an entity, and saves it. It then shows the result sheet for the saved id. If
 * decoding or parsing fails, the activity is sent back to rescanning.
 */
package app.otp.ui

import android.net.Uri
import android.view.View
import authenticator.app.otp.authentication.fa.feature.scan.ScanActivity
import entity.AuthenticatorEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.binding.ActivityScanBinding

/**
 * A null uri returns without touching the UI. The UI steps run on the main thread, whichever
 * dispatcher this is started on.
 */
internal suspend fun scanUriCoroutine(uri: Uri?, activity: ScanActivity) = withContext(Dispatchers.Main) {
    if (uri == null) return@withContext
    var result = ScanActivity.decodeQrFromUri(activity, activity, uri)
    if (result == null) {
        // When no text was decoded, openRescan receives the literal "Error"; when the text fails
        // to parse, it receives the raw decoded text.
        result = "Error"
        activity.openRescan(result)
        return@withContext
    }
    val entity: AuthenticatorEntity? = activity.authenticatorManager.parse(result)
    if (entity != null) {
        (activity.binding as ActivityScanBinding).barcodeScanner.pause()
        (activity.binding as ActivityScanBinding).viewDisableScan.visibility = View.VISIBLE
        // insertOrUpdate returns the row id, and the sheet uses that id as requestedCodeId.
        val id = activity.authenticatorRepo.insertOrUpdate(entity)
        val resultSheet = activity.resultModel.value
        resultSheet.disposables = ScanActivityCallback(activity, 3)
        resultSheet.requestedCodeId = id
        // The isAdded check keeps a sheet that is already attached from being shown a second time.
        if (!resultSheet.isAdded) resultSheet.show(activity.supportFragmentManager, "tag")
    } else {
        activity.openRescan(result)
    }
}
