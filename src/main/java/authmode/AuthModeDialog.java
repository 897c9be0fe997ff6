/*
 * Shows a dialog that cannot be cancelled, where the user picks Auto or Manually generation; the
 * choice lives in authMode and the edit field is filled from manualText. setupViews applies the
 * stored mode through setAutoMode, then wires a text-change stream and three safe-click handlers
 * (done, auto tick, manual tick). Each of the four is an AuthModeDialogActions built with its own
 * index from 0 to 3. Set authMode and manualText before the views are built, because setupViews
 * reads them only there. onDismiss runs dismissCallback before the base dismissal logic.
 */
package authmode;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import binding.AuthModeBinding;

import kotlin.jvm.functions.Function0;

import app.main.lambda.AdCallback;

import app.dialog.BaseBindingFragment;

import app.ext.Closer;
import app.ext.TextChanges;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import app.model.GenerationMode;

import io.reactivex.rxjava3.core.Observable;

/**
 * Dialog for choosing Auto or Manually generation mode. dismissCallback runs on every dismissal.
 */
public final class AuthModeDialog extends BaseBindingFragment<AuthModeBinding> {
    public static final int $stable = 0;

    /**
     * Defaults to Auto, so a dialog opened without setting it shows the tick on checkAuto.
     */
    public GenerationMode authMode;
    public String manualText;
    /**
     * Invoked with no arguments on each dismissal; replace it before showing the dialog to react
     * to that.
     */
    public Function0 dismissCallback;
    
    public AuthModeDialog() {
        super(AuthModeLayouts.AUTH_MODE);
        authMode = GenerationMode.Auto;
        manualText = "";
        dismissCallback = AdCallback.INSTANCE$5;
    }

    @Override
    public final boolean isExpandable() {
        return true;
    }
    
    @Override
    public final void setupViews() {
        // Back press and outside touches no longer dismiss the dialog, so it closes only through
        // its own views.
        setCancelable(false);
        setAutoMode((authMode == GenerationMode.Auto));
        getBinding().editManually.setText(manualText);
        EditText editText = getBinding().editManually;
        Observable<CharSequence> textChanges = TextChanges.of(editText);
        // Text changes are observed until the fragment is destroyed
        AuthModeDialogActions onTextChanged = new AuthModeDialogActions(this, 0);
        textChanges.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(onTextChanged::invoke);
        TextView textView = getBinding().done;
        // The done button, and each tick icon below, gets a separate action object whose index
        // sets it apart from the others.
        Closer.setOnSafeClickListener(textView, 0L, false, new AuthModeDialogActions(this, 1), 7);
        AppCompatImageView checkAuto = getBinding().checkAuto;
        Closer.setOnSafeClickListener(checkAuto, 0L, false, new AuthModeDialogActions(this, 2), 7);
        AppCompatImageView checkManually = getBinding().checkManually;
        Closer.setOnSafeClickListener(checkManually, 0L, false, new AuthModeDialogActions(this, 3), 7);
    }
    
    /**
     * Keeps authMode and the two tick icons in step: true selects Auto, with the tick on checkAuto
     * and the stroke circle on checkManually, and false swaps them. Either way, done is left
     * clickable at full opacity.
     */
    public final void setAutoMode(boolean isAutoMode) {
        authMode = (isAutoMode ? GenerationMode.Auto : GenerationMode.Manually);
        getBinding().checkAuto.setImageResource((isAutoMode ? authenticator.app.otp.authentication.fa.R.drawable.circle_tick : authenticator.app.otp.authentication.fa.R.drawable.circle_stroke_2dp));
        getBinding().checkManually.setImageResource((isAutoMode ? authenticator.app.otp.authentication.fa.R.drawable.circle_stroke_2dp : authenticator.app.otp.authentication.fa.R.drawable.circle_tick));
        View root = getBinding().done;
        root.setClickable(true);
        root.setAlpha(1.0F);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Runs before super.onDismiss, so the callback sees the fragment before the base class
        // does its dismissal work.
        dismissCallback.invoke();
        super.onDismiss(dialog);
    }
}
