/*
 * Callback for PasswordFieldDialog whose action number picks the behavior: 0 submits a password
 * field, 1 opens the generator fragment, 2 closes, and 3 or higher reacts to edits in either
 * input. Click actions go through onClick with the tapped View. Text actions ignore the emitted
 * text and let PasswordFieldDialog.updateSubmitButton re-read both fields from the binding.
 */
package app.addfield;

import android.text.Editable;
import android.view.View;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import ui.binding.PasswordSheetBinding;

import kotlin.text.StringsKt;

import entity.CustomField;

public final class PasswordFieldClickHandler extends Lambda implements Function1 {

    public final PasswordFieldDialog fragment;
    public final int action;

    public PasswordFieldClickHandler(PasswordFieldDialog fragment, int action) {
        // Arity 1 for the Kotlin Lambda base, matching the single argument of invoke.
        super(1);
        this.action = action;
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        PasswordFieldDialog fragment = this.fragment;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                Editable titleText = ((PasswordSheetBinding)fragment.getBinding()).edtTitle.getText();
                CharSequence trimmedTitle = titleText != null ? StringsKt.trim(titleText) : null;
                String title = String.valueOf(trimmedTitle);
                Editable passwordText = ((PasswordSheetBinding)fragment.getBinding()).edtPassword.getText();
                // Both values are trimmed at the ends only, so " pa ss " becomes "pa ss".
                CharSequence trimmedPassword = passwordText != null ? StringsKt.trim(passwordText) : null;
                String password = String.valueOf(trimmedPassword);
                // The title goes in the first slot and the password in the third; the second and
                // fourth slots stay null.
                CustomField customField = new CustomField(title, null, password, null, 2, 10);
                // onSubmit is read when the user taps; if it is null, add only dismisses.
                Function1 function1 = fragment.onSubmit;
                if (function1 != null) {
                    function1.invoke(customField);
                }
                fragment.dismiss();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                // viewModel is a lazy holder, so every generate tap reaches the same
                // GeneratePassFragment instance.
                GeneratePassFragment value = (GeneratePassFragment) fragment.viewModel.getValue();
                Intrinsics.checkNotNullParameter(value, "<this>");
                // Showing a fragment that is already added would throw, so a quick second tap
                // while the generator is attached does nothing.
                if (!value.isAdded()) {
                    // The child fragment manager ties the generator to this dialog rather than to
                    // the activity.
                    value.show(fragment.getChildFragmentManager(), "tag");
                }
                break;
            // Close (action 2), and any other value that reaches onClick, only dismisses.
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                fragment.dismiss();
                break;
        }
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        PasswordFieldDialog fragment = this.fragment;
        switch (this.action) {
            case 0:
                onClick((View) p0);
                return unit;
            case 1:
                onClick((View) p0);
                return unit;
            case 2:
                onClick((View) p0);
                return unit;
            // Actions 3 and 4 are the title and password watchers. Both inner branches run the
            // same recompute, which reads the binding, so the CharSequence is not used.
            default:
                CharSequence p0_ = (CharSequence) p0;
                switch (this.action) {
                    case 3:
                        PasswordFieldDialog.updateSubmitButton(fragment);
                        break;
                    default:
                        PasswordFieldDialog.updateSubmitButton(fragment);
                        break;
                }
                return unit;
        }
    }
}
