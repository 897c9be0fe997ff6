package app.ads;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import app.inputcontent.EventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l9.d0_2;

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
        v7.g_2 adSize;
        BannerState state = this.state;
        Object obj = Unit.INSTANCE;
        // Runs at most once per BannerState while enabled: loaded is set before any view work, so
        // a second invoke only returns Unit.
        if (!state.loaded && state.enabled) {
            bi.d_2.a.b("Load banner");
            state.loaded = true;
            state.enabled = true;
            Bundle bundle = new Bundle();
            String str = this.adUnitId;
            if (str != null) {
                // The extra is added only when a string was given; with null the bundle goes out
                // empty.
                bundle.putString("collapsible", str);
            }
            ViewGroup viewGroup = this.adContainer;
            // Queued in this order: clear the container, then make it visible, before the new view
            // is added below.
            d0_2.u(new BannerContainerTask(viewGroup, 0));
            d0_2.u(new BannerContainerTask(viewGroup, 1));
            final DisplayMetrics displayMetrics = new DisplayMetrics();
            final Activity activity = this.activity;
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // banner width in dp
            int i = (int) (((float) displayMetrics.widthPixels) / displayMetrics.density);
            if (state.collapsible) {
                adSize = v7.g_2.i;
            } else {
                // Non-collapsible banners take the full width in dp with a fixed height of 80.
                adSize = new v7.g_2(i, 80);
            }
            Intrinsics.checkNotNull(adSize);
            final v7.k_2 adView = new v7.i_2(activity);
            adView.setAdSize(adSize);
            adView.setAdUnitId(state.adUnitId);
            adView.setAdListener(new BannerAdListener(state, this.onLoaded));
            adView.setOnPaidEventListener(new EventHandler(1, adView));
            viewGroup.addView(adView);
            v7.e_2 builder = (v7.e_2) new v7.e_2().g(bundle);
            adView.a(new v7.f_2(builder));
        }
        return obj;
    }
}
