package authenticator.app.otp.authentication.fa.feature.add.login;

import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.otp.authentication.fa.R;
import base.BaseBindingActivity;
import ui.binding.IconLoginBinding;
import click.Closer;
import app.dialog.LambdaAdapter;
import app.ads.config.AdConsentManager;
import screen.WindowUtils;
import events.EventFlow;
import factory.ViewFactories;
import flow.CollectingFlow;
import flow.CoroutineScope;
import flow.Flow;
import util.BottomSheetUtils;
import helpers.ScopeKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import lifecycle.LifecycleHelper;
import app.login.IconLoginAdapter;
import app.login.IconLoginBindingInflater;
import app.login.IconLoginHandler;
import scheduler.Scheduler;
import schedulers.Schedulers;
import com.jakewharton.rxbinding4.widget.RxTextView;

/**
 * Searchable list of login icons. Search text, bus events, sheet results, close and item clicks
 * all go through IconLoginHandler, and its integer argument picks the action.
 */
public final class IconLoginActivity extends BaseBindingActivity {

   public static final int DEFAULT_INT = 0;

   public final Lazy iconAdapter$delegate;

   public IconLoginActivity() {
      super(4, IconLoginBindingInflater.INSTANCE);
      // Built on first use. setAdapter and the onItemClick assignment both read this same lazy
      // value, so they share one adapter.
      this.iconAdapter$delegate = LazyKt.lazy(ViewFactories.ICON_ADAPTER);
   }

   @Override
   public final void initViews() {
      Window window = this.getWindow();
      window.setNavigationBarColor(this.getResources().getColor(R.color.bg_sheet, null));
      window.setStatusBarColor(this.getResources().getColor(R.color.bg_sheet, null));
      WindowUtils.applyEdgeToEdge(this);
      WindowUtils.applyWindowInsets(this);
      RecyclerView recyclerView = ((IconLoginBinding)this.getBinding()).list;
      // The list's size does not depend on its contents, so item changes need no full layout pass.
      recyclerView.setHasFixedSize(true);
      Lazy iconAdapter = this.iconAdapter$delegate;
      recyclerView.setAdapter((IconLoginAdapter)iconAdapter.getValue());
      EditText search = ((IconLoginBinding)this.getBinding()).search;
      TextChanges textChanges = RxTextView.textChanges(search);
      CoroutineScope scope = ScopeKt.toScope(LifecycleHelper.getScope(this));
      Flow textChangedFlow = new CollectingFlow(scope, textChanges);
      IconLoginHandler onSearchChanged = new IconLoginHandler(this, 3);
      textChangedFlow.collect(new LambdaAdapter(6, onSearchChanged));
      AdConsentManager localManager = this.getArgs();
      Scheduler mainScheduler = Schedulers.main();
      // Events are delivered on the main scheduler so their handler can touch views. Collection is
      // bound to the ON_DESTROY event scope, not the general lifecycle scope used for search.
      EventFlow events = localManager.eventBus.observeOn(mainScheduler);
      CoroutineScope destroyScope = ScopeKt.toScope(LifecycleHelper.getEventFlow(this, Lifecycle.Event.ON_DESTROY));
      Flow eventFlow = new CollectingFlow(destroyScope, events);
      IconLoginHandler onEvent = new IconLoginHandler(this, 4);
      eventFlow.collect(new LambdaAdapter(7, onEvent));
      BottomSheetUtils.show(this.getLifecycleOwner(), this, new IconLoginHandler(this, 0));
      TextView close = ((IconLoginBinding)this.getBinding()).close;
      Closer.setDebouncedClick(close, 0L, false, new IconLoginHandler(this, 1), 7);
      ((IconLoginAdapter)iconAdapter.getValue()).onItemClick = new IconLoginHandler(this, 2);
   }
}
