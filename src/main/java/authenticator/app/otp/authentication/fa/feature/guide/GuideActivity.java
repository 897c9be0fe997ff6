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

import extensions.BottomSheetUtils;
import extensions.ScopeUtils;

import guide.GuideActivityHandler;
import guide.GuideActivityInflater;
import guide.GuideSearchCallback;
import app.ui.guide.InfoAdapter;

import kotlin.jvm.internal.Intrinsics;

import utils.ActivityUtils;

import views.ClickUtils;

/**
 * Guide list screen with a search field. guideAdapter must be assigned before initViews, or the
 * first access throws.
 */
public final class GuideActivity extends BaseBindingActivity {

    public InfoAdapter guideAdapter;

    public GuideActivity() {
        super(15, GuideActivityInflater.INSTANCE);
    }

    @Override
    public final void initViews() {
        Window safeWindow = getWindow();
        if (safeWindow != null) {
            safeWindow.setStatusBarColor(ActivityUtils.getColor(this, R.color.white));
            safeWindow.setNavigationBarColor(Color.parseColor("#F3F3F6"));
            WindowUtils.enableEdgeToEdge(this);
            WindowUtils.prepareSystemBars(this);
        }

        ((GuideBinding) getBinding()).recyclerView.setHasFixedSize(true);

        InfoAdapter adapter = this.guideAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("guideAdapter");
            throw null;
        }
        ((GuideBinding) getBinding()).recyclerView.setAdapter(adapter);

        InfoAdapter adapter2 = this.guideAdapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("guideAdapter");
            throw null;
        }
        // The adapter's subscriptions stream is collected for this activity. Each item goes to
        // handler 0.
        final df.i_2 subscriptionStream = new df.c_2(ScopeUtils.toCoroutineScope(ff.b_2.a(this)), adapter2.getSubscriptions());

        subscriptionStream.a(new LambdaAdapter(29, new GuideActivityHandler(this, 0)));

        EditText fieldHost = ((GuideBinding) getBinding()).search;
        // Every text change in the search field is passed through GuideSearchCallback to handler
        // 1.
        final df.i_2 searchStream = new df.c_2(ScopeUtils.toCoroutineScope(ff.b_2.a(this)), new xe.b_2(fieldHost));
        searchStream.a(new GuideSearchCallback(0, new GuideActivityHandler(this, 1)));

        // System back uses handler 2 and the toolbar back button uses handler 3.
        BottomSheetUtils.addBackCallback(getOnBackPressedDispatcher(), this, new GuideActivityHandler(this, 2));

        LinearLayout backTrigger = ((GuideBinding) getBinding()).back;
        ClickUtils.setSafeClick(backTrigger, 0L, false, new GuideActivityHandler(this, 3), 7);
    }
}
