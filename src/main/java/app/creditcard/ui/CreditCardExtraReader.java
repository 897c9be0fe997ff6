package app.creditcard.ui;

import kotlin.jvm.internal.Lambda;

import authenticator.app.otp.authentication.fa.feature.add.creditcard.CreditCardActivity;

import kotlin.jvm.functions.Function0;

/**
 * Reads a launch extra of {@link CreditCardActivity}.
 */
public final class CreditCardExtraReader extends Lambda
        implements Function0 {

    /** 0 reads the item id, any other value reads the new-card flag. */
    public final int index;

    /** Activity whose intent is read. */
    public final CreditCardActivity activity;

    /**
     * Constructs a reader.
     *
     * @param activity host (the activity)
     * @param index    selects the extra to read
     */
    public CreditCardExtraReader(CreditCardActivity activity, int index) {
        // Arity 0: the reader takes no arguments.
        super(0);
        this.index = index;
        this.activity = activity;
    }

    /** Returns the selected extra, boxed. */
    @Override
    public Object invoke() {
        switch (index) {
            case 0: {
                CreditCardActivity t = activity;
                // -1 is returned when the intent carries no item id.
                return Long.valueOf(t.getIntent().getLongExtra("ID_INFO_CODE_2FA_ITEM", -1L));
            }
            default: {
                CreditCardActivity t = activity;
                // Without this extra, the card is treated as new.
                return Boolean.valueOf(t.getIntent().getBooleanExtra("IS_NEW_CREDIT", true));
            }
        }
    }
}
