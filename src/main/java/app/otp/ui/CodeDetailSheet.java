/*
 * Shows one stored authenticator entry in a bottom sheet. setupViews loads the entry by
 * requestedCodeId through the DAO, matches its stored icon against CodeIcon.ENTRIES, and fills the
 * preview, the account name and a freshly generated code. It then starts a CodeRefreshTimer, which
 * works on this sheet's timer, selectedCode, authenticatorDao and binding fields and replaces
 * itself at every interval boundary. The lazily created IconPickerSheet is reused for every icon
 * change, and onIconPicked copies its selection back. onDestroyView, onDismiss and a repeated
 * setupViews each cancel any running timer.
 */
package app.otp.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.Window;

import clicks.Closer;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelProvider;

import app.backup.AuthenticatorRepository;
import app.code2fa.Code2faDao;
import app.dialog.BaseBindingFragment;
import app.model.CodeIcon;

import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.common.App;

import com.google.android.material.card.MaterialCardView;

import entity.AuthenticatorEntity;

import databinding.Sheet2faCodeBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sheet showing one stored code, its icon and a live countdown. The entry comes from
 * requestedCodeId, which must be set before setupViews runs. The DAO and repository fields are
 * filled by the base's injection.
 */
public final class CodeDetailSheet extends BaseBindingFragment {
    /**
     * Set only when the DAO lookup finds the entry; while it stays null, CodeRefreshTimer.onFinish
     * does nothing and the countdown uses 30 seconds.
     */
    public AuthenticatorEntity selectedCode;
    /**
     * Ordinal in CodeIcon.ENTRIES of the icon shown, or -1 when the stored icon matches no entry
     * or the picker holds no pick.
     */
    public int selectedIconIndex;
    /**
     * The one running countdown: setupViews and CodeRefreshTimer.onFinish both cancel the old
     * timer before storing a new one, so two never update the views at once.
     */
    public CodeRefreshTimer timer;
    /**
     * -1 until the caller sets it; setupViews passes it to getById unchanged.
     */
    public long requestedCodeId;
    /**
     * Invoked in onDismiss; the constructor sets it to a no-op.
     */
    public Function0 disposables;
    public Code2faDao authenticatorDao;
    public AuthenticatorRepository preferences;
    /**
     * Creates the IconPickerSheet on first use and returns that same instance afterwards, so a
     * pick from an earlier opening is still held in its selectedIconIndex.
     */
    public final Lazy iconLazy;
    public static final int INITIAL_ICON_INDEX = 0;
    /**
     * Filled once by b(); volatile so a thread that sees it non-null also sees the stored object.
     */
    public volatile Object componentManager;
    public ContextWrapper componentContext;
    public final Object componentLock;
    public boolean injected;
    public boolean parentIsHilt;

    public CodeDetailSheet() {
        super(Sheet2faCodeBindingInflater.INSTANCE);
        componentLock = new Object();
        injected = false;
        disposables = () -> kotlin.Unit.INSTANCE;
        requestedCodeId = -1L;
        selectedIconIndex = -1;
        iconLazy = LazyKt.lazy(IconPickerSheet::new);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // componentContext keeps wrapping the first context it saw, so a second attach to a
        // different activity is refused instead of being served the old wrapper.
        if (!(componentContext == null || componentContext.getBaseContext() == activity)) throw new IllegalStateException("onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    /**
     * Stops ticks that would otherwise keep writing into the binding after the view is gone.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        CountDownTimer countDownTimer = timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Returns a copy of the base inflater bound to a new wrapper around the same context, so views
     * inflated for this sheet get their own context object.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater superInflater = super.onGetLayoutInflater(bundle);
        return superInflater.cloneInContext(new ContextWrapper(superInflater.getContext()));
    }

    /**
     * Returns App.instance, read on the first call only; the second check inside the lock stops
     * two racing threads from both assigning it.
     */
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

    /**
     * Reports false, where IconPickerSheet reports true.
     */
    @Override
    public final boolean isExpandable() {
        return false;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return super.getDefaultViewModelProviderFactory();
    }

    /**
     * Needs authenticatorDao set and requestedCodeId chosen. If no entry has that id, the sheet
     * dismisses itself but still starts a timer and binds its buttons; on a first run the timer
     * uses 30 seconds because selectedCode is still null.
     */
    @Override
    public final void setupViews() {

        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.setNavigationBarColor(Color.parseColor("#E7F2FD"));
        }
        // Both the fragment's and the dialog's cancelable flags are cleared, so back presses and
        // outside taps do not close the sheet.
        setCancelable(false);
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            dialog2.setCancelable(false);
        }

        // An unset DAO throws here rather than letting getById run on null.
        Code2faDao result = authenticatorDao;
        if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("authenticatorDao");
            throw null;
        }
        AuthenticatorEntity code = result.getById(requestedCodeId);
        if (code != null) {
            selectedCode = code;
            java.util.List<CodeIcon> entries = CodeIcon.ENTRIES;
            java.util.Iterator<CodeIcon> iterator = entries.iterator();

            // First built-in icon whose drawable matches the stored one
            Object result1 = null;
            while (iterator.hasNext()) {
                Object match = iterator.next();
                CodeIcon codeIcon = (CodeIcon) match;
                AuthenticatorEntity selectedCode1 = selectedCode;
                // Compares drawables rather than indices: if iconResOf(5) gives the same drawable
                // as the entry with ordinal 2, that entry is chosen and selectedIconIndex becomes
                // 2.
                if (selectedCode1 != null && CodeIcon.iconResOf(selectedCode1.getIconIndex()) == codeIcon.iconRes) {
                    result1 = match;
                    break;
                }
            }
            CodeIcon foundIcon = (CodeIcon) result1;
            selectedIconIndex = (foundIcon != null) ? foundIcon.ordinal() : -1;
            Sheet2faCodeBinding binding = (Sheet2faCodeBinding) getBinding();
            int iconRes;
            if (foundIcon != null) {
                iconRes = foundIcon.iconRes;
            } else {
                AuthenticatorEntity fallback = selectedCode;
                // With no matching entry, the drawable still comes from iconResOf of the stored
                // index; preview_default is used only when there is no entry at all.
                iconRes = fallback != null ? CodeIcon.iconResOf(fallback.getIconIndex()) : R.drawable.preview_default;
            }
            binding.preview.setImageResource(iconRes);
            ((Sheet2faCodeBinding) getBinding()).accountName.setText((selectedCode != null) ? selectedCode.getAccount() : null);
            // The live code for now, not the one stored at the last refresh.
            ((Sheet2faCodeBinding) getBinding()).code2Fa.setText(otp.TotpGenerator.Companion.generateBase32(code.secretKey, code.algorithm, code.digit, code.interval, System.currentTimeMillis()));
        } else {
            // Unknown id: the sheet closes, but the timer and button setup below still run.
            dismiss();
        }
        App app = App.instance;
        // Counts down to the next boundary of the entry's interval, where onFinish generates the new code.
        // The bar's full length is one whole interval, the time left at a boundary.
        long interval = selectedCode != null ? selectedCode.interval : 30L;
        ((Sheet2faCodeBinding) getBinding()).progressBar.setMax((int) (CodeRefreshTimer.millisToNextPeriod(0L, interval) / 1000L));
        // Example: with a 30-second interval and the clock 12 000 ms past a boundary, the first
        // countdown lasts 30 000 - 12 000 = 18 000 ms, so the bar starts near 18 of 30.
        long refreshTime = CodeRefreshTimer.millisToNextPeriod(System.currentTimeMillis(), interval);
        CountDownTimer countDownTimer = timer;
        // Cancels a timer left by an earlier setupViews so only one timer ever updates the views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        timer = new CodeRefreshTimer(refreshTime, this);
        CountDownTimer tt_1 = timer;
        if (tt_1 != null) {
            tt_1.start();
        }

        MaterialCardView viewDone = ((Sheet2faCodeBinding) getBinding()).viewDone;
        // Each button gets a FragmentClickHandler for this sheet, told apart only by the index 0,
        // 1 or 2.
        Closer.bindClick(viewDone, 0L, false, new FragmentClickHandler(this, 0), 7);
        LinearLayoutCompat viewChangeIcon = ((Sheet2faCodeBinding) getBinding()).viewChangeIcon;
        Closer.bindClick(viewChangeIcon, 0L, false, new FragmentClickHandler(this, 1), 7);
        AppCompatImageView copy = ((Sheet2faCodeBinding) getBinding()).copy;
        Closer.bindClick(copy, 0L, false, new FragmentClickHandler(this, 2), 7);
    }

    /**
     * Called when IconPickerSheet is dismissed: takes its picked icon (if any) and shows it; with
     * none, the entry's own icon stays. The pick is saved by "done".
     */
    public final void onIconPicked() {
        // Reads the reused picker's field directly, so this is its latest pick, or -1 if none was
        // ever made.
        selectedIconIndex = ((IconPickerSheet) iconLazy.getValue()).selectedIconIndex;
        // Out-of-range values, -1 included, fall back to the entry's own icon below instead of
        // throwing.
        CodeIcon icon = selectedIconIndex >= 0 && selectedIconIndex < CodeIcon.ENTRIES.size() ? CodeIcon.ENTRIES.get(selectedIconIndex) : null;
        int iconRes = icon != null ? icon.iconRes : (selectedCode != null ? CodeIcon.iconResOf(selectedCode.getIconIndex()) : R.drawable.preview_default);
        ((Sheet2faCodeBinding) getBinding()).preview.setImageResource(iconRes);
    }

    /**
     * Wraps super.getContext() only once; later calls keep the first wrapper.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ContextWrapper(context);
            parentIsHilt = false;
        }
    }

    /**
     * The injected flag means only the first of the two onAttach overloads runs; the DAO and
     * repository fields are filled by the base's injection in onAttach.
     */
    public final void injectIfNeeded() {
        // Only the first call flips the flag; nothing else happens here.
        boolean local = !injected;
        if (local) {
            injected = true;
        }
    }

    /**
     * Null while detached, because parentIsHilt is only ever set to false; otherwise returns the
     * wrapper, created on demand.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !parentIsHilt) {
            return null;
        } else {
            ensureComponentContext();
            return componentContext;
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The timer is cancelled before disposables and super, so neither a tick nor onFinish,
        // which writes to the DAO, runs after the sheet closes.
        CountDownTimer countDownTimer = timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        disposables.invoke();
        super.onDismiss(dialogInterface);
    }
}
