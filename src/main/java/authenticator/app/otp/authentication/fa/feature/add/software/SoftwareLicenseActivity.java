/*
 * Builds the software-license edit form once its injected DAO and dialogs are set. setUpViews
 * takes the entry id and the new-entry flag from two lazies backed by IntentExtrasReader, loads
 * the entry by id, and then either masks the two date texts or copies the entry's fields and
 * custom-field list into the form. Next it attaches the custom-field list to a swipeable
 * RecyclerView and feeds software-name edits into a lifecycle-bound Rx subscription. It also
 * routes back, date, copy, add-field and save clicks to handler objects whose integer argument
 * selects the action. customFields is the shared list that refreshCustomFields pushes into the
 * adapter.
 */
package authenticator.app.otp.authentication.fa.feature.add.software;

import android.view.View;
import kotlin.LazyKt;
import io.reactivex.rxjava3.core.Observable;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;
import autodispose2.ObservableSubscribeProxy;
import autodispose2.AutoDisposeConverter;
import autodispose2.AutoDispose;
import util.BottomSheetUtils;
import com.jakewharton.rxbinding4.widget.RxTextView;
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
import ui.binding.ActivitySoftwareLicenseBinding;
import clicks.Closer;
import app.code2fa.Code2faDao;
import ui.dialog.DatePickerDialogFragment;
import app.dialog.BaseBindingAdapter;
import app.dialog.LambdaAdapter;
import entity.AuthenticatorEntity;
import app.inputcontent.EventHandler;
import screen.WindowUtils;
import app.license.InflateSoftwareLicenseBinding;
import app.license.IntentExtrasReader;
import app.license.SoftwareLicenseActionHandler;
import app.license.SoftwareLicenseClickHandler;
import app.coroutines.job.DebugUtils;
import ui.touch.RecyclerTouchListener;

import com.google.android.material.textfield.TextInputEditText;



import java.util.ArrayList;
import java.util.Collection;


import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

/**
 * Edit screen for a software-license entry. It loads the entry named by entryId and, unless isNew
 * is set, fills the form from it; for a new item the date texts are masked, the other fields stay
 * blank and the copy buttons are removed.
 */
public final class SoftwareLicenseActivity extends BaseBindingActivity {

    public static final int DEFAULT_ID = 0;

    /**
     * Returned as-is by getDialogDatePicker; nothing in this class assigns it.
     */
    public DatePickerDialogFragment dialogDatePicker;
    // The custom-field rows (type 0); the base's injection only makes adapters that have a no-arg constructor.
    public ViewTypeAdapter customFieldAdapter = new ViewTypeAdapter(0);
    /**
     * Dereferenced without a null check at the start of setUpViews, so it must be assigned before
     * setUpViews runs.
     */
    public Code2faDao authenticatorDao;
    public LoginFieldDialog addFieldLoginBottomSheet;
    public AddFieldDialogFragment addFieldTextSheet;
    public PasswordFieldDialog addFieldPasswordSheet;
    public DateFieldDialog addFieldDateSheet;
    /**
     * Kotlin's lazy runs the reader on the first getValue and caches the result, so every isNew()
     * check in setUpViews sees the same Boolean.
     */
    public final Lazy isNewLazy = LazyKt.lazy(new IntentExtrasReader(this, 1));
    /**
     * Read once, as a Number, when setUpViews looks up the entry; reader mode 0 instead of 1 is
     * all that separates it from isNewLazy.
     */
    public final Lazy entryId = LazyKt.lazy(new IntentExtrasReader(this, 0));
    /**
     * Starts empty and is replaced only for stored entries, so a new entry shows
     * no custom fields.
     */
    public ArrayList customFields = new ArrayList();

    public SoftwareLicenseActivity() {
        // Passes the value 8 and the singleton that inflates the layout; getBinding's result is
        // cast to ActivitySoftwareLicenseBinding throughout.
        super(8, InflateSoftwareLicenseBinding.INSTANCE);
    }

    @Override
    public final void setUpViews() {

        Window window = getWindow();
        // Colours are resolved with a null theme, and the bars are coloured before the
        // edge-to-edge and inset calls below.
        window.setNavigationBarColor(getResources().getColor(R.color.bg_sheet, null));
        window.setStatusBarColor(getResources().getColor(R.color.white, null));

        WindowUtils.applyEdgeToEdge(this);
        WindowUtils.applyWindowInsets(this);

        Code2faDao authenticatorDao = this.authenticatorDao;
        // The lazy id is unboxed through Number.longValue, and the lookup runs even when isNew is
        // true, although the entry is then unused.
        AuthenticatorEntity entry = authenticatorDao.getById(((Number) this.entryId.getValue()).longValue());
        // Falling back to AuthenticatorEntity(0) keeps the field reads in the else branch from
        // hitting null when no row matches the id but isNew is false.
        if (entry == null) {
            entry = new AuthenticatorEntity(0);
        }
        ActivitySoftwareLicenseBinding binding = (ActivitySoftwareLicenseBinding) getBinding();
        AppCompatImageView copySoftwareName = binding.copySoftwareName;
        // A GONE copy button takes no space and gets no
        // clicks, so its handler wired below never fires for new entries.
        copySoftwareName.setVisibility(!isNew() ? View.VISIBLE : View.GONE);
        AppCompatImageView copyLicenseKey = binding.copyLicenseKey;
        copyLicenseKey.setVisibility(!isNew() ? View.VISIBLE : View.GONE);
        AppCompatImageView copyLicensedFor = binding.copyLicensedFor;
        copyLicensedFor.setVisibility(!isNew() ? View.VISIBLE : View.GONE);
        AppCompatImageView copyEmail = binding.copyEmail;
        copyEmail.setVisibility(!isNew() ? View.VISIBLE : View.GONE);
        // In the new-entry branch customFields stays empty and refreshCustomFields is never
        // called, so the adapter receives no items here.
        if (isNew()) {
            // New entries only show masked dates
            AppCompatTextView textPurchaseDay = binding.textPurchaseDay;
            textPurchaseDay.setText(DebugUtils.getDebugName());
            AppCompatTextView textExpiryDate = binding.textExpiryDate;
            textExpiryDate.setText(DebugUtils.getDebugName());
        } else {
            binding.edtSoftwareName.setText(entry.name);
            binding.edtLicenseKey.setText(entry.getLicenseKey());
            binding.edtEmail.setText(entry.getUsername());
            binding.edtLicensedFor.setText(entry.licensedFor);
            binding.textPurchaseDay.setText(entry.getPurchaseDate());
            binding.textExpiryDate.setText(entry.expiryDate);
            binding.edtNote.setText(entry.note);
            // Kotlin's toMutableList returns a new ArrayList, so later edits to customFields leave
            // entry.listField unchanged; the cast relies on that result type.
            this.customFields = (ArrayList) CollectionsKt.toMutableList((Collection) entry.listField);
            // Runs before the adapter is set on the RecyclerView; this still works because the
            // same adapter object is attached below and binds these items then.
            refreshCustomFields();
        }

        // Setup swipe helper
        RecyclerTouchListener swipeHelper = new RecyclerTouchListener(this, ((ActivitySoftwareLicenseBinding) getBinding()).recyclerCustomField);
        // Registers R.id.delete as the option view and R.id.viewAction as the swipe view, with
        // EventHandler mode 10 as the listener.
        swipeHelper.setOptionViews(R.id.delete);
        swipeHelper.setSwipeListener(R.id.viewAction, new EventHandler(10, this));

        // Setup RecyclerView
        RecyclerView customFieldsRecycler = ((ActivitySoftwareLicenseBinding) getBinding()).recyclerCustomField;
        // With no item animator, the full notifyDataSetChanged in refreshCustomFields redraws rows
        // without change animations; fixed size tells RecyclerView that content changes do not
        // resize it.
        customFieldsRecycler.setItemAnimator(null);
        customFieldsRecycler.setHasFixedSize(true);
        ViewTypeAdapter viewTypeAdapter1 = this.customFieldAdapter;
        customFieldsRecycler.setAdapter(viewTypeAdapter1);
        customFieldsRecycler.addOnItemTouchListener(swipeHelper);

        // Setup software name input
        TextInputEditText edtSoftwareName = ((ActivitySoftwareLicenseBinding) getBinding()).edtSoftwareName;
        // RxBinding's textChanges emits the field's current text on subscribe, so because this
        // runs after the form is filled, the handler first sees the text already there.
        Observable<CharSequence> flowChanges = RxTextView.textChanges(edtSoftwareName);
        // AutoDispose ends the subscription at the lifecycle event that mirrors the current one,
        // so the name handler does not outlive the activity.
        AutoDisposeConverter<CharSequence> flowScope = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
        ObservableSubscribeProxy<CharSequence> softwareNameFlow = flowChanges.to(flowScope);
        SoftwareLicenseActionHandler clickHandler = new SoftwareLicenseActionHandler(this, 7);
        // Each emitted name goes through LambdaAdapter mode 17 to action handler mode 7.
        softwareNameFlow.subscribe(new LambdaAdapter(17, clickHandler));

        // Hands the back-press dispatcher and this activity to BottomSheetUtils with action mode
        // 0, while the on-screen back arrow below uses mode 1.
        BottomSheetUtils.show(getOnBackPressedDispatcher(), this, new SoftwareLicenseActionHandler(this, 0));


        // Every click below uses the same debounceClick arguments, and only the handler and its
        // mode change. Click handlers receive bind so they can read the form.
        final ActivitySoftwareLicenseBinding bind = (ActivitySoftwareLicenseBinding) getBinding();

        AppCompatImageView back = bind.back;
        Closer.debounceClick(back, 0, false, new SoftwareLicenseActionHandler(this, 1), 7);

        AppCompatTextView textPurchaseDay = bind.textPurchaseDay;
        // The date texts use click modes 1 and 2, the four copy buttons use 3 to 6, and save uses
        // 0.
        Closer.debounceClick(textPurchaseDay, 0, false,new SoftwareLicenseClickHandler(this, bind, 1), 7);

        AppCompatTextView textExpiryDate = bind.textExpiryDate;
        Closer.debounceClick(textExpiryDate, 0, false, new SoftwareLicenseClickHandler(this, bind, 2), 7);

        AppCompatImageView copySoftwareNameButton = bind.copySoftwareName;
        Closer.debounceClick(copySoftwareNameButton, 0, false, new SoftwareLicenseClickHandler(this, bind, 3), 7);

        AppCompatImageView copyLicenseKeyButton = bind.copyLicenseKey;
        Closer.debounceClick(copyLicenseKeyButton, 0, false, new SoftwareLicenseClickHandler(this, bind, 4), 7);

        AppCompatImageView copyLicensedForButton = bind.copyLicensedFor;
        Closer.debounceClick(copyLicensedForButton, 0, false, new SoftwareLicenseClickHandler(this, bind, 5), 7);

        AppCompatImageView copyEmailButton = bind.copyEmail;
        Closer.debounceClick(copyEmailButton, 0, false, new SoftwareLicenseClickHandler(this, bind, 6), 7);

        CardView addField = bind.addField;
        // The add-field card opens through action mode 2.
        Closer.debounceClick(addField, 0, false, new SoftwareLicenseActionHandler(this, 2), 7);

        LoginFieldDialog addFieldLoginBottomSheet1 = this.addFieldLoginBottomSheet;
        // Only the login sheet's submit is hooked up here, to action mode 6; the text, password
        // and date sheets get no callback in this class.
        addFieldLoginBottomSheet1.onSubmit = new SoftwareLicenseActionHandler(this, 6);

        TextView save = bind.save;
        // Save is wired last, with click mode 0 and the same binding, so it can read every field
        // filled above.
        Closer.debounceClick(save, 0, false, new SoftwareLicenseClickHandler(this, bind, 0), 7);

    }

    /**
     * Plain getter; it returns null until dialogDatePicker is assigned.
     */
    public final DatePickerDialogFragment getDialogDatePicker() {
        DatePickerDialogFragment datePickerDialogFragment = this.dialogDatePicker;
        return datePickerDialogFragment;
    }

    public final boolean isNew() {
        // Each call reads the cached lazy value, so repeated checks are cheap and consistent.
        return ((Boolean) this.isNewLazy.getValue()).booleanValue();
    }

    /**
     * Gives the current customFields list to the adapter, then forces a full rebind. Any code that
     * replaces or edits customFields has to call this before the change appears.
     */
    public final void refreshCustomFields() {
        BaseBindingAdapter baseBindingAdapter1 = this.customFieldAdapter;
        baseBindingAdapter1.setItems(this.customFields);
        RecyclerView.Adapter dataChangeListener1 = this.customFieldAdapter;
        dataChangeListener1.notifyDataSetChanged();
    }
}
