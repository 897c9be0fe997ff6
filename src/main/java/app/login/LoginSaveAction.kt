package app.login

import entity.CustomField
import android.content.Context
import android.view.inputmethod.InputMethodManager
import entity.AuthenticatorEntity
import app.model.AuthSettings
import app.model.ItemFilter
import ui.binding.SearchFormBinding
import util.ActivityUtils
import authenticator.app.otp.authentication.fa.common.App
import authenticator.app.otp.authentication.fa.feature.add.login.LoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class LoginSaveAction(
    private val activity: LoginActivity,
    private val binding: SearchFormBinding,
) {
    suspend fun run() {
        if (ActivityUtils.isKeyboardShown(activity)) {
            val inputMethodManager = activity
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.toggleSoftInput(1, 0)
            // Gives the keyboard toggle 250 ms before the fields are read.
            delay(250L)
        }
        val onAuth = activity.configApp.config ?: AuthSettings.DEFAULT
        // No matching row yields a new entity with id 0.
        val entity = activity.authenticatorDao.getById((activity.`authenticatorId$delegate`.value as Number).toLong())
            ?: AuthenticatorEntity(0)
        entity.type = 3
        // A new item uses the settings' default secret instead of generating one.
        entity.secret = if (activity.isNew()) onAuth.defaultSecret else entity.generateSecret()
        // Null field text is stored as the string "null".
        // Each field goes to the column the screen loads it from: service name, website, user
        // name, password; a new login also keeps its preset's icon.
        entity.name = binding.fieldOne.text?.trim().toString()
        entity.website = binding.fieldThree.text?.trim().toString()
        entity.account = binding.fieldTwo.text?.trim().toString()
        entity.password = binding.inputSearch.text?.trim().toString()
        if (activity.isNew()) entity.iconResId = onAuth.icon
        entity.applyCustomFields(activity.customFields.filterIsInstance<CustomField>())
        // A new item inserts a new row; otherwise the existing row is updated.
        if (activity.isNew()) {
            App.instance.configApp.consentLevel = ItemFilter.All
            activity.authenticatorDao.insertAndReturnId(entity)
        } else {
            activity.authenticatorDao.updateAll(entity)
        }
        withContext(Dispatchers.Main) {
            activity.configApp.eventBus.onNext(Unit)
            activity.finish()
        }
    }
}
