/*
 * Lists stored authenticator entries under a search bar and a strip of filters. initViews
 * subscribes to the DAOs, the backup account preference and the adapter's click streams. When
 * hosted by MainActivity it then wires the search field, the touch helper and the RecyclerView.
 * updateFilteredList reads every entry, applies the filter stored on configApp and matches names
 * against the search text. It hands the adapter a search bar row, a filter row and one row per
 * match. handleItemAction turns an entry's type into a MainActivity call.
 */
package app.filter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.feature.main.MainActivity;

import app.dialog.BaseBindingAdapter;
import app.dialog.BaseFragment;
import app.code2fa.Code2faDao;
import app.code2fa.PasswordDao;
import app.code2fa.FileBackupDao;
import ui.binding.ActivityMainBinding;
import ui.binding.FragmentAuthenticatorBinding;
import app.ads.config.AdConsentManager;
import app.config.AppConfig;
import app.backup.drive.DriveBackupCallback;
import app.setting.SettingToggle;
import entity.AuthenticatorEntity;
import app.model.ItemFilter;
import app.ext.Closer;
import ui.touch.RecyclerTouchListener;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.google.android.material.card.MaterialCardView;

import androidx.core.view.ViewCompat;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Search screen that shows a search bar, a row of filters and the matching entries. The base
 * fragment injects the DAOs, prefs and list state on attach; the adapter is built once, then.
 */
public final class SearchFragment extends BaseFragment {
  public static final int NO_FILTER_CODE = 0;
  /**
   * Swipe and option-button helper created in initViews; it stays null if the host is not a
   * MainActivity.
   */
  public RecyclerTouchListener touchListener;
  public Code2faDao authenticatorDao;
  public AdConsentManager configApp;
  /**
   * Copied into every SearchBarItem that updateFilteredList builds, so the search row keeps its
   * focus state across list rebuilds.
   */
  public boolean isFocusSearch;
  public boolean injected = false;
  public PasswordDao passwordDao;
  public AppConfig prefs;
  public FileBackupDao fileBackupDao;
  /**
   * Created in injectIfNeeded during onAttach, so it already exists when initViews subscribes to
   * its click streams.
   */
  public AuthenticatorListAdapter viewAdapter;
  public DriveBackupCallback driveBackupCallback;
  public LiveData backupLiveData;

  /**
   * Views are inflated through FragmentBindingInflater.INSTANCE, which the base class receives here.
   */
  public SearchFragment() {
    super(FragmentBindingInflater.INSTANCE);
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }

  /**
   * Every event stream gets its own scope bound to the view's ON_DESTROY, so each subscription ends
   * with the fragment's view. The integer passed to HomeCallbackLambda selects which handler runs.
   */
  @Override
  public final void initViews() {
    LiveData authenticators = authenticatorDao.observeAll(false);
    LifecycleOwner authenticatorsOwner = getViewLifecycleOwner();
    HomeCallbackLambda authenticatorsCallback = new HomeCallbackLambda(this, 0);
    // These observers are bound to the view lifecycle owner and are removed when the view is
    // destroyed, so recreating the view does not stack observers.
    authenticators.observe(authenticatorsOwner, authenticatorsCallback::invoke);
    LiveData passwords = passwordDao.observeAll();
    LifecycleOwner passwordsOwner = getViewLifecycleOwner();
    HomeCallbackLambda passwordsCallback = new HomeCallbackLambda(this, 1);
    passwords.observe(passwordsOwner, passwordsCallback::invoke);

    // The synced-backup count follows the backup account name (HomeCallbackLambda mode 2).
    Observable<String> backupAccount = ((SettingToggle<String>) prefs.usernameBackup).asObservable();
    backupAccount.observeOn(AndroidSchedulers.mainThread())
        .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getViewLifecycleOwner())))
        .subscribe(new HomeCallbackLambda(this, 2)::invoke);

    // Each adapter stream is moved to the main thread before its handler runs. Modes 3 to 9 go, in
    // order, to the guide, settings, backup, scan, manual, hint and filter click streams.
    AuthenticatorListAdapter adapter = getViewAdapter();
    ((Observable<Object>) adapter.guideClicks).observeOn(AndroidSchedulers.mainThread())
        .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getViewLifecycleOwner())))
        .subscribe(new HomeCallbackLambda(this, 3)::invoke);

    adapter = getViewAdapter();
    ((Observable<Object>) adapter.settingsClicks).observeOn(AndroidSchedulers.mainThread())
        .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getViewLifecycleOwner())))
        .subscribe(new HomeCallbackLambda(this, 4)::invoke);

    adapter = getViewAdapter();
    ((Observable<Object>) adapter.backupClicks).observeOn(AndroidSchedulers.mainThread())
        .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getViewLifecycleOwner())))
        .subscribe(new HomeCallbackLambda(this, 5)::invoke);

    adapter = getViewAdapter();
    ((Observable<Object>) adapter.scanClicks).observeOn(AndroidSchedulers.mainThread())
        .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getViewLifecycleOwner())))
        .subscribe(new HomeCallbackLambda(this, 6)::invoke);

    adapter = getViewAdapter();
    ((Observable<Object>) adapter.manualClicks).observeOn(AndroidSchedulers.mainThread())
        .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getViewLifecycleOwner())))
        .subscribe(new HomeCallbackLambda(this, 7)::invoke);

    adapter = getViewAdapter();
    ((Observable<Object>) adapter.hintClicks).observeOn(AndroidSchedulers.mainThread())
        .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getViewLifecycleOwner())))
        .subscribe(new HomeCallbackLambda(this, 8)::invoke);

    adapter = getViewAdapter();
    ((Observable<Object>) adapter.filterClicks).observeOn(AndroidSchedulers.mainThread())
        .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getViewLifecycleOwner())))
        .subscribe(new HomeCallbackLambda(this, 9)::invoke);

    FragmentActivity hostActivity = getActivity();
    // Everything below needs MainActivity for its binding and window. Under any other host no
    // listeners are set and the RecyclerView gets no adapter.
    MainActivity activity = hostActivity instanceof MainActivity ? (MainActivity) hostActivity : null;
    if (activity != null) {
      FragmentAuthenticatorBinding binding = (FragmentAuthenticatorBinding) getBinding();
      ((ActivityMainBinding) activity.getBinding()).rootView.setOnClickListener(new EditTextClickListener(this, 0));
      EditTextClickListener rootClickListener = new EditTextClickListener(this, 1);
      binding.rootView.setOnClickListener(rootClickListener);
      TextView edtSearch = binding.edtSearch;
      edtSearch.addTextChangedListener(new SearchTextWatcher(binding, this));
      MaterialCardView search = binding.search;
      // The search card uses a 0 ms interval and HomeCallbackLambda mode 10.
      Closer.setOnSafeClickListener(search, 0L, false, new HomeCallbackLambda(this, 10), 7);
      View decorView = activity.getWindow().getDecorView();
      InsetsAndTouchListener insetsListener = new InsetsAndTouchListener(this);
      // The same listener class handles window insets on the decor view and, below, serves as the
      // touch helper's swipe listener; each use gets its own instance.
      ViewCompat.setOnApplyWindowInsetsListener(decorView, insetsListener);
      AppCompatImageView iconClear = binding.iconClear;
      // The clear icon empties the search text.
      Closer.setOnSafeClickListener(iconClear, 0L, false, view -> {
        binding.edtSearch.setText("");
        return kotlin.Unit.INSTANCE;
      }, 7);
      RecyclerTouchListener helper = new RecyclerTouchListener(activity, binding.recyclerInfoCode2FA);
      // Registers delete, edit and favorite as option views, and viewActionAuthenticator as the
      // swipe target of each row.
      helper.setOptionViews(R.id.delete, R.id.edit, R.id.favorite);
      helper.setSwipeListener(R.id.viewActionAuthenticator, new InsetsAndTouchListener(this));
      touchListener = helper;
      RecyclerView recyclerView = ((FragmentAuthenticatorBinding) getBinding()).recyclerInfoCode2FA;
      // With no item animator, list rebuilds animate only through the optional transition in
      // updateFilteredList. Fixed size tells RecyclerView that content changes do not resize it.
      recyclerView.setItemAnimator(null);
      recyclerView.setHasFixedSize(true);
      recyclerView.setAdapter(getViewAdapter());
      RecyclerTouchListener currentHelper = touchListener;
      if (currentHelper != null) {
        recyclerView.addOnItemTouchListener(currentHelper);
      }
    }
  }

  public final AdConsentManager getConfigApp() {
    return configApp;
  }

  public final AuthenticatorListAdapter getViewAdapter() {
    return viewAdapter;
  }

  /**
   * Runs after the base fragment injected the DAOs, prefs and configApp; the flag keeps a second
   * attach from building a second adapter.
   */
  public final void injectIfNeeded() {
    if (!this.injected) {
      this.injected = true;
      viewAdapter = new AuthenticatorListAdapter(configApp, prefs);
    }
  }

  /**
   * Types 3 to 10 map to MainActivityAction modes 0 to 7, which is the type minus 3. Types 2 and 12
   * open the detail screen by id. Any other type, or a host that is not a MainActivity, is
   * ignored.
   */
  public final void handleItemAction(AuthenticatorEntity entity) {
    FragmentActivity hostActivity = getActivity();
    MainActivity activity = hostActivity instanceof MainActivity ? (MainActivity) hostActivity : null;
    if (activity == null) {
      return;
    }
    MainActivityAction action;
    // Only the type is read here; the whole entity goes to MainActivityAction, and only its id
    // goes to openDetail.
    switch (entity.type) {
      case 3:
        action = new MainActivityAction(activity, entity, 0);
        break;
      case 4:
        action = new MainActivityAction(activity, entity, 1);
        break;
      case 5:
        action = new MainActivityAction(activity, entity, 2);
        break;
      case 6:
        action = new MainActivityAction(activity, entity, 3);
        break;
      case 7:
        action = new MainActivityAction(activity, entity, 4);
        break;
      case 8:
        action = new MainActivityAction(activity, entity, 5);
        break;
      case 9:
        action = new MainActivityAction(activity, entity, 6);
        break;
      case 10:
        action = new MainActivityAction(activity, entity, 7);
        break;
      case 2:
      case 12:
        activity.openDetail(entity.id);
        return;
      default:
        return;
    }
    // Reached only for types 3 to 10, the cases in which the switch assigned an action.
    activity.runFeature(action);
  }

  // The filter ordinal an item type falls under: codes typed in (12) go with scanned ones (2).
  private static int filterOrdinal(int type) {
    return type == 12 ? 2 : type;
  }

  /**
   * Rebuilds the whole adapter list from the DAO. With animate true, the change runs as the
   * default transition on the root; otherwise pending transitions there are ended first, so
   * nothing animates.
   */
  public final void updateFilteredList(boolean animate) {
    if (animate) {
      TransitionManager.beginDelayedTransition(((FragmentAuthenticatorBinding) getBinding()).rootView, null);
    } else {
      // stop pending and running transitions on the root without animating
      FragmentAuthenticatorBinding binding = (FragmentAuthenticatorBinding) getBinding();
      ConstraintLayout sceneRoot = binding.rootView;
      TransitionManager.endTransitions(sceneRoot);
    }
    ArrayList all = authenticatorDao.getAll(false);
    // Ordinal 0 keeps entries with favorite == 0. Ordinal 1 is All. Any other ordinal keeps
    // entries whose type (see filterOrdinal) equals it. A filter that matches nothing is reset to All and shows every
    // entry, so the stored filter can change here.
    int ordinal = getConfigApp().consentLevel.ordinal();
    ArrayList filtered;
    if (ordinal == 0) {
      filtered = new ArrayList<>();
      for (Object item : all) {
        if (((AuthenticatorEntity) item).favorite == 0) {
          filtered.add(item);
        }
      }
      if (filtered.isEmpty()) {
        getConfigApp().consentLevel = ItemFilter.All;
        filtered = all;
      }
    } else if (ordinal == 1) {
      getConfigApp().consentLevel = ItemFilter.All;
      filtered = all;
    } else {
      // Example: with the stored ordinal at 2, entries of type 2 and type 12 pass. If there are
      // none, the stored filter becomes All and every entry shows.
      filtered = new ArrayList<>();
      for (Object item : all) {
        // The stored filter is read again for each entry; nothing changes it inside the loop, so
        // the value equals ordinal.
        if (filterOrdinal(((AuthenticatorEntity) item).type) == getConfigApp().consentLevel.ordinal()) {
          filtered.add(item);
        }
      }
      if (filtered.isEmpty()) {
        getConfigApp().consentLevel = ItemFilter.All;
        filtered = all;
      }
    }
    // filter ordinals that have at least one entry to show
    Collection defaultOrdinals = (Collection) CollectionsKt.listOf(1);
    // Ordinal 1 is always offered, and each entry adds its favorite value and its filterOrdinal
    // type. Example: entries with favorite 0 and type 12, and with favorite 1 and type 5, give 2,
    // 5, 0, 1 and 1, so the filters with ordinals 0, 1, 2 and 5 are shown.
    ArrayList favoriteValues = new ArrayList<>(all.size());
    for (AuthenticatorEntity entity : (ArrayList<AuthenticatorEntity>) all) {
      favoriteValues.add(Integer.valueOf(entity.favorite));
    }
    List withDefaults = CollectionsKt.plus((Collection) favoriteValues, (Iterable) defaultOrdinals);
    ArrayList types = new ArrayList<>(all.size());
    for (AuthenticatorEntity entity : (ArrayList<AuthenticatorEntity>) all) {
      types.add(Integer.valueOf(filterOrdinal(entity.type)));
    }
    List availableOrdinals = CollectionsKt.plus((Collection) types, (Iterable) withDefaults);
    ArrayList matches = new ArrayList<>();
    Iterator iterator = filtered.iterator();
    while (iterator.hasNext()) {
      Object item = iterator.next();
      // Both sides are lowercased with Locale.ROOT, so matching ignores case the same way under
      // every device language. The query is read from the field again for each entry, and an empty
      // query is contained in every name, so all filtered entries match.
      Locale locale = Locale.ROOT;
      String name = ((AuthenticatorEntity) item).name.toLowerCase(locale);
      String query = String.valueOf(((FragmentAuthenticatorBinding) getBinding()).edtSearch.getText()).toLowerCase(locale);
      if (StringsKt.contains(name, query, false)) {
        matches.add(item);
      }
    }
    ArrayList items = new ArrayList<>(matches.size());
    for (AuthenticatorEntity entity : (ArrayList<AuthenticatorEntity>) matches) {
      items.add(new AuthenticatorItem(entity));
    }
    // With no matches the adapter gets only a search bar marked empty and no filter row. Otherwise
    // it gets the search bar, the filter row and one row per match, in that order.
    if (items.isEmpty()) {
      BaseBindingAdapter adapter = getViewAdapter();
      ArrayList list = new ArrayList<>();
      list.add(new SearchBarItem(true, isFocusSearch));
      adapter.setItems(list);
    } else {
      BaseBindingAdapter adapter = getViewAdapter();
      ArrayList list = new ArrayList<>();
      list.add(new SearchBarItem(false, isFocusSearch));
      boolean empty = all.isEmpty();
      List entries = ItemFilter.ENTRIES;
      ArrayList availableFilters = new ArrayList<>();
      Iterator entryIterator = entries.iterator();
      while (entryIterator.hasNext()) {
        Object filter = entryIterator.next();
        // availableFilters follows the order of ItemFilter.ENTRIES, not the order of
        // availableOrdinals.
        if (availableOrdinals.contains(((ItemFilter) filter).ordinal())) {
          availableFilters.add(filter);
        }
      }
      // The flag passed here comes from the full entry list, not from the matches.
      list.add(new FilterListItem(availableFilters, empty));
      list.addAll(items);
      adapter.setItems(list);
    }
  }
}
