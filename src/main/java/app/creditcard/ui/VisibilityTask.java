package app.creditcard.ui;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.otp.authentication.fa.feature.add.creditcard.CreditCardActivity;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.CreditCardBinding;

/**
 * Shows or hides the credit card type list of {@link CreditCardActivity}.
 */
public final class VisibilityTask implements Runnable {

    /** 0 shows the credit card type list, any other value hides it. */
    public final int mode;

    /** Activity whose list is toggled. */
    public final CreditCardActivity activity;

    /** Constructs the task for the activity. */
    public VisibilityTask(CreditCardActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Only 0 shows the list; every other value, including negatives, hides it.
        switch (mode) {
            case 0: {
                CreditCardActivity t = activity;
                final int __initialMode__ = CreditCardActivity.initialMode;
                Intrinsics.checkNotNullParameter(t, "this$0");
                RecyclerView creditCard = ((CreditCardBinding) t.getBinding()).recyclerCreditCard;
                Intrinsics.checkNotNullExpressionValue(creditCard, "recyclerCreditCard");
                creditCard.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                CreditCardActivity t = activity;
                final int __initialMode__ = CreditCardActivity.initialMode;
                Intrinsics.checkNotNullParameter(t, "this$0");
                RecyclerView creditCard = ((CreditCardBinding) t.getBinding()).recyclerCreditCard;
                Intrinsics.checkNotNullExpressionValue(creditCard, "recyclerCreditCard");
                // GONE, so the hidden list takes no layout space.
                creditCard.setVisibility(View.GONE);
                return;
            }
        }
    }
}
