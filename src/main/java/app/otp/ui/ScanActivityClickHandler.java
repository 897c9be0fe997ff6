/*
 * A one-argument handler bound to a ScanActivity and picked by id. With 0 it is the body of a
 * back-pressed callback and finishes the activity. With 1 it starts the activity's gallery
 * launcher with an image MIME type. Any other id treats the click as a back press.
 */
package app.otp.ui;

import android.view.View;

import authenticator.app.otp.authentication.fa.feature.scan.ScanActivity;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class ScanActivityClickHandler extends Lambda implements Function1 {
    public final int id;
    public final ScanActivity activity;

    public ScanActivityClickHandler(ScanActivity activity, int id) {
        super(1);
        this.id = id;
        this.activity = activity;
    }

    public final void handleClick(View view) {
        int id = this.id;
        ScanActivity activity = this.activity;
        switch (id) {
            case 1: {
                Intrinsics.checkNotNullParameter(view, "it");
                ActivityResultLauncher<String> galleryLauncher = activity.galleryLauncher;
                // The "image/*" type limits the picker to images only.
                galleryLauncher.launch("image/*");
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                // Going through the dispatcher, rather than calling finish(), lets enabled back
                // callbacks handle the press first. The default back behaviour applies when none
                // is enabled.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                // The argument is the callback this code runs in; it is only null-checked, not
                // used.
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                this.activity.finish();
                return unit;
            case 1:
                handleClick((View) obj);
                return unit;
            default:
                handleClick((View) obj);
                return unit;
        }
    }
}
