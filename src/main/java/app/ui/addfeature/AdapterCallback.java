package app.ui.addfeature;

import ah.h_2;

import app.model.AddFeature;

import qg.k_2;

import zg.l_2;

/**
 * Listener that OptionsAdapter puts on each nested feature list. Both kinds forward a pick the
 * same way, so kind only records which list the callback came from.
 */
public final class AdapterCallback extends h_2 implements l_2 {
    public final int kind;
    public final OptionsAdapter adapter;

    public AdapterCallback(OptionsAdapter adapter, int kind) {
        super(1);
        this.kind = kind;
        this.adapter = adapter;
    }

    // Hands a picked feature on to the options adapter's listener
    public final void dispatch(AddFeature it) {
        l_2 function1;
        switch (this.kind) {
            case 0:
                k_2.i(it, "it");
                function1 = this.adapter.listener;
                // If the options adapter has no listener yet, the pick is dropped.
                if (function1 != null) {
                    function1.k(it);
                }
                return;
            default:
                k_2.i(it, "it");
                function1 = this.adapter.listener;
                if (function1 != null) {
                    function1.k(it);
                }
                return;
        }
    }

    @Override
    public final Object k(Object obj) {
        // Always returns the unit value, as the one-argument function type requires.
        pg.i_2 unit = pg.i_2.a;
        switch (this.kind) {
            case 0:
                dispatch((AddFeature) obj);
                return unit;
            default:
                dispatch((AddFeature) obj);
                return unit;
        }
    }
}
