package app.filter;

import android.view.View;

import ah.h_2;

import pg.i_2;

import qg.k_2;

import zg.l_2;

/**
 * Turns a click on one of the header cards into an emission on one of the adapter's subjects. The
 * branch value picks the subject: 0 guide, 1 backup, 2 scan, and any other value manual entry.
 */
public final class ItemClickListener extends h_2 implements l_2 {
    public final int branch;
    public final AuthenticatorListAdapter adapter;

    public ItemClickListener(AuthenticatorListAdapter adapter, int branch) {
        super(1);
        this.branch = branch;
        this.adapter = adapter;
    }

    public final void onClick(View view) {
        i_2 unit = i_2.a;
        int branch = this.branch;
        AuthenticatorListAdapter adapter = this.adapter;
        switch (branch) {
            case 0:
                k_2.i(view, "it");
                adapter.guideClicks.emit(unit);
                return;
            case 1:
                k_2.i(view, "it");
                adapter.backupClicks.emit(unit);
                return;
            case 2:
                k_2.i(view, "it");
                adapter.scanClicks.emit(unit);
                return;
            default:
                k_2.i(view, "it");
                adapter.manualClicks.emit(unit);
                return;
        }
    }

    /**
     * The argument is cast to View, so a non-View argument throws ClassCastException before
     * anything is emitted. Every branch returns unit.
     */
    @Override
    public final Object k(Object o) {
        i_2 unit = i_2.a;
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
