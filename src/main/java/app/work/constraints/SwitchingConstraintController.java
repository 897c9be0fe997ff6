package app.work.constraints;

import android.content.Context;
import android.os.Build;

import app.work.constraints.c_2;

import e3.b_2;
import e3.f_2;
import e3.g_2;
import e3.h_2;

import g3.k_2;

import x2.p_2;

/**
 * Controller whose tracker and both checks depend on mode. The mode is fixed at construction and
 * must match the tracker chosen in the constructor.
 */
public final class SwitchingConstraintController extends c_2 {
    public final int mode;

    /**
     * Modes 2 and 3 share tracker c. Mode 0, and any value outside 1 to 4, uses tracker a.
     */
    public SwitchingConstraintController(Context context, j3.a_2 taskExecutor, int i) {
        // the mode selects which tracker this controller listens to
        super(i == 1 ? (b_2) h_2.r(context, taskExecutor).b
                : i == 2 || i == 3 ? (f_2) h_2.r(context, taskExecutor).c
                : i == 4 ? (g_2) h_2.r(context, taskExecutor).d
                : (e3.a_2) h_2.r(context, taskExecutor).a);
        this.mode = i;
    }

    @Override
    public final boolean a(k_2 workSpec) {
        switch (mode) {
            case 0:
                return workSpec.j.b;
            case 1:
                return workSpec.j.d;
            case 2:
                // Mode 2 accepts only exactly CONNECTED; every other network type returns false.
                if (workSpec.j.a != p_2.CONNECTED) {
                    return false;
                }
                break;
            case 3:
                p_2 networkType = workSpec.j.a;
                // TEMPORARILY_UNMETERED counts only on SDK 30 and later; below that, only
                // UNMETERED passes.
                if (networkType != p_2.UNMETERED
                        && (Build.VERSION.SDK_INT < 30 || networkType != p_2.TEMPORARILY_UNMETERED)) {
                    return false;
                }
                break;
            default:
                return workSpec.j.e;
        }
        return true;
    }

    public final boolean invert(Boolean bool) {
        boolean booleanValue = bool.booleanValue();
        return !booleanValue;
    }

    /**
     * Only modes 2 and 3 reach this. Mode 3 returns true when a is false or c is true. Mode 2 on
     * SDK 26+ returns true when a or b is false; below 26 it checks only a.
     */
    public final boolean checkNetworkState(c3.a_2 networkState) {
        if (this.mode != 2) {
            return !networkState.a || networkState.c;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            return !networkState.a || !networkState.b;
        }
        return !networkState.a;
    }

    @Override
    public final boolean b(Object obj) {
        switch (mode) {
            case 0:
            case 1:
                break;
            case 2:
                return checkNetworkState((c3.a_2) obj);
            case 3:
                return checkNetworkState((c3.a_2) obj);
            default:
                break;
        }
        // Modes 0, 1 and 4 or higher expect a Boolean and return its negation, so true gives
        // false. A null obj throws on unboxing.
        return invert((Boolean) obj);
    }
}
