package app.filter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.z0_2;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.feature.main.MainActivity;

import app.dialog.BaseBindingAdapter;
import app.dialog.BaseFragment;
import app.code2fa.Code2faDao;
import app.code2fa.PasswordDao;
import app.code2fa.FileBackupDao;
import ui.binding.ActivityMainBinding;
import databinding.FragmentSearchBinding;
import app.ads.config.AppComponent;
import app.config.AppConfig;
import app.ads.config.ViewModelComponent;
import entity.AuthenticatorEntity;
import app.model.ItemFilter;
import preferences.PreferenceStore;
import app.backup.AuthenticatorRepository;
import sheet.BottomSheetHelper;
import swipe.ActionModeHelper;
import swipe.ObserverAdapter;

import com.google.android.gms.internal.ads.ln;
import com.google.android.material.card.MaterialCardView;

import g2.e0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import l9.z_2;

import q1.i1_2;

import w0.g0_2;

/**
 * Search screen that shows a search bar, a row of filters and the matching entries. Dependencies
 * are injected once, on first attach.
 */
public final class SearchFragment extends BaseFragment implements of.b_2 {
  public static final int DEFAULT_VALUE = 0;
  public ActionModeHelper actionModeHelper;
  public Code2faDao authenticatorDao;
  public BottomSheetHelper bottomSheetHelper;
  public AppConfig configApp;
  public final Object componentLock = new Object();
  public volatile mf.g_2 componentManager;
  public boolean focusSearch;
  public mf.k_2 hiltContext;
  public boolean injected = false;
  public e0_2 navigationHelper;
  public PasswordDao passwordDao;
  public PreferenceStore prefs;
  public FileBackupDao secondaryDao;
  public AuthenticatorListAdapter viewAdapter;
  public boolean usesComponentContext;

  /**
   * Views are inflated through SearchBindingInflater.INSTANCE, which the base class receives here.
   */
  public SearchFragment() {
    super(SearchBindingInflater.INSTANCE);
  }

  @Override
  public final void B(Activity activity) {
    // Fragment's own onAttach(Activity) only marks the call as made
    a0 = true;
    // If a wrapper already exists, it must belong to this same activity, or the check fails with
    // the message below. Otherwise a reattached instance would keep an old context.
    mf.k_2 context = this.hiltContext;
    qg.k_2.j(context == null || mf.g_2.c(context) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public final void C(Context context) {
    super.C(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  /**
   * Views are inflated by a clone of the base inflater bound to a new mf.k_2 built from it and
   * this fragment, not by the base inflater itself.
   */
  @Override
  public final LayoutInflater I(Bundle bundle) {
    LayoutInflater inflater = super.I(bundle);
    return inflater.cloneInContext(new mf.k_2(inflater, this));
  }

  /**
   * Every event stream gets its own scope bound to ON_DESTROY, so each subscription ends with the
   * fragment. The integer passed to SearchFragmentCallback selects which handler runs.
   */
  @Override
  public final void initView() {
    c0_2 authenticators = authenticatorDao.observeAll(false);
    i1_2 authenticatorsOwner = t();
    SearchFragmentCallback authenticatorsCallback = new SearchFragmentCallback(this, 0);
    authenticators.d(authenticatorsOwner, new ObserverAdapter(1, authenticatorsCallback));
    g2.c0_2 passwordQuery = g2.c0_2.c("SELECT * FROM Password ORDER BY updatedAt DESC", 0);
    c0_2 passwords = passwordDao.database.e.b(new String[]{"Password"}, new app.worker.DispatchingCallable(passwordDao, 3, passwordQuery));
    i1_2 passwordsOwner = t();
    SearchFragmentCallback passwordsCallback = new SearchFragmentCallback(this, 1);
    passwords.d(passwordsOwner, new ObserverAdapter(1, passwordsCallback));

    xf.c_2 displayChanges = (xf.c_2) ((m.u_2) prefs.displayPreference).e;
    y4.a_2 displayMapper = new y4.a_2(10, i1.a_2.L);
    hg.m_2 displayObservable = new hg.m_2(new hg.p_2(displayChanges, displayMapper, 0));
    androidx.lifecycle.l_2 onDestroy = androidx.lifecycle.l_2.ON_DESTROY;
    df.d_2 displayScope = p.e_2.a(ff.b_2.b(this, onDestroy));
    df.i_2 displaySubscription = new df.c_2(displayScope, displayObservable);
    displaySubscription.a(new y4.a_2(11, new SearchFragmentCallback(this, 2)));

    AuthenticatorListAdapter adapter = getViewAdapter();
    df.d_2 itemClickScope = p.e_2.a(ff.b_2.b(this, onDestroy));
    df.i_2 itemClicks = new df.c_2(itemClickScope, adapter.itemClickEvents);
    itemClicks.a(new y4.a_2(12, new SearchFragmentCallback(this, 3)));

    adapter = getViewAdapter();
    df.d_2 copyScope = p.e_2.a(ff.b_2.b(this, onDestroy));
    df.i_2 copies = new df.c_2(copyScope, adapter.copyEvents);
    copies.a(new y4.a_2(13, new SearchFragmentCallback(this, 4)));

    adapter = getViewAdapter();
    df.d_2 favoriteScope = p.e_2.a(ff.b_2.b(this, onDestroy));
    df.i_2 favorites = new df.c_2(favoriteScope, adapter.favoriteEvents);
    favorites.a(new y4.a_2(14, new SearchFragmentCallback(this, 5)));

    adapter = getViewAdapter();
    df.d_2 editScope = p.e_2.a(ff.b_2.b(this, onDestroy));
    df.i_2 edits = new df.c_2(editScope, adapter.editEvents);
    edits.a(new y4.a_2(15, new SearchFragmentCallback(this, 6)));

    adapter = getViewAdapter();
    df.d_2 deleteScope = p.e_2.a(ff.b_2.b(this, onDestroy));
    df.i_2 deletes = new df.c_2(deleteScope, adapter.deleteEvents);
    deletes.a(new y4.a_2(16, new SearchFragmentCallback(this, 7)));

    adapter = getViewAdapter();
    df.d_2 filterScope = p.e_2.a(ff.b_2.b(this, onDestroy));
    df.i_2 filters = new df.c_2(filterScope, adapter.filterEvents);
    filters.a(new y4.a_2(17, new SearchFragmentCallback(this, 8)));

    adapter = getViewAdapter();
    df.d_2 searchFocusScope = p.e_2.a(ff.b_2.b(this, onDestroy));
    df.i_2 searchFocus = new df.c_2(searchFocusScope, adapter.searchFocusEvents);
    searchFocus.a(new y4.a_2(18, new SearchFragmentCallback(this, 9)));

    // Listeners, the search bar and the RecyclerView are wired only when the host is a
    // MainActivity. The observers registered above are set up in every case.
    q1.e0_2 hostActivity = m();
    MainActivity activity = hostActivity instanceof MainActivity ? (MainActivity) hostActivity : null;
    if (activity != null) {
      FragmentSearchBinding binding = (FragmentSearchBinding) getBinding();
      ((ActivityMainBinding) activity.getBinding()).rootView.setOnClickListener(new SearchClickListener(this, 0));
      SearchClickListener rootClickListener = new SearchClickListener(this, 1);
      binding.rootView.setOnClickListener(rootClickListener);
      TextView edtSearch = binding.edtSearch;
      edtSearch.addTextChangedListener(new SearchTextWatcher(binding, this));
      MaterialCardView search = binding.search;
      r.k_2.e(search, 0L, false, new SearchFragmentCallback(this, 10), 7);
      View decorView = activity.getWindow().getDecorView();
      SearchFragmentListener insetsListener = new SearchFragmentListener(this);
      g0_2.u(decorView, insetsListener);
      AppCompatImageView iconClear = binding.iconClear;
      r.k_2.e(iconClear, 0L, false, new g1.r_2(8, binding), 7);
      // The helper is stored in the field before being attached, and it is attached only after the
      // adapter is set.
      ActionModeHelper helper = new ActionModeHelper(activity, binding.recyclerView);
      helper.setRowClickListener(new ln(8));
      helper.setOptionViews(R.id.delete, R.id.edit, R.id.favorite);
      helper.setSwipeListener(R.id.viewActionAuthenticator, new SearchFragmentListener(this));
      actionModeHelper = helper;
      RecyclerView recyclerView = ((FragmentSearchBinding) getBinding()).recyclerView;
      // A null item animator means list changes are not animated. Fixed size tells RecyclerView
      // that adapter changes never resize it.
      recyclerView.setItemAnimator(null);
      recyclerView.setHasFixedSize(true);
      recyclerView.setAdapter(getViewAdapter());
      ActionModeHelper currentHelper = actionModeHelper;
      if (currentHelper != null) {
        recyclerView.h(currentHelper);
      }
    }
  }

  public final AppConfig getConfigApp() {
    return configApp;
  }

  public final AuthenticatorListAdapter getViewAdapter() {
    return viewAdapter;
  }

  /**
   * The wrapper is created at most once. Later calls do nothing, and usesComponentContext keeps
   * the value taken from the first base context.
   */
  public final void ensureContextWrapper() {
    if (this.hiltContext == null) {
      this.hiltContext = new mf.k_2(super.o(), this);
      this.usesComponentContext = jc.g_2.v(super.o());
    } 
  }

  /**
   * Double-checked locking. The field is volatile, so a manager built by one thread is fully
   * visible to others without taking the lock.
   */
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

  /**
   * The flag is set before any provider is read, so a call made again during injection does not
   * inject twice. Both configApp and the adapter's AppConfig come from consentManagerProvider.
   */
  public final void injectIfNeeded() {
    if (!this.injected) {
      this.injected = true;
      AppComponent appComponent = ((ViewModelComponent) (SearchFragmentInjector) b()).parentComponent;
      authenticatorDao = (Code2faDao) appComponent.keyDaoProvider.get();
      AuthenticatorRepository authenticatorRepository = (AuthenticatorRepository) appComponent.localRepoBindingProvider.get();
      viewAdapter = new AuthenticatorListAdapter((AppConfig) appComponent.consentManagerProvider.get(), appComponent.getPreferenceStore());
      passwordDao = (PasswordDao) appComponent.tokenDaoProvider.get();
      secondaryDao = (FileBackupDao) appComponent.dataDaoProvider.get();
      prefs = appComponent.getPreferenceStore();
      configApp = (AppConfig) appComponent.consentManagerProvider.get();
    } 
  }

  /**
   * Types 3 to 10 map to AccountAction modes 0 to 7, which is the type minus 3. Types 2 and 12
   * open the detail screen by id. Any other type, or a host that is not a MainActivity, is
   * ignored.
   */
  public final void handleItemClick(AuthenticatorEntity entity) {
    q1.e0_2 hostActivity = m();
    MainActivity activity = hostActivity instanceof MainActivity ? (MainActivity) hostActivity : null;
    if (activity == null) {
      return;
    }
    AccountAction action;
    switch (entity.type) {
      case 3:
        action = new AccountAction(activity, entity, 0);
        break;
      case 4:
        action = new AccountAction(activity, entity, 1);
        break;
      case 5:
        action = new AccountAction(activity, entity, 2);
        break;
      case 6:
        action = new AccountAction(activity, entity, 3);
        break;
      case 7:
        action = new AccountAction(activity, entity, 4);
        break;
      case 8:
        action = new AccountAction(activity, entity, 5);
        break;
      case 9:
        action = new AccountAction(activity, entity, 6);
        break;
      case 10:
        action = new AccountAction(activity, entity, 7);
        break;
      case 2:
      case 12:
        activity.openDetail(entity.id);
        return;
      default:
        return;
    }
    activity.launch(action);
  }

  public final void updateList(boolean animate) {
    if (animate) {
      p2.t_2.a(((FragmentSearchBinding) getBinding()).rootView, null);
    } else {
      // stop pending and running transitions on the root without animating
      FragmentSearchBinding binding = (FragmentSearchBinding) getBinding();
      // The running list is copied before the loop, so the loop is unaffected if the list changes
      // while transitions end.
      ArrayList pendingTransitions = p2.t_2.c;
      ConstraintLayout sceneRoot = binding.rootView;
      pendingTransitions.remove(sceneRoot);
      ArrayList runningTransitions = (ArrayList) p2.t_2.b().getOrDefault(sceneRoot, null);
      if (runningTransitions != null && !runningTransitions.isEmpty()) {
        ArrayList transitions = new ArrayList<>(runningTransitions);
        for (int index = transitions.size() - 1; index >= 0; index--) {
          ((p2.q_2) transitions.get(index)).n(sceneRoot);
        }
      }
    }
    ArrayList all = authenticatorDao.getAll(false);
    // Ordinal 0 keeps entries with favorite == 0. Ordinal 1 is All. Any other ordinal keeps
    // entries whose type equals it. A filter that matches nothing is reset to All and shows every
    // entry, so the stored filter can change here.
    int ordinal = getConfigApp().currentFilter.ordinal();
    ArrayList filtered;
    if (ordinal == 0) {
      filtered = new ArrayList<>();
      for (Object item : all) {
        if (((AuthenticatorEntity) item).favorite == 0) {
          filtered.add(item);
        }
      }
      if (filtered.isEmpty()) {
        getConfigApp().currentFilter = ItemFilter.All;
        filtered = all;
      }
    } else if (ordinal == 1) {
      getConfigApp().currentFilter = ItemFilter.All;
      filtered = all;
    } else {
      filtered = new ArrayList<>();
      for (Object item : all) {
        if (((AuthenticatorEntity) item).type == getConfigApp().currentFilter.ordinal()) {
          filtered.add(item);
        }
      }
      if (filtered.isEmpty()) {
        getConfigApp().currentFilter = ItemFilter.All;
        filtered = all;
      }
    }
    // filter ordinals that have at least one entry to show
    Collection defaultOrdinals = (Collection) qg.k_2.r(1);
    ArrayList favoriteValues = new ArrayList<>(qg.l_2.E(all, 10));
    for (AuthenticatorEntity entity : (ArrayList<AuthenticatorEntity>) all) {
      favoriteValues.add(Integer.valueOf(entity.favorite));
    }
    ArrayList withDefaults = qg.o_2.N(favoriteValues, defaultOrdinals);
    ArrayList types = new ArrayList<>(qg.l_2.E(all, 10));
    for (AuthenticatorEntity entity : (ArrayList<AuthenticatorEntity>) all) {
      types.add(Integer.valueOf(entity.type));
    }
    ArrayList availableOrdinals = qg.o_2.N(types, withDefaults);
    ArrayList matches = new ArrayList<>();
    Iterator iterator = filtered.iterator();
    while (iterator.hasNext()) {
      Object item = iterator.next();
      // Name and query are both lowercased with Locale.ROOT, so the match ignores case and does
      // not depend on the device locale. The query is read again for each entry.
      Locale locale = Locale.ROOT;
      String name = ((AuthenticatorEntity) item).name.toLowerCase(locale);
      String query = String.valueOf(((FragmentSearchBinding) getBinding()).edtSearch.getText()).toLowerCase(locale);
      if (hh.j_2.B(name, query, false)) {
        matches.add(item);
      }
    }
    ArrayList items = new ArrayList<>(qg.l_2.E(matches, 10));
    for (AuthenticatorEntity entity : (ArrayList<AuthenticatorEntity>) matches) {
      items.add(new AuthenticatorItem(entity));
    }
    // With no matches, only the search bar is shown, flagged empty, and there is no filter row.
    if (items.isEmpty()) {
      BaseBindingAdapter adapter = getViewAdapter();
      ArrayList list = new ArrayList<>();
      list.add(new SearchBarItem(true, focusSearch));
      adapter.setItems(list);
    } else {
      BaseBindingAdapter adapter = getViewAdapter();
      ArrayList list = new ArrayList<>();
      list.add(new SearchBarItem(false, focusSearch));
      // This value is always false here, because the matches came from all, so all has at least
      // one entry.
      boolean empty = all.isEmpty();
      vg.b_2 entries = ItemFilter.ENTRIES;
      ArrayList availableFilters = new ArrayList<>();
      qg.b_2 entryIterator = new qg.b_2(entries);
      while (entryIterator.hasNext()) {
        Object filter = entryIterator.next();
        if (availableOrdinals.contains(((ItemFilter) filter).ordinal())) {
          availableFilters.add(filter);
        }
      }
      list.add(new FilterListItem(availableFilters, empty));
      list.addAll(items);
      adapter.setItems(list);
    }
  }

  @Override
  public final z0_2 f() {
    return z_2.s(this, super.f());
  }

  /**
   * Returns null only when there is no base context and usesComponentContext is false. Otherwise
   * the wrapper is created on demand.
   */
  @Override
  public final Context o() {
    if (super.o() == null && !this.usesComponentContext) {
      return null;
    }
    ensureContextWrapper();
    return this.hiltContext;
  }
}
