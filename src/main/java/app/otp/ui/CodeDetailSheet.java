package app.otp.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.z0_2;

import app.ads.config.AppComponent;
import app.ads.config.ViewModelComponent;
import app.backup.AuthenticatorRepository;
import app.code2fa.Code2faDao;
import app.dialog.BaseBindingFragment;
import app.main.lambda.AdCallback;
import app.model.CodeIcon;

import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.common.App;

import click.ClickEventHandler;

import com.google.android.material.card.MaterialCardView;

import entity.AuthenticatorEntity;

import l9.z_2;

import state.TimerState;

import ui.binding.CodeDetailBinding;

/**
 * Sheet showing one stored code, its icon and a live countdown. The entry comes from
 * requestedCodeId, which must be set before setupViews runs.
 */
public final class CodeDetailSheet extends BaseBindingFragment implements of.b_2 {
    public AuthenticatorEntity selectedCode;
    public int selectedIconIndex;
    public CodeRefreshTimer timer;
    public long requestedCodeId;
    public zg.a_2 disposables;
    public Code2faDao authenticatorDao;
    public AuthenticatorRepository preferences;
    public final pg.h_2 iconLazy;
    public static final int INITIAL_ICON_INDEX = 0;
    public volatile mf.g_2 componentManager;
    public mf.k_2 componentContext;
    public final Object componentLock;
    public boolean injected;
    public boolean parentIsHilt;

    public CodeDetailSheet() {
        super(Sheet2faCodeBindingInflater.INSTANCE);
        componentLock = new Object();
        injected = false;
        disposables = AdCallback.DETAIL_DISMISS_ACTION;
        // -1 means no code requested and no icon matched yet.
        requestedCodeId = -1L;
        selectedIconIndex = -1;
        iconLazy = new pg.h_2(AdCallback.DETAIL_LAZY_INIT);
    }

    @Override
    public final void onAttach(Activity activity) {
        a0 = true;
        // Fails if the sheet is attached again to a different activity than the one its wrapped
        // context came from.
        qg.k_2.j(componentContext == null || mf.g_2.c(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void F() {
        // Stops the countdown so it no longer writes to this sheet's views.
        CountDownTimer countDownTimer = timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        a0 = true;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater superInflater = super.onGetLayoutInflater(bundle);
        return superInflater.cloneInContext(new mf.k_2(superInflater, this));
    }

    @Override
    public final Object b() {
        // Double-checked locking. The field is volatile, and the second check inside the lock
        // ensures only one component manager is ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new mf.g_2(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final boolean isExpandable() {
        return false;
    }

    @Override
    public final z0_2 getDefaultViewModelProviderFactory() {
        return z_2.s(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void setupViews() {

        Dialog dialog = D0;
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.setNavigationBarColor(Color.parseColor("#E7F2FD"));
        }
        // The dialog is made non-cancelable, so it closes only through the sheet's own actions.
        y0 = false;
        Dialog dialog2 = D0;
        if (dialog2 != null) {
            dialog2.setCancelable(false);
        }

        Code2faDao result = authenticatorDao;
        if (result == null) {
            qg.k_2.A("authenticatorDao");
            throw null;
        }
        // If no entry has this id, d0() runs and the views keep their layout values. The countdown
        // below is still started.
        AuthenticatorEntity code = result.getById(requestedCodeId);
        if (code != null) {
            selectedCode = code;
            vg.b_2 entries = CodeIcon.ENTRIES;
            qg.b_2 iterator = new qg.b_2(entries);

            // First built-in icon whose drawable matches the stored one
            Object result1 = null;
            // Takes the first built-in icon whose drawable equals the entry's. With no match the
            // index stays -1 and the entry's own drawable is shown.
            while (iterator.hasNext()) {
                Object match = iterator.next();
                CodeIcon codeIcon = (CodeIcon) match;
                AuthenticatorEntity selectedCode1 = selectedCode;
                if (selectedCode1 != null && selectedCode1.getIconRes() == codeIcon.iconRes) {
                    result1 = match;
                    break;
                }
            }
            CodeIcon foundIcon = (CodeIcon) result1;
            selectedIconIndex = (foundIcon != null) ? foundIcon.ordinal() : -1;
            CodeDetailBinding binding = (CodeDetailBinding) getBinding();
            int iconRes;
            if (foundIcon != null) {
                iconRes = foundIcon.iconRes;
            } else {
                AuthenticatorEntity fallback = selectedCode;
                iconRes = fallback != null ? fallback.getIconRes() : R.drawable.preview_default;
            }
            binding.iconView.setImageResource(iconRes);
            ((CodeDetailBinding) getBinding()).titleText.setText((selectedCode != null) ? selectedCode.name : null);
            ((CodeDetailBinding) getBinding()).valueText.setText((selectedCode != null) ? selectedCode.code : null);
        } else {
            d0();
        }
        App app = App.instance;
        // Resumes from the time saved by the last tick. If that is 0, the timer finishes at once
        // and onFinish generates a new code.
        long refreshTime = TimerState.get().remainingMillis;
        CountDownTimer countDownTimer = timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        timer = new CodeRefreshTimer(refreshTime, this);
        CountDownTimer tt_1 = timer;
        if (tt_1 != null) {
            tt_1.start();
        }

        MaterialCardView viewDone = ((CodeDetailBinding) getBinding()).viewDone;
        // Action kinds 0, 1 and 2 handle done, change icon and copy.
        ClickEventHandler.bindClick(viewDone, 0L, false, new CodeDetailActions(this, 0), 7);
        LinearLayoutCompat viewChangeIcon = ((CodeDetailBinding) getBinding()).viewChangeIcon;
        ClickEventHandler.bindClick(viewChangeIcon, 0L, false, new CodeDetailActions(this, 1), 7);
        AppCompatImageView copy = ((CodeDetailBinding) getBinding()).copy;
        ClickEventHandler.bindClick(copy, 0L, false, new CodeDetailActions(this, 2), 7);
    }

    /**
     * Built only once. Later calls keep the first wrapper even if the underlying context changes.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new mf.k_2(context, this);
            parentIsHilt = jc.g_2.v(super.getContext());
        }
    }

    /**
     * The injected flag means only the first of the two onAttach overloads fills the DAO and
     * repository.
     */
    public final void injectIfNeeded() {
        boolean local = !injected;
        if (local) {
            injected = true;
            AppComponent appComponent = ((ViewModelComponent) (CodeDetailSheetInjector) this.b()).parentComponent;
            authenticatorDao = (Code2faDao) appComponent.keyDaoProvider.get();
            preferences = (AuthenticatorRepository) appComponent.localRepoBindingProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while detached and without a Hilt parent. Otherwise it returns the
        // wrapped component context.
        if (super.getContext() == null && !parentIsHilt) {
            return null;
        } else {
            ensureComponentContext();
            return componentContext;
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Cancels the countdown before disposing, so no tick reaches the views after dismissal.
        CountDownTimer countDownTimer = timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        disposables.c();
        super.onDismiss(dialogInterface);
    }
}
