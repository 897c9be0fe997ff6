package app.wifi

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.ads.AdsManager
import entity.AuthenticatorEntity
import app.model.ItemFilter
import ui.binding.ActivityNewWifiPasswordBinding
import app.util.ActivityUtils
import authenticator.app.otp.authentication.fa.R
import authenticator.app.otp.authentication.fa.feature.add.wifi.WifiPasswordActivity
import kotlinx.coroutines.delay

/**
 * The soft keyboard is closed before leaving. toggleSoftInput flips visibility, so it runs only
 * while the keyboard is shown. The 250 ms pause lets it finish closing.
 */
suspend fun WifiPasswordActivity.saveWifiPassword(binding: ActivityNewWifiPasswordBinding) {
    if (ActivityUtils.isKeyboardVisible(this)) {
        val imm =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        delay(250)
    }
    // With no stored row for entryId, a new entity with id 0 is filled in instead.
    val entity = this.authenticatorDao.getById(entryId.value.toLong()) ?: AuthenticatorEntity(0)
    val collectionItem = ItemFilter.All
    entity.type = 10
    entity.iconResId = R.drawable.ic_wifi_password
    // A null field text turns into the string "null", not an empty string.
    entity.ssid = binding.ssidInput.text?.trim().toString()
    entity.password = binding.passwordInput.text?.trim().toString()
    entity.security = binding.securityInput.text?.trim().toString()
    entity.encryption = binding.encryptionInput.text?.trim().toString()
    entity.identifier = binding.identifierInput.text?.trim().toString()
    entity.username = binding.usernameInput.text?.trim().toString()
    entity.note = binding.noteInput.text?.trim().toString()
    entity.applyCustomFields(this.customFields)
    // When hidden, the entity is inserted as a new row and the category is reset to All. Otherwise
    // the existing row is updated.
    if (isHidden()) {
        val adsManager = AdsManager.getInstance()
        adsManager.getSettings().category = collectionItem
        this.authenticatorDao.insertAndReturnId(entity)
    } else {
        this.authenticatorDao.updateAll(entity)
    }

    onBackPressedDispatcher.onBackPressed()
}
