/*
 * Bottom sheet that lists the icons in CodeIcon.ENTRIES, filters them by search text, and records
 * the chosen icon's ordinal in selectedIconIndex before dismissing. setupViews attaches the shared
 * IconAdapter and the close button. onStart subscribes to the search field's text changes and to
 * the adapter's selectionSubject, each bound through AutoDispose to this sheet's lifecycle and
 * routed to IconPickerActions with kind 0 or 1. CodeDetailSheet reads selectedIconIndex after this
 * sheet is gone; the choice is stored nowhere else.
 */
package app.otp.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import clicks.Closer;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.BaseBindingFragment;
import authenticator.app.otp.authentication.fa.common.App;

import autodispose2.AutoDispose;
import autodispose2.ObservableSubscribeProxy;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.jakewharton.rxbinding4.widget.RxTextView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import ui.binding.SheetIconBinding;

public final class IconPickerSheet extends BaseBindingFragment {
    /**
     * -1 until a pick; set by IconPickerActions kind 1 and never reset by this class.
     */
    public int selectedIconIndex;
    /**
     * Builds the IconAdapter on first use; setupViews and onStart must get the same instance for
     * card clicks to reach the subscription.
     */
    public final Lazy iconLazy;
    public Function0 disposables;
    public static final int INITIAL_ICON_INDEX = 0;
    public volatile Object componentManager;
    public ContextWrapper componentContext;
    public final Object componentLock;
    public boolean injected;
    public boolean parentIsHilt;

    public IconPickerSheet() {
        super(SheetIconInflater.INSTANCE);
        this.iconLazy = LazyKt.lazy(IconAdapter::new);
        this.disposables = () -> kotlin.Unit.INSTANCE;
        this.selectedIconIndex = -1;
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Refuses a second attach to a different activity, since componentContext keeps wrapping the
     * first one.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        if (!(componentContext == null || this.componentContext.getBaseContext() == activity)) throw new IllegalStateException("onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // Nothing to fetch: this sheet keeps no injected value.
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
        }
    }

    /**
     * Clones the inflater over a new ContextWrapper, as CodeDetailSheet does.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new ContextWrapper(layoutInflater.getContext()));
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ContextWrapper(context);
            parentIsHilt = false;
        }
    }

    /**
     * Null while detached, because parentIsHilt is only set to false; otherwise returns the
     * wrapper, created if needed.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !parentIsHilt) {
            return null;
        } else {
            this.ensureComponentContext();
            return componentContext;
        }
    }

    public final Object b() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = App.instance;
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return super.getDefaultViewModelProviderFactory();
    }

    /**
     * Reports true, where CodeDetailSheet reports false.
     */
    @Override
    public final boolean isExpandable() {
        return true;
    }

    @Override
    public final void setupViews() {
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.setNavigationBarColor(Color.parseColor("#E7F2FD"));
        }
        // Back presses and outside taps do not close the sheet; a pick or the close button
        // dismisses it.
        setCancelable(false);
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            dialog2.setCancelable(false);
        }

        RecyclerView iconRecycler = ((SheetIconBinding) getBinding()).recyclerIcon;
        // Tells RecyclerView that list changes from setItems do not change its own size.
        iconRecycler.setHasFixedSize(true);
        // The same lazily created adapter is shared with the filter and selection subscriptions in
        // onStart().
        iconRecycler.setAdapter((IconAdapter) iconLazy.getValue());

        TextView close = ((SheetIconBinding) getBinding()).close;
        // Kind 2 dismisses without touching selectedIconIndex.
        Closer.bindClick(close, 0L, false, new IconPickerActions(this, 2), 7);
    }

    /**
     * Subscriptions are made on every start and AutoDispose ends them at the matching stop, so a
     * sheet started twice never has two live listeners.
     */
    @Override
    public final void onStart() {
        super.onStart();
        // Filter the icon list as the search text changes
        EditText search = ((SheetIconBinding) getBinding()).search;
        // textChanges emits the field's current text on subscription, so the list is filtered, or
        // reset, as soon as the sheet starts.
        Observable<CharSequence> flow = RxTextView.textChanges(search);

        ObservableSubscribeProxy<CharSequence> iconFlow = flow.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));
        IconPickerActions action = new IconPickerActions(this, 0);
        iconFlow.subscribe(action::invoke);

        // Remember the icon picked in the adapter and close
        PublishSubject<app.model.CodeIcon> iconSubject = ((IconAdapter) iconLazy.getValue()).selectionSubject;
        ObservableSubscribeProxy<app.model.CodeIcon> selectionFlow = iconSubject.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));
        IconPickerActions actions = new IconPickerActions(this, 1);
        // A pick stores the icon's ordinal and then dismisses the sheet.
        selectionFlow.subscribe(actions::invoke);
    }

    /**
     * disposables is the constructor's no-op unless replaced; the Rx subscriptions are ended by
     * AutoDispose, not here.
     */
    @Override
    public final void onDismiss(DialogInterface dialog) {
        disposables.invoke();
        super.onDismiss(dialog);
    }
}
