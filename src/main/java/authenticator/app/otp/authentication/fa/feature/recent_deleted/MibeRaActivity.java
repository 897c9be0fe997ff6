/*
 * Lists the entries returned by Code2faDao.getCodes(true) in a RecyclerView whose rows expose
 * delete and rollback option views on swipe. The DAO's live data and the adapter's event stream,
 * switched to the main thread, both feed MibeRaCallback with selectors 0 and 1. Back gestures and
 * the back button go to selectors 2 and 3. authenticatorDao must be assigned before setupView
 * runs, or setupView throws.
 */
package authenticator.app.otp.authentication.fa.feature.recent_deleted;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.code2fa.Code2faDao;

import app.inputcontent.EventHandler;

import ui.touch.RecyclerTouchListener;

import app.mibera.ui.MibeRaBindingInflater;
import app.mibera.ui.MibeRaCallback;

import app.ui.guide.InfoAdapter;

import authenticator.app.otp.authentication.fa.R;

import base.BaseBindingActivity;

import clicks.Closer;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import c9.WindowUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.ActivityMibeRaBinding;

public final class MibeRaActivity extends BaseBindingActivity {

    public static final int UNSET_VALUE = 0;

    public Code2faDao authenticatorDao;

    /**
     * Created with the activity, so getAdapter throws only if this field is later set to null.
     */
    public InfoAdapter adapter = new InfoAdapter(2);

    public MibeRaActivity() {
        super(23, MibeRaBindingInflater.INSTANCE);

        // The returned launcher is not kept, and the result is ignored.
        // AndroidX requires result registration before the activity is started. Registering in the
        // constructor meets that.
        this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
    }

    @Override
    public final void setupView() {
        Window window = this.getWindow();
        if (window != null) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            window.setNavigationBarColor(Color.parseColor("#F3F3F6"));
            WindowUtils.prepareWindow(this);
            WindowUtils.prepareSystemBars(this);
        }

        // The touch listener is bound to the same RecyclerView it is added to below. R.id.delete
        // and R.id.rollback are the child views it treats as row options, and swipe events on
        // R.id.viewActionRecent go to EventHandler(14, this).
        RecyclerTouchListener touchHelper = new RecyclerTouchListener(this,
                ((ActivityMibeRaBinding) this.getBinding()).recyclerInfoCode2FA);

        touchHelper.setOptionViews(R.id.delete, R.id.rollback);

        touchHelper.setSwipeListener(R.id.viewActionRecent, new EventHandler(14, this));

        RecyclerView recyclerView = ((ActivityMibeRaBinding) this.getBinding()).recyclerInfoCode2FA;
        // With no item animator, rows are rebound without change animations. setHasFixedSize tells
        // RecyclerView that adapter updates do not change its own size, so it can skip a full
        // relayout.
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(this.getAdapter());
        recyclerView.addOnItemTouchListener(touchHelper);


        ((Observable<Object>) this.getAdapter().getSubscriptions()).observeOn(AndroidSchedulers.mainThread())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new MibeRaCallback(this, 1)::invoke);


        // Checked here directly instead of through a getter. The throw null after the throwing
        // call is never reached.
        Code2faDao code2faDao = this.authenticatorDao;
        if (code2faDao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("authenticatorDao");
            throw null;
        }
        // observe ties delivery to this activity's lifecycle: updates arrive only while it is at
        // least started, and the observer is removed when it is destroyed.
        code2faDao
                .getCodes(true)
                .observe(this, new MibeRaCallback(this, 0)::invoke);

        this.getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                new MibeRaCallback(MibeRaActivity.this, 2).invoke(this);
            }
        });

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
     * The exception names infoCode2FAAdapter, not the field name adapter.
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
