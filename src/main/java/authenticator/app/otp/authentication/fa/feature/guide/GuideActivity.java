/*
 * Shows a searchable list of guides. initViews styles the system bars and attaches guideAdapter to
 * recyclerGuide. It subscribes to the adapter's getSubscriptions() stream with GuideHandler
 * variant 0, and to text changes in the search field through ScreenCallback with variant 1. Both
 * subscriptions are bound to the activity lifecycle by AutoDispose. The back press and back button
 * go to variants 2 and 3.
 */
package authenticator.app.otp.authentication.fa.feature.guide;

import android.graphics.Color;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;

import authenticator.app.otp.authentication.fa.R;

import base.BaseBindingActivity;

import app.dialog.LambdaAdapter;

import ui.binding.GuideBinding;

import c9.WindowUtils;

import androidx.core.content.ContextCompat;

import autodispose2.AutoDispose;
import autodispose2.ObservableSubscribeProxy;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.jakewharton.rxbinding4.widget.RxTextView;

import app.ui.guide.GuideBindingInflater;
import app.ui.guide.GuideHandler;
import app.ui.guide.InfoAdapter;
import app.ui.guide.ScreenCallback;

import p.BackPressedUtils;

import kotlin.jvm.internal.Intrinsics;

import clicks.Closer;

public final class GuideActivity extends BaseBindingActivity {
    public static final int DEFAULT_FLAGS = 0;

    // Built here: the base's injection only fills adapters with a no-arg constructor.
    public InfoAdapter guideAdapter = new InfoAdapter(0);

    public GuideActivity() {
        // The inflater given here builds the binding that every getBinding() call casts to
        // GuideBinding.
        super(15, GuideBindingInflater.INSTANCE);
    }

    @Override
    public final void initViews() {
        // Bar colors and edge-to-edge setup run only when a window exists.
        Window safeWindow = getWindow();
        if (safeWindow != null) {
            safeWindow.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            safeWindow.setNavigationBarColor(Color.parseColor("#F3F3F6"));
            WindowUtils.enableEdgeToEdge(this);
            WindowUtils.prepareSystemBars(this);
        }

        ((GuideBinding) getBinding()).recyclerGuide.setHasFixedSize(true);

        // The field is set when declared, so this check throws only if something later assigns
        // null to it.
        InfoAdapter adapter = this.guideAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("guideAdapter");
            throw null;
        }
        ((GuideBinding) getBinding()).recyclerGuide.setAdapter(adapter);

        InfoAdapter adapter2 = this.guideAdapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("guideAdapter");
            throw null;
        }
        // Item events from the adapter reach GuideHandler variant 0 through LambdaAdapter until
        // the lifecycle ends the subscription.
        final ObservableSubscribeProxy subscriptionStream = (ObservableSubscribeProxy) adapter2.getSubscriptions().to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));

        subscriptionStream.subscribe(new LambdaAdapter(29, new GuideHandler(this, 0)));

        EditText fieldHost = ((GuideBinding) getBinding()).search;
        // Every text change in the search field is passed through ScreenCallback to handler
        // 1.
        final ObservableSubscribeProxy searchStream = (ObservableSubscribeProxy) RxTextView.textChanges(fieldHost).to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));
        // RxTextView emits the current text on subscribe, so handler 1 also sees the field's
        // initial contents and not only later edits.
        searchStream.subscribe(new ScreenCallback(0, new GuideHandler(this, 1)));

        BackPressedUtils.addCallback(getOnBackPressedDispatcher(), this, new GuideHandler(this, 2));

        LinearLayout backTrigger = ((GuideBinding) getBinding()).back;
        Closer.setSafeClickListener(backTrigger, 0L, false, new GuideHandler(this, 3), 7);
    }
}
