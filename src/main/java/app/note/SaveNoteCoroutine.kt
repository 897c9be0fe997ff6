/*
 * Saves a secure note from the form fields. It first hides the keyboard, then loads the note by id
 * or creates a new one, fills in its fields, inserts or updates it through the DAO, and closes the
 * activity.
 */
package app.note

import android.content.Context
import android.view.inputmethod.InputMethodManager
import entity.AuthenticatorEntity
import entity.CustomField
import app.model.ItemFilter
import util.ActivityUtils
import authenticator.app.otp.authentication.fa.R
import authenticator.app.otp.authentication.fa.common.App
import authenticator.app.otp.authentication.fa.feature.add.note.SecureNoteActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ui.binding.SecureNoteBinding

suspend fun saveNote(activity: SecureNoteActivity, binding: SecureNoteBinding) {
    if (ActivityUtils.isKeyboardShown(activity)) {
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        // The 250 ms pause after toggling the keyboard runs only while the keyboard is shown;
        // otherwise saving starts at once.
        delay(250)
    }

    val dao = activity.authenticatorDao
    // If no row has this id, a fresh entity built with 0 is used, so the same field-filling steps
    // serve both new and existing notes.
    var entity = dao.getById((activity.noteId.value as Number).toLong())
    if (entity == null) {
        entity = AuthenticatorEntity(0)
    }
    entity.type = 6
    entity.name = binding.edtNoteName.text?.trim().toString()
    entity.icon = R.drawable.ic_note
    entity.note = binding.edtNote.text?.trim().toString()

    entity.applyCustomFields(activity.customFields.filterIsInstance<CustomField>())

    // isNewLazy decides the write: new notes reset consentLevel to ItemFilter.All before the
    // insert, while edits only update.
    if (activity.isNewLazy.value as Boolean) {
        App.instance.configApp.consentLevel = ItemFilter.All
        dao.insertAndReturnId(entity)
    } else {
        dao.updateAll(entity)
    }

    // finish() is switched onto Dispatchers.Main because this suspend function may run on another
    // dispatcher.
    withContext(Dispatchers.Main) { activity.finish() }
}
