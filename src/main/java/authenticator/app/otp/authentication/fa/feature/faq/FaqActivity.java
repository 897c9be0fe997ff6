/*
 * Shows an FAQ list and routes its actions. initViews styles the system bars and attaches the
 * faqAdapter to recyclerFaq. It also subscribes to the adapter's itemActions stream for the
 * lifetime of the activity, passing FaqActivityHandler variant 0 wrapped in a LambdaAdapter. The
 * back press, back button, guide title and contact row are mapped to variants 1 to 4. faqAdapter
 * is never set here, so it must be assigned before initViews or the null checks throw.
 */
package authenticator.app.otp.authentication.fa.feature.faq;

import android.graphics.Color;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import authenticator.app.otp.authentication.fa.R;

import base.BaseBindingActivity;

import app.dialog.LambdaAdapter;

import authenticator.app.otp.authentication.fa.databinding.ActivityFaqBinding;

import c9.WindowUtils;

import androidx.core.content.ContextCompat;

import autodispose2.AutoDispose;
import autodispose2.ObservableSubscribeProxy;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import p.BackPressedUtils;

import feature.faq.FaqActivityHandler;
import feature.faq.FaqActivityInflater;
import feature.faq.FaqAdapter;

import kotlin.jvm.internal.Intrinsics;

import clicks.Closer;

public final class FaqActivity extends BaseBindingActivity {

    public FaqAdapter faqAdapter;

    public FaqActivity() {
        // The inflater given here builds the binding that getBinding() is later cast to as
        // ActivityFaqBinding.
        super(14, FaqActivityInflater.INSTANCE);
    }

    @Override
    public final void initViews() {
        // The whole bar styling block is skipped when no window is available.
        Window safeWindow = getWindow();
        if (safeWindow != null) {
            safeWindow.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            safeWindow.setNavigationBarColor(Color.parseColor("#F3F3F6"));
            WindowUtils.enableEdgeToEdge(this);
            WindowUtils.prepareSystemBars(this);
        }

        ((ActivityFaqBinding) getBinding()).recyclerFaq.setHasFixedSize(true);

        FaqAdapter adapter = this.faqAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("faqAdapter");
            throw null;
        }
        ((ActivityFaqBinding) getBinding()).recyclerFaq.setAdapter(adapter);

        FaqAdapter adapter2 = this.faqAdapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("faqAdapter");
            throw null;
        }
        // AutoDispose wraps the adapter's item stream so it is disposed with this activity's
        // lifecycle.
        final ObservableSubscribeProxy subscriptionStream = (ObservableSubscribeProxy) adapter2.itemActions.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));

        subscriptionStream.subscribe(new LambdaAdapter(28, new FaqActivityHandler(this, 0)));

        BackPressedUtils.addCallback(getOnBackPressedDispatcher(), this, new FaqActivityHandler(this, 1));

        LinearLayout backTrigger = ((ActivityFaqBinding) getBinding()).back;
        Closer.setSafeClickListener(backTrigger, 0L, false, new FaqActivityHandler(this, 2), 7);

        TextView titleElement = ((ActivityFaqBinding) getBinding()).guide;
        Closer.setSafeClickListener(titleElement, 0L, false, new FaqActivityHandler(this, 3), 7);

        ConstraintLayout speakerPort = ((ActivityFaqBinding) getBinding()).contactUs;
        // The contact row maps to variant 4 and passes 5 as its last argument, where the other two
        // clicks pass 7.
        Closer.setSafeClickListener(speakerPort, 0L, false, new FaqActivityHandler(this, 4), 5);
    }
}
