/*
 * Runs a sheet with a title input, a content input, a submit card and a close icon. setupViews
 * subscribes to the text-change streams of both inputs and wires debounced clicks on the card and
 * the icon, giving each its own handler instance. The text subscriptions are tied to the
 * fragment's lifecycle through AutoDispose. updateSubmitState reads both inputs from the binding
 * and sets the card's enabled state and opacity together. onDismiss empties both inputs.
 */
package app.addfield;

import com.jakewharton.rxbinding4.widget.RxTextView;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.dialog.BaseBindingFragment;
import app.dialog.LambdaAdapter;

import clicks.Closer;

import ui.binding.AddFieldBinding;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.ObservableSubscribeProxy;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function1;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Bottom sheet for entering a title and a content value. Each text field and each button gets its
 * own TextFieldClickHandler index (0 to 3), so the handlers stay separate.
 */
public final class AddFieldDialogFragment extends BaseBindingFragment<AddFieldBinding> {

    public Function1 factory;

    public AddFieldDialogFragment() {
        super(TextSheetInflater.INSTANCE);
    }

    // Enables the submit button only when both the title and the content are filled in
    public static final void updateSubmitState(AddFieldDialogFragment fragment) {
        AddFieldBinding binding = fragment.getBinding();
        // This checks only for zero length, so whitespace counts as content: a title of a single
        // space is treated as filled in.
        boolean titleEmpty = String.valueOf(binding.edtTitle.getText()).length() == 0;
        View addField = binding.addField;
        float alpha;
        // Both inputs must be non-empty. For example, title "a" with empty content takes the else
        // branch, which disables the card and dims it to half opacity.
        if (!titleEmpty && String.valueOf(binding.edtContent.getText()).length() != 0) {
            addField.setEnabled(true);
            alpha = 1.0F;
        } else {
            addField.setEnabled(false);
            alpha = 0.5F;
        }
        // The opacity is applied after either branch, so a disabled card always looks dimmed and
        // an enabled one is fully opaque.
        addField.setAlpha(alpha);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The flag is set before calling super, so it is already in place when the base class
        // builds the dialog.
        adjustResize = true;
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public final boolean isExpandable() {
        return false;
    }

    @Override
    public final void setupViews() {
        TextInputEditText edtTitle = getBinding().edtTitle;
        Observable<CharSequence> titleChanges = RxTextView.textChanges(edtTitle);
        // AndroidLifecycleScopeProvider disposes this subscription at the lifecycle event that
        // matches the one it was made in, so it does not outlive the fragment's views.
        AutoDisposeConverter<CharSequence> titleSource = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
        ObservableSubscribeProxy<CharSequence> titleFlow = titleChanges.to(titleSource);
        // RxBinding's textChanges emits the current text as soon as it is subscribed, so this
        // handler also runs once during setup, not only on edits.
        TextFieldClickHandler titleAction = new TextFieldClickHandler(this, 2);
        titleFlow.subscribe(new LambdaAdapter(15, titleAction));

        TextInputEditText edtContent = getBinding().edtContent;
        Observable<CharSequence> contentChanges = RxTextView.textChanges(edtContent);
        AutoDisposeConverter<CharSequence> contentSource = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
        ObservableSubscribeProxy<CharSequence> contentFlow = contentChanges.to(contentSource);
        TextFieldClickHandler contentAction = new TextFieldClickHandler(this, 3);
        contentFlow.subscribe(new LambdaAdapter(16, contentAction));

        CardView addField = getBinding().addField;
        Closer.setDebouncedClick(addField, 0L, false, new TextFieldClickHandler(this, 0), 7);

        AppCompatImageView close = getBinding().close;
        Closer.setDebouncedClick(close, 0L, false, new TextFieldClickHandler(this, 1), 7);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        AddFieldBinding binding = getBinding();
        // Clearing both inputs means the sheet starts blank the next time it is shown.
        binding.edtTitle.setText("");
        binding.edtContent.setText("");
    }
}
