/*
 * Saves the passport form. If the soft keyboard is open it is hidden first. The row for passportId
 * is then loaded, or a new AuthenticatorEntity(0) is created, and every trimmed form field is
 * copied into it. The entity is inserted or updated through authenticatorDao, and the activity is
 * finished on the main thread. As an extension on PassportActivity, it reads isNew, passportId and
 * customFields from the activity.
 */
package passport

import entity.CustomField
import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import authenticator.app.otp.authentication.fa.common.App
import entity.AuthenticatorEntity
import app.model.ItemFilter
import util.ActivityUtils
import authenticator.app.otp.authentication.fa.R
import authenticator.app.otp.authentication.fa.feature.add.passport.PassportActivity
import databinding.ActivityNewPassportBinding

suspend fun PassportActivity.savePassport(binding: ActivityNewPassportBinding) {
    // Close the keyboard first and give it time to collapse
    if (ActivityUtils.isKeyboardShown(this)) {
        val inputMethodManager = getSystemService("input_method") as InputMethodManager
        // toggleSoftInput flips the keyboard's visibility, so it is called only when
        // isKeyboardShown reports the keyboard as open. The 250 ms delay lets it close before
        // saving.
        inputMethodManager.toggleSoftInput(1, 0)
        delay(250)
    }
    // passportId.value must be a Number for this cast to work. When no row is found, a new entity
    // with id 0 is used instead.
    val item = authenticatorDao.getById((passportId.value as Number).toLong()) ?: AuthenticatorEntity(0)
    item.apply {
        // Each field goes to the column setUpViews loads it from.
        name = binding.edtPassportName.text?.trim().toString()
        type = 7
        icon = R.drawable.ic_passport
        issuingCountry = binding.edtIssuingCountry.text?.trim().toString()
        number = binding.edtNumber.text?.trim().toString()
        fullName = binding.edtFullName.text?.trim().toString()
        gender = binding.edtGender.text?.trim().toString()
        nationality = binding.edtNationality.text?.trim().toString()
        issuingAuthority = binding.edtIssuingAuthority.text?.trim().toString()
        placeOfBirth = binding.edtPlaceOfBirth.text?.trim().toString()
        dateOfBirth = binding.textDateOfBirth.text?.trim().toString()
        issuedOn = binding.textIssuedOn.text?.trim().toString()
        expiryDate = binding.textExpiryDate.text?.trim().toString()
        // filterIsInstance keeps only the CustomField elements from the activity's customFields
        // list.
        customFields = this@savePassport.customFields.filterIsInstance<CustomField>()
    }

    // A new item inserts a new row and first resets the filter to All; otherwise the existing
    // row is updated.
    if (isNew) {
        App.instance.configApp.consentLevel = ItemFilter.All
        authenticatorDao.insertAndReturnId(item)
    } else {
        authenticatorDao.updateAll(item)
    }
    // finish() is dispatched to Main because the DAO writes run on whatever dispatcher the caller
    // uses.
    withContext(Dispatchers.Main) { finish() }
}
