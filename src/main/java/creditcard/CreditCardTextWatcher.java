/*
 * Keeps an expiry field in MM/YY form while the user types. Each change is rebuilt by format and
 * written back only when it differs.
 */
package creditcard;

import android.text.Editable;
import android.text.TextWatcher;

import authenticator.app.otp.authentication.fa.feature.add.creditcard.CreditCardActivity;

/** Formats the card's expiry input as MM/YY: digits only, at most four, a slash after the month. */
public final class CreditCardTextWatcher implements TextWatcher {
    public final CreditCardActivity activity;
    /**
     * Set while this watcher rewrites the text, because replace fires afterTextChanged again.
     */
    private boolean editing;

    public CreditCardTextWatcher(CreditCardActivity activity) {
        this.activity = activity;
    }

    /** The MM/YY form of the digits in text. */
    public static String format(CharSequence text) {
        StringBuilder digits = new StringBuilder();
        // Keeps only ASCII digits and stops at four; for example "1a2b345" gives "1234".
        for (int i = 0; i < text.length() && digits.length() < 4; i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') digits.append(c);
        }
        // A slash goes in only after the third digit: "12" stays "12", "123" becomes "12/3" and
        // "1234" becomes "12/34".
        if (digits.length() > 2) digits.insert(2, '/');
        return digits.toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Ignores the nested call caused by the replace below.
        if (editing) return;
        String formatted = format(s);
        // Writing only when the text differs ends the cycle; for example, deleting back to "12/"
        // reformats to "12", and "12" is then left alone.
        if (!formatted.contentEquals(s)) {
            editing = true;
            s.replace(0, s.length(), formatted);
            editing = false;
        }
    }
}
