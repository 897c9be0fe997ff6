package app.datastore.preferences

/**
 * Marks the transformed result committed; a result that is not PreferencesState makes the cast
 * throw.
 */
suspend fun Preferences.await(transformation: suspend (preferences: Preferences) -> Preferences) : Preferences {
    val updatedPreferences = transformation.invoke(this)
    (updatedPreferences as PreferencesState).committed.set(true)
    return updatedPreferences
}
