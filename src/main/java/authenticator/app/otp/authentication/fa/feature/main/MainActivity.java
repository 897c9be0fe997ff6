/*
 * Builds the main screen after the base activity has created its binding. setupViews fills a
 * two-page pager, wires the tabs and top icons to small handler objects chosen by an int code, and
 * subscribes to the upgrade flag, the feature sheet's selection and the one-second Ticker, each
 * tied to the lifecycle through AutoDispose. The public launch methods (scan, manual entry, image
 * import, code sheet, password screen) are the entry points those handlers call back into. The
 * static initialTab is rewritten on every page change, so it always holds the last page selected.
 */
package authenticator.app.otp.authentication.fa.feature.main;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.backup.AuthenticatorRepository;
import app.dialog.FragmentsPagerAdapter;
import app.filter.SearchFragment;
import app.main.ItemScreens;
import app.main.lambda.ActivityMainInflater;
import app.main.lambda.AdCallback;
import app.main.lambda.MainActivityAction;
import authenticator.app.otp.authentication.fa.common.App;
import app.main.lambda.MainClickHandler;
import app.main.lambda.MainLaunchers;
import app.main.lambda.TabClickListener;
import app.otp.ui.CodeDetailSheet;
import app.setting.SettingToggle;
import app.ui.addfeature.AddFeatureSheet;
import app.ui.addfeature.OptionsAdapter;
import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;
import base.BaseBindingActivity;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.functions.Function0;
import timer.Ticker;
import ui.binding.ActivityMainBinding;

/**
 * The main screen: two pages (codes and passwords), title, bottom tabs, the add button with its
 * feature sheet, top icons, and the one-second code countdown driven by Ticker.
 */
public final class MainActivity extends BaseBindingActivity {
    /** Page shown last; read by app.ui.guide.ScreenCallback. */
    public static int initialTab;
    /** Injected by the base activity. */
    public AuthenticatorRepository authenticatorRepo;
    /**
     * Created with the activity, so the sheet and its selector stream already exist when
     * setupViews subscribes to them.
     */
    public final AddFeatureSheet sheetFeature = new AddFeatureSheet(new OptionsAdapter());
    /**
     * Only checks permissions against this activity as the context; it never requests them.
     */
    public final PermissionManager permissionManager = new PermissionManager(this);

    public MainActivity() {
        // The int is passed through unchanged; getBinding later returns the binding built from
        // this inflater, and setupViews casts it to ActivityMainBinding.
        super(19, ActivityMainInflater.INSTANCE);
    }

    @Override
    public void setupViews() {
        ActivityMainBinding binding = (ActivityMainBinding) getBinding();
        FragmentsPagerAdapter pagerAdapter = new FragmentsPagerAdapter(getSupportFragmentManager(), getLifecycle());
        // Page order matters: index 0 is SearchFragment and index 1 is the fragment from
        // AdCallback, matching the positions 0 and 1 given to the two TabClickListeners.
        pagerAdapter.fragments.add(new SearchFragment());
        pagerAdapter.fragments.add((Fragment) AdCallback.INSTANCE.invoke());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The position is stored before handler 2 runs, so anything that reads initialTab
                // during that handler already sees the new page.
                initialTab = position;
                new MainClickHandler(MainActivity.this, 2).invoke(position);
            }
        });
        binding.tabAuthenticator.setOnClickListener(v -> new TabClickListener(binding, 0).invoke(v));
        binding.tabPasswords.setOnClickListener(v -> new TabClickListener(binding, 1).invoke(v));
        binding.premium.setOnClickListener(v -> new MainClickHandler(this, 5).invoke(v));
        binding.popupView.setOnClickListener(v -> new MainClickHandler(this, 6).invoke(v));
        binding.question.setOnClickListener(v -> new MainClickHandler(this, 7).invoke(v));
        binding.setting.setOnClickListener(v -> new MainClickHandler(this, 8).invoke(v));

        // The cast assumes isUpgraded is a Boolean SettingToggle; each emitted value reaches
        // handler 3 on the main thread until the lifecycle ends the subscription.
        Observable<Boolean> upgraded = ((SettingToggle<Boolean>) getPrefs().isUpgraded).asObservable();
        upgraded.observeOn(AndroidSchedulers.mainThread())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(value -> new MainClickHandler(this, 3).invoke(value));
        // Registered with this activity as its lifecycle owner and enabled from the start, so
        // every back press goes to handler 4 instead of the default finish.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                new MainClickHandler(MainActivity.this, 4).invoke(this);
            }
        });
        // The stored codes may be from an earlier period: they are brought up to date before the list shows them.
        authenticatorRepo.updateSecretKeys();
        // Ticks arrive on Ticker's thread: the stored codes are recomputed off the main thread.
        Ticker.seconds.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(second -> new MainClickHandler(this, 0).invoke(second));
        // Each feature chosen in the sheet is delivered to handler 1 on the main thread, and the
        // subscription ends with the activity's lifecycle.
        sheetFeature.selector.observeOn(AndroidSchedulers.mainThread())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(feature -> new MainClickHandler(this, 1).invoke(feature));
        // The banner action runs only when the toggle reads false at this moment and the app-wide
        // isBannerHome flag is set.
        if (!((SettingToggle<Boolean>) getPrefs().isUpgraded).get() && App.instance.isBannerHome) {
            new MainActivityAction(this, 8).invoke();
        }
        MainLaunchers.launchNotificationPermission(this);
    }

    public void scanQrCode() {
        // The target is named by a string rather than a class literal, so a renamed or moved class
        // fails only at runtime, with ActivityNotFoundException.
        startActivity(new Intent().setClassName(this, "authenticator.app.otp.authentication.fa.feature.scan.ScanActivity"));
    }

    public void addManually() {
        startActivity(new Intent().setClassName(this, "authenticator.app.otp.authentication.fa.feature.manually.ManuallyActivity"));
    }

    /** Opens the scan screen straight on its image picker (ScanActivity reads IMPORT_IMAGE). */
    public void importFromImage() {
        // Differs from scanQrCode only in the extra; when the extra is absent, ScanActivity reads
        // false.
        startActivity(new Intent().setClassName(this, "authenticator.app.otp.authentication.fa.feature.scan.ScanActivity")
                .putExtra("IMPORT_IMAGE", true));
    }

    /**
     * Runs the given action at once, on the caller's thread.
     */
    public void runFeature(Function0 action) {
        action.invoke();
    }

    /** Shows the code sheet of a stored code. */
    public void openDetail(long id) {
        // The sheet comes from AdCallback.INSTANCE$7 and is cast; the id is set before show so the
        // sheet already has it when it is attached.
        CodeDetailSheet sheet = (CodeDetailSheet) AdCallback.INSTANCE$7.invoke();
        sheet.requestedCodeId = id;
        sheet.show(getSupportFragmentManager(), "CodeDetailSheet");
    }

    /** Opens a stored password on the password screen. */
    public void showItemSheet(long id) {
        ItemScreens.openPassword(this, id);
    }

    /** Adding a password is premium: others are sent to the offer screen. */
    public void showSheetIfPremium() {
        // The toggle is read at click time, so the choice follows the current upgrade state; -1 is
        // passed instead of a stored id.
        if (((SettingToggle<Boolean>) getPrefs().isUpgraded).get()) {
            ItemScreens.openPassword(this, -1L);
        } else {
            ItemScreens.openPremium(this);
        }
    }

    /**
     * Static nested class, so it holds only the Context it was given and no hidden reference to an
     * outer activity.
     */
    public static final class PermissionManager {
        private final Context context;

        public PermissionManager(Context context) {
            this.context = context;
        }

        public boolean hasPermission(String permission) {
            // True only for PERMISSION_GRANTED; any other answer, including denied, gives false.
            return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
    }
}
