package app.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import authenticator.app.otp.authentication.fa.R;

/**
 * The main list's filter chips. Ordinal 0 keeps favourites (favorite == 0), 1 is All, and every
 * other ordinal keeps the items whose type equals it (2 codes, scanned or typed in (12), 3 Login .. 10 Wi-Fi password).
 * iconRes, titleRes and colorRes are the chip's drawable, title and selected colour.
 */
public enum ItemFilter {
    Favorite(R.drawable.ic_favorite, R.string.favorite, R.color.filter_favorite),
    All(R.drawable.ic_filter_all, R.string.filter_all, R.color.filter_all),
    Authenticator(R.drawable.ic_tab_authenticator, R.string.authenticator, R.color.filter_authenticator),
    Login(R.drawable.ic_login, R.string.feature_login, R.color.filter_login),
    CreditCard(R.drawable.ic_credit_default, R.string.credit_card, R.color.filter_credit_card),
    BankAccount(R.drawable.ic_bank_account, R.string.bank_account, R.color.filter_bank_account),
    SecureNote(R.drawable.ic_note, R.string.secure_note, R.color.filter_secure_note),
    Passport(R.drawable.ic_passport, R.string.passport, R.color.filter_passport),
    Identify(R.drawable.ic_identify, R.string.identity, R.color.filter_identity),
    SoftwareLicense(R.drawable.ic_soft_ware_license, R.string.software_license, R.color.filter_software_license),
    WifiPassword(R.drawable.ic_wifi_password, R.string.wifi_password, R.color.filter_wifi_password);

    public static final List<ItemFilter> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    public final int iconRes;
    public final int titleRes;
    public final int colorRes;

    ItemFilter(int iconRes, int titleRes, int colorRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.colorRes = colorRes;
    }
}
