/*
 * Builds the screen for adding or editing a login entry. For a new item it shows the icon, name
 * and website from the app config's AuthSettings, or from AuthSettings.DEFAULT when that is null.
 * For a stored item it loads the entity by id, including its account, password and custom fields.
 * The custom-field list, the swipe listener and updateCustomFields work as a pair: the list is
 * replaced, then pushed into the adapter. Two text observers watch the service name and website,
 * and a static helper enables save only for a non-blank name. The DAO and the login-field sheet
 * must be injected before initViews runs.
 */
package authenticator.app.otp.authentication.fa.feature.add.login;

import android.view.View;
import android.text.Editable;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import ui.item.ViewTypeAdapter;
import app.addfield.AddFieldDialogFragment;
import app.addfield.DateFieldDialog;
import app.addfield.GeneratePassFragment;
import app.addfield.LoginFieldDialog;
import app.addfield.PasswordFieldDialog;
import authenticator.app.otp.authentication.fa.R;
import base.BaseBindingActivity;
import ui.binding.SearchFormBinding;
import app.lambda.CallbackLambda;
import clicks.Closer;
import app.dialog.BaseBindingAdapter;
import app.dialog.LambdaAdapter;
import app.code2fa.Code2faDao;
import screen.WindowUtils;
import entity.AuthenticatorEntity;
import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.ObservableSubscribeProxy;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;
import io.reactivex.rxjava3.core.Observable;
import app.inputcontent.EventHandler;
import util.BottomSheetUtils;
import java.util.ArrayList;
import java.util.Collection;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.login.LoginBindingInflater;
import app.login.LoginClickHandler;
import app.login.LoginExtrasProvider;
import app.login.LoginFieldActionHandler;
import app.model.AuthSettings;
import ui.touch.RecyclerTouchListener;
import kotlin.text.StringsKt;
import com.jakewharton.rxbinding4.widget.RxTextView;

/**
 * Login entry screen. For a new item it shows a preset service from the screen args; otherwise
 * it loads the stored entry for authenticatorId and its custom fields.
 */
public final class LoginActivity extends BaseBindingActivity {

   public static final int DEFAULT_INT = 0;

   public LoginFieldDialog addFieldLoginBottomSheet;
   // The custom-field rows (type 0); the base's injection only makes adapters that have a no-arg constructor.
   public ViewTypeAdapter customFieldAdapter = new ViewTypeAdapter(0);
   /**
    * Must be assigned before initViews, which throws an uninitialized-property exception if it is
    * still null.
    */
   public Code2faDao authenticatorDao;
   public AddFieldDialogFragment addFieldTextSheet;
   public PasswordFieldDialog addFieldPasswordSheet;
   public DateFieldDialog addFieldDateSheet;
   /**
    * The generator sheet is created only when first used. initViews gives it its factory callback.
    */
   public final Lazy passwordGeneratorSheet$delegate;
   public final Lazy isNew$delegate;
   /**
    * Resolved by LoginExtrasProvider mode 0 on first access and then cached. Mode 1 resolves
    * isNew.
    */
   public final Lazy authenticatorId$delegate;
   /**
    * Working copy of custom fields. It is only loaded for a stored item.
    */
   public ArrayList customFields;

   public LoginActivity() {
      // The base class receives the inflater and exposes the inflated binding through
      // getBinding().
      super(5, LoginBindingInflater.INSTANCE);
      this.passwordGeneratorSheet$delegate = LazyKt.lazy(GeneratePassFragment::new);
      this.isNew$delegate = LazyKt.lazy(new LoginExtrasProvider(this, 1));
      this.authenticatorId$delegate = LazyKt.lazy(new LoginExtrasProvider(this, 0));
      this.customFields = new ArrayList<>();
   }

   // Enables the save button only when the service name is not blank.
   public static final void updateSaveButtonState(LoginActivity activity) {
      SearchFormBinding binding = (SearchFormBinding)activity.getBinding();
      Editable text = binding.fieldOne.getText();
      // The name is trimmed before its length is checked, so "   " counts as empty while " Bank "
      // does not.
      boolean nameEmpty = String.valueOf(text != null ? StringsKt.trim(text) : null).length() == 0;
      TextView save = binding.emptyText;
      float alpha;
      // The text is read and trimmed a second time, and both checks must pass to enable save.
      // "Bank" gives an enabled button at alpha 1.0, while an empty or blank name gives a disabled
      // one at 0.3.
      if (!nameEmpty) {
         Editable currentText = binding.fieldOne.getText();
         if (String.valueOf(currentText != null ? StringsKt.trim(currentText) : null).length() != 0) {
            save.setEnabled(true);
            alpha = 1.0F;
         } else {
            save.setEnabled(false);
            alpha = 0.3F;
         }
      } else {
         save.setEnabled(false);
         alpha = 0.3F;
      }

      // The alpha is set on every path, so the button's look always matches its enabled state.
      save.setAlpha(alpha);
   }

   @Override
   public final void initViews() {
      Window window = this.getWindow();
      window.setNavigationBarColor(this.getResources().getColor(R.color.bg_sheet, null));
      window.setStatusBarColor(this.getResources().getColor(R.color.white, null));
      WindowUtils.applyEdgeToEdge(this);
      WindowUtils.applyWindowInsets(this);
      // When the args carry no settings, AuthSettings.DEFAULT supplies the icon, name and website
      // shown for a new item.
      AuthSettings serviceInfo = this.getConfigApp().config;
      // A null config falls back to the shared default preset, so the reads of icon, title and
      // website below never dereference null.
      if (serviceInfo == null) {
         serviceInfo = AuthSettings.DEFAULT;
      }

      Code2faDao dao = this.authenticatorDao;
      if (dao == null) {
         Intrinsics.throwUninitializedPropertyAccessException("authenticatorDao");
         throw null;
      }

      long authenticatorId = ((Number)this.authenticatorId$delegate.getValue()).longValue();
      // The first getValue runs the provider; the stored row for that id is fetched once here.
      AuthenticatorEntity currentAuthenticator = dao.getById(authenticatorId);
      if (currentAuthenticator == null) {
         // A blank entity stands in when no row exists, so the edit branch never reads null. In
         // new mode its values are not shown.
         currentAuthenticator = new AuthenticatorEntity(0);
      }

      SearchFormBinding binding = (SearchFormBinding)this.getBinding();
      // Copy buttons show only for a stored item,
      // and the generate card works the other way round, showing only for a new item.
      binding.iconClear.setVisibility(!this.isNew() ? View.VISIBLE : View.GONE);
      binding.iconMore.setVisibility(!this.isNew() ? View.VISIBLE : View.GONE);
      binding.iconFilter.setVisibility(!this.isNew() ? View.VISIBLE : View.GONE);
      binding.iconSearch.setVisibility(!this.isNew() ? View.VISIBLE : View.GONE);
      // cardBottom is shown under the opposite condition from the four icons above it.
      binding.cardBottom.setVisibility(this.isNew() ? View.VISIBLE : View.GONE);
      // A new item shows the preset's icon, name and website. User name, password and custom fields
      // stay unfilled.
      if (this.isNew()) {
         binding.iconClose.setImageResource(serviceInfo.icon);
         binding.fieldOne.setText(serviceInfo.title);
         binding.fieldThree.setText(serviceInfo.website);
      } else {
         // A stored item's icon comes from the entity's getIconResId, not from the preset.
         binding.iconClose.setImageResource(currentAuthenticator.getIconResId());
         binding.fieldOne.setText(currentAuthenticator.name);
         binding.fieldThree.setText(currentAuthenticator.website);
         binding.fieldTwo.setText(currentAuthenticator.account);
         binding.inputSearch.setText(currentAuthenticator.password);
         // toMutableList copies the stored fields, so rows deleted or added here do not change the
         // entity's listField.
         this.customFields = (ArrayList)CollectionsKt.toMutableList((Collection)currentAuthenticator.listField);
         // Runs after the copy so the adapter holds the loaded list rather than the constructor's
         // empty one.
         this.updateCustomFields();
      }

      // Swipe handling is bound to the same list that receives the adapter below. Swiping reveals
      // the view with id delete, and swipe events on viewAction go to EventHandler(7, this).
      RecyclerTouchListener swipeHelper = new RecyclerTouchListener(this, ((SearchFormBinding)this.getBinding()).list);
      swipeHelper.setOptionViews(R.id.delete);
      swipeHelper.setSwipeListener(R.id.viewAction, new EventHandler(7, this));
      RecyclerView recyclerView = ((SearchFormBinding)this.getBinding()).list;
      // With no item animator, the full rebind in updateCustomFields does not animate every row.
      recyclerView.setItemAnimator(null);
      recyclerView.setHasFixedSize(true);
      ViewTypeAdapter adapter = this.customFieldAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("customFieldAdapter");
         throw null;
      }

      recyclerView.setAdapter(adapter);
      recyclerView.addOnItemTouchListener(swipeHelper);
      AppCompatEditText edtServiceName = ((SearchFormBinding)this.getBinding()).fieldOne;
      Observable<CharSequence> serviceNameChanges = RxTextView.textChanges(edtServiceName);
      AutoDisposeConverter<CharSequence> scope = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
      ObservableSubscribeProxy<CharSequence> serviceNameFlow = serviceNameChanges.to(scope);
      LoginClickHandler onServiceNameChanged = new LoginClickHandler(this, 8);
      // textChanges emits the current name at once, so this handler runs once with the preset or
      // stored name and then on every edit.
      serviceNameFlow.subscribe(new LambdaAdapter(8, onServiceNameChanged));
      AppCompatEditText edtWebsite = ((SearchFormBinding)this.getBinding()).fieldThree;
      Observable<CharSequence> websiteChanges = RxTextView.textChanges(edtWebsite);
      // The website observer gets its own scope, built the same way, so both observers end at the
      // same lifecycle point.
      AutoDisposeConverter<CharSequence> websiteScope = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
      ObservableSubscribeProxy<CharSequence> websiteFlow = websiteChanges.to(websiteScope);
      LoginClickHandler onWebsiteChanged = new LoginClickHandler(this, 9);
      websiteFlow.subscribe(new LambdaAdapter(9, onWebsiteChanged));
      BottomSheetUtils.show(this.getOnBackPressedDispatcher(), this, new LoginClickHandler(this, 0));
      SearchFormBinding it = (SearchFormBinding)this.getBinding();
      AppCompatImageView back = it.iconBack;
      Closer.setDebouncedClick(back, 0L, false, new LoginClickHandler(this, 1), 7);
      CardView generate = it.cardBottom;
      // The generate card is wired in both modes, but it is only visible for a new item.
      Closer.setDebouncedClick(generate, 0L, false, new LoginClickHandler(this, 2), 7);
      CardView addField = it.cardTop;
      Closer.setDebouncedClick(addField, 0L, false, new LoginClickHandler(this, 3), 7);
      AppCompatImageView copyServiceName = it.iconClear;
      // Each LoginFieldActionHandler gets the binding and reads the field as it is at click time.
      // Its third argument selects which field to copy.
      Closer.setDebouncedClick(copyServiceName, 0L, false, new LoginFieldActionHandler(this, it, 1), 7);
      AppCompatImageView copyWebsite = it.iconMore;
      Closer.setDebouncedClick(copyWebsite, 0L, false, new LoginFieldActionHandler(this, it, 2), 7);
      AppCompatImageView copyUserName = it.iconFilter;
      Closer.setDebouncedClick(copyUserName, 0L, false, new LoginFieldActionHandler(this, it, 3), 7);
      AppCompatImageView copyPassword = it.iconSearch;
      Closer.setDebouncedClick(copyPassword, 0L, false, new LoginFieldActionHandler(this, it, 4), 7);
      ((GeneratePassFragment)this.passwordGeneratorSheet$delegate.getValue()).factory = new CallbackLambda(5, it);
      // The sheet's onSubmit is set below, so this throws if the sheet was not injected.
      LoginFieldDialog addFieldSheet = this.addFieldLoginBottomSheet;
      if (addFieldSheet == null) {
         Intrinsics.throwUninitializedPropertyAccessException("addFieldLoginBottomSheet");
         throw null;
      }

      addFieldSheet.onSubmit = new LoginClickHandler(this, 7);
      TextView save = it.emptyText;
      // This is the same emptyText view whose enabled state and alpha updateSaveButtonState
      // controls.
      Closer.setDebouncedClick(save, 0L, false, new LoginFieldActionHandler(this, it, 0), 7);
   }

   public final boolean isNew() {
      // Unboxes the cached flag. Only the first call runs LoginExtrasProvider, so every visibility
      // check sees one value.
      return ((Boolean)this.isNew$delegate.getValue()).booleanValue();
   }

   /**
    * Hands customFields to the adapter and then forces a full rebind. Call it after every change
    * to the list or after replacing it.
    */
   public final void updateCustomFields() {
      BaseBindingAdapter adapter = this.customFieldAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("customFieldAdapter");
         throw null;
      }

      adapter.setItems(this.customFields);
      BaseBindingAdapter listAdapter = this.customFieldAdapter;
      if (listAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("customFieldAdapter");
         throw null;
      }

      listAdapter.notifyDataSetChanged();
   }
}
