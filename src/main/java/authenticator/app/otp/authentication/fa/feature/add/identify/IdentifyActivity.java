/*
 * Builds the screen for adding or editing an identity entry. It reads an id and a new/edit flag
 * lazily, loads the entity through the DAO and falls back to a blank entity when no row is found.
 * In edit mode it fills the text fields and copies the stored custom fields into a working list,
 * which updateCustomFields pushes into the adapter. Swipe-to-reveal handling on the custom-field
 * list, a name-change observer tied to the lifecycle, and debounced click handlers for back, date,
 * copy, add-field and save are wired afterwards. The DAO and the login-field sheet must be
 * injected before initViews runs, because a null there throws.
 */
package authenticator.app.otp.authentication.fa.feature.add.identify;

import android.view.View;
import io.reactivex.rxjava3.core.Observable;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;
import autodispose2.ObservableSubscribeProxy;
import autodispose2.AutoDisposeConverter;
import autodispose2.AutoDispose;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import ui.item.ViewTypeAdapter;
import app.addfield.AddFieldDialogFragment;
import app.addfield.DateFieldDialog;
import app.addfield.LoginFieldDialog;
import app.addfield.PasswordFieldDialog;
import authenticator.app.otp.authentication.fa.R;
import base.BaseBindingActivity;
import ui.binding.IdentifyBinding;
import clicks.Closer;
import com.google.android.material.textfield.TextInputEditText;
import app.dialog.BaseBindingAdapter;
import app.dialog.LambdaAdapter;
import app.code2fa.Code2faDao;
import screen.WindowUtils;
import entity.AuthenticatorEntity;
import app.inputcontent.EventHandler;
import util.BottomSheetUtils;
import app.identify.IdentifyBindingFactory;
import app.identify.IdentifyCallbacks;
import app.identify.IdentifyClickHandler;
import app.identify.IdentifyIntentReader;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.config.AppConfig;
import ui.dialog.DatePickerDialogFragment;
import ui.touch.RecyclerTouchListener;
import com.jakewharton.rxbinding4.widget.RxTextView;
import app.coroutines.job.DebugUtils;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Identity entry screen with a swipe-to-delete list of custom fields. New and edit modes share
 * one layout, and isNew decides which controls show and whether stored values are loaded.
 */
public final class IdentifyActivity extends BaseBindingActivity {

   public static final int DEFAULT_INT = 0;

   public AppConfig sharedPrefs;
   /**
    * Must be assigned before initViews, which throws an uninitialized-property exception when this
    * is still null.
    */
   public Code2faDao authenticatorDao;
   // The custom-field rows (type 0); the base's injection only makes adapters that have a no-arg constructor.
   public ViewTypeAdapter customFieldAdapter = new ViewTypeAdapter(0);
   /**
    * initViews sets this sheet's onSubmit callback, so it must be non-null by then.
    */
   public LoginFieldDialog addFieldLoginBottomSheet;
   public AddFieldDialogFragment addFieldTextSheet;
   public PasswordFieldDialog addFieldPasswordSheet;
   public DateFieldDialog addFieldDateSheet;
   public DatePickerDialogFragment dialogDatePicker;
   /**
    * Lazy, so each value is computed once on first use and then reused; isNew is read many
    * times in initViews.
    */
   public final Lazy isNew$delegate;
   /**
    * Lazily yields the id looked up with getById; the boxed value is read through
    * Number.longValue.
    */
   public final Lazy authenticatorId$delegate;
   /**
    * Working copy of the entry's custom fields. It stays empty for a new item because it is
    * only replaced when the entry is loaded for editing.
    */
   public ArrayList customFields;

   public IdentifyActivity() {
      // The base class receives the binding factory and supplies the inflated binding through
      // getBinding().
      super(3, IdentifyBindingFactory.INSTANCE);
      // Both delegates use the same reader class and differ only in the second argument. The
      // readers run on the first getValue, not here, so nothing is read from the activity during
      // construction.
      this.isNew$delegate = LazyKt.lazy(new IdentifyIntentReader(this, 1));
      this.authenticatorId$delegate = LazyKt.lazy(new IdentifyIntentReader(this, 0));
      // Starts empty, so a new item shows no custom rows until the user adds some.
      this.customFields = new ArrayList<>();
   }

   @Override
   public final void initViews() {
      // Window colours and edge-to-edge insets are applied before any view is filled.
      Window window = this.getWindow();
      window.setNavigationBarColor(this.getResources().getColor(R.color.bg_sheet, null));
      window.setStatusBarColor(this.getResources().getColor(R.color.white, null));
      WindowUtils.applyEdgeToEdge(this);
      WindowUtils.applyWindowInsets(this);
      Code2faDao dao = this.authenticatorDao;
      if (dao == null) {
         Intrinsics.throwUninitializedPropertyAccessException("authenticatorDao");
         throw null;
      }

      // The first getValue runs the intent reader; later reads reuse the cached id.
      long authenticatorId = ((Number)this.authenticatorId$delegate.getValue()).longValue();
      AuthenticatorEntity currentAuthenticator = dao.getById(authenticatorId);
      // A missing row becomes a blank AuthenticatorEntity(0), so the edit branch below never
      // dereferences null. In new mode this entity's text values are not used.
      if (currentAuthenticator == null) {
         currentAuthenticator = new AuthenticatorEntity(0);
      }

      IdentifyBinding binding = (IdentifyBinding)this.getBinding();
      // Copy buttons show only for a stored item.
      binding.copyID.setVisibility(!this.isNew() ? View.VISIBLE : View.GONE);
      binding.copySureName.setVisibility(!this.isNew() ? View.VISIBLE : View.GONE);
      binding.copyGivenName.setVisibility(!this.isNew() ? View.VISIBLE : View.GONE);
      binding.copyGender.setVisibility(!this.isNew() ? View.VISIBLE : View.GONE);
      binding.copyProfession.setVisibility(!this.isNew() ? View.VISIBLE : View.GONE);
      binding.copyCompany.setVisibility(!this.isNew() ? View.VISIBLE : View.GONE);
      binding.copyRole.setVisibility(!this.isNew() ? View.VISIBLE : View.GONE);
      // A new item leaves the text fields unfilled and shows only a masked date of birth.
      if (this.isNew()) {
         binding.textDateOfBirth.setText(DebugUtils.getDebugName());
      } else {
         binding.edtIDName.setText(currentAuthenticator.name);
         binding.edtSureName.setText(currentAuthenticator.getSurname());
         binding.edtGivenName.setText(currentAuthenticator.getUsername());
         binding.edtGender.setText(currentAuthenticator.gender);
         binding.textDateOfBirth.setText(currentAuthenticator.dateOfBirth);
         binding.edtProfession.setText(currentAuthenticator.profession);
         binding.edtCompany.setText(currentAuthenticator.company);
         binding.edtRole.setText(currentAuthenticator.role);
         binding.edtNote.setText(currentAuthenticator.note);
         // toMutableList builds a new list, so adding or deleting rows here does not alter the
         // entity's own listField.
         this.customFields = (ArrayList)CollectionsKt.toMutableList((Collection)currentAuthenticator.listField);
         // Must follow the reassignment, otherwise the adapter would still hold the empty list
         // from the constructor.
         this.updateCustomFields();
      }

      // The touch listener is bound to the same RecyclerView that gets the adapter below. Swiping
      // reveals the view with id delete, and swipe events on viewAction go to EventHandler(6,
      // this).
      RecyclerTouchListener swipeHelper = new RecyclerTouchListener(this, ((IdentifyBinding)this.getBinding()).recyclerCustomField);
      swipeHelper.setOptionViews(R.id.delete);
      swipeHelper.setSwipeListener(R.id.viewAction, new EventHandler(6, this));
      RecyclerView recyclerView = ((IdentifyBinding)this.getBinding()).recyclerCustomField;
      // With no item animator, the full rebind from notifyDataSetChanged does not run change
      // animations on every row.
      recyclerView.setItemAnimator(null);
      // Tells RecyclerView that adapter changes do not resize the list view itself, so it can skip
      // a relayout of its parent.
      recyclerView.setHasFixedSize(true);
      ViewTypeAdapter adapter = this.customFieldAdapter;
      // The field is initialised inline, so this throws only if something later set it to null.
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("customFieldAdapter");
         throw null;
      }

      recyclerView.setAdapter(adapter);
      recyclerView.addOnItemTouchListener(swipeHelper);
      TextInputEditText edtIDName = ((IdentifyBinding)this.getBinding()).edtIDName;
      Observable<CharSequence> textChanges = RxTextView.textChanges(edtIDName);
      // The lifecycle scope ends the subscription at the event that mirrors the current one, so
      // the name observer does not outlive the activity.
      AutoDisposeConverter<CharSequence> scope = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
      ObservableSubscribeProxy<CharSequence> textChangedFlow = textChanges.to(scope);
      IdentifyCallbacks onNameChanged = new IdentifyCallbacks(this, 7);
      // RxTextView.textChanges emits the current text as soon as it is subscribed. The callback
      // therefore runs once at once with the name loaded above, and again on every edit.
      textChangedFlow.subscribe(new LambdaAdapter(5, onNameChanged));
      BottomSheetUtils.show(this.getOnBackPressedDispatcher(), this, new IdentifyCallbacks(this, 0));
      IdentifyBinding it = (IdentifyBinding)this.getBinding();
      AppCompatImageView back = it.back;
      Closer.setDebouncedClick(back, 0L, false, new IdentifyCallbacks(this, 6), 7);
      AppCompatTextView textDateOfBirth = it.textDateOfBirth;
      // Each view below uses the same debounced helper. The IdentifyClickHandler receives the
      // binding `it`, so its action can read the field values as they are at click time, and its
      // third argument selects the action.
      Closer.setDebouncedClick(textDateOfBirth, 0L, false, new IdentifyClickHandler(this, it, 1), 7);
      AppCompatImageView copyID = it.copyID;
      Closer.setDebouncedClick(copyID, 0L, false, new IdentifyClickHandler(this, it, 2), 7);
      AppCompatImageView copySureName = it.copySureName;
      Closer.setDebouncedClick(copySureName, 0L, false, new IdentifyClickHandler(this, it, 3), 7);
      AppCompatImageView copyGivenName = it.copyGivenName;
      Closer.setDebouncedClick(copyGivenName, 0L, false, new IdentifyClickHandler(this, it, 4), 7);
      AppCompatImageView copyGender = it.copyGender;
      Closer.setDebouncedClick(copyGender, 0L, false, new IdentifyClickHandler(this, it, 5), 7);
      AppCompatImageView copyProfession = it.copyProfession;
      Closer.setDebouncedClick(copyProfession, 0L, false, new IdentifyClickHandler(this, it, 6), 7);
      AppCompatImageView copyCompany = it.copyCompany;
      Closer.setDebouncedClick(copyCompany, 0L, false, new IdentifyClickHandler(this, it, 7), 7);
      AppCompatImageView copyRole = it.copyRole;
      Closer.setDebouncedClick(copyRole, 0L, false, new IdentifyClickHandler(this, it, 8), 7);
      CardView addField = it.addField;
      // IdentifyCallbacks is built with the activity alone, unlike the click handlers above, which
      // also receive the binding.
      Closer.setDebouncedClick(addField, 0L, false, new IdentifyCallbacks(this, 1), 7);
      LoginFieldDialog addFieldSheet = this.addFieldLoginBottomSheet;
      if (addFieldSheet == null) {
         Intrinsics.throwUninitializedPropertyAccessException("addFieldLoginBottomSheet");
         throw null;
      }

      // Field submissions from the login-field sheet are routed to IdentifyCallbacks(this, 5) from
      // this point on.
      addFieldSheet.onSubmit = new IdentifyCallbacks(this, 5);
      TextView save = it.save;
      // The save handler gets the binding, so it reads what the fields hold when save is tapped,
      // not the values loaded at start.
      Closer.setDebouncedClick(save, 0L, false, new IdentifyClickHandler(this, it, 0), 7);
   }

   /**
    * Unboxes the lazily read flag. Only the first call runs the reader, so the many calls in
    * initViews all see the same value.
    */
   public final boolean isNew() {
      return ((Boolean)this.isNew$delegate.getValue()).booleanValue();
   }

   /**
    * Hands the current customFields list to the adapter and forces a full rebind. Call it after
    * every change to the list or after replacing it.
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
