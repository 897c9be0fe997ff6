package app.filter;

import android.content.Context;
import android.view.View;

import ah.h_2;

import entity.AuthenticatorEntity;
import app.util.ActivityUtils;

import pg.i_2;

import qg.k_2;

import zg.l_2;

/**
 * Copies account.code to the clipboard when clicked. Every branch value does the same thing.
 */
public final class CopyClickAction extends h_2 implements l_2 {
    public final int branch;
    public final Context context;
    public final AuthenticatorEntity account;

    public CopyClickAction(Context context, AuthenticatorEntity account, int branch) {
        super(1);
        this.branch = branch;
        this.context = context;
        this.account = account;
    }

    /**
     * The code is read from the entity when the click happens, not when this listener was built.
     * If the same entity's code changes in between, the newer code is what gets copied.
     */
    public final void onClick(View view) {
        int branch = this.branch;
        Context context = this.context;
        AuthenticatorEntity account = this.account;
        switch (branch) {
            case 0:
                k_2.i(view, "it");
                ActivityUtils.copyToClipboard(context, account.code);
                return;
            default:
                k_2.i(view, "it");
                ActivityUtils.copyToClipboard(context, account.code);
                return;
        }
    }

    /**
     * A non-View argument throws ClassCastException.
     */
    @Override
    public final Object k(Object o) {
        i_2 unit = i_2.a;
        switch (branch) {
            case 0:
                onClick((View) o);
                return unit;
            default:
                onClick((View) o);
                return unit;
        }
    }
}
