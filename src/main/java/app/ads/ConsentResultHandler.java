/*
 * Turns a Boolean load result into either showing the loaded ad or continuing without it.
 * showIfReady passes it as load's callback, so a TRUE report leads straight to a show call with
 * the stored showAd and onDone.
 */
package app.ads;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConsentResultHandler extends Lambda implements Function1 {
    // 0 shows through InterstitialAdManager, otherwise through AppOpenAdManager
    public final int kind;
    public final Object owner;
    public final AppCompatActivity activity;
    public final boolean showAd;
    public final Function0 onDone;

    public ConsentResultHandler(int i, AppCompatActivity activity, Object obj, Function0 function0, boolean z) {
        super(1);
        this.kind = i;
        this.owner = obj;
        this.activity = activity;
        this.showAd = z;
        this.onDone = function0;
    }

    /**
     * On false, onDone runs at once, so the caller never waits for an ad that did not load.
     */
    public final void handleResult(boolean z) {
        int i = this.kind;
        boolean z2 = this.showAd;
        AppCompatActivity activity = this.activity;
        Object obj = this.owner;
        Function0 function0 = this.onDone;
        // Kind 0 casts owner to InterstitialAdManager, and any other value casts it to
        // AppOpenAdManager.
        switch (i) {
            case 0:
                if (z) {
                    ((InterstitialAdManager) obj).show(activity, z2, function0);
                    return;
                } else {
                    function0.invoke();
                    return;
                }
            default:
                if (z) {
                    ((AppOpenAdManager) obj).showLoadedAd(activity, z2, function0);
                    return;
                } else {
                    function0.invoke();
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // The argument must be a non-null Boolean; unboxing a null throws.
                handleResult(((Boolean) obj).booleanValue());
                return unit;
            default:
                handleResult(((Boolean) obj).booleanValue());
                return unit;
        }
    }
}
