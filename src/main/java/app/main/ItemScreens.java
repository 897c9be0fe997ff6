package app.main;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the vault screens from the main screen: new (add sheet) or one stored item (list row), by
 * item type 3 Login, 4 CreditCard, 5 BankAccount, 6 SecureNote, 7 Passport, 8 Identify,
 * 9 SoftwareLicense, 10 WifiPassword; and the premium offer. Screens are named by class name, so
 * a route starts working once its screen is in the build and the manifest.
 */
public final class ItemScreens {
    public static final String EXTRA_ID = "ID_INFO_CODE_2FA_ITEM";
    private static final String ADD = "authenticator.app.otp.authentication.fa.feature.add.";
    private static final String[] SCREENS = {"login.LoginActivity", "creditcard.CreditCardActivity",
            "bankaccount.BankAccountActivity", "note.SecureNoteActivity", "passport.PassportActivity",
            "identify.IdentifyActivity", "software.SoftwareLicenseActivity", "wifi.WifiPasswordActivity"};
    /** Each screen's "is new" extra, same order as SCREENS. */
    private static final String[] NEW_KEYS = {"IS_CREATE_LOGIN", "IS_NEW_CREDIT", "IS_NEW_BAK_ACCOUNT",
            "IS_NEW_NOTE", "IS_NEW_PASSPORT", "IS_NEW_IDENTITY", "IS_NEW_SOFT_WARE_LICENSE", "IS_NEW_WIFI_PASSWORD"};
    private static final String IAP = "authenticator.app.otp.authentication.fa.feature.iap.IAPActivity";
    private static final String PASSWORD = "authenticator.app.otp.authentication.fa.feature.password.PasswordActivity";
    /** PasswordActivity's id extra (long; -1 = a new password). */
    public static final String EXTRA_PASSWORD_ID = "ID_PASSWORD";

    private ItemScreens() {
    }

    /** Opens the add screen of an item type (3..10); Login goes through its icon presets first. */
    public static void openNew(Activity activity, int type) {
        Intent intent = new Intent();
        if (type == 3) {
            intent.setClassName(activity, ADD + "login.IconLoginActivity");
        } else {
            intent.setClassName(activity, ADD + SCREENS[type - 3]);
            intent.putExtra(EXTRA_ID, -1L);
            intent.putExtra(NEW_KEYS[type - 3], true);
        }
        activity.startActivity(intent);
    }

    /** Opens a stored item (type 3..10) on its own screen. */
    public static void openItem(Activity activity, int type, long id) {
        Intent intent = new Intent();
        intent.setClassName(activity, ADD + SCREENS[type - 3]);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(NEW_KEYS[type - 3], false);
        activity.startActivity(intent);
    }

    /** Opens the premium offer screen (not as the first-run offer). */
    public static void openPremium(Activity activity) {
        Intent intent = new Intent();
        intent.setClassName(activity, IAP);
        intent.putExtra("IS_FIRST", false);
        activity.startActivity(intent);
    }

    /** Opens the password screen for a stored password, or for a new one with id -1. */
    public static void openPassword(Activity activity, long id) {
        Intent intent = new Intent();
        intent.setClassName(activity, PASSWORD);
        intent.putExtra(EXTRA_PASSWORD_ID, id);
        activity.startActivity(intent);
    }

    /** Opens a stored 2FA code on its edit screen (DetailAccountActivity). */
    public static void openCode(Activity activity, long id) {
        Intent intent = new Intent();
        intent.setClassName(activity, "authenticator.app.otp.authentication.fa.feature.detail.DetailAccountActivity");
        intent.putExtra(EXTRA_ID, id);
        activity.startActivity(intent);
    }
}
