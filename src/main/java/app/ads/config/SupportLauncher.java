/*
 * Opens web pages and a prefilled support email through the context given to the constructor. Each
 * public entry point builds an intent and passes it to startWithChooser, which either starts it
 * directly or wraps it in a chooser, and then startActivitySafely adds the new-task flag and
 * starts it. The two page openers catch ActivityNotFoundException and run a SubscriptionFallback
 * instead.
 */
package app.ads.config;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import authenticator.app.otp.authentication.fa.R;

import kotlin.jvm.internal.Intrinsics;

import app.util.ActivityUtils;

public final class SupportLauncher {
    public final Context context;

    public SupportLauncher(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void openPrivacyPolicy() {
        try {
            // NO_HISTORY | MULTIPLE_TASK | NEW_DOCUMENT
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://legal.example/privacy")).addFlags(1208483840);
            Intrinsics.checkNotNullExpressionValue(intent, "addFlags(...)");
            startWithChooser(intent);
        } catch (ActivityNotFoundException e) {
            // If no app can handle the view intent, startActivity throws ActivityNotFoundException
            // and a SubscriptionFallback with selector 0 runs instead; openTerms uses selector 1.
            ActivityUtils.runFallback(new SubscriptionFallback(this, 0));
        }
    }

    public final void openTerms() {
        try {
            // NO_HISTORY | MULTIPLE_TASK | NEW_DOCUMENT
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://legal.example/conditions")).addFlags(1208483840);
            Intrinsics.checkNotNullExpressionValue(intent, "addFlags(...)");
            startWithChooser(intent);
        } catch (ActivityNotFoundException e) {
            ActivityUtils.runFallback(new SubscriptionFallback(this, 1));
        }
    }

    public final void contactSupport() {
        // SENDTO with a bare mailto: URI targets email apps, and the recipient goes in EXTRA_EMAIL
        // rather than in the URI.
        Intent intent = new Intent("android.intent.action.SENDTO");
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
        Context context = this.context;
        intent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.app_name) + " Support");
        String packageLine = "Package: " + context.getPackageName() + "\n";
        String deviceLine = "Device: " + Build.BRAND + " " + Build.MODEL + "\n";
        String sdkLine = "SDK: " + Build.VERSION.SDK_INT + "\n";
        // Four blank lines come before the marker so the user types above it; the diagnostic lines
        // follow, for example "Package: " plus the package name and a newline, then the version,
        // device and SDK lines.
        intent.putExtra("android.intent.extra.TEXT", "\n\n\n\n--- Please write your message above this line ---\n\n" + packageLine + "Version: 22.0\n" + deviceLine + sdkLine);
        // No ActivityNotFoundException is caught here, so a failure to start reaches the caller.
        startWithChooser(intent);
    }

    public final void startActivitySafely(Intent intent) {
        // FLAG_ACTIVITY_NEW_TASK, needed when starting from a non-activity context
        intent.addFlags(268435456);
        this.context.startActivity(intent);
    }

    public final void startWithChooser(Intent intent) {
        // When some activity resolves the intent, it is started as is; only when none resolves is
        // it wrapped in an untitled chooser.
        if (intent.resolveActivity(this.context.getPackageManager()) == null) {
            intent = Intent.createChooser(intent, null);
            Intrinsics.checkNotNullExpressionValue(intent, "createChooser(...)");
        }
        startActivitySafely(intent);
    }
}
