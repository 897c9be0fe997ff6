package app.bankaccount

import android.content.Context
import android.view.inputmethod.InputMethodManager
import entity.AuthenticatorEntity
import app.model.ItemFilter
import app.utils.ActivityUtils
import authenticator.app.otp.authentication.fa.R
import authenticator.app.otp.authentication.fa.common.App
import authenticator.app.otp.authentication.fa.feature.add.bankaccount.BankAccountActivity
import kotlinx.coroutines.delay
import ui.binding.ActivityBankAccountBinding

/**
 * Saves the form as a bank-account entry, inserting when isViewMode is set and updating otherwise,
 * then closes the screen.
 */
suspend fun BankAccountActivity.saveBankAccount(binding: ActivityBankAccountBinding) {
    if (ActivityUtils.isValid(this)) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0)
        // Gives the keyboard 250 ms to hide before the screen closes; skipped when the activity is
        // no longer valid.
        delay(250)
    }
    // An id with no stored row yields a fresh entity with id 0.
    val ent = authenticatorDao.getById(accountIdLazy.value.toLong())
        ?: AuthenticatorEntity(id = 0)
    // bank account entry type
    ent.type = 5
    ent.iconRes = R.drawable.ic_bank_account

    // A null field text is stored as the string "null", because toString runs on the nullable
    // result.
    ent.title = binding.titleInput.text?.trim().toString()
    ent.holderName = binding.holderInput.text?.trim().toString()
    ent.branch = binding.branchInput.text?.trim().toString()
    ent.accountNumber = binding.accountInput.text?.trim().toString()
    ent.swift = binding.swiftInput.text?.trim().toString()
    ent.iban = binding.ibanInput.text?.trim().toString()
    ent.routing = binding.routingInput.text?.trim().toString()
    ent.notes = binding.notesInput.text?.trim().toString()
    ent.customFields = customFields

    if (isViewMode) {
        // Resets the list filter to All before the new entry is inserted.
        App.getInstance().getAdsManager().configApp.filter = ItemFilter.All
        authenticatorDao.insertAndReturnId(ent)
    } else {
        authenticatorDao.updateAll(ent)
    }
    navigator.close()
}
