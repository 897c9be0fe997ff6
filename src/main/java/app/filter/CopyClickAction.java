/*
 * Click callback that copies an account's code to the clipboard through
 * ActivityUtils.copyToClipboard. invoke receives the clicked View and forwards it to onClick,
 * which checks that it is non-null and copies account.code; every branch value leads to the same
 * copy.
 */
package app.filter;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Lambda;

import entity.AuthenticatorEntity;
import app.util.ActivityUtils;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class CopyClickAction extends Lambda implements Function1 {
    public final int branch;
    public final Context context;
    public final AuthenticatorEntity account;

    public CopyClickAction(Context context, AuthenticatorEntity account, int branch) {
        super(1);
        this.branch = branch;
        this.context = context;
        this.account = account;
    }

    public final void onClick(View view) {
        int branch = this.branch;
        Context context = this.context;
        AuthenticatorEntity account = this.account;
        switch (branch) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                // account.code is read when the tap happens, not when the action is built, so the
                // copied value follows the entity's current field.
                ActivityUtils.copyToClipboard(context, account.code);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                ActivityUtils.copyToClipboard(context, account.code);
                return;
        }
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        switch (branch) {
            case 0:
                // A non-View argument fails this cast with ClassCastException before onClick runs.
                onClick((View) o);
                return unit;
            default:
                onClick((View) o);
                return unit;
        }
    }
}
