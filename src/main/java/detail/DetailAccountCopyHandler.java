/*
 * Copies one text field of a fixed entry to the clipboard when invoked, whatever view argument it
 * gets. The field number picks which one, and a null value is never passed on to Clipboard.
 */
package detail;

import authenticator.app.otp.authentication.fa.feature.detail.DetailAccountActivity;

import app.ext.Clipboard;

import entity.AuthenticatorEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Copies one field of the edited entry to the clipboard: 0 link, 1 account, 2 key, 3 backup codes.
 */
public final class DetailAccountCopyHandler extends Lambda implements Function1 {
    public final DetailAccountActivity activity;
    public final AuthenticatorEntity entity;
    public final int field;

    public DetailAccountCopyHandler(DetailAccountActivity activity, AuthenticatorEntity entity, int field) {
        // Arity 1 for Lambda, matching Function1's invoke, which takes one argument.
        super(1);
        this.activity = activity;
        this.entity = entity;
        this.field = field;
    }

    @Override
    public final Object invoke(Object view) {
        // With no entry loaded, nothing is copied.
        if (entity == null) {
            return Unit.INSTANCE;
        }
        String text;
        switch (field) {
            case 0:
                text = entity.getLink();
                break;
            case 1:
                text = entity.getAccount();
                break;
            case 2:
                text = entity.getSecretKey();
                break;
            // Any field other than 0, 1 or 2, for example 3 or 9, copies the backup codes.
            default:
                text = entity.getBackupCodes();
                break;
        }
        // A null value is copied as an empty string.
        Clipboard.copy(activity, text == null ? "" : text);
        return Unit.INSTANCE;
    }
}
