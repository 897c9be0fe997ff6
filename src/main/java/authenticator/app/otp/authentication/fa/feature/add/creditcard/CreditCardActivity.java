/*
 * A form screen for one credit-card entry, built on BaseBindingActivity. The constructor wraps two
 * extras readers in Lazy values, and initViews reads them to get the mode and the card id.
 * initViews loads the entity through authenticatorDao, shows copy icons and fills inputs only for
 * a stored item, and copies its custom fields into customFields, which refreshCustomFields pushes
 * to customFieldAdapter. A second list shows creditCardAdapter's rows. It then wires a
 * lifecycle-bound name stream, back handling, copy, add-field and save clicks, a focus listener on
 * the type input, a watcher on the expiry input, and a window-insets listener on the decor view.
 */
package authenticator.app.otp.authentication.fa.feature.add.creditcard;

import screen.WindowUtils;
import kotlin.LazyKt;
import io.reactivex.rxjava3.core.Observable;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;
import autodispose2.ObservableSubscribeProxy;
import autodispose2.AutoDisposeConverter;
import autodispose2.AutoDispose;
import android.content.res.Resources;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import authenticator.app.otp.authentication.fa.R;

import app.ui.guide.InfoAdapter;

import app.lambda.CallbackLambda;

import app.addfield.LoginFieldDialog;
import app.addfield.AddFieldDialogFragment;
import app.addfield.PasswordFieldDialog;
import app.addfield.DateFieldDialog;

import app.creditcard.ui.CreditCardBindingInflater;
import app.creditcard.ui.CreditCardExtraReader;
import app.creditcard.ui.CreditCardActionHandler;
import app.creditcard.ui.CreditCardCopyHandler;
import app.creditcard.ui.FocusChangeDispatcher;
import app.creditcard.ui.CreditCardCallbacks;
import creditcard.CreditCardTextWatcher;

import app.dialog.BaseBindingAdapter;
import app.dialog.LambdaAdapter;

import base.BaseBindingActivity;


import java.util.ArrayList;
import java.util.Collection;
import java.util.WeakHashMap;

import ui.item.ViewTypeAdapter;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

import androidx.core.view.ViewCompat;

import app.code2fa.Code2faDao;
import entity.AuthenticatorEntity;
import ui.binding.CreditCardBinding;


import util.BottomSheetUtils;

import ui.touch.RecyclerTouchListener;

import clicks.Closer;

import com.jakewharton.rxbinding4.widget.RxTextView;


/**
 * Screen for a credit card entry. Depending on the launch extras it either edits a stored entry or
 * shows the screen for a new item. It also has a card list and a formatted expiry input.
 */
public final class CreditCardActivity extends BaseBindingActivity {
    public static final int initialMode = 0;
    /**
     * Holds a boxed Boolean read through isNew(); the Lazy caches the first read, so every later
     * call returns the same value.
     */
    public final Lazy isNewLazy;
    /**
     * Holds the card id as a boxed number, which initViews unboxes to a long for getById.
     */
    public final Lazy cardIdLazy;

    // The card-type rows (type 3, filled with GuideCategory.ENTRIES).

    public InfoAdapter creditCardAdapter = new InfoAdapter(3);

    public AddFieldDialogFragment addFieldDialog;

    /**
     * initViews overwrites this sheet's onSubmit with a CreditCardActionHandler tagged 4.
     */
    public LoginFieldDialog addFieldLoginBottomSheet;

    public PasswordFieldDialog passwordFieldDialog;

    // The custom-field rows (type 0); the base's injection only makes adapters that have a no-arg constructor.

    public ViewTypeAdapter customFieldAdapter = new ViewTypeAdapter(0);

    /**
     * The custom-field rows given to customFieldAdapter. For a stored item initViews replaces it
     * with a new copy of the entity's listField, and changes only show after refreshCustomFields.
     */
    public ArrayList customFields = new ArrayList();

    /**
     * Read once in initViews to load the entity whose id comes from cardIdLazy.
     */
    public Code2faDao authenticatorDao;

    public CreditCardActivity() {
        // The base receives 2 and the credit-card binding inflater; BankAccountActivity passes 1
        // with its own inflater.
        super(2, CreditCardBindingInflater.INSTANCE);

        // Tag 1 reads the new-item flag and tag 0 reads the card id. Both are wrapped in
        // Lazy, and getValue is first called from initViews.
        CreditCardExtraReader isNewReader = new CreditCardExtraReader(this, 1);

        this.isNewLazy = LazyKt.lazy(isNewReader);

        CreditCardExtraReader idReader = new CreditCardExtraReader(this, 0);

        this.cardIdLazy = LazyKt.lazy(idReader);
    }

    public DateFieldDialog dateFieldDialog;

    /**
     * Order matters here: window setup, entity load, icon visibility and input fill all come
     * before the listeners, so the expiry watcher and the text stream start from inputs that are
     * already filled.
     */
    @Override
    public final void initViews() {
        final CreditCardActivity self = this;

        Window win = getWindow();
        Resources res = self.getResources();
        int color = res.getColor(R.color.bg_sheet, null);
        // Sets the navigation bar to bg_sheet and the status bar to white, then applies the shared
        // edge-to-edge window setup.
        win.setNavigationBarColor(color);

        win = getWindow();
        res = self.getResources();
        color = res.getColor(R.color.white, null);
        win.setStatusBarColor(color);

        WindowUtils.applyEdgeToEdge(self);
        WindowUtils.applyWindowInsets(self);

        Code2faDao dao = self.authenticatorDao;

        // The Lazy value is cast to Number and unboxed; an id of 42, for example, leads to
        // getById(42).
        long _id = ((Number) self.cardIdLazy.getValue()).longValue();
        AuthenticatorEntity item = dao.getById(_id);
        // With no matching row, a blank AuthenticatorEntity(0) is used so the field reads below
        // never see a null entity.
        if (item == null) {
            item = new AuthenticatorEntity(0);
        }

        AuthenticatorEntity authenticatorEntity = item;

        CreditCardBinding binding = (CreditCardBinding) self.getBinding();

        AppCompatImageView copyCreditName = binding.copyCreditName;

        // isNew() is read again before each of the seven icons, but the cached Lazy value keeps
        // them all in agreement.
        boolean isStored = !self.isNew();
        // Copy icons show only for a stored item. Notes are filled in below but have no copy icon.
        copyCreditName.setVisibility(isStored ? View.VISIBLE : View.GONE);

        AppCompatImageView copyType = binding.copyType;
        isStored = !self.isNew();
        copyType.setVisibility(isStored ? View.VISIBLE : View.GONE);

        AppCompatImageView copyCardNumber = binding.copyCardNumber;
        isStored = !self.isNew();
        copyCardNumber.setVisibility(isStored ? View.VISIBLE : View.GONE);

        AppCompatImageView copyNameOnCard = binding.copyNameOnCard;
        isStored = !self.isNew();
        copyNameOnCard.setVisibility(isStored ? View.VISIBLE : View.GONE);

        AppCompatImageView copyExpiryDate = binding.copyExpiryDate;
        isStored = !self.isNew();
        copyExpiryDate.setVisibility(isStored ? View.VISIBLE : View.GONE);

        AppCompatImageView copyCvc = binding.copyCVC;
        isStored = !self.isNew();
        copyCvc.setVisibility(isStored ? View.VISIBLE : View.GONE);

        AppCompatImageView copyPin = binding.copyPin;
        isStored = !self.isNew();
        copyPin.setVisibility(isStored ? View.VISIBLE : View.GONE);

        // The inputs, notes included, are filled from the entity only for a stored item.
        if (!self.isNew()) {
            String creditName = authenticatorEntity.name;
            binding.edtCreditName.setText(creditName);

            String type = authenticatorEntity.typeFeature;
            binding.edtType.setText(type);

            String cardNumber = authenticatorEntity.getCardNumber();
            binding.edtCardNumber.setText(cardNumber);

            String nameOnCard = authenticatorEntity.getHolderName();
            binding.edtNameOnCard.setText(nameOnCard);

            String expiry = authenticatorEntity.expiryDate;
            binding.edtExpiryDate.setText(expiry);

            String cvc = authenticatorEntity.cvc;
            binding.edtCVC.setText(cvc);

            String pin = authenticatorEntity.getPin();
            binding.edtPin.setText(pin);

            String notes = authenticatorEntity.note;
            binding.edtNote.setText(notes);

            // toMutableList returns a new ArrayList, so edits on this screen do not change the
            // entity's listField.
            self.customFields = (ArrayList) CollectionsKt.toMutableList((Collection) authenticatorEntity.listField);
            // Pushes the copied list into the adapter; without this call the rows stay empty.
            self.refreshCustomFields();
        }

        RecyclerTouchListener swipeHelper = new RecyclerTouchListener(self, ((CreditCardBinding) self.getBinding()).recyclerCustomField);


        swipeHelper.setOptionViews(R.id.delete);
        // The option view is R.id.delete, and swipes on R.id.viewAction go to a
        // CreditCardCallbacks bound to this activity; the decor-view insets listener at the end
        // uses the same class.
        swipeHelper.setSwipeListener(R.id.viewAction, new CreditCardCallbacks(self));

        RecyclerView recycler = ((CreditCardBinding) self.getBinding()).recyclerCustomField;
        recycler.setItemAnimator(null);
        // setHasFixedSize(true) lets RecyclerView skip resizing the list view when adapter
        // contents change.
        recycler.setHasFixedSize(true);

        RecyclerView.Adapter adapter = self.customFieldAdapter;

        recycler.setAdapter(adapter);
        recycler.addOnItemTouchListener(swipeHelper);

        RecyclerView cardRecycler = ((CreditCardBinding) self.getBinding()).recyclerCreditCard;
        // The card list gets a fixed size too but keeps its default item animator, unlike the
        // custom-field list.
        cardRecycler.setHasFixedSize(true);

        InfoAdapter cardAdapter = self.creditCardAdapter;

        cardRecycler.setAdapter(cardAdapter);

        TextInputEditText edtCreditName = ((CreditCardBinding) self.getBinding()).edtCreditName;

        // textChanges emits the current text on subscribe and then every change.
        Observable<CharSequence> observable = RxTextView.textChanges(edtCreditName);

        // AutoDispose ties the subscription to this activity's lifecycle, so it is disposed at the
        // matching end event.
        AutoDisposeConverter<CharSequence> lifecycleScope = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));

        ObservableSubscribeProxy<CharSequence> flow = observable.to(lifecycleScope);

        CreditCardActionHandler itemAddedHandler = new CreditCardActionHandler(self, 7);

        LambdaAdapter collectImpl = new LambdaAdapter(4, itemAddedHandler);

        // The first emission carries the name filled in above, so the handler tagged 7 runs once
        // right away.
        flow.subscribe(collectImpl);

        CreditCardActionHandler backPressCallback = new CreditCardActionHandler(self, 0);

        // Back presses from the dispatcher go to the CreditCardActionHandler tagged 0 through
        // BottomSheetUtils.show.
        BottomSheetUtils.show(self.getOnBackPressedDispatcher(), self, backPressCallback);

        CreditCardBinding viewBinding = (CreditCardBinding) self.getBinding();

        AppCompatImageView backButton = viewBinding.back;
        CreditCardActionHandler backClick = new CreditCardActionHandler(self, 5);

        // Every setDebouncedClick call here passes 0L, false and 7; the back button uses action
        // handler tag 5.
        Closer.setDebouncedClick(backButton, 0L, false, backClick, 7);

        InfoAdapter creditCardAdapter = self.creditCardAdapter;

        CallbackLambda cardSelect = new CallbackLambda(3, viewBinding);

        // Set by assignment on the adapter's field, so it replaces any earlier value.
        creditCardAdapter.subscriptions = cardSelect;

        CardView addFieldCard = viewBinding.addField;
        // The add-field card uses action handler tag 6; the action tags used in this method are 7,
        // 0, 5, 6 and 4.
        CreditCardActionHandler addFieldClick = new CreditCardActionHandler(self, 6);

        Closer.setDebouncedClick(addFieldCard, 0L, false, addFieldClick, 7);

        AppCompatImageView copyCreditNameButton = viewBinding.copyCreditName;
        // Copy tags go from 2 to 7 for name, type, card number, name on card, expiry and CVC; the
        // PIN uses 0 and save uses 1.
        CreditCardCopyHandler copyCreditNameClick = new CreditCardCopyHandler(self, viewBinding, 2);

        Closer.setDebouncedClick(copyCreditNameButton, 0L, false, copyCreditNameClick, 7);

        AppCompatImageView copyTypeButton = viewBinding.copyType;
        CreditCardCopyHandler copyTypeClick = new CreditCardCopyHandler(self, viewBinding, 3);

        Closer.setDebouncedClick(copyTypeButton, 0L, false, copyTypeClick, 7);

        AppCompatImageView copyCardNumberButton = viewBinding.copyCardNumber;
        CreditCardCopyHandler copyCardNumberClick = new CreditCardCopyHandler(self, viewBinding, 4);

        Closer.setDebouncedClick(copyCardNumberButton, 0L, false, copyCardNumberClick, 7);

        AppCompatImageView copyNameOnCardButton = viewBinding.copyNameOnCard;
        CreditCardCopyHandler copyNameOnCardClick = new CreditCardCopyHandler(self, viewBinding, 5);

        Closer.setDebouncedClick(copyNameOnCardButton, 0L, false, copyNameOnCardClick, 7);

        AppCompatImageView copyExpiryDateButton = viewBinding.copyExpiryDate;
        CreditCardCopyHandler copyExpiryDateClick = new CreditCardCopyHandler(self, viewBinding, 6);

        Closer.setDebouncedClick(copyExpiryDateButton, 0L, false, copyExpiryDateClick, 7);

        AppCompatImageView copyCvcButton = viewBinding.copyCVC;
        CreditCardCopyHandler copyCvcClick = new CreditCardCopyHandler(self, viewBinding, 7);

        Closer.setDebouncedClick(copyCvcButton, 0L, false, copyCvcClick, 7);

        AppCompatImageView copyPinButton = viewBinding.copyPin;
        CreditCardCopyHandler copyPinClick = new CreditCardCopyHandler(self, viewBinding, 0);

        Closer.setDebouncedClick(copyPinButton, 0L, false, copyPinClick, 7);

        FocusChangeDispatcher focusListener = new FocusChangeDispatcher(0, viewBinding);

        // The focus listener is set after the type input is filled, so filling it does not go
        // through this listener.
        viewBinding.edtType.setOnFocusChangeListener(focusListener);

        TextWatcher textWatcher = new CreditCardTextWatcher(self);

        ((CreditCardBinding) self.getBinding()).edtExpiryDate.addTextChangedListener(textWatcher);

        LoginFieldDialog loginBottomSheet = self.addFieldLoginBottomSheet;

        CreditCardActionHandler onAddFieldSubmit = new CreditCardActionHandler(self, 4);

        // Replaces the sheet's onSubmit with the action handler tagged 4, which is bound to this
        // activity.
        loginBottomSheet.onSubmit = onAddFieldSubmit;

        TextView saveButton = viewBinding.save;
        CreditCardCopyHandler saveClick = new CreditCardCopyHandler(self, viewBinding, 1);

        // Save uses CreditCardCopyHandler tag 1 with the same binding as the copy icons.
        Closer.setDebouncedClick(saveButton, 0L, false, saveClick, 7);

        CreditCardBinding creditCardBinding = (CreditCardBinding) self.getBinding();

        View decor = self.getWindow().getDecorView();

        CreditCardCallbacks insetsListener = new CreditCardCallbacks(self);


        // A view holds only one such listener, so this replaces any listener already on the decor
        // view; it is set last, after the shared window setup.
        ViewCompat.setOnApplyWindowInsetsListener(decor, insetsListener);
    }

    public final boolean isNew() {
        // Unboxes the cached Boolean; the first call runs the extras reader tagged 1, and a null
        // value would throw on unboxing.
        return (Boolean) this.isNewLazy.getValue();
    }

    /**
     * Hands customFields to the adapter and calls notifyDataSetChanged, which redraws all rows;
     * call it after any change to the list.
     */
    public final void refreshCustomFields() {
        BaseBindingAdapter fieldAdapter = this.customFieldAdapter;

        // The same ViewTypeAdapter acts as a BaseBindingAdapter for setItems and as a
        // RecyclerView.Adapter for the notify.
        fieldAdapter.setItems(this.customFields);

        RecyclerView.Adapter adapter = this.customFieldAdapter;

        adapter.notifyDataSetChanged();
    }
}
