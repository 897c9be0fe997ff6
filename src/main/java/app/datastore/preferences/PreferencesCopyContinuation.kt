package app.datastore.preferences

import java.util.Collections

suspend fun Preferences.copy(transform: suspend (preferences: PreferencesState) -> Unit) : PreferencesState {
    val newMap = Collections.unmodifiableMap((this as PreferencesState).preferencesMap)
    // Edits go to a fresh, uncommitted map copy in the same order, so the receiver stays
    // unchanged.
    val newPreferences = PreferencesState(LinkedHashMap(newMap), false)
    transform.invoke(newPreferences)
    return newPreferences
}
