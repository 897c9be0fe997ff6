package app.wifi

import android.content.Context
import android.view.inputmethod.InputMethodManager
import authenticator.app.otp.authentication.fa.common.App
import entity.AuthenticatorEntity
import entity.CustomField
import app.model.ItemFilter
import ui.binding.ActivityNewWifiPasswordBinding
import util.ActivityUtils
import authenticator.app.otp.authentication.fa.R
import authenticator.app.otp.authentication.fa.feature.add.wifi.WifiPasswordActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The soft keyboard is closed before leaving. toggleSoftInput flips visibility, so it runs only
 * while the keyboard is shown. The 250 ms pause lets it finish closing.
 */
suspend fun WifiPasswordActivity.saveWifiPassword(binding: ActivityNewWifiPasswordBinding) {
    if (ActivityUtils.isKeyboardShown(this)) {
        val imm =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        delay(250)
    }
    // With no stored row for entryId, a new entity with id 0 is filled in instead.
    val entity = this.authenticatorDao.getById((entryId.value as Number).toLong()) ?: AuthenticatorEntity(0)
    val collectionItem = ItemFilter.All
    entity.type = 10
    entity.iconResId = R.drawable.ic_wifi_password
    // A null field text turns into the string "null", not an empty string.
    // Each field goes to the column setUpViews loads it from.
    entity.name = binding.edtNetworkName.text?.trim().toString()
    entity.password = binding.edtWifiPassword.text?.trim().toString()
    entity.username = binding.edtRouterName.text?.trim().toString()
    entity.routerPassword = binding.edtRouterPassword.text?.trim().toString()
    entity.networkSecurity = binding.edtNetworkSecurity.text?.trim().toString()
    entity.ipAddress = binding.edtIPAddress.text?.trim().toString()
    entity.note = binding.edtNote.text?.trim().toString()
    entity.applyCustomFields(this.customFields.filterIsInstance<CustomField>())
    // When new, the entity is inserted as a new row and the category is reset to All. Otherwise
    // the existing row is updated.
    if (isNew()) {
        App.instance.configApp.consentLevel = collectionItem
        this.authenticatorDao.insertAndReturnId(entity)
    } else {
        this.authenticatorDao.updateAll(entity)
    }

    // The dispatcher must be called on the main thread.
    withContext(Dispatchers.Main) { onBackPressedDispatcher.onBackPressed() }
}
