package passport

import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.delay
import ads.AdsManager
import entity.AuthenticatorEntity
import app.model.ItemFilter
import utils.ActivityUtils
import authenticator.app.otp.authentication.fa.R
import authenticator.app.otp.authentication.fa.feature.add.passport.PassportActivity
import ui.binding.PassportBinding

internal suspend fun PassportActivity.savePassport(binding: PassportBinding) {
    // Close the keyboard first and give it time to collapse
    if (ActivityUtils.isKeyboardVisible(this)) {
        // Needed only while the keyboard is visible; the service name is the platform's
        // input-method service.
        val inputMethodManager = getSystemService("input_method") as InputMethodManager
        inputMethodManager.toggleSoftInput(1, 0)
        // Waits for the keyboard to collapse before saving and closing.
        delay(250)
    }
    // passportId must be set, or this throws. With no matching row, a fresh entity with id 0 is
    // built.
    val item = dao.getById(passportId.value!!) ?: AuthenticatorEntity(0)
    item.apply {
        name = binding.nameInput.text?.trim().toString()
        type = 7
        icon = R.drawable.ic_passport
        issuer = binding.issuerInput.text?.trim().toString()
        username = binding.usernameInput.text?.trim().toString()
        password = binding.passwordInput.text?.trim().toString()
        secret = binding.secretInput.text?.trim().toString()
        note = binding.noteInput.text?.trim().toString()
        email = binding.emailInput.text?.trim().toString()
        phone = binding.phoneInput.text?.trim().toString()
        url = binding.urlInput.text?.trim().toString()
        tag = binding.tagInput.text?.trim().toString()
        pin = binding.pinInput.text?.trim().toString()
        customFields = this@savePassport.customFields
    }

    // Read-only mode inserts a new row and first resets the filter to All; otherwise the existing
    // row is updated.
    if (isReadOnlyMode) {
        AdsManager.getInstance().config.filter = ItemFilter.All
        dao.insertAndReturnId(item)
    } else {
        dao.updateAll(item)
    }
    router.close()
}
