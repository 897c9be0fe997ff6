/*
 * Wraps one captured exception and a callback as a Runnable, so background tasks can post the
 * failure with runOnUiThread. Callers pass a code for where the failure arose: 0 for submission in
 * execute, 1 for download, 2 for lookup, 3 for delete and 4 for upload. run treats every code
 * alike. It requires a non-null exception and invokes the callback with it, or drops the failure
 * when no callback was given.
 */
package app.backup2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class ErrorNotifier implements Runnable {
    public final int code;
    public final Function1 callback;
    public final Exception exception;

    public ErrorNotifier(Function1 callback, Exception exception, int code) {
        this.code = code;
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public final void run() {
        int code = this.code;
        Function1 callback = this.callback;
        Exception exception = this.exception;
        switch (code) {
            case 0:
                // The Kotlin intrinsic throws NullPointerException when exception is null, and it
                // does so on the UI thread that runs this.
                Intrinsics.checkNotNullParameter(exception, "$e");
                // With a null callback the exception is discarded, and nothing is logged here.
                if (callback != null) {
                    callback.invoke(exception);
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(exception, "$e");
                if (callback != null) {
                    callback.invoke(exception);
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(exception, "$e");
                if (callback != null) {
                    callback.invoke(exception);
                    return;
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(exception, "$e");
                if (callback != null) {
                    callback.invoke(exception);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(exception, "$e");
                if (callback != null) {
                    callback.invoke(exception);
                    return;
                }
                return;
        }
    }
}
