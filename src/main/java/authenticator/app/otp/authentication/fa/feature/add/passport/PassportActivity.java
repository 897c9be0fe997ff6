/*
 * Shows the editor for one passport. setUpViews looks up the entity by passportId, and isNew()
 * decides two things: whether the eight copy icons are visible, and whether the text fields, the
 * three date labels and the custom fields are filled from that entity. Custom fields are appended
 * to the final customFields list and shown through refreshCustomFields. authenticatorDao,
 * addFieldLoginBottomSheet and dialogDatePicker are lateinit-style fields that must be assigned
 * before they are read, or a Kotlin UninitializedPropertyAccessException is thrown. Date labels,
 * copy icons and save are bound to PassportClickHandler instances, each with its own selector and
 * the binding. Back handling, add-field, name changes and the login sheet's submit go to
 * PassportActivityHandler, and row swipes go to EventHandler.
 */
package authenticator.app.otp.authentication.fa.feature.add.passport;

import kotlin.LazyKt;
import io.reactivex.rxjava3.core.Observable;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;
import autodispose2.ObservableSubscribeProxy;
import autodispose2.AutoDisposeConverter;
import autodispose2.AutoDispose;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.otp.authentication.fa.R;

import app.addfield.AddFieldDialogFragment;
import app.addfield.DateFieldDialog;
import app.addfield.LoginFieldDialog;
import app.addfield.PasswordFieldDialog;
import app.code2fa.Code2faDao;
import app.coroutines.job.DebugUtils;
import app.dialog.BaseBindingAdapter;
import app.dialog.LambdaAdapter;
import app.inputcontent.EventHandler;
import screen.WindowUtils;
import entity.AuthenticatorEntity;
import base.BaseBindingActivity;
import passport.PassportActivityHandler;
import passport.PassportBindingInflater;
import passport.PassportClickHandler;
import passport.PassportIntentExtras;
import databinding.ActivityNewPassportBinding;
import ui.dialog.DatePickerDialogFragment;
import ui.item.ViewTypeAdapter;
import ui.touch.RecyclerTouchListener;
import com.jakewharton.rxbinding4.widget.RxTextView;

import com.google.android.material.textfield.TextInputEditText;


import java.util.ArrayList;

import util.BottomSheetUtils;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import clicks.Closer;

public final class PassportActivity extends BaseBindingActivity {
    public static final int initialMode = 0;
    /**
     * Boxed Boolean that is read only through isNew().
     */
    public final Lazy isNewLazy;
    /**
     * Read in setUpViews as a Number and narrowed to long for the DAO lookup.
     */
    public final Lazy passportId;
    /**
     * Final, so setUpViews appends the entity's fields to this one list instead of replacing it.
     * Any holder of the reference therefore sees the same object.
     */
    public final ArrayList customFields;
    public PasswordFieldDialog addFieldPasswordSheet;
    public Code2faDao authenticatorDao;
    /**
     * Read through getDatePicker, which throws if this was never assigned.
     */
    public DatePickerDialogFragment dialogDatePicker;
    public DateFieldDialog addFieldDateSheet;
    public LoginFieldDialog addFieldLoginBottomSheet;
    // The custom-field rows (type 0); the base's injection only makes adapters that have a no-arg constructor.
    public ViewTypeAdapter customFieldAdapter = new ViewTypeAdapter(0);
    public AddFieldDialogFragment addFieldTextSheet;

    public PassportActivity() {
        super(7, PassportBindingInflater.INSTANCE);
        // Selector 1 of PassportIntentExtras feeds the new-item flag and selector 0 feeds the id.
        // Neither runs until first read.
        this.isNewLazy = LazyKt.lazy(new PassportIntentExtras(this, 1));
        this.passportId = LazyKt.lazy(new PassportIntentExtras(this, 0));
        this.customFields = new ArrayList<>();
    }



    @Override
    public final void setUpViews() {
        Window window = this.getWindow();
        window.setNavigationBarColor(this.getResources().getColor(R.color.bg_sheet, null));
        window.setStatusBarColor(this.getResources().getColor(R.color.white, null));
        WindowUtils.applyEdgeToEdge(this);
        WindowUtils.applyWindowInsets(this);
        Code2faDao dao = this.authenticatorDao;
        // Kotlin lateinit check: it throws before the lookup if the DAO was never assigned.
        if (dao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("authenticatorDao");
        }

        long id = ((Number) passportId.getValue()).longValue();
        AuthenticatorEntity selected = dao.getById(id);
        AuthenticatorEntity authenticatorEntity;
        // An id with no stored row yields null. The blank AuthenticatorEntity(0) keeps every later
        // read non-null.
        if (selected == null) {
            selected = new AuthenticatorEntity(0);
        }

        authenticatorEntity = selected;
        ActivityNewPassportBinding binding = (ActivityNewPassportBinding) this.getBinding();
        AppCompatImageView copyPassportName  = binding.copyPassportName;
        // For a new item all eight copy icons are hidden. The same test decides below whether
        // the fields are filled.
        copyPassportName.setVisibility(isNew() ? View.GONE : View.VISIBLE);
        AppCompatImageView copyIssuingCountry = binding.copyIssuingCountry;
        copyIssuingCountry.setVisibility(isNew() ? View.GONE : View.VISIBLE);
        AppCompatImageView copyNumber = binding.copyNumber;
        copyNumber.setVisibility(isNew() ? View.GONE : View.VISIBLE);
        AppCompatImageView copyFullName  = binding.copyFullName;
        copyFullName.setVisibility(isNew() ? View.GONE : View.VISIBLE);
        AppCompatImageView copyGender = binding.copyGender;
        copyGender.setVisibility(isNew() ? View.GONE : View.VISIBLE);
        AppCompatImageView copyNationality  = binding.copyNationality;
        copyNationality.setVisibility(isNew() ? View.GONE : View.VISIBLE);
        AppCompatImageView copyAuthor = binding.copyAuthor;
        copyAuthor.setVisibility(isNew() ? View.GONE : View.VISIBLE);
        AppCompatImageView copyPlaceOfBirth  = binding.copyPlaceOfBirth;
        copyPlaceOfBirth.setVisibility(isNew() ? View.GONE : View.VISIBLE);
        // Assigned in both branches and applied once, to textExpiryDate, after the if.
        String textExpire;

        // For a new item the three date labels show DebugUtils.getDebugName() and the text
        // fields are not filled. Otherwise every field takes the entity's stored value.
        if (isNew()) {
            binding.textDateOfBirth.setText(DebugUtils.getDebugName());
            binding.textIssuedOn.setText(DebugUtils.getDebugName());
            textExpire = DebugUtils.getDebugName();
        } else {
            binding.edtPassportName.setText(authenticatorEntity.name);
            binding.edtIssuingCountry.setText(authenticatorEntity.getIssuingCountry());
            binding.edtNumber.setText(authenticatorEntity.number);
            binding.edtFullName.setText(authenticatorEntity.getFullName());
            binding.edtGender.setText(authenticatorEntity.gender);
            binding.edtNationality.setText(authenticatorEntity.nationality);
            binding.edtIssuingAuthority.setText(authenticatorEntity.issuingAuthority);
            binding.edtPlaceOfBirth.setText(authenticatorEntity.placeOfBirth);
            binding.textDateOfBirth.setText(authenticatorEntity.dateOfBirth);
            binding.textIssuedOn.setText(authenticatorEntity.issuedOn);
            textExpire = authenticatorEntity.expiryDate;
            // The saved custom fields are shown too, as on the other item screens.
            customFields.addAll(authenticatorEntity.listField);
            refreshCustomFields();
        }
        binding.textExpiryDate.setText(textExpire);
        RecyclerTouchListener swipeHelper = new RecyclerTouchListener(this, binding.recyclerCustomField);
        swipeHelper.setOptionViews(R.id.delete);
        // Swipes on R.id.viewAction go to EventHandler with selector 9. The delete option view is
        // registered just before this.
        swipeHelper.setSwipeListener(R.id.viewAction, new EventHandler(9, this));
        RecyclerView recycler = binding.recyclerCustomField;
        // With no item animator, the full refresh from notifyDataSetChanged shows no change
        // animations. setHasFixedSize tells the RecyclerView that content changes do not alter its
        // own size.
        recycler.setItemAnimator(null);
        recycler.setHasFixedSize(true);
        recycler.setAdapter(customFieldAdapter);
        recycler.addOnItemTouchListener(swipeHelper);
        // Reacts to changes of the passport name field
        TextInputEditText edtPassportName = binding.edtPassportName;
        Observable<CharSequence> inputFlow = RxTextView.textChanges(edtPassportName);
        // The subscription is disposed at the lifecycle event opposite the one current when
        // subscribing; for example, onDestroy if it was set up during onCreate.
        AutoDisposeConverter<CharSequence> scope = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
        ObservableSubscribeProxy<CharSequence> flow = inputFlow.to(scope);
        // textChanges emits the current text on subscribe. For a stored passport, the handler
        // first receives the name filled in above, and for a new item it first receives the
        // field's starting text.
        flow.subscribe(new LambdaAdapter(11, new PassportActivityHandler(this, 7)));

        // Selector 0 of PassportActivityHandler is passed to BottomSheetUtils.show together with
        // the back-press dispatcher. The back icon below uses selector 6 instead.
        BottomSheetUtils.show(getOnBackPressedDispatcher(), this, new PassportActivityHandler(this, 0));

        Closer.bindClick(binding.back, 0L, false, new PassportActivityHandler(this, 6), 7);
        AppCompatTextView textDateOfBirth = binding.textDateOfBirth;
        // The three date labels take selectors 4, 5 and 6, in the same order in which the labels
        // were filled above.
        Closer.bindClick(textDateOfBirth, 0L, false, new PassportClickHandler(this, binding, 4), 7);
        AppCompatTextView textIssuedOn = binding.textIssuedOn;
        Closer.bindClick(textIssuedOn, 0L, false, new PassportClickHandler(this, binding, 5), 7);
        AppCompatTextView textExpiryDate = binding.textExpiryDate;
        Closer.bindClick(textExpiryDate, 0L, false, new PassportClickHandler(this, binding, 6), 7);
        AppCompatImageView copyPassportName1 = binding.copyPassportName;
        // Copy icons take selectors 7 through 11 and then wrap to 0, 1 and 2; save takes 3. These
        // handlers are bound even for a new item, but a GONE icon cannot be tapped.
        Closer.bindClick(copyPassportName1, 0L, false, new PassportClickHandler(this, binding, 7), 7);
        AppCompatImageView copyIssuingCountry1 = binding.copyIssuingCountry;
        Closer.bindClick(copyIssuingCountry1, 0L, false, new PassportClickHandler(this, binding, 8), 7);
        AppCompatImageView copyNumber1 = binding.copyNumber;
        Closer.bindClick(copyNumber1, 0L, false, new PassportClickHandler(this, binding, 9), 7);
        AppCompatImageView copyFullName1 = binding.copyFullName;
        Closer.bindClick(copyFullName1, 0L, false, new PassportClickHandler(this, binding, 10), 7);
        AppCompatImageView copyGender1 = binding.copyGender;
        Closer.bindClick(copyGender1, 0L, false, new PassportClickHandler(this, binding, 11), 7);
        AppCompatImageView copyNationality1 = binding.copyNationality;
        Closer.bindClick(copyNationality1, 0L, false, new PassportClickHandler(this, binding, 0), 7);
        AppCompatImageView copyAuthor1 = binding.copyAuthor;
        Closer.bindClick(copyAuthor1, 0L, false, new PassportClickHandler(this, binding, 1), 7);
        AppCompatImageView copyPlaceOfBirth1 = binding.copyPlaceOfBirth;
        Closer.bindClick(copyPlaceOfBirth1, 0L, false, new PassportClickHandler(this, binding, 2), 7);
        CardView addField1 = binding.addField;
        // The add-field card goes to selector 1 of PassportActivityHandler.
        Closer.bindClick(addField1, 0L, false, new PassportActivityHandler(this, 1), 7);
        LoginFieldDialog loginSheet;
        if (addFieldLoginBottomSheet == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addFieldLoginBottomSheet");
        }

        loginSheet = addFieldLoginBottomSheet;
        // Selector 5 receives the login sheet's submit. The assignment replaces any handler set
        // earlier.
        loginSheet.onSubmit = new PassportActivityHandler(this, 5);
        TextView save = binding.save;
        // Save gets the binding as well as the activity, as the date and copy handlers do.
        Closer.bindClick(save, 0L, false, new PassportClickHandler(this, binding, 3), 7);
    }

    /**
     * Returns the assigned date picker. Reading it before it is assigned throws
     * UninitializedPropertyAccessException naming dialogDatePicker, so any caller needs the field
     * set first.
     */
    public final DatePickerDialogFragment getDatePicker() {
        DatePickerDialogFragment picker = this.dialogDatePicker;
        if (picker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogDatePicker");
        }

        return picker;
    }

    /**
     * Unboxes the flag. Kotlin's lazy runs PassportIntentExtras only on the first read, so later
     * calls return the cached Boolean.
     */
    public final boolean isNew() {
        Object value = this.isNewLazy.getValue();
        return (Boolean)value;
    }

    /**
     * Call this after every change to customFields, because the adapter is handed the list again
     * and notifyDataSetChanged rebinds every row. Each read of the adapter is preceded by the
     * lateinit-style check, which throws if the field has been set to null.
     */
    public final void refreshCustomFields() {
        BaseBindingAdapter adapter = this.customFieldAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customFieldAdapter");
        }

        // The final list itself is handed over, so rows appended later appear after another call
        // here.
        adapter.setItems(this.customFields);
        adapter = this.customFieldAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customFieldAdapter");
        }

        adapter.notifyDataSetChanged();
    }
}
