package app.work.constraints;

import android.content.Context;

import androidx.work.Logger;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

// ConstraintController's constructor and checks are package-private, so this class does not extend it.
public final class NotRoamingNetworkController {
    static {
        Logger.tagWithPrefix("NetworkNotRoamingCtrlr");
    }

    public NotRoamingNetworkController(Context context, TaskExecutor taskExecutor) {
        Trackers.getInstance(context, taskExecutor).getNetworkStateTracker();
    }

    public final boolean a(WorkSpec workSpec) {
        // Only work specs whose network type is exactly NOT_ROAMING are handled here.
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }

    public final boolean b(Object obj) {
        NetworkState networkState = (NetworkState) obj;
        boolean isConnected;
        // Returns false only when both connected and not-roaming are true; any other combination gives true.
        if (!networkState.isConnected() || !networkState.isNotRoaming()) {
            isConnected = true;
        } else {
            isConnected = false;
        }
        return isConnected;
    }
}
