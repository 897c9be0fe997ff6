package app.manual

import android.view.inputmethod.InputMethodManager
import app.model.GenerationMode
import authenticator.app.otp.authentication.fa.feature.manually.ManuallyActivity
import entity.AuthenticatorEntity
import kotlinx.coroutines.delay
import otp.TotpGenerator

internal suspend fun ManuallyActivity.saveManualAuthenticator(
    secretKey: String,
    accountName: String,
    issuer: String,
    group: String,
    generationMode: GenerationMode,
    note: String
) {
    // The keyboard is toggled only while the activity is active. The 250 ms pause gives it time
    // before the screen closes.
    if (!isFinishing && !isDestroyed) {
        val inputMethodManager = getSystemService("input_method") as InputMethodManager
        inputMethodManager.toggleSoftInput(1, 0)
        delay(250L)
    }
    // The key is Base32-decoded, as by every later refresh, with the entry's default SHA1/6/30 s.
    AuthenticatorEntity(0).apply {
        this.secret = TotpGenerator.Companion.normalizeBase32(secretKey)
        setCode(TotpGenerator.Companion.generateBase32(secret, algorithm, digit, interval, System.currentTimeMillis()))
        setAccountName(accountName)
        setIssuer(issuer)
        setGroup(group)
        modeIndex = generationMode.ordinal
        // The backup codes, read back by DetailAccountActivity from the same column.
        setBackupCodes(note)
        filterIndex = 12
        manualDraft.insertOrUpdate(this)
    }
    // Finishes only after insertOrUpdate has returned.
    finish()
}
