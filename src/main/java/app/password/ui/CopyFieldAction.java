/*
 * Copies one column of a password entry to the clipboard when invoked as a view click handler. The
 * field index chosen at construction picks the column, and the clicked view passed in is ignored.
 */
package app.password.ui;

import app.ext.Clipboard;
import authenticator.app.otp.authentication.fa.feature.password.PasswordActivity;
import entity.PasswordEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Copies one stored field of the password: 0 name, 1 link, 2 account, 3 password, 4 note. */
public final class CopyFieldAction extends Lambda implements Function1 {
    public final PasswordActivity activity;
    public final PasswordEntity entry;
    public final int field;

    public CopyFieldAction(PasswordActivity activity, PasswordEntity entry, int field) {
        super(1);
        this.activity = activity;
        this.entry = entry;
        this.field = field;
    }

    @Override
    public Object invoke(Object view) {
        // A null entry makes the click do nothing.
        if (entry != null) {
            String text;
            switch (field) {
                case 0:
                    text = entry.name;
                    break;
                case 1:
                    text = entry.link;
                    break;
                case 2:
                    text = entry.account;
                    break;
                case 3:
                    text = entry.password;
                    break;
                // Any index other than 0 to 3 copies the note, including 4 and out-of-range values
                // such as 9 or -1.
                default:
                    text = entry.note;
                    break;
            }
            // A null column is copied as an empty string instead of being passed on as null.
            Clipboard.copy(activity, text != null ? text : "");
        }
        return Unit.INSTANCE;
    }
}
