package app.language.ui;

import java.util.Arrays;
import java.util.List;

import authenticator.app.otp.authentication.fa.R;

/**
 * The languages the language screen offers, in list order: those whose strings the app ships
 * (values/, values-es/). Default's code is empty: it stands for the device language.
 */
public enum AppLanguage {
    Default("", R.string.language_default),
    English("en", R.string.language_english),
    Spanish("es", R.string.language_spanish);

    public static final List<AppLanguage> entries = Arrays.asList(values());

    public final String code;
    public final int labelRes;

    AppLanguage(String code, int labelRes) {
        this.code = code;
        this.labelRes = labelRes;
    }
}
