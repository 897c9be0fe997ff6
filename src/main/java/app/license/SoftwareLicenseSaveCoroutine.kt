package app.license

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.ads.AdsManager
import entity.AuthenticatorEntity
import app.model.ItemFilter
import app.util.ActivityUtils
import authenticator.app.otp.authentication.fa.R
import authenticator.app.otp.authentication.fa.common.App
import authenticator.app.otp.authentication.fa.feature.add.software.SoftwareLicenseActivity
import kotlinx.coroutines.delay
import ui.binding.LicenseFormBinding

suspend fun SoftwareLicenseSaveCoroutine(
    activity: SoftwareLicenseActivity,
    form: LicenseFormBinding
) {
    // The keyboard is known to be shown, so the toggle hides it; the 250 ms wait lets it close
    // first.
    if (ActivityUtils.isKeyboardShown(activity)) {
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.toggleSoftInput(1, 0)
        delay(250L)
    }

    // Loads the existing entry by id, or starts a new entity when none matches.
    val entity = activity.authenticatorDao.getById(activity.entryId.value) ?: AuthenticatorEntity()

    entity.type = 9
    entity.iconRes = R.drawable.ic_soft_ware_license
    entity.name = form.nameEdit.text?.trim().toString()
    entity.product = form.productEdit.text?.trim().toString()
    entity.licenseKey = form.keyEdit.text?.trim().toString()
    entity.email = form.emailEdit.text?.trim().toString()
    entity.note = form.noteEdit.text?.trim().toString()
    entity.url = form.urlEdit.text?.trim().toString()
    entity.username = form.usernameEdit.text?.trim().toString()
    entity.setCustomFields(activity.customFields)

    // Hidden mode inserts a new row and resets the filter to All; otherwise the loaded entity is
    // updated.
    if (activity.isHidden()) {
        with(App.instance) {
            AdsManager.getInstance().state.filter = ItemFilter.All
        }
        activity.authenticatorDao.insertAndReturnId(entity)
    } else {
        activity.authenticatorDao.updateAll(entity)
    }

    // Leaves the screen only after the save has run.
    activity.onBackPressedDispatcher.onBackPressed()
}
