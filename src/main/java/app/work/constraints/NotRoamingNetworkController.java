package app.work.constraints;

import android.content.Context;

import app.work.constraints.c_2;

import e3.f_2;
import e3.h_2;

import g3.k_2;

import x2.o_2;
import x2.p_2;

public final class NotRoamingNetworkController extends c_2 {
    static {
        o_2.i("NetworkNotRoamingCtrlr");
    }

    public NotRoamingNetworkController(Context context, j3.a_2 taskExecutor) {
        super((f_2) h_2.r(context, taskExecutor).c);
    }

    @Override
    public final boolean a(k_2 workSpec) {
        // Only work specs whose network type is exactly NOT_ROAMING are handled here.
        return workSpec.j.a == p_2.NOT_ROAMING;
    }

    @Override
    public final boolean b(Object obj) {
        c3.a_2 networkState = (c3.a_2) obj;
        boolean isConnected;
        // Returns false only when both a and d are true; any other combination gives true.
        if (!networkState.a || !networkState.d) {
            isConnected = true;
        } else {
            isConnected = false;
        }
        return isConnected;
    }
}
