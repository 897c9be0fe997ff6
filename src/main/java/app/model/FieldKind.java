package app.model;

import authenticator.app.otp.authentication.fa.R;

/** Kind of a custom field, by CustomField.type (0 text, 1 date, 2 password), with the label shown before its title. */
public enum FieldKind {
    Text(R.string.text),
    Date(R.string.date),
    Password(R.string.password);

    public final int titleRes;

    FieldKind(int titleRes) {
        this.titleRes = titleRes;
    }
}
