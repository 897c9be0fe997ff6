/*
 * Shows an icon chooser as a sheet-styled screen. A lazily built adapter fills the icon grid, and
 * text from the search box is observed and passed to a handler. Events from the app's event bus
 * are delivered on the main thread until ON_DESTROY. Handlers for back press, close and item
 * clicks are each set up with a distinct IconLoginHandler mode.
 */
package authenticator.app.otp.authentication.fa.feature.add.login;

import io.reactivex.rxjava3.core.Observable;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;
import autodispose2.ObservableSubscribeProxy;
import autodispose2.AutoDisposeConverter;
import autodispose2.AutoDispose;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.otp.authentication.fa.R;
import base.BaseBindingActivity;
import ui.binding.IconLoginBinding;
import clicks.Closer;
import app.dialog.LambdaAdapter;
import app.ads.config.AdConsentManager;
import screen.WindowUtils;
import util.BottomSheetUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.login.IconLoginAdapter;
import app.login.IconLoginBindingInflater;
import app.login.IconLoginHandler;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import com.jakewharton.rxbinding4.widget.RxTextView;

public final class IconLoginActivity extends BaseBindingActivity {

   public static final int DEFAULT_INT = 0;

   /**
    * The adapter is created on the first getValue. setAdapter and the onItemClick assignment both
    * read this delegate, so they use the same adapter instance.
    */
   public final Lazy iconAdapter$delegate;

   public IconLoginActivity() {
      super(4, IconLoginBindingInflater.INSTANCE);
      this.iconAdapter$delegate = LazyKt.lazy(IconLoginAdapter::new);
   }

   @Override
   public final void initViews() {
      Window window = this.getWindow();
      window.setNavigationBarColor(this.getResources().getColor(R.color.bg_sheet, null));
      window.setStatusBarColor(this.getResources().getColor(R.color.bg_sheet, null));
      WindowUtils.applyEdgeToEdge(this);
      WindowUtils.applyWindowInsets(this);
      RecyclerView recyclerView = ((IconLoginBinding)this.getBinding()).recyclerIcon;
      recyclerView.setHasFixedSize(true);
      Lazy iconAdapter = this.iconAdapter$delegate;
      recyclerView.setAdapter((IconLoginAdapter)iconAdapter.getValue());
      EditText search = ((IconLoginBinding)this.getBinding()).search;
      Observable<CharSequence> textChanges = RxTextView.textChanges(search);
      AutoDisposeConverter<CharSequence> scope = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
      ObservableSubscribeProxy<CharSequence> textChangedFlow = textChanges.to(scope);
      IconLoginHandler onSearchChanged = new IconLoginHandler(this, 3);
      // textChanges emits the current search text at once on subscribe, so the handler also runs
      // once before the user types.
      textChangedFlow.subscribe(new LambdaAdapter(6, onSearchChanged));
      AdConsentManager localManager = this.getConfigApp();
      Scheduler mainScheduler = AndroidSchedulers.mainThread();
      // observeOn moves bus events onto the main thread, so the handler can touch views directly.
      Observable<Object> events = localManager.eventBus.observeOn(mainScheduler);
      // Unlike the search subscription, this one names ON_DESTROY explicitly, so bus events keep
      // arriving while the activity is stopped in the background.
      AutoDisposeConverter<Object> destroyScope = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
      ObservableSubscribeProxy<Object> eventFlow = events.to(destroyScope);
      IconLoginHandler onEvent = new IconLoginHandler(this, 4);
      eventFlow.subscribe(new LambdaAdapter(7, onEvent));
      BottomSheetUtils.show(this.getOnBackPressedDispatcher(), this, new IconLoginHandler(this, 0));
      TextView close = ((IconLoginBinding)this.getBinding()).close;
      Closer.setDebouncedClick(close, 0L, false, new IconLoginHandler(this, 1), 7);
      ((IconLoginAdapter)iconAdapter.getValue()).onItemClick = new IconLoginHandler(this, 2);
   }
}
