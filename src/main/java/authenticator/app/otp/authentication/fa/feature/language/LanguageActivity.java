/*
 * Shows a list of languages and a Done button. onCreate colours the system bars white, binds the
 * adapter, subscribes to languageEnabled on the main thread with lifecycle-bound disposal, gives
 * the adapter a LanguageSelectionHandler, and debounces taps on Done. languageEnabled is seeded
 * with true, so its handler runs once as soon as the subscription starts.
 */
package authenticator.app.otp.authentication.fa.feature.language;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import base.BaseBindingActivity;

import ui.binding.ListWithHeaderBinding;

import clicks.Closer;

import app.ui.guide.ScreenCallback;

import kotlin.jvm.internal.Intrinsics;

import app.language.ui.LanguageAdapter;
import app.language.ui.LanguageBindingInflater;
import app.language.ui.LanguageContinueHandler;
import app.language.ui.LanguageSelectionHandler;

import autodispose2.AutoDispose;
import autodispose2.ObservableSubscribeProxy;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import c9.WindowUtils;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class LanguageActivity extends BaseBindingActivity {
    /**
     * A BehaviorSubject replays its latest value, starting with true, to each new subscriber.
     */
    public final BehaviorSubject languageEnabled;

    public LanguageAdapter languageAdapter;

    public LanguageActivity() {
        super(18,
                LanguageBindingInflater.INSTANCE);
        languageEnabled = BehaviorSubject.createDefault(true);
    }

    /**
     * Builds the adapter from getPrefs on the first call and returns that same instance
     * afterwards. The null check below cannot fail, because the field was just assigned.
     */
    public final LanguageAdapter getLanguageAdapter() {
        // Built here: the base's injection only fills adapters with a no-arg constructor.
        if (this.languageAdapter == null) {
            this.languageAdapter = new LanguageAdapter(getPrefs());
        }
        LanguageAdapter adapter = this.languageAdapter;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException(
                "languageAdapter");
        throw null;
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final Window window = getWindow();
        // Both bars take the white colour resource, read with a null theme.
        window.setNavigationBarColor(
                getResources().getColor(authenticator.app.otp.authentication.fa.R.color.white, null));
        window.setStatusBarColor(
                getResources().getColor(authenticator.app.otp.authentication.fa.R.color.white, null));
        WindowUtils.enableEdgeToEdge(this);
        WindowUtils.prepareSystemBars(this);
        ((ListWithHeaderBinding) getBinding()).list.setAdapter(getLanguageAdapter());
        // Delivered on the main thread: the handler shows or hides the Done button.
        Observable languageStream = languageEnabled.observeOn(AndroidSchedulers.mainThread());
        ObservableSubscribeProxy models =
                (ObservableSubscribeProxy) languageStream.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));
        models.subscribe(new ScreenCallback(5, new LanguageSelectionHandler(this, 0)
        ));
        // Assigned after the adapter is attached to the list; the adapter's inflater callback goes
        // to LanguageSelectionHandler 1.
        getLanguageAdapter().inflater = new LanguageSelectionHandler(this, 1);
        View view = ((ListWithHeaderBinding) getBinding()).viewDone;
        Intrinsics.checkNotNullExpressionValue(view, "viewDone");
        // Taps on Done go through debounceClickSimple to LanguageContinueHandler 1.
        Closer.debounceClickSimple(view, (long) 0, new LanguageContinueHandler(this, 1), 3);
    }

    public static final int DEFAULT_STATE = 0;

}
