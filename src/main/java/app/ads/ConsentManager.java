package app.ads;

import authenticator.app.otp.authentication.fa.feature.splash.SplashActivity;

import app.core.AdsManager;

import kotlin.jvm.internal.Intrinsics;

import l9.s0_2;
import l9.w0_2;

public final class ConsentManager {
    public static volatile ConsentManager instance;
    public static final AdsManager DEFAULT_CONFIG = new AdsManager(5, 0);
    public final w0_2 consentInformation;

    /**
     * Reads consent information once at construction; checkNotNullExpressionValue throws if it is
     * null.
     */
    public ConsentManager(SplashActivity splashActivity) {
        w0_2 information = (w0_2) ((s0_2) l9.c_2.d(splashActivity).l).a();
        Intrinsics.checkNotNullExpressionValue(information, "getConsentInformation(...)");
        this.consentInformation = information;
    }
}
