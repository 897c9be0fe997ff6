/*
 * Records the outcome of consent gathering as a GDPR analytics event, then passes the same result
 * on to the stored handler's remote-config fetch.
 */
package app.ads;

import android.os.Bundle;
import android.util.Log;

import authenticator.app.otp.authentication.fa.common.App;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

import com.google.android.ump.FormError;

import app.inputcontent.EventHandler;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentGatheredListener {
    public final EventHandler onConsentListener;

    public ConsentGatheredListener(EventHandler eventHandler) {
        this.onConsentListener = eventHandler;
    }

    public final void onConsentGathered(FormError result) {
        EventHandler eventHandler = this.onConsentListener;
        // Throws if the handler given to the constructor was null.
        Intrinsics.checkNotNullParameter(eventHandler, "$onConsentGatheringCompleteListener");
        Log.e("Main123456", "Granted");
        App app = App.instance;
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(App.instance);
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        Pair[] params = new Pair[2];
        // A non-null FormError yields status consent, and a null one yields not_consent.
        params[0] = new Pair("status", result != null ? "consent" : "not_consent");
        params[1] = new Pair("country", Locale.getDefault().getCountry());
        Bundle bundle = new Bundle();
        for (Pair param : params) {
            bundle.putString((String) param.getFirst(), (String) param.getSecond());
        }
        instance.logEvent("GDPR", bundle);
        // Runs after the event is logged and receives the FormError unchanged, null included.
        eventHandler.fetchRemoteConfig(result);
    }
}
