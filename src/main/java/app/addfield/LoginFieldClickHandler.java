/*
 * Click callback for the rows of LoginFieldDialog. Each instance is tied to one row by its action
 * number, and onClick either reports a number to the dialog's onSubmit and closes the dialog, or
 * only closes it. invoke casts its argument to View and returns Unit for every action.
 */
package app.addfield;

import android.view.View;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Each action reports its own number to onSubmit and then dismisses. 0 is for the text row, 1 for
 * password, 3 for cancel (dismisses only), and any other value reports 2 for date.
 */
public final class LoginFieldClickHandler extends Lambda implements Function1 {

    public final LoginFieldDialog fragment;
    public final int action;

    public LoginFieldClickHandler(LoginFieldDialog fragment, int action) {
        // Arity 1, for the single View argument.
        super(1);
        this.action = action;
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        LoginFieldDialog fragment = this.fragment;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                // If onSubmit is null, nothing is reported but the dialog still closes.
                Function1 function1 = fragment.onSubmit;
                if (function1 != null) {
                    function1.invoke(0);
                }
                // The report is delivered before dismiss is called, so the receiver runs first.
                fragment.dismiss();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                Function1 function2 = fragment.onSubmit;
                if (function2 != null) {
                    function2.invoke(1);
                }
                fragment.dismiss();
                break;
            // Cancel is the only branch without the null check on the view, so it dismisses even
            // when invoked with null.
            case 3:
                fragment.dismiss();
                break;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                Function1 function3 = fragment.onSubmit;
                if (function3 != null) {
                    function3.invoke(2);
                }
                fragment.dismiss();
                break;
        }
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        // All three branches do the same thing; onClick checks the action number again.
        switch (this.action) {
            case 0:
                onClick((View) p0);
                return unit;
            case 1:
                onClick((View) p0);
                return unit;
            default:
                onClick((View) p0);
                return unit;
        }
    }
}
