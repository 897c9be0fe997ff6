/*
 * Serves as PasswordFragment's single callback type, branching on kind: 0 takes the emitted
 * password list, loads it into the adapter and toggles the list and empty views; 1 takes an
 * ItemClickEvent and opens MainActivity's item sheet for its item; any other kind takes a View and
 * calls MainActivity's showSheetIfPremium. Branch 1 and the default do nothing when the fragment's
 * activity is not a MainActivity.
 */
package app.ui.password;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import android.view.View;

import authenticator.app.otp.authentication.fa.feature.main.MainActivity;

import app.dialog.BaseBindingAdapter;

import databinding.FragmentPasswordBinding;

import event.ItemClickEvent;

import java.util.List;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class PasswordFragmentCallback extends Lambda implements Function1 {
    /**
     * Fixed per instance; PasswordFragment creates one callback each for 0, 1 and 2.
     */
    public final int kind;
    public final PasswordFragment fragment;

    public PasswordFragmentCallback(PasswordFragment fragment, int kind) {
        // Arity 1 matches invoke's single argument.
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit;
        PasswordFragment fragment = this.fragment;
        int kind = this.kind;
        switch (kind) {
            case 0: {
                // password list changed: refresh adapter and toggle the empty view
                List listPassword = (List) arg;
                BaseBindingAdapter adapter = fragment.getPasswordAdapter();
                // A null list throws before the adapter is changed.
                Intrinsics.checkNotNull(listPassword);
                adapter.setItems(listPassword);
                // The list observer is bound to the view lifecycle, so getBinding() is read only
                // while the view exists.
                View recyclerView = ((FragmentPasswordBinding) fragment.getBinding()).recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                // Exactly one of the list and the empty view shows.
                // For an empty list, the list is gone and the empty view is visible.
                recyclerView.setVisibility(!listPassword.isEmpty() ? View.VISIBLE : View.GONE);
                View viewEmpty = ((FragmentPasswordBinding) fragment.getBinding()).viewEmpty;
                Intrinsics.checkNotNullExpressionValue(viewEmpty, "viewEmpty");
                viewEmpty.setVisibility(!listPassword.isEmpty() ? View.GONE : View.VISIBLE);
                unit = Unit.INSTANCE;
                return unit;
            }
            case 1: {
                ItemClickEvent itemPassword = (ItemClickEvent) arg;
                FragmentActivity homeActivity = fragment.getActivity();
                // getActivity() returns null once detached, and instanceof is false for null, so
                // both cases skip the sheet.
                if (!(homeActivity instanceof MainActivity)) {
                    homeActivity = null;
                }

                MainActivity mainActivity = (MainActivity) homeActivity;
                if (mainActivity != null) {
                    // Passes only the event's item.
                    mainActivity.showItemSheet(itemPassword.item);
                }

                unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                // arg must be a non-null View or this throws.
                Intrinsics.checkNotNullParameter((View) arg, "it");
                FragmentActivity homeActivity = fragment.getActivity();
                if (!(homeActivity instanceof MainActivity)) {
                    homeActivity = null;
                }

                MainActivity mainActivity = (MainActivity) homeActivity;
                if (mainActivity != null) {
                    mainActivity.showSheetIfPremium();
                }

                unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}
