package app.ui.password;

import ah.h_2;

import android.view.View;

import authenticator.app.otp.authentication.fa.feature.main.MainActivity;

import app.dialog.BaseBindingAdapter;

import databinding.FragmentPasswordBinding;

import event.ItemClickEvent;

import java.util.List;

import q1.e0_2;

import qg.k_2;

import zg.l_2;

/**
 * One callback type serves three roles, chosen by kind: 0 handles password-list updates, 1 handles
 * item clicks, and any other value handles the add-password click.
 */
public final class PasswordFragmentCallback extends h_2 implements l_2 {
    public final int kind;
    public final PasswordFragment fragment;

    public PasswordFragmentCallback(PasswordFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object k(Object arg) {
        pg.i_2 unit;
        PasswordFragment fragment = this.fragment;
        int kind = this.kind;
        switch (kind) {
            case 0: {
                // password list changed: refresh adapter and toggle the empty view
                List listPassword = (List) arg;
                BaseBindingAdapter adapter = fragment.getPasswordAdapter();
                k_2.f(listPassword);
                adapter.setItems(listPassword);
                View recyclerView = ((FragmentPasswordBinding) fragment.getBinding()).recyclerView;
                k_2.h(recyclerView, "recyclerView");
                // 0 is VISIBLE and 8 is GONE, so exactly one of the list and the empty view shows.
                // For an empty list, the list is gone and the empty view is visible.
                recyclerView.setVisibility(!listPassword.isEmpty() ? 0 : 8);
                View viewEmpty = ((FragmentPasswordBinding) fragment.getBinding()).viewEmpty;
                k_2.h(viewEmpty, "viewEmpty");
                viewEmpty.setVisibility(!listPassword.isEmpty() ? 8 : 0);
                unit = pg.i_2.a;
                return unit;
            }
            case 1: {
                ItemClickEvent itemPassword = (ItemClickEvent) arg;
                e0_2 homeActivity = fragment.m();
                // The result is used only when it is a MainActivity; otherwise the click does
                // nothing.
                if (!(homeActivity instanceof MainActivity)) {
                    homeActivity = null;
                }

                MainActivity mainActivity = (MainActivity) homeActivity;
                if (mainActivity != null) {
                    mainActivity.showItemSheet(itemPassword.item);
                }

                unit = pg.i_2.a;
                return unit;
            }
            // Covers every kind other than 0 and 1; PasswordFragment passes 2.
            default: {
                k_2.i((View) arg, "it");
                e0_2 homeActivity = fragment.m();
                if (!(homeActivity instanceof MainActivity)) {
                    homeActivity = null;
                }

                MainActivity mainActivity = (MainActivity) homeActivity;
                if (mainActivity != null) {
                    mainActivity.showSheetIfPremium();
                }

                unit = pg.i_2.a;
                return unit;
            }
        }
    }
}
