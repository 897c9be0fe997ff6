package app.ads;

import android.util.Log;

import authenticator.app.otp.authentication.fa.common.App;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

import app.core.AdsManager;

import app.inputcontent.EventHandler;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Logs the consent outcome to analytics, then hands the result on to the listener.
 */
public final class ConsentGatheredListener {
    public final EventHandler onConsentListener;

    public ConsentGatheredListener(EventHandler eventHandler) {
        this.onConsentListener = eventHandler;
    }

    public final void onConsentGathered(h6.i_2 result) {
        EventHandler eventHandler = this.onConsentListener;
        Intrinsics.checkNotNullParameter(eventHandler, "$onConsentGatheringCompleteListener");
        Log.e("Main123456", "Granted");
        App app = App.instance;
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(AdsManager.getApp());
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        Pair[] params = new Pair[2];
        // A non-null result is logged as consent and null as not_consent, with the default
        // locale's country code.
        params[0] = new Pair("status", result != null ? "consent" : "not_consent");
        params[1] = new Pair("country", Locale.getDefault().getCountry());
        instance.a("GDPR", c9.a_2.b(params));
        // Runs after the analytics event with the same result, null included.
        eventHandler.fetchRemoteConfig(result);
    }
}
