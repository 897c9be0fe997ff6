/*
 * Serves the click listeners of the credit card screen: each instance holds a fixed index and, on
 * click, either copies one input field's trimmed text through ActivityUtils.copyText or launches
 * the save coroutine. The binding is captured at construction, but each field is read at click
 * time, so the copied text is whatever the user has typed by then. invoke only casts its argument
 * to View and forwards it to handleClick.
 */
package app.creditcard.ui;

import util.ActivityUtils;
import android.text.Editable;
import android.view.View;

import kotlin.jvm.internal.Lambda;

import authenticator.app.otp.authentication.fa.feature.add.creditcard.CreditCardActivity;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.text.StringsKt;




import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.CreditCardBinding;

import util.ActivityExtensions;

import kotlin.jvm.functions.Function1;

/**
 * View click callbacks of {@link CreditCardActivity}; case 1 starts saving the card,
 * the other cases copy the trimmed text of one field.
 */
public final class CreditCardCopyHandler extends Lambda
        implements Function1 {

    /** Discriminator selecting the callback. */
    public final int index;

    /** Host activity. */
    public final CreditCardActivity activity;

    /** Binding whose fields are read. */
    public final CreditCardBinding binding;

    /**
     * Constructs a handler with the supplied discriminator.
     *
     * @param activity host (the activity)
     * @param binding  binding whose fields are read
     * @param index    case id selecting the callback
     */
    public CreditCardCopyHandler(CreditCardActivity activity, CreditCardBinding binding, int index) {
        // Arity 1: the lambda is invoked with the clicked view.
        super(1);
        this.index = index;
        this.activity = activity;
        this.binding = binding;
    }

    /** Runs the click action selected by {@link #index}. */
    public void handleClick(View view) {
        // Index map: 0 PIN, 2 credit name, 3 type, 4 card number, 5 name on card, 6 expiry date,
        // and any other value except 1 the CVC.
        switch (index) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "it");
                CreditCardBinding binding = this.binding;
                Editable text = binding.edtPin.getText();
                // Leading and trailing whitespace is trimmed before copying, so " 1234 " is copied
                // as "1234"; inner spaces, as in a spaced card number, are kept.
                String value = String.valueOf(text != null ? StringsKt.trim(text) : null);
                // The activity is passed as the context for the copy; the same call shape repeats
                // in each copy branch below.
                ActivityUtils.copyText(activity, value);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(view, "it");
                final CreditCardActivity t = activity;
                // Saving runs on the IO dispatcher inside the activity's lifecycle scope, so the
                // click returns at once and the coroutine is cancelled if that lifecycle is
                // destroyed; the captured binding is handed to the save function.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(t), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        (scope, cont) -> CreditCardSaveContinuationKt.saveCreditCard(t, binding, cont));
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(view, "it");
                CreditCardBinding binding = this.binding;
                Editable text = binding.edtCreditName.getText();
                String value = String.valueOf(text != null ? StringsKt.trim(text) : null);
                ActivityUtils.copyText(activity, value);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(view, "it");
                CreditCardBinding binding = this.binding;
                Editable text = binding.edtType.getText();
                String value = String.valueOf(text != null ? StringsKt.trim(text) : null);
                ActivityUtils.copyText(activity, value);
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(view, "it");
                CreditCardBinding binding = this.binding;
                Editable text = binding.edtCardNumber.getText();
                String value = String.valueOf(text != null ? StringsKt.trim(text) : null);
                ActivityUtils.copyText(activity, value);
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(view, "it");
                CreditCardBinding binding = this.binding;
                Editable text = binding.edtNameOnCard.getText();
                String value = String.valueOf(text != null ? StringsKt.trim(text) : null);
                ActivityUtils.copyText(activity, value);
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(view, "it");
                CreditCardBinding binding = this.binding;
                Editable text = binding.edtExpiryDate.getText();
                String value = String.valueOf(text != null ? StringsKt.trim(text) : null);
                ActivityUtils.copyText(activity, value);
                return;
            }
            // Index 7, or any index not matched above, copies the CVC field.
            default: {
                Intrinsics.checkNotNullParameter(view, "it");
                CreditCardBinding binding = this.binding;
                Editable text = binding.edtCVC.getText();
                String value = String.valueOf(text != null ? StringsKt.trim(text) : null);
                ActivityUtils.copyText(activity, value);
                return;
            }
        }
    }

    /**
     * Runs the click action for the clicked view.
     *
     * @param arg the clicked view
     * @return kotlin's {@code Unit}
     */
    @Override
    public Object invoke(Object arg) {
        // A non-View argument fails here with ClassCastException; the result is always Unit.
        handleClick((View) arg);
        return Unit.INSTANCE;
    }
}
