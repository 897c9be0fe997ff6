/*
 * Wraps one SharedPreferences file and builds SettingToggle objects for Boolean, String and
 * Integer keys, giving each the same key-change stream. The stream registers a change listener on
 * the preferences only while it has subscribers. Because of share(), all toggles use that single
 * listener.
 */
package app.datastore;

import android.content.SharedPreferences;

import app.setting.SettingToggle;

import io.reactivex.rxjava3.core.Observable;

/**
 * Reactive view of one SharedPreferences file: hands out a {@link SettingToggle} per key, all fed by one stream of
 * changed keys.
 */
public final class PreferenceStore {
    public final SharedPreferences preferences;
    public final Observable<String> keyChanges;

    public PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
        this.keyChanges = Observable.<String>create(emitter -> {
            SharedPreferences.OnSharedPreferenceChangeListener listener = (prefs, key) -> {
                // A null key is skipped, so subscribers only receive real key names.
                if (key != null) {
                    emitter.onNext(key);
                }
            };
            preferences.registerOnSharedPreferenceChangeListener(listener);
            // When the last subscriber disposes, share() cancels the source and this removes the
            // listener; a later subscriber registers a fresh one.
            emitter.setCancellable(() -> preferences.unregisterOnSharedPreferenceChangeListener(listener));
        }).share();
    }

    public SettingToggle<Boolean> getBoolean(String key, Boolean defaultValue) {
        return new SettingToggle<>(preferences, key, defaultValue, SettingToggle.BOOLEAN, keyChanges);
    }

    public SettingToggle<String> getString(String key, String defaultValue) {
        return new SettingToggle<>(preferences, key, defaultValue, SettingToggle.STRING, keyChanges);
    }

    public SettingToggle<Integer> getInteger(String key, Integer defaultValue) {
        return new SettingToggle<>(preferences, key, defaultValue, SettingToggle.INTEGER, keyChanges);
    }
}
