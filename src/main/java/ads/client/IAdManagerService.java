/*
 * Binder interface for an ad manager. It covers loading ad requests, with or without a callback,
 * and lifecycle control: initialize, pause, resume, stopLoading and destroy. It also has setters
 * for listeners, callbacks, ad size and options, showing and impression calls, and getters for ad
 * unit ID, metadata, size, video controller and mediation adapter details. Implementations are
 * reached across a process boundary through IInterface.
 */
package ads.client;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.internal.ads.ai_2;
import com.google.android.gms.internal.ads.ge_2;
import com.google.android.gms.internal.ads.ss;

public interface IAdManagerService extends IInterface {
    /**
     * Loads from a parcel-form request and returns a boolean outcome, unlike loadAdWithCallback,
     * which returns nothing.
     */
    boolean loadAd(AdRequestParcel adRequestParcel);
    void loadAdWithCallback(AdRequestParcel adRequestParcel, LoadAdCallback listener);
    void clearCache();
    void destroy();
    wrapping.WrappedObject getWrappedContext();
    String getAdUnitId();
    Bundle getAdMetadata();
    String getMediationAdapterClassName();
    MediationManagerHandle getMediationManager();
    boolean isLoading();
    void resume();
    void initialize();
    void pause();
    void recordImpression();
    void setManualImpressionsEnabled(boolean enabled);
    void setAdRequestListener(ss listener);
    void setCallback(wrapping.WrappedObject callback);
    void setAdListener(AdLoadListener listener);
    void setCustomRenderer(ai_2 renderer);
    void setFullScreenListener(AdEventListener listener);
    void stopLoading();
    void setNativeAdOptions(ge_2 nativeAdOptions);
    void setAdOptions(AdOptionsParcel adOptionsParcel);
    void setAdSize(AdSizeParcel adSizeParcel);
    /**
     * isReady, showAd and skipAd are separate calls, so a caller can check readiness before
     * showing.
     */
    boolean isReady();
    void showAd();
    void setPaidEventListener(PaidEventListener paidEventListener);
    void skipAd();
    void refresh();
    AdEventListener getAdListener();
    AdSizeParcel getAdSize();
    void setImmersiveMode(boolean immersiveModeEnabled);
    VideoControllerHandle getVideoController();
    String getMediationAdapterVersion();
    AdInfo getAdInfo();
    void setAdInfo(AdInfo adInfoParcel);
    void onAdShown();
    void setRewardedAdCallback(RewardedAdCallback adCallback);
    void setVideoOptions(VideoOptionsParcel videoOptionsParcel);
    void setResultCode(StatusParcelable resultCodeParcel);
}
