/*
 * Holds the suspension state of ScanActivity.decodeQrFromUri. On resume it stores the result and
 * calls that method again with itself, so the method continues from where it stopped.
 */
package app.otp.ui;

import kotlin.coroutines.Continuation;

import authenticator.app.otp.authentication.fa.feature.scan.ScanActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanActivityContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ScanActivity activity;

    public ScanActivityContinuation(ScanActivity activity, Continuation continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks this re-entry as a resumption rather than a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return ScanActivity.decodeQrFromUri(this.activity, null, null, this);
    }
}
