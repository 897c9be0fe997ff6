package authenticator.app.otp.authentication.fa.feature.recent_deleted;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.code2fa.Code2faDao;

import app.inputcontent.EventHandler;

import app.listeners.ObserverAdapter;
import app.listeners.SwipeTouchListener;

import app.mibera.ui.MibeRaBindingInflater;
import app.mibera.ui.MibeRaCallback;

import app.ui.guide.InfoAdapter;
import app.ui.guide.LambdaAdapter;

import authenticator.app.otp.authentication.fa.R;

import base.BaseBindingActivity;

import clicks.Closer;

import com.google.android.gms.internal.ads.ln;

import flowscope.FlowScope;
import flowscope.LifecycleBoundFlow;

import kotlin.jvm.internal.Intrinsics;

import lifecycleutil.LifecycleOwners;

import resultcallback.ResultHandler;

import resultcontract.ActivityContract;

import support.BottomSheetUtils;
import support.DBUtil;

import systembar.SystemBarUtils;

import ui.binding.ActivityMibeRaBinding;

import util.ActivityUtils;

/**
 * Lists the codes returned by getCodes(true). Rows swipe open to reveal delete and rollback
 * options.
 */
public final class MibeRaActivity extends BaseBindingActivity {

    public static final int DEFAULT_ID = 0;

    public Code2faDao code2faDao;

    public InfoAdapter adapter;

    public MibeRaActivity() {
        super(23, MibeRaBindingInflater.INSTANCE);

        // The returned launcher is not kept
        ResultHandler reg = new ResultHandler();
        // AndroidX requires result registration before the activity is started. Registering in the
        // constructor meets that.
        this.registerForActivityResult(new ActivityContract(2), reg);
    }

    @Override
    public final void setupView() {
        Window window = this.getWindow();
        if (window != null) {
            window.setStatusBarColor(ActivityUtils.getColor(this, R.color.white));
            window.setNavigationBarColor(Color.parseColor("#F3F3F6"));
            SystemBarUtils.applyToActivity((Activity) this);
            SystemBarUtils.applyToWindow(window);
        }

        SwipeTouchListener touchHelper = new SwipeTouchListener((Context) this,
                ((ActivityMibeRaBinding) this.getBinding()).recyclerView);

        touchHelper.setOnRowClick(new ln(10));

        // These two view ids are the actions revealed when a row is swiped.
        touchHelper.setOptionViews(R.id.delete, R.id.rollback);

        touchHelper.setSwipeable(R.id.viewActionRecent, new EventHandler(14, this));

        RecyclerView recyclerView = ((ActivityMibeRaBinding) this.getBinding()).recyclerView;
        recyclerView.setItemAnimator(null);
        // RecyclerView will not re-measure itself when adapter contents change. This is only
        // correct while its size does not depend on the item count.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(this.getAdapter());
        recyclerView.addOnItemTouchListener(touchHelper);


        FlowScope scope = DBUtil.scopeOf(LifecycleOwners.lifecycleOf(this));
        // Adapter events are collected only while this activity's lifecycle scope is alive.
        new LifecycleBoundFlow(scope, this.getAdapter().getEventFlow())
                .collectWith(new LambdaAdapter(29,
                        new MibeRaCallback(this, 1)));


        Code2faDao code2faDao = this.code2faDao;
        // code2faDao must be injected before setupView; otherwise this throws.
        if (code2faDao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("authenticatorDao");
            throw null;
        }
        code2faDao
                .getCodes(true)
                .observe(this, new ObserverAdapter(3, new MibeRaCallback(this, 0)));

        BottomSheetUtils.addBackCallback(this.getOnBackPressedDispatcher(), (LifecycleOwner) this,
                new MibeRaCallback(this, 2));

        LinearLayout backButton = ((ActivityMibeRaBinding) this.getBinding()).back;
        Intrinsics.checkNotNullExpressionValue(backButton, "back");

        Closer.setSafeClick(
                (View) backButton,
                0L,
                false,
                new MibeRaCallback(this, 3),
                7
        );
    }


    /**
     * Throws if adapter has not been assigned before first use.
     */
    public final InfoAdapter getAdapter() {
        InfoAdapter adapter = this.adapter;
        if (adapter != null) {
            return adapter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("infoCode2FAAdapter");
            throw null;
        }
    }
}
