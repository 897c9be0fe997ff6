/*
 * Logs a debug line through Timber when the ads SDK reports start-up complete; the status it
 * receives is not read.
 */
package app.splash;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import timber.log.Timber;

/** Told when the ads SDK has finished starting. */
public final class InitializationListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus status) {
        Timber.d("Ads initialized");
    }
}
