package host;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.backup2.BackupManager;

import java.util.concurrent.ExecutorService;

/** Lifecycle observer of a BackupManager (kind 7): when its activity is destroyed, the Drive executor is shut down. */
public final class ActivityObserver implements DefaultLifecycleObserver {
    public final int kind;
    public final BackupManager manager;

    public ActivityObserver(int kind, BackupManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        ExecutorService executor = this.manager.executor;
        if (executor != null) {
            executor.shutdown();
        }
    }
}
