package authenticator.app.otp.authentication.fa.feature.manually;

import ads.AdsManager;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.common.App;

import authmode.AuthModeDialog;

import app.backup.AuthenticatorRepository;

import base.BaseBindingActivity;

import ui.binding.ManuallyBinding;

import clicks.Closer;

import extensions.ActivityUtils;

import app.creditcard.ui.FocusChangeDispatcher;

import functions.ConsumerPredicate;

import kotlin.jvm.internal.Intrinsics;

import lazy.LazyValue;

import lifecyclescope.AndroidLifecycle;

import manual.ManuallyBindingInflater;
import manual.ManuallyCallback;

import operators.SourceWrapper;

import reactive.EventStream;

import scope.ScopedSourceProxy;

import screen.WindowUtils;

import app.datastore.SettingsSelector;

import support.BottomSheetUtils;
import support.ScopeProviders;

import textwatch.TextChangeObservable;

import validity.ValidityFunction;
import validity.ValidityState;

import viewmodel.ManuallyViewModelFactory;

/**
 * Screen for adding an account by hand from a link, an account name and a key. The save button is
 * only handled in ManuallyCallback 4.
 */
public final class ManuallyActivity extends BaseBindingActivity {
    public final LazyValue viewModel;

    public AuthenticatorRepository manualDraft;

    public ManuallyActivity() {
        super(20, ManuallyBindingInflater.INSTANCE);
        viewModel = new LazyValue(ManuallyViewModelFactory.INSTANCE);
    }

    /**
     * Creates the view model through ManuallyViewModelFactory on first access. The cast fails if
     * the factory yields any other type.
     */
    public final AuthModeDialog getViewModel() {
        return (AuthModeDialog) viewModel.getValue();
    }


    @Override
    public final void setupViews() {
        App app = App.instance;
        AdsManager.getInstance();
        Window window = getWindow();
        // getWindow() can return null. In that case bar colours and window flags are skipped and
        // the rest of setup still runs.
        if (window != null) {
            int color = ActivityUtils.getColor(this, R.color.white);
            window.setStatusBarColor(color);
            // Light grey navigation bar, unlike the white status bar.
            int parseColor = Color.parseColor("#F3F3F6");
            window.setNavigationBarColor(parseColor);
            WindowUtils.makeEdgeToEdge(this);
            WindowUtils.applyWindowFlags(
                    window);
        }
        ManuallyBinding binding = (ManuallyBinding) getBinding();
        binding.title.setText(getString(R.string.enter_manually));
        ManuallyBinding binding2 = (ManuallyBinding) getBinding();
        binding2.icon.setImageResource(R.drawable.preview_default);
        View copyLink = ((ManuallyBinding) getBinding()).copyLink;
        Intrinsics.checkNotNullExpressionValue(copyLink, "copyLink");
        // 8 is View.GONE. All four copy buttons are removed from layout on this screen, not just
        // hidden.
        copyLink.setVisibility(8);
        View copyAccount = ((ManuallyBinding) getBinding()).copyAccount;
        Intrinsics.checkNotNullExpressionValue(copyAccount, "copyAccount");
        copyAccount.setVisibility(8);
        View copyKey = ((ManuallyBinding) getBinding()).copyKey;
        Intrinsics.checkNotNullExpressionValue(copyKey, "copyKey");
        copyKey.setVisibility(8);
        View copyBackupCodes = ((ManuallyBinding) getBinding()).copyBackupCodes;
        Intrinsics.checkNotNullExpressionValue(copyBackupCodes, "copyBackupCodes");
        copyBackupCodes.setVisibility(8);
        EditText editLink = ((ManuallyBinding) getBinding()).editLink;
        Intrinsics.checkNotNullExpressionValue(editLink, "editLink");
        // Each field's text changes pass through its own selector (LINK_TEXT, ACCOUNT_TEXT,
        // KEY_TEXT) before being combined.
        SourceWrapper linkObs = new SourceWrapper(new TextChangeObservable(editLink), new ConsumerPredicate(20, SettingsSelector.LINK_TEXT), 0);

        EditText editAccount = ((ManuallyBinding) getBinding()).editAccount;
        Intrinsics.checkNotNullExpressionValue(editAccount, "editAccount");
        SourceWrapper accountObs = new SourceWrapper(new TextChangeObservable(editAccount), new ConsumerPredicate(21, SettingsSelector.ACCOUNT_TEXT), 0);

        EditText editKey = ((ManuallyBinding) getBinding()).editKey;
        Intrinsics.checkNotNullExpressionValue(editKey, "editKey");
        SourceWrapper keyObs = new SourceWrapper(new TextChangeObservable(editKey), new ConsumerPredicate(22, SettingsSelector.KEY_TEXT), 0);

        // ValidityFunction merges the three field streams, starting from ValidityState.DEFAULT.
        // The result feeds ManuallyCallback 0 while the lifecycle is alive.
        EventStream combined = EventStream.combine(linkObs, accountObs, keyObs, new ValidityFunction(ValidityState.DEFAULT, 1));
        new ScopedSourceProxy(ScopeProviders.bind(AndroidLifecycle.from(this)), combined).subscribe(new ConsumerPredicate(23, new ManuallyCallback(this, 0)));
        BottomSheetUtils.observe(getLifecycleOwner(), this, new ManuallyCallback(this, 1));
        AppCompatImageView back = ((ManuallyBinding) getBinding()).back;
        Intrinsics.checkNotNullExpressionValue(back, "back");
        // Each ManuallyCallback index is a separate action, so indices must stay distinct per
        // view.
        Closer.debounceClick(back, (long) 0, false, new ManuallyCallback(this, 2), 7);
        ConstraintLayout viewService2 = ((ManuallyBinding) getBinding()).viewService;
        Intrinsics.checkNotNullExpressionValue(viewService2, "viewService");
        Closer.debounceClick(viewService2, (long) 0, false, new ManuallyCallback(this, 3), 7);
        ((ManuallyBinding) getBinding()).editLink.setOnFocusChangeListener(new FocusChangeDispatcher(2, this));
        TextView save = ((ManuallyBinding) getBinding()).save;
        Intrinsics.checkNotNullExpressionValue(save, "save");
        Closer.debounceClick(save, (long) 0, false, new ManuallyCallback(this, 4), 7);
    }

    public static final int DEFAULT_STATE = 0;

}
