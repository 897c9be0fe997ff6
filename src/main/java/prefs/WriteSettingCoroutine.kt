package prefs

import androidx.datastore.preferences.core.edit

internal suspend fun PrefsStore.writeSetting(setting: String) {
    // The data store delegate lives in the companion object
    with(PrefsStore) {
        // Applies the transform as one atomic edit and suspends until persisted.
        context.dataStore.edit { preferences ->
            WriteValueTransform(setting)(preferences)
        }
    }
}
