package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.functions.Function1;

/**
 * Banner load outcome: true on load; on failure the state is reset so a later BannerAdLoader may
 * retry, then false.
 */
public final class BannerAdListener extends AdListener {
    public final BannerState state;
    public final Function1 onLoaded;

    public BannerAdListener(BannerState state, Function1 onLoaded) {
        this.state = state;
        this.onLoaded = onLoaded;
    }

    @Override
    public void onAdLoaded() {
        onLoaded.invoke(Boolean.TRUE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        state.loaded = false;
        onLoaded.invoke(Boolean.FALSE);
    }
}
