package app.login

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.core.AdsManager
import entity.AuthenticatorEntity
import app.model.AuthSettings
import app.model.ItemFilter
import ui.binding.SearchFormBinding
import app.util.isActive
import authenticator.app.otp.authentication.fa.common.App
import authenticator.app.otp.authentication.fa.feature.add.login.LoginActivity
import kotlinx.coroutines.delay

class LoginSaveAction(
    private val activity: LoginActivity,
    private val binding: SearchFormBinding,
) {
    suspend fun run() {
        if (activity.isActive()) {
            val inputMethodManager = activity
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.toggleSoftInput(1, 0)
            // Gives the keyboard toggle 250 ms before the fields are read.
            delay(250L)
        }
        val onAuth = activity.onAuthenticator().settings ?: AuthSettings.DEFAULT
        // No matching row yields a new entity with id 0.
        val entity = activity.authenticatorDao.getById(activity.authenticatorId.value.toLong())
            ?: AuthenticatorEntity(0)
        entity.type = 3
        // Read-only mode uses the settings' default secret instead of generating one.
        entity.secret = if (activity.isReadOnly()) onAuth.defaultSecret else entity.generateSecret()
        // Null field text is stored as the string "null".
        entity.name = binding.fieldOne.text?.trim().toString()
        entity.account = binding.fieldThree.text?.trim().toString()
        entity.issuer = binding.fieldTwo.text?.trim().toString()
        entity.note = binding.inputSearch.text?.trim().toString()
        entity.applyCustomFields(activity.customFields)
        // Read-only mode inserts a new row; otherwise the existing row is updated.
        if (activity.isReadOnly()) {
            val app = App.instance
            AdsManager.getInstance().getAdsConfig().filter = ItemFilter.All
            activity.authenticatorDao.insertAndReturnId(entity)
        } else {
            activity.authenticatorDao.updateAll(entity)
        }
        activity.onAuthenticator().events.post(Unit)
        activity.dataRefresh().refresh()
    }
}
