@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.datastore.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * Marks the transformed result frozen; a result that is not MutablePreferences makes the cast
 * throw.
 */
suspend fun Preferences.await(transformation: suspend (preferences: Preferences) -> Preferences) : Preferences {
    val updatedPreferences = transformation.invoke(this)
    (updatedPreferences as MutablePreferences).freeze()
    return updatedPreferences
}
