/*
 * Turns a signed-in Drive credential into a background Drive file task. invoke receives the
 * credential, and handleAccount builds a FileTask and passes it to BackupManager.execute. Mode 0
 * builds a delete task whose continuation takes no argument. Any other mode builds a lookup task
 * whose continuation receives the file's id. In both modes onResult is the error channel: it gets
 * submission failures from execute and Drive failures from the task.
 */
package app.backup2;

import kotlin.jvm.internal.Lambda;

import kotlin.Function;
import kotlin.Unit;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AccountHandler extends Lambda implements Function1 {
    /**
     * 0 selects deletion and every other value selects the id lookup, so the continuation's
     * runtime type must match the mode or the cast in handleAccount throws ClassCastException.
     */
    public final int mode;
    public final BackupManager manager;
    public final Function continuation;
    public final String fileId;
    public final Function1 onResult;

    public AccountHandler(BackupManager manager, Function1 onResult, String fileId, Function callback, int mode) {
        super(1);
        this.mode = mode;
        this.manager = manager;
        this.onResult = onResult;
        this.fileId = fileId;
        this.continuation = callback;
    }

    public final void handleAccount(GoogleAccountCredential account) {
        int mode = this.mode;
        Function callback = this.continuation;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(account, "it");
                BackupManager manager = this.manager;
                Function1 onResult = this.onResult;
                // The credential-first argument order selects FileTask's delete mode: continuation
                // becomes its success action and onResult its error callback.
                BackupManager.execute(manager, onResult, new FileTask(account, this.fileId, manager, (Function0) callback, onResult));
                return;

            default:
                Intrinsics.checkNotNullParameter(account, "c");
                BackupManager manager2 = this.manager;
                Function1 onResult2 = this.onResult;
                // The fileId-first order selects FileTask's lookup mode: continuation lands in
                // FileTask.onResult and so receives the id, while onResult lands in its callback
                // slot and receives failures.
                BackupManager.execute(manager2, onResult2, new FileTask(this.fileId, account, manager2, (Function1) callback, onResult2));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                handleAccount((GoogleAccountCredential) obj);
                return unit;
            default:
                handleAccount((GoogleAccountCredential) obj);
                return unit;
        }
    }
}
