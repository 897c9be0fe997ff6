package app.creditcard.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.otp.authentication.fa.feature.add.creditcard.CreditCardActivity;
import authenticator.app.otp.authentication.fa.feature.detail.DetailAccountActivity;
import authenticator.app.otp.authentication.fa.feature.manually.ManuallyActivity;
import authenticator.app.otp.authentication.fa.feature.password.PasswordActivity;

import kotlin.jvm.internal.Intrinsics;


import ui.binding.ActivityPasswordBinding;
import ui.binding.CreditCardBinding;
import ui.binding.ManuallyBinding;

/**
 * Focus listener shared by several screens; {@link #kind} selects the behaviour
 * and {@link #target} is the object it acts on.
 */
public final class FocusChangeDispatcher implements View.OnFocusChangeListener {

    /** Selects the behaviour. */
    public final int kind;

    /** Binding, activity or helper the behaviour acts on, depending on {@link #kind}. */
    public final Object target;

    /**
     * Creates a dispatcher with the supplied discriminator and target.
     *
     * @param kind   case identifier
     * @param target object referenced by the per-case logic
     */
    public FocusChangeDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The target's runtime type must match the kind: 0 needs a CreditCardBinding, 1 to 3 the
        // matching activity, 4 a c_2 and anything else a j_2. A mismatch throws ClassCastException
        // at the cast.
        switch (kind) {
            case 0: {
                CreditCardBinding t =
                        (CreditCardBinding) target;
                final int __initialMode__ = CreditCardActivity.initialMode;
                Intrinsics.checkNotNullParameter(t, "$this_apply");
                RecyclerView recyclerCreditCard = t.recyclerCreditCard;
                Intrinsics.checkNotNullExpressionValue(recyclerCreditCard, "recyclerCreditCard");
                // The card type list takes no layout space unless this field has focus.
                recyclerCreditCard.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
                return;
            }
            case 1: {
                DetailAccountActivity t =
                        (DetailAccountActivity) target;
                final int __initialMode__ = DetailAccountActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(t, "this$0");
                if (hasFocus) {
                    CharSequence text = ((ManuallyBinding) t.getBinding()).edtUrl.getText();
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    boolean empty = text.length() == 0;
                    if (empty) {
                        ((ManuallyBinding) t.getBinding()).edtUrl.setText("https://");
                    }
                }
                return;
            }
            case 2: {
                ManuallyActivity t =
                        (ManuallyActivity) target;
                final int __initialMode__ = ManuallyActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(t, "this$0");
                if (hasFocus) {
                    CharSequence text = ((ManuallyBinding) t.getBinding()).edtUrl.getText();
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    boolean empty = text.length() == 0;
                    if (empty) {
                        ((ManuallyBinding) t.getBinding()).edtUrl.setText("https://");
                    }
                }
                return;
            }
            case 3: {
                PasswordActivity t =
                        (PasswordActivity) target;
                final int __initialMode__ = PasswordActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(t, "this$0");
                if (hasFocus) {
                    CharSequence text = ((ActivityPasswordBinding) t.getBinding()).editLink.getText();
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    boolean empty = text.length() == 0;
                    if (empty) {
                        ((ActivityPasswordBinding) t.getBinding()).editLink.setText("https://");
                    }
                }
                return;
            }
            // Kinds 4 and up were Material library internals (text field end icons) inlined
            // here; the real library handles their focus changes itself.
            default:
                return;
        }
    }
}
