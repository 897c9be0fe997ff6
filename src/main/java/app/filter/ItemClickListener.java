/*
 * Click callback for the four shortcut cards of the summary row. onClick turns a tap into a Unit
 * emission on one of the adapter's subjects, chosen by branch. invoke casts its argument to View
 * and passes it to onClick for every branch value.
 */
package app.filter;

import android.view.View;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class ItemClickListener extends Lambda implements Function1 {
    public final int branch;
    public final AuthenticatorListAdapter adapter;

    public ItemClickListener(AuthenticatorListAdapter adapter, int branch) {
        super(1);
        this.branch = branch;
        this.adapter = adapter;
    }

    public final void onClick(View view) {
        Unit unit = Unit.INSTANCE;
        int branch = this.branch;
        AuthenticatorListAdapter adapter = this.adapter;
        // 0 goes to guideClicks, 1 to backupClicks and 2 to scanClicks. Any other value goes to
        // manualClicks, such as the 3 that bindItem passes for manual entry, or an unexpected 7.
        switch (branch) {
            case 0:
                // A null view is rejected here, before anything is emitted.
                Intrinsics.checkNotNullParameter(view, "it");
                adapter.guideClicks.onNext(unit);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                adapter.backupClicks.onNext(unit);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                adapter.scanClicks.onNext(unit);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                adapter.manualClicks.onNext(unit);
                return;
        }
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        switch (branch) {
            case 0:
                onClick((View) o);
                return unit;
            case 1:
                onClick((View) o);
                return unit;
            case 2:
                onClick((View) o);
                return unit;
            default:
                onClick((View) o);
                return unit;
        }
    }
}
