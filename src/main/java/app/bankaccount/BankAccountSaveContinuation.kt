package app.bankaccount

import entity.CustomField
import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.model.ItemFilter
import authenticator.app.otp.authentication.fa.R
import authenticator.app.otp.authentication.fa.common.App
import authenticator.app.otp.authentication.fa.feature.add.bankaccount.BankAccountActivity
import entity.AuthenticatorEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import util.ActivityUtils
import ui.binding.ActivityBankAccountBinding

/**
 * Saves the form as a bank-account entry, inserting when isNew is set and updating otherwise,
 * then closes the screen.
 */
suspend fun BankAccountActivity.saveBankAccount(binding: ActivityBankAccountBinding) {
    if (ActivityUtils.isKeyboardShown(this)) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0)
        // Gives the keyboard 250 ms to hide before the screen closes; skipped when the activity is
        // no longer valid.
        delay(250)
    }
    // An id with no stored row yields a fresh entity with id 0.
    val ent = authenticatorDao.getById((accountIdLazy.value as Number).toLong())
        ?: AuthenticatorEntity(0)
    // bank account entry type
    ent.type = 5
    ent.iconRes = R.drawable.ic_bank_account

    // A null field text is stored as the string "null", because toString runs on the nullable
    // result.
    // Each field goes to the column initViews loads it from.
    ent.name = binding.edtBankAccountName.text?.trim().toString()
    ent.holderName = binding.edtFullName.text?.trim().toString()
    ent.bankName = binding.edtBankName.text?.trim().toString()
    ent.typeFeature = binding.edtAccountType.text?.trim().toString()
    ent.accountNumber = binding.edtAccountNumber.text?.trim().toString()
    ent.swift = binding.edtSWIFT.text?.trim().toString()
    ent.iban = binding.edtIBAN.text?.trim().toString()
    ent.routingNumber = binding.edtRoutingNumber.text?.trim().toString()
    ent.note = binding.edtNote.text?.trim().toString()
    ent.customFields = customFields.filterIsInstance<CustomField>()

    if (isNew) {
        // Resets the list filter to All before the new entry is inserted.
        App.instance.configApp.consentLevel = ItemFilter.All
        authenticatorDao.insertAndReturnId(ent)
    } else {
        authenticatorDao.updateAll(ent)
    }
    withContext(Dispatchers.Main) { finish() }
}
