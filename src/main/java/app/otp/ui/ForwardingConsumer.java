/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, so a stream can deliver each item to it. kind
 * selects a switch branch, but every branch, default included, passes the value on in the same
 * way.
 */
package app.otp.ui;

import authenticator.app.otp.authentication.fa.feature.setting.SettingActivity;
import authenticator.app.otp.authentication.fa.feature.splash.SplashActivity;

/**
 * Passes each received value unchanged to callback.invoke.
 */
public final class ForwardingConsumer implements io.reactivex.rxjava3.functions.Consumer<Object> {
    /**
     * Any int is accepted; values outside 0 to 5 go to the default branch.
     */
    public final int kind;
    /**
     * Must be non-null, because accept calls it without a check.
     */
    public final kotlin.jvm.functions.Function1 callback;

    public ForwardingConsumer(int kind, kotlin.jvm.functions.Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * The callback's return value is dropped, and an exception it throws propagates to the Rx code
     * that called accept.
     */
    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        kotlin.jvm.functions.Function1 callback = this.callback;
        switch (kind) {
            case 0: {
                int marker = IconPickerSheet.INITIAL_ICON_INDEX;
                callback.invoke(obj);
                return;
            }
            case 1: {
                int marker = IconPickerSheet.INITIAL_ICON_INDEX;
                callback.invoke(obj);
                return;
            }
            case 2: {
                int marker = SettingActivity.DEFAULT_STATE;
                callback.invoke(obj);
                return;
            }
            case 3: {
                int marker = SettingActivity.DEFAULT_STATE;
                callback.invoke(obj);
                return;
            }
            case 4: {
                int marker = SettingActivity.DEFAULT_STATE;
                callback.invoke(obj);
                return;
            }
            case 5: {
                int marker = SettingActivity.DEFAULT_STATE;
                callback.invoke(obj);
                return;
            }
            default: {
                int marker = SplashActivity.DEFAULT_STATE;
                callback.invoke(obj);
                return;
            }
        }
    }
}
