/*
 * Shows the editor for one secure note. setUpViews looks up the stored entity by the id from
 * noteId, and unless isNewLazy reports a new item, it copies the name, the note and the
 * custom-field list into the views. It then wires the swipe helper, the name-change stream, back
 * handling, clicks, the login sheet's submit and the save button. Custom fields are kept in
 * customFields and reach the RecyclerView only through refreshCustomFields, which pushes the list
 * into customFieldAdapter and redraws it. authenticatorDao and addFieldLoginBottomSheet must be
 * assigned before setUpViews runs, or the Kotlin lateinit check throws. User actions are handed to
 * NoteActionHandler, EventHandler, CallbackLambda or DispatchCallback instances that hold this
 * activity or its binding.
 */
package authenticator.app.otp.authentication.fa.feature.add.note;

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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.otp.authentication.fa.R;

import app.addfield.AddFieldDialogFragment;
import app.addfield.DateFieldDialog;
import app.addfield.LoginFieldDialog;
import app.addfield.PasswordFieldDialog;
import app.async.DispatchCallback;
import app.code2fa.Code2faDao;
import app.dialog.BaseBindingAdapter;
import app.dialog.LambdaAdapter;
import app.inputcontent.EventHandler;
import app.lambda.CallbackLambda;
import app.note.NoteActionHandler;
import app.note.NoteBindingInflater;
import app.note.NoteExtraProvider;
import screen.WindowUtils;
import entity.AuthenticatorEntity;
import base.BaseBindingActivity;
import ui.binding.SecureNoteBinding;
import ui.item.ViewTypeAdapter;
import ui.touch.RecyclerTouchListener;
import com.jakewharton.rxbinding4.widget.RxTextView;

import com.google.android.material.textfield.TextInputEditText;


import java.util.ArrayList;

import util.BottomSheetUtils;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import clicks.Closer;

public final class SecureNoteActivity extends BaseBindingActivity {

    public static final int initialMode = 0;
    /**
     * Boxed Boolean that is read by casting it. When it is true, nothing from the entity is copied
     * into the views and the copy icon is hidden.
     */
    public final Lazy isNewLazy;
    /**
     * Boxed id that is read as a Number and narrowed to long for the DAO lookup.
     */
    public final Lazy noteId;
    /**
     * Not final, because setUpViews replaces it with a fresh mutable copy of the entity's list.
     * Adding or removing rows here therefore leaves selected.listField itself unchanged.
     */
    public ArrayList customFields;
    public PasswordFieldDialog dialogHelper;
    public Code2faDao authenticatorDao;
    public DateFieldDialog sheetController;
    public LoginFieldDialog addFieldLoginBottomSheet;
    // The custom-field rows (type 0); the base's injection only makes adapters that have a no-arg constructor.
    public ViewTypeAdapter customFieldAdapter = new ViewTypeAdapter(0);
    public AddFieldDialogFragment bottomSheetBinder;

    public SecureNoteActivity() {
        super(6, NoteBindingInflater.INSTANCE);
        // Both values go through Lazy, so selectors 1 and 0 of NoteExtraProvider run on the
        // first getValue, not while the activity is being constructed.
        this.isNewLazy = LazyKt.lazy(new NoteExtraProvider(this, 1));
        this.noteId = LazyKt.lazy(new NoteExtraProvider(this, 0));
        this.customFields = new ArrayList<>();
    }


    @Override
    public final void setUpViews() {
        Window window = this.getWindow();
        window.setNavigationBarColor(this.getResources().getColor(R.color.bg_sheet, null));
        window.setStatusBarColor(this.getResources().getColor(R.color.white, null));
        WindowUtils.applyEdgeToEdge(this);
        WindowUtils.applyWindowInsets(this);

        AuthenticatorEntity selected;
        Code2faDao dao = this.authenticatorDao;
        // Kotlin lateinit check: it throws UninitializedPropertyAccessException if the DAO was
        // never assigned, before any lookup is tried.
        if (dao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("authenticatorDao");
        }

        long id = ((Number) this.noteId.getValue()).longValue();
        selected = dao.getById(id);
        // An id with no stored row yields null. The blank AuthenticatorEntity(0) keeps selected
        // non-null from here on.
        if (selected == null) {
            selected = new AuthenticatorEntity(0);
        }


        SecureNoteBinding binding = (SecureNoteBinding) this.getBinding();
        AppCompatImageView copyNoteName  = binding.copyNoteName;
        // GONE takes the icon out of the layout entirely, rather than leaving an empty gap.
        copyNoteName.setVisibility(((Boolean) isNewLazy.getValue()) ? View.GONE : View.VISIBLE);

        // Name, note and custom fields are copied into the views only for a stored
        // item.
        if (!((Boolean)isNewLazy.getValue()).booleanValue()) {
            binding.edtNoteName.setText(selected.name);
            binding.edtNote.setText(selected.note);
            // The cast holds because Kotlin's toMutableList returns an ArrayList for a collection.
            customFields = (ArrayList) CollectionsKt.toMutableList(selected.listField);

            refreshCustomFields();
        }

        RecyclerTouchListener swipeHelper = new RecyclerTouchListener(this, binding.recyclerCustomField);
        swipeHelper.setOptionViews(R.id.delete);
        swipeHelper.setSwipeListener(R.id.viewAction, new EventHandler(8, this));
        RecyclerView recycler = binding.recyclerCustomField;
        // With no item animator, the full refresh from notifyDataSetChanged shows no change
        // animations. setHasFixedSize tells the RecyclerView that content changes do not alter its
        // own size.
        recycler.setItemAnimator(null);
        recycler.setHasFixedSize(true);
        recycler.setAdapter(customFieldAdapter);
        recycler.addOnItemTouchListener(swipeHelper);



        // Reacts to changes of the note name field
        TextInputEditText edtNoteName = binding.edtNoteName;
        Observable<CharSequence> inputFlow = RxTextView.textChanges(edtNoteName);
        // The subscription is disposed at the lifecycle event opposite the one current when
        // subscribing; for example, it ends at onDestroy if it was set up during onCreate.
        AutoDisposeConverter<CharSequence> scope = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
        ObservableSubscribeProxy<CharSequence> flow = inputFlow.to(scope);
        // textChanges emits the current text as soon as it is subscribed. For a stored note, the
        // handler first receives the name filled in above, and then each edit.
        flow.subscribe(new LambdaAdapter(10, new NoteActionHandler(this, 7)));

        BottomSheetUtils.show(getOnBackPressedDispatcher(), this, new NoteActionHandler(this, 0));

        AppCompatImageView back  = binding.back;
        Closer.bindClick(back, 0L, false, new NoteActionHandler(this, 1), 7);
        CardView addField  = binding.addField;
        Closer.bindClick(addField, 0L, false, new NoteActionHandler(this, 2), 7);
        Closer.bindClick(copyNoteName, 0L, false, new CallbackLambda(6, binding), 7);

        LoginFieldDialog loginSheet;
        if (addFieldLoginBottomSheet == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addFieldLoginBottomSheet");
        }

        loginSheet = addFieldLoginBottomSheet;
        // Selector 6 of NoteActionHandler receives the sheet's submit. The assignment replaces any
        // handler set earlier.
        loginSheet.onSubmit = new NoteActionHandler(this, 6);

        TextView save  = binding.save;
        Closer.bindClick(save, 0L, false, new DispatchCallback(this, 7, binding), 7);
    }

    /**
     * Call this after every change to customFields, because the adapter is handed the list again
     * and notifyDataSetChanged rebinds every row. Each read of the adapter is preceded by the
     * lateinit-style check, which throws if the field has been set to null.
     */
    public final void refreshCustomFields() {
        BaseBindingAdapter adapter = customFieldAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customFieldAdapter");
        }

        // The field is read at call time, so if setUpViews has swapped in a new list, that list is
        // the one handed over.
        adapter.setItems(customFields);
        adapter = customFieldAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customFieldAdapter");
        }

        adapter.notifyDataSetChanged();
    }
}
