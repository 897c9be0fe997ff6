/*
 * Saves the identity form of IdentifyActivity into the authenticator table and then closes the
 * screen. It hides a shown soft keyboard, loads the row for the activity's authenticator id or
 * starts from AuthenticatorEntity(0), and sets type 8 and the identify icon. It then copies the
 * trimmed form fields and the custom fields, and inserts or updates depending on isNew. Only
 * finish is moved to the main dispatcher, so the earlier steps run on whichever dispatcher the
 * caller chose.
 */
package app.identify

import entity.CustomField
import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.model.ItemFilter
import entity.AuthenticatorEntity
import util.ActivityUtils
import authenticator.app.otp.authentication.fa.R
import authenticator.app.otp.authentication.fa.common.App
import authenticator.app.otp.authentication.fa.feature.add.identify.IdentifyActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ui.binding.IdentifyBinding

suspend fun saveIdentifyCoroutine(activity: IdentifyActivity, binding: IdentifyBinding) {
    // toggleSoftInput flips the keyboard state, so it is called only when the keyboard is already
    // shown, which makes it close the keyboard; the 250 ms delay follows only in that case.
    if (ActivityUtils.isKeyboardShown(activity)) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        delay(250L)
    }
    val entity =
        activity.authenticatorDao.getById((activity.`authenticatorId$delegate`.value as Number).toLong()) ?: AuthenticatorEntity(0)
    val itemFilter = ItemFilter.All
    entity.type = 8
    entity.iconRes = R.drawable.ic_identify
    // A null field text becomes the string "null", because null.toString() returns that.
    // Each field goes to the column initViews loads it from.
    entity.name = binding.edtIDName.text?.trim().toString()
    entity.surname = binding.edtSureName.text?.trim().toString()
    entity.username = binding.edtGivenName.text?.trim().toString()
    entity.gender = binding.edtGender.text?.trim().toString()
    entity.dateOfBirth = binding.textDateOfBirth.text?.trim().toString()
    entity.profession = binding.edtProfession.text?.trim().toString()
    entity.company = binding.edtCompany.text?.trim().toString()
    entity.role = binding.edtRole.text?.trim().toString()
    entity.note = binding.edtNote.text?.trim().toString()
    // Only entries that are CustomField instances are stored; any other objects in the list are
    // dropped.
    entity.setCustomFields(activity.customFields.filterIsInstance<CustomField>())
    // The new-item path inserts a new row and resets the list filter. Otherwise the existing row is
    // updated.
    if (activity.isNew()) {
        App.instance.configApp.consentLevel = ItemFilter.All
        activity.authenticatorDao.insertAndReturnId(entity)
    } else {
        activity.authenticatorDao.updateAll(entity)
    }
    // The switch to the main thread comes after the insert or update has returned, so the activity
    // closes only once the write is done.
    withContext(Dispatchers.Main) { activity.finish() }
}
