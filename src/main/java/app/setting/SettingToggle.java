/*
 * Wraps one SharedPreferences key with a typed Adapter. get and set go through the adapter, while
 * isSet and delete act on the key directly. The observable is built once from a stream of changed
 * key names, so each subscriber sees the current value first and then a fresh read on each change
 * of this key.
 */
package app.setting;

import android.content.SharedPreferences;

import io.reactivex.rxjava3.core.Observable;

/**
 * One stored preference: reads and writes its key and emits its value now and on every change of that key.
 */
public final class SettingToggle<T> {
    /** Reads and writes one value type. */
    public interface Adapter<T> {
        T get(String key, SharedPreferences preferences, T defaultValue);

        void set(String key, T value, SharedPreferences.Editor editor);
    }

    public static final Adapter<Boolean> BOOLEAN = new Adapter<Boolean>() {
        public Boolean get(String key, SharedPreferences preferences, Boolean defaultValue) {
            return preferences.getBoolean(key, defaultValue);
        }

        public void set(String key, Boolean value, SharedPreferences.Editor editor) {
            editor.putBoolean(key, value);
        }
    };

    public static final Adapter<String> STRING = new Adapter<String>() {
        public String get(String key, SharedPreferences preferences, String defaultValue) {
            return preferences.getString(key, defaultValue);
        }

        public void set(String key, String value, SharedPreferences.Editor editor) {
            editor.putString(key, value);
        }
    };

    public static final Adapter<Integer> INTEGER = new Adapter<Integer>() {
        public Integer get(String key, SharedPreferences preferences, Integer defaultValue) {
            return preferences.getInt(key, defaultValue);
        }

        public void set(String key, Integer value, SharedPreferences.Editor editor) {
            editor.putInt(key, value);
        }
    };

    public final SharedPreferences preferences;
    public final String key;
    public final T defaultValue;
    public final Adapter<T> adapter;
    public final Observable<T> observable;

    public SettingToggle(SharedPreferences preferences, String key, T defaultValue, Adapter<T> adapter,
            Observable<String> keyChanges) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
        this.adapter = adapter;
        // startWithItem(key) makes the first emission a read of the current value. filter drops
        // other keys, so for key "a", a change to "b" emits nothing and a change to "a" re-reads
        // through get().
        this.observable = keyChanges.filter(key::equals).startWithItem(key).map(changed -> get());
    }

    public T get() {
        // An absent key returns defaultValue without calling the adapter. A present key is read by
        // the adapter, whose type must match the stored value, or the preferences getter throws
        // ClassCastException.
        return preferences.contains(key) ? adapter.get(key, preferences, defaultValue) : defaultValue;
    }

    public void set(T value) {
        SharedPreferences.Editor editor = preferences.edit();
        adapter.set(key, value, editor);
        // apply updates memory at once and writes to disk in the background, so a following get
        // sees the new value.
        editor.apply();
    }

    public boolean isSet() {
        return preferences.contains(key);
    }

    public void delete() {
        preferences.edit().remove(key).apply();
    }

    public Observable<T> asObservable() {
        return observable;
    }
}
