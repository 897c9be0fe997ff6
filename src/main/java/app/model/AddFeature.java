package app.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import authenticator.app.otp.authentication.fa.R;

/**
 * The options of the add sheet, in sheet order: the first three add a code (scan, enter manually,
 * import an image), the other eight open an add screen; their ordinal equals the item type they
 * create (3 Login .. 10 Wi-Fi password). title is a string resource, icon a drawable resource.
 */
public enum AddFeature {
    ScanQr(R.string.scan_qr_code, R.drawable.ic_scan_qr_code),
    EnterManually(R.string.enter_code_manually, R.drawable.ic_enter_manually),
    ImportImage(R.string.import_from_image, R.drawable.ic_import_image),
    Login(R.string.feature_login, R.drawable.ic_login),
    CreditCard(R.string.credit_card, R.drawable.ic_credit_default),
    BankAccount(R.string.bank_account, R.drawable.ic_bank_account),
    SecureNote(R.string.secure_note, R.drawable.ic_note),
    Passport(R.string.passport, R.drawable.ic_passport),
    Identify(R.string.identity, R.drawable.ic_identify),
    SoftwareLicense(R.string.software_license, R.drawable.ic_soft_ware_license),
    WifiPassword(R.string.wifi_password, R.drawable.ic_wifi_password);

    public static final List<AddFeature> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    public final int title;
    public final int icon;

    AddFeature(int title, int icon) {
        this.title = title;
        this.icon = icon;
    }
}
