package app.work.constraints;

import android.content.Context;
import android.os.Build;

import app.work.constraints.c_2;

import e3.f_2;
import e3.h_2;

import g3.k_2;

import x2.o_2;
import x2.p_2;

public final class MeteredNetworkController extends c_2 {
    public static final String TAG;

    static {
        String tagWithPrefix = o_2.i("NetworkMeteredCtrlr");
        TAG = tagWithPrefix;
    }

    public MeteredNetworkController(Context context, j3.a_2 taskExecutor) {
        super((f_2) h_2.r(context, taskExecutor).c);
    }

    @Override
    public final boolean a(k_2 workSpec) {
        // Only work specs whose network type is exactly METERED are handled here.
        return workSpec.j.a == p_2.METERED;
    }

    @Override
    public final boolean b(Object obj) {
        c3.a_2 networkState = (c3.a_2) obj;
        int sdkInt = Build.VERSION.SDK_INT;
        // From SDK 26 this returns true when a or c is false; it returns false only when both are
        // true.
        if (sdkInt >= 26) {
            boolean isConnected;
            if (!networkState.a || !networkState.c) {
                isConnected = true;
            } else {
                isConnected = false;
            }
            return isConnected;
        }
        // Below SDK 26 only a is checked, and this message is logged on every call.
        o_2.g().d(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.", new Throwable[0]);
        return !networkState.a;
    }
}
