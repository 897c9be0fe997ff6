/*
 * Builds one SettingToggle per preference key from the given PreferenceStore and exposes each as a
 * final field, with a default that applies while the key is unset. Most toggles come from the
 * store's getBoolean or getString. timeRemaining is instead built directly from the store's
 * preferences, keyChanges stream and the INTEGER type. The second block of fields holds no new
 * toggles: each alias is the same object as an original field, so a read or write through any
 * alias acts on the same key. The store object itself is kept in context.
 */
package app.config;

import app.datastore.PreferenceStore;
import app.setting.SettingToggle;

import java.util.Locale;

/**
 * The app's stored preferences, one field per key.
 */
public final class AppConfig {
    /**
     * Holds the PreferenceStore passed to the constructor, typed only as Object.
     */
    public final Object context;
    public final SettingToggle<Boolean> isUpgraded;
    public final SettingToggle<String> language;
    public final SettingToggle<Boolean> isDefaultLanguage;
    public final SettingToggle<Boolean> isConfigLanguage;
    public final SettingToggle<Boolean> isConfig3Days;
    public final SettingToggle<Boolean> isTutorial;
    public final SettingToggle<Boolean> isFirstTime;
    public final SettingToggle<String> skuPurchased;
    public final SettingToggle<Boolean> isTouchID;
    public final SettingToggle<Boolean> isDisableScreenShort;
    public final SettingToggle<Boolean> isBackup;
    public final SettingToggle<Boolean> hadUserBackup;
    public final SettingToggle<String> usernameBackup;
    public final SettingToggle<String> password;
    public final SettingToggle<Boolean> isLockPassword;
    public final SettingToggle<Integer> timeRemaining;
    public final SettingToggle<Boolean> isNotificationFirstTime;

    // The same preferences under the names their readers use.
    public final SettingToggle<Boolean> premium;
    public final SettingToggle<Boolean> isPremium;
    public final SettingToggle<Boolean> toggle;
    public final SettingToggle<String> languagePreference;
    public final SettingToggle<Boolean> languageSelected;
    public final SettingToggle<Boolean> touchId;
    public final SettingToggle<Boolean> touchIdEnabled;
    public final SettingToggle<Boolean> secureScreen;
    public final SettingToggle<Boolean> disableScreenshot;
    public final SettingToggle<String> passcode;
    public final SettingToggle<Boolean> passcodeEnabled;
    public final SettingToggle<Boolean> lockPasswordEnabled;
    public final SettingToggle<Boolean> signedIn;
    public final SettingToggle<Boolean> driveConnected;
    public final SettingToggle<Boolean> isBoarded;
    public final SettingToggle<Boolean> showOnboarding;

    /**
     * Each field holds the preference for the key it is named after. The second
     * argument of each getter is the default used when the key is unset.
     */
    public AppConfig(PreferenceStore rxPref) {
        context = rxPref;
        Boolean falseValue = Boolean.FALSE;
        isUpgraded = rxPref.getBoolean("isUpgraded", falseValue);
        // The default is read from the device locale once, at construction, as a language code
        // such as "en", so a later locale change does not alter it.
        language = rxPref.getString("language", Locale.getDefault().getLanguage());
        Boolean trueValue = Boolean.TRUE;
        isDefaultLanguage = rxPref.getBoolean("isDefaultLanguage", trueValue);
        // Unset until the language screen saves a choice, so a first start shows that screen.
        isConfigLanguage = rxPref.getBoolean("isConfigLanguage", falseValue);
        isConfig3Days = rxPref.getBoolean("isConfig3Days", falseValue);
        // Unset until onboarding ends, so a first start shows it.
        isTutorial = rxPref.getBoolean("isTutorial", falseValue);
        // Unlike most flags, this defaults to true, so a missing key reads as a first start.
        isFirstTime = rxPref.getBoolean("isFirstTime", trueValue);
        skuPurchased = rxPref.getString("skuPurchased", "");
        isTouchID = rxPref.getBoolean("isTouchID", falseValue);
        // Defaults to true, so screenshots count as disabled until the key is set otherwise.
        isDisableScreenShort = rxPref.getBoolean("isDisableScreenShort", trueValue);
        isBackup = rxPref.getBoolean("isBackup", falseValue);
        hadUserBackup = rxPref.getBoolean("hadUserBackup", falseValue);
        usernameBackup = rxPref.getString("usernameBackup", "");
        password = rxPref.getString("password", "");
        isLockPassword = rxPref.getBoolean("isLockPassword", falseValue);
        Integer integer = 0;
        if (integer == null) {
            throw new NullPointerException("defaultValue == null");
        }
        // No integer getter is called here, so the toggle is assembled from the store's own
        // preferences, its key-change stream and the INTEGER type, with 0 as the default.
        timeRemaining = new SettingToggle(rxPref.preferences, "timeRemaining", integer, SettingToggle.INTEGER,
                rxPref.keyChanges);
        isNotificationFirstTime = rxPref.getBoolean("isNotificationFirstTime", trueValue);
        // These assignments copy references, so premium, isPremium, toggle and isUpgraded are one
        // instance. They must follow the assignments of the originals, because Java rejects
        // reading a final field before it is definitely assigned.
        premium = isPremium = toggle = isUpgraded;
        languagePreference = language;
        languageSelected = isConfigLanguage;
        touchId = touchIdEnabled = isTouchID;
        secureScreen = disableScreenshot = isDisableScreenShort;
        passcode = password;
        passcodeEnabled = lockPasswordEnabled = isLockPassword;
        signedIn = isBackup;
        driveConnected = hadUserBackup;
        isBoarded = isTutorial;
        showOnboarding = isFirstTime;
    }
}
