package app.manual

import android.view.inputmethod.InputMethodManager
import app.model.GenerationMode
import authenticator.app.otp.authentication.fa.feature.manually.ManuallyActivity
import config.GeneratorConfig
import entity.AuthenticatorEntity
import app.wrappers.DateConverter
import kotlinx.coroutines.delay
import util.ActivityUtils
import java.util.concurrent.TimeUnit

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
    if (ActivityUtils.isActive(this)) {
        val inputMethodManager = getSystemService("input_method") as InputMethodManager
        inputMethodManager.toggleSoftInput(1, 0)
        delay(250L)
    }
    // The key string is used as its raw default-charset bytes, not decoded.
    val dateConverter = DateConverter(secretKey.toByteArray(), GeneratorConfig(TimeUnit.SECONDS))
    AuthenticatorEntity(0).apply {
        setCode(dateConverter.generate(System.currentTimeMillis()))
        this.secret = secretKey
        setAccountName(accountName)
        setIssuer(issuer)
        setGroup(group)
        modeIndex = generationMode.ordinal
        setNote(note)
        filterIndex = 12
        authenticatorRepo.insertOrUpdate(this)
    }
    // Finishes only after insertOrUpdate has returned.
    finish()
}
