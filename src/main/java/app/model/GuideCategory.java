package app.model;

import java.util.Arrays;
import java.util.List;

import authenticator.app.otp.authentication.fa.R;

/** Card types offered while the credit card's type field has focus; name() is the text put into the field. */
public enum GuideCategory {
    Visa,
    Mastercard,
    AmericanExpress,
    Discover,
    JCB,
    UnionPay,
    DinersClub,
    Maestro;

    public static final List<GuideCategory> ENTRIES = Arrays.asList(values());

    public final int imageRes = R.drawable.ic_credit_default;
}
