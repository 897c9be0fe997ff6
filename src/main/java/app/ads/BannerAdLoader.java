/*
 * Builds and requests a banner AdView inside a container, and does nothing while the shared
 * BannerState marks it loaded. On invoke it clears and shows the container, then sizes the banner
 * from the screen width. It wires a listener and a paid-event logger, adds the view and sends the
 * request.
 */
package app.ads;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

public final class BannerAdLoader extends Lambda implements Function0 {
    public final BannerState state;
    public final Activity activity;
    public final String adUnitId;
    public final ViewGroup adContainer;
    public final Function1 onLoaded;

    public BannerAdLoader(Activity activity, ViewGroup viewGroup, BannerState bannerState, String str, Function1 function1) {
        super(0);
        this.state = bannerState;
        this.activity = activity;
        this.adUnitId = str;
        this.adContainer = viewGroup;
        this.onLoaded = function1;
    }

    @Override
    public final Object invoke() {
        AdSize adSize;
        BannerState state = this.state;
        Object obj = Unit.INSTANCE;
        // loaded is set right after this check, so repeated invokes on the same state skip the
        // whole block while loaded stays true.
        if (!state.loaded && state.enabled) {
            Timber.d("Load banner");
            state.loaded = true;
            state.enabled = true;
            Bundle bundle = new Bundle();
            String str = this.adUnitId;
            // This constructor argument, not state.adUnitId, becomes the collapsible network
            // extra; null leaves the bundle empty.
            if (str != null) {
                bundle.putString("collapsible", str);
            }
            ViewGroup viewGroup = this.adContainer;
            // Run in this order on the main thread (invoke is called there): clear the container,
            // then make it visible, before the new view is added below.
            new BannerContainerTask(viewGroup, 0).invoke();
            new BannerContainerTask(viewGroup, 1).invoke();
            final DisplayMetrics displayMetrics = new DisplayMetrics();
            final Activity activity = this.activity;
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // banner width in dp
            int i = (int) (((float) displayMetrics.widthPixels) / displayMetrics.density);
            // BannerState's constructor sets collapsible to false, so states built by it take the
            // width-based custom size.
            if (state.collapsible) {
                adSize = AdSize.BANNER;
            } else {
                adSize = new AdSize(i, 80);
            }
            Intrinsics.checkNotNull(adSize);
            final AdView adView = new AdView(activity);
            adView.setAdSize(adSize);
            adView.setAdUnitId(state.adUnitId);
            adView.setAdListener(new BannerAdListener(state, this.onLoaded));
            adView.setOnPaidEventListener(new PaidEventLogger(1, adView));
            viewGroup.addView(adView);
            AdRequest.Builder builder = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle);
            adView.loadAd(builder.build());
        }
        // Returns Unit to satisfy Function0 whether or not a banner was requested.
        return obj;
    }
}
