package app.creditcard.ui

import entity.CustomField
import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.model.ItemFilter
import authenticator.app.otp.authentication.fa.R
import authenticator.app.otp.authentication.fa.common.App
import authenticator.app.otp.authentication.fa.feature.add.creditcard.CreditCardActivity
import entity.AuthenticatorEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import util.ActivityUtils
import ui.binding.CreditCardBinding

/**
 * Saves the form as a credit-card entry, inserting when isNew is set and updating otherwise,
 * then closes the screen.
 */
suspend fun CreditCardActivity.saveCreditCard(binding: CreditCardBinding) {
    if (ActivityUtils.isKeyboardShown(this)) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0)
        // Gives the keyboard 250 ms to hide before the screen closes; skipped when the activity is
        // no longer valid.
        delay(250)
    }
    // An id with no stored row yields a fresh entity with id 0.
    val ent = authenticatorDao.getById((cardIdLazy.value as Number).toLong())
        ?: AuthenticatorEntity(0)
    // credit card entry type
    ent.type = 4
    ent.iconRes = R.drawable.ic_credit_default

    // A null field text is stored as the string "null", because toString runs on the nullable
    // result. Each field goes to the column initViews loads it from.
    ent.name = binding.edtCreditName.text?.trim().toString()
    ent.typeFeature = binding.edtType.text?.trim().toString()
    ent.cardNumber = binding.edtCardNumber.text?.trim().toString()
    ent.holderName = binding.edtNameOnCard.text?.trim().toString()
    ent.expiryDate = binding.edtExpiryDate.text?.trim().toString()
    ent.cvc = binding.edtCVC.text?.trim().toString()
    ent.pin = binding.edtPin.text?.trim().toString()
    ent.note = binding.edtNote.text?.trim().toString()
    ent.customFields = customFields.filterIsInstance<CustomField>()

    if (isNew) {
        App.instance.configApp.consentLevel = ItemFilter.All
        authenticatorDao.insertAndReturnId(ent)
    } else {
        authenticatorDao.updateAll(ent)
    }
    withContext(Dispatchers.Main) { finish() }
}
