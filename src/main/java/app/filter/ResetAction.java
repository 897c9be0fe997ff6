package app.filter;

import ah.h_2;

import app.ui.listener.f0_2;

import pg.i_2;

import zg.a_2;

/**
 * Takes no arguments. Whatever branch holds, running this calls target.e(0) once and returns unit.
 */
public final class ResetAction extends h_2 implements a_2 {
    public final int branch;
    public final AuthenticatorListAdapter target;

    public ResetAction(AuthenticatorListAdapter target, int branch) {
        super(0);
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final Object c() {
        i_2 unit = i_2.a;
        // This assignment compiles only while AuthenticatorListAdapter is assignable to f0_2.
        f0_2 adapter = this.target;
        int branch = this.branch;
        switch (branch) {
            case 0:
                switch (branch) {
                    case 0:
                        adapter.e(0);
                        break;
                    default:
                        adapter.e(0);
                        break;
                }
                return unit;
            default:
                switch (branch) {
                    case 0:
                        adapter.e(0);
                        break;
                    default:
                        adapter.e(0);
                        break;
                }
                return unit;
        }
    }
}
