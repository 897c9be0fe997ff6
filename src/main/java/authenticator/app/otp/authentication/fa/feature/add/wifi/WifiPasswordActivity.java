/*
 * Builds the Wi-Fi entry form along the same path as the software-license screen. Two lazies
 * backed by WifiPasswordExtraReader supply the entry id and new-entry flag, and setUpViews loads
 * the entry, hides six copy buttons for new entries, and otherwise fills seven text fields and the
 * custom-field list. The custom-field RecyclerView, the network-name Rx subscription, the back
 * dispatcher and every click are wired only after that, each through a handler whose integer picks
 * the action. customFields and refreshCustomFields keep the adapter in step with the list.
 */
package authenticator.app.otp.authentication.fa.feature.add.wifi;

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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import ui.item.ViewTypeAdapter;
import app.addfield.AddFieldDialogFragment;
import app.addfield.DateFieldDialog;
import app.addfield.LoginFieldDialog;
import app.addfield.PasswordFieldDialog;
import authenticator.app.otp.authentication.fa.R;
import base.BaseBindingActivity;
import ui.binding.ActivityNewWifiPasswordBinding;
import clicks.Closer;
import app.code2fa.Code2faDao;
import app.dialog.BaseBindingAdapter;
import app.dialog.LambdaAdapter;
import entity.AuthenticatorEntity;
import app.inputcontent.EventHandler;
import screen.WindowUtils;
import ui.touch.RecyclerTouchListener;
import app.wifi.WifiPasswordClickHandler;
import app.wifi.WifiPasswordCopyHandler;
import app.wifi.WifiPasswordExtraReader;
import app.wifi.WifiPasswordInflater;

import com.google.android.material.textfield.TextInputEditText;



import java.util.ArrayList;
import java.util.Collection;


import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

/**
 * Edit screen for a Wi-Fi entry, built like the software-license screen. Unlike that screen,
 * a new entry masks nothing: the form fields are simply left unfilled and the copy buttons are
 * removed.
 */
public final class WifiPasswordActivity extends BaseBindingActivity {

    public static final int DEFAULT_ID = 0;

    public AddFieldDialogFragment addFieldTextSheet;
    // The custom-field rows (type 0); the base's injection only makes adapters that have a no-arg constructor.
    public ViewTypeAdapter customFieldAdapter = new ViewTypeAdapter(0);
    /**
     * Used without a null check in setUpViews, so it must be assigned before that method runs.
     */
    public Code2faDao authenticatorDao;
    public LoginFieldDialog addFieldLoginBottomSheet;
    public PasswordFieldDialog addFieldPasswordSheet;
    public DateFieldDialog addFieldDateSheet;
    /**
     * Kotlin's lazy calls the reader once, on the first isNew(), and caches the Boolean for every
     * later check.
     */
    public final Lazy isNewLazy = LazyKt.lazy(new WifiPasswordExtraReader(this, 1));
    /**
     * Unboxed as a Number during the lookup in setUpViews; reader mode 0 yields the id and mode 1
     * yields the flag.
     */
    public final Lazy entryId = LazyKt.lazy(new WifiPasswordExtraReader(this, 0));
    /**
     * Starts empty and is replaced only for stored entries.
     */
    public ArrayList customFields = new ArrayList();

    public WifiPasswordActivity() {
        // Passes 9 and the singleton inflater; getBinding's result is cast to
        // ActivityNewWifiPasswordBinding below.
        super(9, WifiPasswordInflater.INSTANCE);
    }

    @Override
    public final void setUpViews() {

        Window window = getWindow();
        window.setNavigationBarColor(getResources().getColor(R.color.bg_sheet, null));
        window.setStatusBarColor(getResources().getColor(R.color.white, null));

        WindowUtils.applyEdgeToEdge(this);
        WindowUtils.applyWindowInsets(this);

        Code2faDao authenticatorDao = this.authenticatorDao;
        // The lookup runs even for new entries, whose loaded entry is then never read.
        AuthenticatorEntity entry = authenticatorDao.getById(((Number) this.entryId.getValue()).longValue());
        // A missing row yields AuthenticatorEntity(0), so the fills below never dereference null
        // when isNew is false.
        if (entry == null) {
            entry = new AuthenticatorEntity(0);
        }
        ActivityNewWifiPasswordBinding binding = (ActivityNewWifiPasswordBinding) getBinding();
        AppCompatImageView copyNetworkName = binding.copyNetworkName;
        // GONE copy buttons take no space and get no clicks,
        // so their handlers wired below never fire for new entries.
        copyNetworkName.setVisibility(!isNew() ? View.VISIBLE : View.GONE);
        AppCompatImageView copyWifiPassword = binding.copyWifiPassword;
        copyWifiPassword.setVisibility(!isNew() ? View.VISIBLE : View.GONE);
        AppCompatImageView copyBankName = binding.copyBankName;
        copyBankName.setVisibility(!isNew() ? View.VISIBLE : View.GONE);
        AppCompatImageView copyRouterPassword = binding.copyRouterPassword;
        copyRouterPassword.setVisibility(!isNew() ? View.VISIBLE : View.GONE);
        AppCompatImageView copyNetworkSecurity = binding.copyNetworkSecurity;
        copyNetworkSecurity.setVisibility(!isNew() ? View.VISIBLE : View.GONE);
        AppCompatImageView copyIPAddress = binding.copyIPAddress;
        copyIPAddress.setVisibility(!isNew() ? View.VISIBLE : View.GONE);
        // New entries skip this whole block, so customFields stays empty and
        // refreshCustomFields is not called here.
        if (!isNew()) {
            binding.edtNetworkName.setText(entry.name);
            binding.edtWifiPassword.setText(entry.password);
            // The router-name field is filled from the entry's username.
            binding.edtRouterName.setText(entry.getUsername());
            binding.edtRouterPassword.setText(entry.routerPassword);
            binding.edtNetworkSecurity.setText(entry.networkSecurity);
            binding.edtIPAddress.setText(entry.ipAddress);
            binding.edtNote.setText(entry.note);
            // Kotlin's toMutableList builds a new ArrayList, so edits to customFields leave
            // entry.listField untouched; the cast depends on that return type.
            this.customFields = (ArrayList) CollectionsKt.toMutableList((Collection) entry.listField);
            // Runs before the adapter is attached, which works because the very same adapter
            // object is set on the RecyclerView below.
            refreshCustomFields();
        }

        // Setup swipe helper
        RecyclerTouchListener swipeHelper = new RecyclerTouchListener(this, ((ActivityNewWifiPasswordBinding) getBinding()).recyclerCustomField);
        swipeHelper.setOptionViews(R.id.delete);
        // Same ids as the software-license screen, but the swipe listener is EventHandler mode 11.
        swipeHelper.setSwipeListener(R.id.viewAction, new EventHandler(11, this));

        // Setup RecyclerView
        RecyclerView customFieldsRecycler = ((ActivityNewWifiPasswordBinding) getBinding()).recyclerCustomField;
        // No animator, so the full rebind in refreshCustomFields happens without change
        // animations; fixed size means content changes do not resize the list.
        customFieldsRecycler.setItemAnimator(null);
        customFieldsRecycler.setHasFixedSize(true);
        ViewTypeAdapter viewTypeAdapter1 = this.customFieldAdapter;
        customFieldsRecycler.setAdapter(viewTypeAdapter1);
        customFieldsRecycler.addOnItemTouchListener(swipeHelper);

        // Setup network name input
        TextInputEditText edtNetworkName = ((ActivityNewWifiPasswordBinding) getBinding()).edtNetworkName;
        // textChanges emits the current text on subscribe, so the handler first receives whatever
        // the network-name field holds after the fill above.
        Observable<CharSequence> flowChanges = RxTextView.textChanges(edtNetworkName);
        // The subscription is ended at the lifecycle event opposite the current one, tying the
        // handler to this activity.
        AutoDisposeConverter<CharSequence> flowScope = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
        ObservableSubscribeProxy<CharSequence> softwareNameFlow = flowChanges.to(flowScope);
        WifiPasswordClickHandler clickHandler = new WifiPasswordClickHandler(this, 7);
        // Network-name changes pass through LambdaAdapter mode 18 to click handler mode 7.
        softwareNameFlow.subscribe(new LambdaAdapter(18, clickHandler));

        // The back-press dispatcher gets click handler mode 0; the back arrow uses mode 1.
        BottomSheetUtils.show(getOnBackPressedDispatcher(), this, new WifiPasswordClickHandler(this, 0));


        // Each view below gets identical debounceClick arguments; copy handlers take bind so they
        // can read the matching field.
        final ActivityNewWifiPasswordBinding bind = (ActivityNewWifiPasswordBinding) getBinding();

        AppCompatImageView back = bind.back;
        Closer.debounceClick(back, 0, false, new WifiPasswordClickHandler(this, 1), 7);

        AppCompatImageView copyNetworkNameButton = bind.copyNetworkName;
        // The six copy buttons map to copy handler modes 1 to 6 in the order they appear; all are
        // GONE for new entries.
        Closer.debounceClick(copyNetworkNameButton, 0, false, new WifiPasswordCopyHandler(this, bind, 1), 7);

        AppCompatImageView copyWifiPasswordButton = bind.copyWifiPassword;
        Closer.debounceClick(copyWifiPasswordButton, 0, false, new WifiPasswordCopyHandler(this, bind, 2), 7);

        AppCompatImageView copyBankNameButton = bind.copyBankName;
        Closer.debounceClick(copyBankNameButton, 0, false, new WifiPasswordCopyHandler(this, bind, 3), 7);

        AppCompatImageView copyRouterPasswordButton = bind.copyRouterPassword;
        Closer.debounceClick(copyRouterPasswordButton, 0, false, new WifiPasswordCopyHandler(this, bind, 4), 7);

        AppCompatImageView copyNetworkSecurityButton = bind.copyNetworkSecurity;
        Closer.debounceClick(copyNetworkSecurityButton, 0, false, new WifiPasswordCopyHandler(this, bind, 5), 7);

        AppCompatImageView copyIPAddressButton = bind.copyIPAddress;
        Closer.debounceClick(copyIPAddressButton, 0, false, new WifiPasswordCopyHandler(this, bind, 6), 7);

        CardView addField = bind.addField;
        // The add-field card goes through click handler mode 2.
        Closer.debounceClick(addField, 0, false, new WifiPasswordClickHandler(this, 2), 7);

        LoginFieldDialog addFieldLoginBottomSheet1 = this.addFieldLoginBottomSheet;
        // Only the login sheet's submit gets a callback in this class, which is click handler mode
        // 6.
        addFieldLoginBottomSheet1.onSubmit = new WifiPasswordClickHandler(this, 6);

        TextView save = bind.save;
        // Save uses mode 0 of the copy handler class rather than the click handler, with the same
        // binding.
        Closer.debounceClick(save, 0, false, new WifiPasswordCopyHandler(this, bind, 0), 7);

    }

    public final boolean isNew() {
        // Reads the cached lazy value, so it is cheap and returns the same answer each time.
        return ((Boolean) this.isNewLazy.getValue()).booleanValue();
    }

    /**
     * Sets the adapter's items to customFields and then notifies a full data-set change. Code that
     * changes customFields must call this for the rows to update.
     */
    public final void refreshCustomFields() {
        BaseBindingAdapter baseBindingAdapter1 = this.customFieldAdapter;
        baseBindingAdapter1.setItems(this.customFields);
        RecyclerView.Adapter dataChangeListener1 = this.customFieldAdapter;
        dataChangeListener1.notifyDataSetChanged();
    }
}
