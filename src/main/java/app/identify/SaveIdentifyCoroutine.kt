package app.identify

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.ads.AdsManager
import app.model.ItemFilter
import entity.AuthenticatorEntity
import app.text.trim
import app.utils.ActivityUtils
import authenticator.app.otp.authentication.fa.R
import authenticator.app.otp.authentication.fa.common.App
import authenticator.app.otp.authentication.fa.feature.add.identify.IdentifyActivity
import kotlinx.coroutines.delay
import ui.binding.IdentifyBinding

internal suspend fun saveIdentifyCoroutine(activity: IdentifyActivity, binding: IdentifyBinding) {
    // Since the keyboard is shown, the toggle hides it. The 250 ms wait lets it close before
    // saving and finishing.
    if (ActivityUtils.isKeyboardShown(activity)) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        delay(250L)
    }
    val entity =
        activity.authenticatorDao.getById(activity.authenticatorId.value.toLong()) ?: AuthenticatorEntity(0)
    val itemFilter = ItemFilter.All
    entity.type = 8
    entity.iconRes = R.drawable.ic_identify
    // A null field text becomes the string "null", because null.toString() returns that.
    entity.issuer = binding.issuerField.text?.trim().toString()
    entity.account = binding.accountField.text?.trim().toString()
    entity.secret = binding.secretField.text?.trim().toString()
    entity.digits = binding.digitsField.text?.trim().toString()
    entity.period = binding.periodField.text?.trim().toString()
    entity.algorithm = binding.algorithmField.text?.trim().toString()
    entity.counter = binding.counterField.text?.trim().toString()
    entity.notes = binding.notesField.text?.trim().toString()
    entity.tag = binding.tagField.text?.trim().toString()
    entity.setCustomFields(activity.customFields)
    // The read-only path inserts a new row and sets the ad filter. Otherwise the existing row is
    // updated.
    if (activity.isReadOnly()) {
        App.instance
        AdsManager.get().config.adFilter = ItemFilter.All
        activity.authenticatorDao.insertAndReturnId(entity)
    } else {
        activity.authenticatorDao.updateAll(entity)
    }
    // Finishing runs only after the write in either branch.
    activity.finishHelper().finish()
}
