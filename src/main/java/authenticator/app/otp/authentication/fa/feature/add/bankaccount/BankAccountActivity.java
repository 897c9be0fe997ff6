/*
 * A form screen for one bank-account entry, built on BaseBindingActivity. The constructor wraps
 * two extras readers in Lazy values, and initViews reads them to pick the mode and the entity id.
 * initViews then loads the entity through authenticatorDao, shows or hides the copy icons, and
 * fills the inputs for a stored item. It copies the entity's custom fields into customFields and
 * pushes them to customFieldAdapter through refreshCustomFields. It ends by wiring the swipe
 * helper, a lifecycle-bound text stream, back handling, copy, add-field and save clicks, and the
 * login sheet's submit.
 */
package authenticator.app.otp.authentication.fa.feature.add.bankaccount;

import android.view.View;
import kotlin.LazyKt;
import io.reactivex.rxjava3.core.Observable;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;
import autodispose2.ObservableSubscribeProxy;
import autodispose2.AutoDisposeConverter;
import autodispose2.AutoDispose;
import android.content.res.Resources;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import authenticator.app.otp.authentication.fa.R;

import app.addfield.DateFieldDialog;
import app.addfield.LoginFieldDialog;
import app.addfield.AddFieldDialogFragment;
import app.addfield.PasswordFieldDialog;

import app.bankaccount.BankAccountBindingInflater;
import app.bankaccount.BankAccountClickHandler;
import app.bankaccount.BankAccountExtrasReader;
import app.bankaccount.FieldCopyClickHandler;

import app.dialog.BaseBindingAdapter;
import app.dialog.LambdaAdapter;

import app.inputcontent.EventHandler;

import screen.WindowUtils;


import base.BaseBindingActivity;

import java.util.ArrayList;
import java.util.Collection;

import ui.item.ViewTypeAdapter;

import util.BottomSheetUtils;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

import app.code2fa.Code2faDao;
import entity.AuthenticatorEntity;
import ui.binding.ActivityBankAccountBinding;

import ui.touch.RecyclerTouchListener;

import clicks.Closer;

import com.jakewharton.rxbinding4.widget.RxTextView;


/**
 * Screen for a bank account entry. Depending on the launch extras it either edits a stored entry
 * or shows the screen for a new item.
 */
public final class BankAccountActivity extends BaseBindingActivity {
    public static final int initialMode = 0;
    /**
     * Holds a boxed Boolean that is read through isNew(); the Lazy caches the first read, so every
     * later isNew() call gets the same value without reading again.
     */
    public final Lazy isNewLazy;
    /**
     * Its value is a boxed number that initViews unboxes to a long and passes to
     * authenticatorDao.getById.
     */
    public final Lazy accountIdLazy;

    public AddFieldDialogFragment addFieldDialog;

    public BankAccountActivity() {
        // The base receives 1 and this screen's binding inflater; CreditCardActivity passes 2 and
        // its own inflater.
        super(1, BankAccountBindingInflater.INSTANCE);

        // Tag 1 reads the new-item flag and tag 0 reads the entry id. Both are wrapped in
        // Lazy, and getValue is first called from initViews, once the activity exists.
        BankAccountExtrasReader isNewReader = new BankAccountExtrasReader(this, 1);

        this.isNewLazy = LazyKt.lazy(isNewReader);

        BankAccountExtrasReader idReader = new BankAccountExtrasReader(this, 0);

        this.accountIdLazy = LazyKt.lazy(idReader);
    }

    public PasswordFieldDialog passwordFieldDialog;

    public DateFieldDialog dateFieldDialog;

    /**
     * initViews overwrites this sheet's onSubmit with a BankAccountClickHandler tagged 5 that is
     * bound to this activity.
     */
    public LoginFieldDialog addFieldLoginBottomSheet;

    /**
     * initViews reads customFieldAdapter, authenticatorDao and addFieldLoginBottomSheet without
     * null checks, so they must be set before it runs.
     */
    // The custom-field rows (type 0); the base's injection only makes adapters that have a no-arg constructor.
    public ViewTypeAdapter customFieldAdapter = new ViewTypeAdapter(0);

    /**
     * The rows shown by customFieldAdapter. For a stored item initViews replaces it with a copy of
     * the entity's listField, and any change to it is only shown after refreshCustomFields runs.
     */
    public ArrayList customFields = new ArrayList();

    /**
     * Read once in initViews, where getById loads the entity whose id comes from accountIdLazy.
     */
    public Code2faDao authenticatorDao;

    /**
     * Runs in a fixed order: window colours and insets, entity load, copy-icon visibility, input
     * fill, custom-field list, and then every listener, so handlers attached at the end see inputs
     * that are already filled.
     */
    @Override
    public final void initViews() {
        final BankAccountActivity self = this;

        Window win = getWindow();
        Resources res = self.getResources();
        // Sets the navigation bar to bg_sheet and the status bar to white, then applies the shared
        // edge-to-edge window setup.
        win.setNavigationBarColor(res.getColor(R.color.bg_sheet, null));

        win = getWindow();
        res = self.getResources();
        win.setStatusBarColor(res.getColor(R.color.white, null));

        WindowUtils.applyEdgeToEdge(self);
        WindowUtils.applyWindowInsets(self);

        Code2faDao dao = self.authenticatorDao;

        // The Lazy gives back an Object, so it is cast to Number and unboxed; an id of 42, for
        // example, leads to getById(42).
        long _id = ((Number) self.accountIdLazy.getValue()).longValue();
        AuthenticatorEntity item = dao.getById(_id);
        // When no row matches the id, a blank AuthenticatorEntity(0) is used instead, so later
        // reads of its fields never hit a null entity.
        if (item == null) {
            item = new AuthenticatorEntity(0);
        }

        final AuthenticatorEntity authenticatorEntity = item;

        ActivityBankAccountBinding binding = (ActivityBankAccountBinding) self.getBinding();

        AppCompatImageView copyBankAccountName = binding.copyBankAccountName;
        // isNew() is called again before each icon, but the Lazy returns its cached value, so all
        // eight icons always get the same visibility.
        boolean isStored = !self.isNew();
        // Every copy icon is shown only when the screen is for a stored item.
        copyBankAccountName.setVisibility(isStored ? View.VISIBLE : View.GONE);

        AppCompatImageView copyFullName = binding.copyFullName;
        isStored = !self.isNew();
        copyFullName.setVisibility(isStored ? View.VISIBLE : View.GONE);

        AppCompatImageView copyBankName = binding.copyBankName;
        isStored = !self.isNew();
        copyBankName.setVisibility(isStored ? View.VISIBLE : View.GONE);

        AppCompatImageView copyAccountType = binding.copyAccountType;
        isStored = !self.isNew();
        copyAccountType.setVisibility(isStored ? View.VISIBLE : View.GONE);

        AppCompatImageView copyRoutingNumber = binding.copyRoutingNumber;
        isStored = !self.isNew();
        copyRoutingNumber.setVisibility(isStored ? View.VISIBLE : View.GONE);

        AppCompatImageView copyAccountNumber = binding.copyAccountNumber;
        isStored = !self.isNew();
        copyAccountNumber.setVisibility(isStored ? View.VISIBLE : View.GONE);

        AppCompatImageView copySWIFT = binding.copySWIFT;
        isStored = !self.isNew();
        copySWIFT.setVisibility(isStored ? View.VISIBLE : View.GONE);

        AppCompatImageView copyIBAN = binding.copyIBAN;
        isStored = !self.isNew();
        copyIBAN.setVisibility(isStored ? View.VISIBLE : View.GONE);

        // For a stored item the inputs are filled from the entity. A missing entry gives the blank
        // entity's default values.
        if (!self.isNew()) {
            String bankAccountName = authenticatorEntity.name;
            binding.edtBankAccountName.setText(bankAccountName);

            String fullName = authenticatorEntity.getHolderName();
            binding.edtFullName.setText(fullName);

            String bankName = authenticatorEntity.bankName;
            binding.edtBankName.setText(bankName);

            String accountType = authenticatorEntity.typeFeature;
            binding.edtAccountType.setText(accountType);

            String routingNumber = authenticatorEntity.routingNumber;
            binding.edtRoutingNumber.setText(routingNumber);

            String accountNumber = authenticatorEntity.accountNumber;
            binding.edtAccountNumber.setText(accountNumber);

            String swift = authenticatorEntity.swift;
            binding.edtSWIFT.setText(swift);

            String iban = authenticatorEntity.iban;
            binding.edtIBAN.setText(iban);

            binding.edtNote.setText(authenticatorEntity.note);

            // toMutableList builds a new ArrayList, so adding or removing rows on this screen
            // leaves the entity's own listField unchanged.
            self.customFields = (ArrayList) CollectionsKt.toMutableList((Collection) authenticatorEntity.listField);
            // Must follow the assignment; without it the adapter keeps the empty list it was given
            // before.
            self.refreshCustomFields();
        }

        RecyclerTouchListener swipeHelper = new RecyclerTouchListener(self, ((ActivityBankAccountBinding) self.getBinding()).recyclerCustomField);


        // R.id.delete is registered as the option view inside each row, and the swipe on
        // R.id.viewAction goes to an EventHandler tagged 5 that is bound to this activity.
        swipeHelper.setOptionViews(R.id.delete);
        swipeHelper.setSwipeListener(R.id.viewAction, new EventHandler(5, self));

        RecyclerView recycler = ((ActivityBankAccountBinding) self.getBinding()).recyclerCustomField;
        recycler.setItemAnimator(null);
        // setHasFixedSize(true) tells RecyclerView that adapter changes do not change the list
        // view's own size, so it can skip relayout of the list itself.
        recycler.setHasFixedSize(true);

        RecyclerView.Adapter adapter = self.customFieldAdapter;

        recycler.setAdapter(adapter);
        // As an item touch listener, the swipe helper gets each touch before the rows do.
        recycler.addOnItemTouchListener(swipeHelper);

        TextInputEditText edtBankAccountName = ((ActivityBankAccountBinding) self.getBinding()).edtBankAccountName;

        // RxTextView.textChanges emits the field's current text on subscribe and then each later
        // change.
        Observable<CharSequence> observable = RxTextView.textChanges(edtBankAccountName);

        // AutoDispose binds the subscription to this activity's lifecycle, so it is disposed at
        // the matching end event and does not outlive the screen.
        AutoDisposeConverter<CharSequence> lifecycleScope = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));

        ObservableSubscribeProxy<CharSequence> flow = observable.to(lifecycleScope);

        BankAccountClickHandler itemAddedHandler = new BankAccountClickHandler(self, 7);

        LambdaAdapter collectImpl = new LambdaAdapter(3, itemAddedHandler);

        // Because the current text is emitted first, the handler tagged 7 runs once right here,
        // after the name input was filled above.
        flow.subscribe(collectImpl);

        BankAccountClickHandler backPressCallback = new BankAccountClickHandler(self, 0);

        // Registers back-press handling with the activity's dispatcher through
        // BottomSheetUtils.show, using the BankAccountClickHandler tagged 0.
        BottomSheetUtils.show(self.getOnBackPressedDispatcher(), self, backPressCallback);

        ActivityBankAccountBinding viewBinding = (ActivityBankAccountBinding) self.getBinding();

        AppCompatImageView backButton = viewBinding.back;
        BankAccountClickHandler backClick = new BankAccountClickHandler(self, 6);

        // Every setDebouncedClick call in this method passes the same 0L, false and 7 and differs
        // only in the view and the handler; the back button uses handler tag 6.
        Closer.setDebouncedClick(backButton, 0L, false, backClick, 7);

        AppCompatImageView copyAccountNameButton = viewBinding.copyBankAccountName;
        // The FieldCopyClickHandler tags run from 1 to 8 over the copy icons in field order, from
        // account name to IBAN, and tag 0 is used for the save button; each handler also holds the
        // binding.
        FieldCopyClickHandler copyClick = new FieldCopyClickHandler(self, viewBinding, 1);

        Closer.setDebouncedClick(copyAccountNameButton, 0L, false, copyClick, 7);

        AppCompatImageView copyFullNameButton = viewBinding.copyFullName;
        FieldCopyClickHandler copyFullNameClick = new FieldCopyClickHandler(self, viewBinding, 2);

        Closer.setDebouncedClick(copyFullNameButton, 0L, false, copyFullNameClick, 7);

        AppCompatImageView copyBankNameButton = viewBinding.copyBankName;
        FieldCopyClickHandler copyBankNameClick = new FieldCopyClickHandler(self, viewBinding, 3);

        Closer.setDebouncedClick(copyBankNameButton, 0L, false, copyBankNameClick, 7);

        AppCompatImageView copyAccountTypeButton = viewBinding.copyAccountType;
        FieldCopyClickHandler copyAccountTypeClick = new FieldCopyClickHandler(self, viewBinding, 4);

        Closer.setDebouncedClick(copyAccountTypeButton, 0L, false, copyAccountTypeClick, 7);

        AppCompatImageView copyRoutingNumberButton = viewBinding.copyRoutingNumber;
        FieldCopyClickHandler copyRoutingNumberClick = new FieldCopyClickHandler(self, viewBinding, 5);

        Closer.setDebouncedClick(copyRoutingNumberButton, 0L, false, copyRoutingNumberClick, 7);

        AppCompatImageView copyAccountNumberButton = viewBinding.copyAccountNumber;
        FieldCopyClickHandler copyAccountNumberClick = new FieldCopyClickHandler(self, viewBinding, 6);

        Closer.setDebouncedClick(copyAccountNumberButton, 0L, false, copyAccountNumberClick, 7);

        AppCompatImageView copySWIFTButton = viewBinding.copySWIFT;
        FieldCopyClickHandler copySWIFTClick = new FieldCopyClickHandler(self, viewBinding, 7);

        Closer.setDebouncedClick(copySWIFTButton, 0L, false, copySWIFTClick, 7);

        AppCompatImageView copyIBANButton = viewBinding.copyIBAN;
        FieldCopyClickHandler copyIBANClick = new FieldCopyClickHandler(self, viewBinding, 8);

        Closer.setDebouncedClick(copyIBANButton, 0L, false, copyIBANClick, 7);

        CardView addFieldCard = viewBinding.addField;
        // Add-field card clicks go to the BankAccountClickHandler tagged 1.
        BankAccountClickHandler addFieldClick = new BankAccountClickHandler(self, 1);

        Closer.setDebouncedClick(addFieldCard, 0L, false, addFieldClick, 7);

        LoginFieldDialog loginBottomSheet = self.addFieldLoginBottomSheet;

        BankAccountClickHandler onAddFieldSubmit = new BankAccountClickHandler(self, 5);

        loginBottomSheet.onSubmit = onAddFieldSubmit;

        TextView saveButton = viewBinding.save;
        // Save uses FieldCopyClickHandler tag 0 with the same binding as the copy icons, and it is
        // wired last.
        FieldCopyClickHandler saveClick = new FieldCopyClickHandler(self, viewBinding, 0);

        Closer.setDebouncedClick(saveButton, 0L, false, saveClick, 7);
    }

    /**
     * Unboxes the Lazy's cached Boolean; the first call runs the extras reader tagged 1, and a
     * null value would throw on unboxing.
     */
    public final boolean isNew() {
        return (Boolean) this.isNewLazy.getValue();
    }

    /**
     * Hands customFields to the adapter and calls notifyDataSetChanged, which redraws every row
     * because no finer change is reported; call it after any change to the list.
     */
    public final void refreshCustomFields() {
        BaseBindingAdapter fieldAdapter = this.customFieldAdapter;

        // The same ViewTypeAdapter is used as a BaseBindingAdapter for setItems and as a
        // RecyclerView.Adapter for the notify below.
        fieldAdapter.setItems(this.customFields);

        RecyclerView.Adapter adapter = this.customFieldAdapter;

        adapter.notifyDataSetChanged();
    }
}
