/*
 * Forwards a feature picked in a nested feature list to the listener the owning OptionsAdapter
 * holds at the moment of the pick. invoke casts its argument to AddFeature and calls dispatch,
 * which passes it on; both kind values take the same path.
 */
package app.ui.addfeature;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import app.model.AddFeature;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class AdapterCallback extends Lambda implements Function1 {
    public final int kind;
    public final OptionsAdapter adapter;

    public AdapterCallback(OptionsAdapter adapter, int kind) {
        super(1);
        this.kind = kind;
        this.adapter = adapter;
    }

    // Hands a picked feature on to the options adapter's listener
    public final void dispatch(AddFeature it) {
        Function1 function1;
        // Both branches null-check the feature, so a null pick throws before any listener runs.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                // The listener is read at call time, not captured at construction, so one assigned
                // later (as AddFeatureSheet.setupViews does) still receives the pick; while it is
                // null the pick is dropped.
                function1 = this.adapter.listener;
                if (function1 != null) {
                    function1.invoke(it);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                function1 = this.adapter.listener;
                if (function1 != null) {
                    function1.invoke(it);
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // An argument that is not an AddFeature fails this cast with ClassCastException.
                dispatch((AddFeature) obj);
                return unit;
            default:
                dispatch((AddFeature) obj);
                return unit;
        }
    }
}
