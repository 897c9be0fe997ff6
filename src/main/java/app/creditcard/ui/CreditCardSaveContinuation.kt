package app.creditcard.ui

import android.content.Context
import android.view.inputmethod.InputMethodManager
import entity.AuthenticatorEntity
import app.model.ItemFilter
import app.utils.ActivityUtils
import authenticator.app.otp.authentication.fa.R
import authenticator.app.otp.authentication.fa.common.App
import authenticator.app.otp.authentication.fa.feature.add.creditcard.CreditCardActivity
import kotlinx.coroutines.delay
import ui.binding.CreditCardBinding

/**
 * Saves the form as a credit-card entry, inserting when isViewMode is set and updating otherwise,
 * then closes the screen.
 */
suspend fun CreditCardActivity.saveCreditCard(binding: CreditCardBinding) {
    if (ActivityUtils.isValid(this)) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0)
        // Gives the keyboard 250 ms to hide before the screen closes; skipped when the activity is
        // no longer valid.
        delay(250)
    }
    // An id with no stored row yields a fresh entity with id 0.
    val ent = authenticatorDao.getById(cardIdLazy.value.toLong())
        ?: AuthenticatorEntity(id = 0)
    // credit card entry type
    ent.type = 4
    ent.iconRes = R.drawable.ic_credit_default

    // A null field text is stored as the string "null", because toString runs on the nullable
    // result.
    ent.title = binding.titleInput.text?.trim().toString()
    ent.accountNumber = binding.holderInput.text?.trim().toString()
    ent.cardNumber = binding.numberInput.text?.trim().toString()
    ent.holderName = binding.expiryInput.text?.trim().toString()
    ent.cvv = binding.cvvInput.text?.trim().toString()
    ent.pin = binding.pinInput.text?.trim().toString()
    ent.extra = binding.notesInput.text?.trim().toString()
    ent.notes = binding.extraInput.text?.trim().toString()
    ent.customFields = customFields

    if (isViewMode) {
        App.getInstance().getAdsManager().configApp.filter = ItemFilter.All
        authenticatorDao.insertAndReturnId(ent)
    } else {
        authenticatorDao.updateAll(ent)
    }
    navigator.close()
}
