package app.otp.ui

import android.net.Uri
import android.view.View
import app.dialogs.BottomSheetUtils
import entity.AuthenticatorEntity
import authenticator.app.otp.authentication.fa.feature.scan.ScanActivity

/**
 * A null uri returns without touching the UI.
 */
internal suspend fun scanUriCoroutine(uri: Uri?, activity: ScanActivity) {
    if (uri == null) return
    var result = ScanActivity.decodeQrFromUri(activity, activity, uri)
    // A failed decode opens rescan with "Error" instead of decoded text.
    if (result == null) {
        result = "Error"
        activity.openRescan(result)
        return
    }
    activity.authenticatorManager.b(result)
    val entity = activity.authenticatorManager.z as AuthenticatorEntity?
    if (entity != null) {
        activity.binding.scanOverlay.overlayView.hide()
        activity.binding.viewDisableScan.visibility = View.VISIBLE
        // The entity is stored first, so the sheet receives its stored id.
        val id = activity.authenticatorRepo.insertOrUpdate(entity)
        val resultSheet = activity.resultModel.value
        resultSheet.callback = ScanActivityCallback(activity, 3)
        resultSheet.requestedCodeId = id
        BottomSheetUtils.show(resultSheet, activity)
    } else {
        activity.openRescan(result)
    }
}
