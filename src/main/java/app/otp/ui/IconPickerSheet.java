package app.otp.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.z0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.config.ViewModelComponent;
import app.code2fa.Code2faDao;
import app.dialog.BaseBindingFragment;
import app.main.lambda.AdCallback;

import click.ClickEventHandler;

import l9.z_2;

import ui.binding.SheetIconBinding;

/**
 * Expandable icon picker with search. selectedIconIndex stays -1 until an icon is picked.
 */
public final class IconPickerSheet extends BaseBindingFragment implements of.b_2 {
    public int selectedIconIndex;
    public final pg.h_2 iconLazy;
    public zg.a_2 disposables;
    public static final int INITIAL_ICON_INDEX = 0;
    public volatile mf.g_2 componentManager;
    public mf.k_2 componentContext;
    public final Object componentLock;
    public boolean injected;
    public boolean parentIsHilt;

    public IconPickerSheet() {
        super(SheetIconInflater.INSTANCE);
        this.iconLazy = new pg.h_2(AdCallback.ICON_ADAPTER_INIT);
        this.disposables = AdCallback.ICON_DISMISS_ACTION;
        this.selectedIconIndex = -1;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        a0 = true;
        qg.k_2.j(componentContext == null || mf.g_2.c(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // The injected flag keeps injection to a single run across both onAttach overloads.
        if (!injected) {
            injected = true;
            // Fetched only to complete injection. The value is not kept.
            Code2faDao code2faDao = (Code2faDao) ((ViewModelComponent) (IconPickerSheetInjector) b()).parentComponent.keyDaoProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            Code2faDao code2faDao = (Code2faDao) ((ViewModelComponent) (IconPickerSheetInjector) b()).parentComponent.keyDaoProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new mf.k_2(layoutInflater, this));
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new mf.k_2(context, this);
            parentIsHilt = jc.g_2.v(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !parentIsHilt) {
            return null;
        } else {
            this.ensureComponentContext();
            return componentContext;
        }
    }

    @Override
    public final Object b() {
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
    public final z0_2 getDefaultViewModelProviderFactory() {
        return z_2.s(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final boolean isExpandable() {
        return true;
    }

    @Override
    public final void setupViews() {
        Dialog dialog = D0;
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.setNavigationBarColor(Color.parseColor("#E7F2FD"));
        }
        y0 = false;
        Dialog dialog2 = D0;
        if (dialog2 != null) {
            dialog2.setCancelable(false);
        }

        RecyclerView iconRecycler = ((SheetIconBinding) getBinding()).recyclerIcon;
        // Adapter updates never change the RecyclerView's own size, so item changes can skip a
        // full layout pass.
        iconRecycler.setHasFixedSize(true);
        // The same lazily created adapter is shared with the filter and selection subscriptions in
        // K().
        iconRecycler.setAdapter((IconAdapter) iconLazy.getValue());

        TextView close = ((SheetIconBinding) getBinding()).close;
        ClickEventHandler.bindClick(close, 0L, false, new IconPickerActions(this, 2), 7);
    }

    @Override
    public final void K() {
        // Filter the icon list as the search text changes
        EditText search = ((SheetIconBinding) getBinding()).search;
        xe.b_2 flow = new xe.b_2(search);
        df.d_2 disposeConverter = p.e_2.a(ff.b_2.a(this));

        df.i_2 iconFlow = new df.c_2(disposeConverter, flow);
        IconPickerActions action = new IconPickerActions(this, 0);
        // Every text change rescans all CodeIcon entries and replaces the adapter's items.
        iconFlow.a(new ForwardingConsumer(0, action));

        // Remember the icon picked in the adapter and close
        ng.d_2 iconSubject = ((IconAdapter) iconLazy.getValue()).selectionSubject;
        df.d_2 selectionConverter = p.e_2.a(ff.b_2.a(this));
        df.i_2 selectionFlow = new df.c_2(selectionConverter, iconSubject);
        IconPickerActions actions = new IconPickerActions(this, 1);
        // A pick stores the icon's ordinal and then calls d0().
        selectionFlow.a(new ForwardingConsumer(1, actions));
        a0 = true;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Runs the dismiss action before handing off to the base dismissal.
        disposables.c();
        super.onDismiss(dialog);
    }
}
