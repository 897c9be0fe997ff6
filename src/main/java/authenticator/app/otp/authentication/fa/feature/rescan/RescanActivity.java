/*
 * Sets up a screen whose window is prepared with WindowUtils.enableEdgeToEdge and
 * prepareSystemBars, then fills textInfo from the App singleton. The text is read once during
 * setupView, so later changes to displayText do not appear until setupView runs again.
 * RescanActions handles system back with selector 0, the back view with 1 and the rescan view with
 * 2.
 */
package authenticator.app.otp.authentication.fa.feature.rescan;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;

import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.common.App;

import app.rescan.ui.RescanActions;
import app.rescan.ui.RescanBindingInflater;

import base.BaseBindingActivity;

import clicks.Closer;

import kotlin.jvm.internal.Intrinsics;

import c9.WindowUtils;

import ui.binding.ActivityRescanBinding;

/**
 * Shows the text from App.displayText and offers back and rescan actions.
 */
public final class RescanActivity extends BaseBindingActivity {

    public RescanActivity() {
        super(24, RescanBindingInflater.INSTANCE);
    }

    @Override
    public final void setupView() {
        // When getWindow returns null, the colours and edge-to-edge setup are skipped, but the
        // text and click wiring still run.
        Window window = this.getWindow();
        if (window != null) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            window.setNavigationBarColor(Color.parseColor("#F3F3F6"));
            WindowUtils.enableEdgeToEdge((Activity) this);
            WindowUtils.prepareSystemBars(this);
        }

        App app = App.instance;
        ((ActivityRescanBinding) this.getBinding()).textInfo.setText(App.getInstance().displayText);

        // Enabled from the start, so it takes every back press and passes itself to
        // RescanActions(0).
        this.getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                new RescanActions(RescanActivity.this, 0).invoke(this);
            }
        });

        View backView = ((ActivityRescanBinding) this.getBinding()).back;
        Intrinsics.checkNotNullExpressionValue(backView, "back");
        // Both views go through Closer.setSafeClick with the same arguments; only the
        // RescanActions selector differs.
        Closer.setSafeClick(backView, 0L, false, new RescanActions(this, 1), 7);

        View rescanView = ((ActivityRescanBinding) this.getBinding()).viewRescan;
        Intrinsics.checkNotNullExpressionValue(rescanView, "viewRescan");
        Closer.setSafeClick(rescanView, 0L, false, new RescanActions(this, 2), 7);
    }
}
