/*
 * Dialog that adds a password field. setupViews subscribes to both inputs so that the add button
 * is live only while the title and password are both non-empty. It wires the add, generate and
 * close taps to PasswordFieldClickHandler actions 0, 1 and 2, and gives the lazily created
 * generator fragment a callback built around the current binding. The add action hands a
 * CustomField to onSubmit and dismisses, and onDismiss then clears both inputs so a reused
 * instance starts empty.
 */
package app.addfield;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;


import ui.binding.PasswordSheetBinding;

import com.google.android.material.textfield.TextInputEditText;

import app.dialog.BaseBindingFragment;
import app.dialog.LambdaAdapter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Lazy;
import kotlin.LazyKt;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.rxjava3.core.Observable;


import com.jakewharton.rxbinding4.widget.RxTextView;

import clicks.Closer;

import app.lambda.CallbackLambda;

public final class PasswordFieldDialog extends BaseBindingFragment {
    public static final int DEFAULT_REQUEST_ID = 0;
    /**
     * The add action reads this when the user taps; while it is null, add only dismisses.
     */
    public Function1 onSubmit;
    /**
     * Holds a GeneratePassFragment that is created on the first getValue() and reused afterward,
     * so setupViews and the generate action work on the same instance.
     */
    public final Lazy viewModel;

    public PasswordFieldDialog() {
        // PasswordSheetInflater produces the PasswordSheetBinding that every getBinding() call in
        // this class is cast to.
        super(PasswordSheetInflater.INSTANCE);
        this.viewModel = LazyKt.lazy(GeneratePassFragment::new);
    }

    /**
     * Static so that the click handler can pass in the fragment. Example: title "Bank" with an
     * empty password gives a password length of 0, so add is disabled at alpha 0.5; typing one
     * character gives length 1 and re-enables it at 1.0.
     */
    public static final void updateSubmitButton(PasswordFieldDialog fragment) {
        PasswordSheetBinding binding = (PasswordSheetBinding) fragment.getBinding();
        // The lengths are untrimmed, so whitespace alone counts as content in this check.
        if (String.valueOf(binding.edtTitle.getText()).length() == 0 || String.valueOf(binding.edtPassword.getText()).length() == 0) {
            binding.addField.setEnabled(false);
            binding.addField.setAlpha(0.5F);
        } else {
            binding.addField.setEnabled(true);
            binding.addField.setAlpha(1.0F);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        super.adjustResize = true;
        Dialog dialog = super.onCreateDialog(bundle);
        return dialog;
    }

    @Override
    public final boolean isExpandable() {
        return false;
    }

    @Override
    public final void setupViews() {
        TextInputEditText textInputEditText = ((PasswordSheetBinding) getBinding()).edtTitle;
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "edtTitle");
        Observable<CharSequence> textChangeSource = RxTextView.textChanges(textInputEditText);
        // The title watcher (action 3) and the password watcher below (action 4) each emit the
        // current text on subscription, so the button state is set before any typing. AutoDispose
        // ends both subscriptions with this fragment's lifecycle.
        textChangeSource.to(AutoDispose.<CharSequence>autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(new LambdaAdapter(13, new PasswordFieldClickHandler(this, 3)));
        TextInputEditText textInputEditText2 = ((PasswordSheetBinding) getBinding()).edtPassword;
        Intrinsics.checkNotNullExpressionValue(textInputEditText2, "edtPassword");
        Observable<CharSequence> textChangeSource2 = RxTextView.textChanges(textInputEditText2);
        textChangeSource2.to(AutoDispose.<CharSequence>autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(new LambdaAdapter(14, new PasswordFieldClickHandler(this, 4)));
        PasswordSheetBinding binding = (PasswordSheetBinding) getBinding();
        CardView cardView = binding.addField;
        Intrinsics.checkNotNullExpressionValue(cardView, "addField");
        Closer.setOnClick(cardView, 0L, false, new PasswordFieldClickHandler(this, 0), 7);
        CardView cardView2 = binding.generate;
        Intrinsics.checkNotNullExpressionValue(cardView2, "generate");
        // The generate tap shows the same lazy instance that is configured on the next line.
        Closer.setOnClick(cardView2, 0L, false, new PasswordFieldClickHandler(this, 1), 7);
        ((GeneratePassFragment) this.viewModel.getValue()).factory = new CallbackLambda(7, binding);
        AppCompatImageView appCompatImageView = ((PasswordSheetBinding) getBinding()).close;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "close");
        Closer.setOnClick(appCompatImageView, 0L, false, new PasswordFieldClickHandler(this, 2), 7);
        return;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        PasswordSheetBinding binding = (PasswordSheetBinding) getBinding();
        // After both inputs are cleared, a later button check on a reused instance finds length 0
        // and disables add.
        binding.edtTitle.setText("");
        binding.edtPassword.setText("");
    }
}
