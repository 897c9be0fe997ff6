/*
 * A no-argument action bound to a ScanActivity and picked by id. With 1 or 2 it opens the system
 * app details screen for this app's package; with 0 or any other id it finishes the activity.
 * invoke sends every id to perform and returns Unit.
 */
package app.otp.ui;

import android.content.Intent;
import android.net.Uri;

import authenticator.app.otp.authentication.fa.feature.scan.ScanActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ScanActivityCallback extends Lambda implements Function0 {
    public final int id;
    public final ScanActivity activity;

    public ScanActivityCallback(ScanActivity activity, int id) {
        super(0);
        this.id = id;
        this.activity = activity;
    }

    public final void perform() {
        int id = this.id;
        ScanActivity activity = this.activity;
        switch (id) {
            case 0:
                // Ends the scan screen directly, without going through any back-press callbacks.
                activity.finish();
                return;
            case 1: {
                // The app details settings action needs a package: URI naming the app, built here
                // from the activity's own package name.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivity(intent);
                return;
            }
            case 2: {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivity(intent);
                return;
            }
            default:
                activity.finish();
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0:
                perform();
                return unit;
            case 1:
                perform();
                return unit;
            case 2:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }
}
