/*
 * Zero-argument callback that makes AuthenticatorListAdapter rebind its first position.
 * RecyclerView then calls bindItem again for that row, so values read there are refreshed. These
 * include syncedCount and the SearchBarItem flags when that item sits at position 0.
 */
package app.filter;

import kotlin.jvm.internal.Lambda;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Takes no arguments. Whatever branch holds, running this calls target.notifyItemChanged(0) once and returns unit.
 */
public final class ResetAction extends Lambda implements Function0 {
    public final int branch;
    /**
     * The adapter whose position 0 is refreshed; this action keeps a reference to it for as long
     * as the action itself is kept.
     */
    public final AuthenticatorListAdapter target;

    public ResetAction(AuthenticatorListAdapter target, int branch) {
        super(0);
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // This assignment compiles only while AuthenticatorListAdapter is assignable to RecyclerView.Adapter.
        RecyclerView.Adapter adapter = this.target;
        int branch = this.branch;
        switch (branch) {
            case 0:
                switch (branch) {
                    case 0:
                        // Like any RecyclerView.Adapter change notification, this should be run on
                        // the main thread.
                        adapter.notifyItemChanged(0);
                        break;
                    default:
                        adapter.notifyItemChanged(0);
                        break;
                }
                return unit;
            default:
                switch (branch) {
                    case 0:
                        adapter.notifyItemChanged(0);
                        break;
                    default:
                        adapter.notifyItemChanged(0);
                        break;
                }
                return unit;
        }
    }
}
