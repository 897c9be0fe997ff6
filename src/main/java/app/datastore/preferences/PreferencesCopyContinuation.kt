/*
 * Builds an unfrozen MutablePreferences over a new LinkedHashMap of the receiver's entries, runs
 * transform on it and returns it; a receiver that is not MutablePreferences makes the cast throw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.datastore.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

import java.util.Collections

suspend fun Preferences.copy(transform: suspend (preferences: MutablePreferences) -> Unit) : MutablePreferences {
    val newMap = Collections.unmodifiableMap((this as MutablePreferences).preferencesMap)
    val newPreferences = MutablePreferences(LinkedHashMap(newMap), false)
    transform.invoke(newPreferences)
    return newPreferences
}
