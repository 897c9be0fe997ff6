package app.work.constraints;

import android.content.Context;
import android.os.Build;

import androidx.work.Logger;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

// ConstraintController's constructor and checks are package-private, so this class does not extend it.
public final class MeteredNetworkController {
    public static final String TAG;

    static {
        String tagWithPrefix = Logger.tagWithPrefix("NetworkMeteredCtrlr");
        TAG = tagWithPrefix;
    }

    public MeteredNetworkController(Context context, TaskExecutor taskExecutor) {
        Trackers.getInstance(context, taskExecutor).getNetworkStateTracker();
    }

    public final boolean a(WorkSpec workSpec) {
        // Only work specs whose network type is exactly METERED are handled here.
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.METERED;
    }

    public final boolean b(Object obj) {
        NetworkState networkState = (NetworkState) obj;
        int sdkInt = Build.VERSION.SDK_INT;
        // From SDK 26 this returns true when connected or metered is false; it returns false only
        // when both are true.
        if (sdkInt >= 26) {
            boolean isConnected;
            if (!networkState.isConnected() || !networkState.isMetered()) {
                isConnected = true;
            } else {
                isConnected = false;
            }
            return isConnected;
        }
        // Below SDK 26 only the connected state is checked, and this message is logged on every call.
        Logger.get().debug(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.", new Throwable[0]);
        return !networkState.isConnected();
    }
}
