package app.work.constraints;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * Controller whose tracker and both checks depend on mode. The mode is fixed at construction and
 * must match the tracker chosen in the constructor.
 */
// ConstraintController's constructor and checks are package-private, so this class does not extend it.
public final class SwitchingConstraintController {
    public final int mode;

    /**
     * Modes 2 and 3 share the network tracker. Mode 0, and any value outside 1 to 4, uses the
     * battery-charging tracker.
     */
    public SwitchingConstraintController(Context context, TaskExecutor taskExecutor, int i) {
        // the mode selects which tracker this controller listens to
        Object tracker = i == 1 ? Trackers.getInstance(context, taskExecutor).getBatteryNotLowTracker()
                : i == 2 || i == 3 ? Trackers.getInstance(context, taskExecutor).getNetworkStateTracker()
                : i == 4 ? Trackers.getInstance(context, taskExecutor).getStorageNotLowTracker()
                : Trackers.getInstance(context, taskExecutor).getBatteryChargingTracker();
        this.mode = i;
    }

    public final boolean a(WorkSpec workSpec) {
        switch (mode) {
            case 0:
                return workSpec.constraints.requiresCharging();
            case 1:
                return workSpec.constraints.requiresBatteryNotLow();
            case 2:
                // Mode 2 accepts only exactly CONNECTED; every other network type returns false.
                if (workSpec.constraints.getRequiredNetworkType() != NetworkType.CONNECTED) {
                    return false;
                }
                break;
            case 3:
                NetworkType networkType = workSpec.constraints.getRequiredNetworkType();
                // TEMPORARILY_UNMETERED counts only on SDK 30 and later; below that, only
                // UNMETERED passes.
                if (networkType != NetworkType.UNMETERED
                        && (Build.VERSION.SDK_INT < 30 || networkType != NetworkType.TEMPORARILY_UNMETERED)) {
                    return false;
                }
                break;
            default:
                return workSpec.constraints.requiresStorageNotLow();
        }
        return true;
    }

    public final boolean invert(Boolean bool) {
        boolean booleanValue = bool.booleanValue();
        return !booleanValue;
    }

    /**
     * Only modes 2 and 3 reach this. Mode 3 returns true when not connected or metered. Mode 2 on
     * SDK 26+ returns true when not connected or not validated; below 26 it checks only connected.
     */
    public final boolean checkNetworkState(NetworkState networkState) {
        if (this.mode != 2) {
            return !networkState.isConnected() || networkState.isMetered();
        }
        if (Build.VERSION.SDK_INT >= 26) {
            return !networkState.isConnected() || !networkState.isValidated();
        }
        return !networkState.isConnected();
    }

    public final boolean b(Object obj) {
        switch (mode) {
            case 0:
            case 1:
                break;
            case 2:
                return checkNetworkState((NetworkState) obj);
            case 3:
                return checkNetworkState((NetworkState) obj);
            default:
                break;
        }
        // Modes 0, 1 and 4 or higher expect a Boolean and return its negation, so true gives
        // false. A null obj throws on unboxing.
        return invert((Boolean) obj);
    }
}
