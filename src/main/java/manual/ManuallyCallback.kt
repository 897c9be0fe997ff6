package manual

import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.manual.saveManualAuthenticator
import app.model.GenerationMode
import authenticator.app.otp.authentication.fa.R
import authenticator.app.otp.authentication.fa.feature.manually.ManuallyActivity
import kotlinx.coroutines.launch
import otp.TotpGenerator
import ui.binding.ManuallyBinding

/**
 * ManuallyActivity's actions by id: 0 form validity (Boolean) enables save, 1 shows the chosen
 * service and mode, 2 back, 3 opens AuthModeDialog to choose the service, 4 saves the code.
 */
class ManuallyCallback(private val activity: ManuallyActivity, private val id: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val binding = activity.binding as ManuallyBinding
        when (id) {
            0 -> {
                val valid = value as Boolean
                binding.save.isEnabled = valid
                binding.save.alpha = if (valid) 1f else 0.4f
            }
            1 -> {
                val dialog = activity.getViewModel()
                val manual = dialog.authMode == GenerationMode.Manually
                binding.txtService.text = if (manual && dialog.manualText.isNotEmpty()) dialog.manualText else activity.getString(R.string.service)
                binding.txtMode.text = activity.getString(if (manual) R.string.manually else R.string.auto)
            }
            2 -> activity.finish()
            3 -> {
                val dialog = activity.getViewModel()
                dialog.dismissCallback = { ManuallyCallback(activity, 1).invoke(null) }
                if (!dialog.isAdded) dialog.show(activity.supportFragmentManager, "tag")
            }
            else -> {
                // Saves only while the form is complete (save enabled by id 0).
                if (!binding.save.isEnabled) return
                val key = binding.editKey.text.toString().trim()
                // A key that is not Base32 gives no code; nothing is saved.
                if (!TotpGenerator.Companion.isValidBase32(key)) {
                    Toast.makeText(activity, activity.getString(R.string.an_error_occurred_please_try_again), Toast.LENGTH_SHORT).show()
                    return
                }
                val link = binding.edtUrl.text.toString().trim()
                val dialog = activity.getViewModel()
                // Manual mode takes the typed service name; auto takes it from the link's host.
                val issuer = if (dialog.authMode == GenerationMode.Manually) dialog.manualText
                    else (Uri.parse(link).host ?: link).removePrefix("www.")
                activity.lifecycleScope.launch {
                    activity.saveManualAuthenticator(key, binding.editAccount.text.toString().trim(), issuer, link,
                        dialog.authMode, binding.editBackupCodes.text.toString())
                }
            }
        }
    }
}
