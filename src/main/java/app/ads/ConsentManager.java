/*
 * Wraps the consent information that the User Messaging Platform returns for a splash activity.
 */
package app.ads;

import authenticator.app.otp.authentication.fa.feature.splash.SplashActivity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentManager {
    public static volatile ConsentManager instance;
    public final ConsentInformation consentInformation;

    public ConsentManager(SplashActivity splashActivity) {
        ConsentInformation information = UserMessagingPlatform.getConsentInformation(splashActivity);
        // Throws at once if the platform returned null.
        Intrinsics.checkNotNullExpressionValue(information, "getConsentInformation(...)");
        this.consentInformation = information;
    }
}
