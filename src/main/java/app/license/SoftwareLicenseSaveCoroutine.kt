package app.license

import android.content.Context
import android.view.inputmethod.InputMethodManager
import entity.AuthenticatorEntity
import entity.CustomField
import app.model.ItemFilter
import util.ActivityUtils
import authenticator.app.otp.authentication.fa.R
import authenticator.app.otp.authentication.fa.common.App
import authenticator.app.otp.authentication.fa.feature.add.software.SoftwareLicenseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ui.binding.ActivitySoftwareLicenseBinding

suspend fun SoftwareLicenseSaveCoroutine(
    activity: SoftwareLicenseActivity,
    form: ActivitySoftwareLicenseBinding
) {
    // The keyboard is known to be shown, so the toggle hides it; the 250 ms wait lets it close
    // first.
    if (ActivityUtils.isKeyboardShown(activity)) {
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.toggleSoftInput(1, 0)
        delay(250L)
    }

    // Loads the existing entry by id, or starts a new entity when none matches.
    val entity = activity.authenticatorDao.getById((activity.entryId.value as Number).toLong()) ?: AuthenticatorEntity()

    entity.type = 9
    entity.iconRes = R.drawable.ic_soft_ware_license
    // Each field goes to the column setUpViews loads it from.
    entity.name = form.edtSoftwareName.text?.trim().toString()
    entity.licenseKey = form.edtLicenseKey.text?.trim().toString()
    entity.username = form.edtEmail.text?.trim().toString()
    entity.licensedFor = form.edtLicensedFor.text?.trim().toString()
    entity.purchaseDate = form.textPurchaseDay.text?.trim().toString()
    entity.expiryDate = form.textExpiryDate.text?.trim().toString()
    entity.note = form.edtNote.text?.trim().toString()
    entity.setCustomFields(activity.customFields.filterIsInstance<CustomField>())

    // A new item inserts a new row and resets the filter to All; otherwise the loaded entity is
    // updated.
    if (activity.isNew()) {
        App.instance.configApp.consentLevel = ItemFilter.All
        activity.authenticatorDao.insertAndReturnId(entity)
    } else {
        activity.authenticatorDao.updateAll(entity)
    }

    // Leaves the screen only after the save has run.
    // The dispatcher must be called on the main thread.
    withContext(Dispatchers.Main) { activity.onBackPressedDispatcher.onBackPressed() }
}
