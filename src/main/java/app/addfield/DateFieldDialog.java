/*
 * Dialog that adds a date field. setupViews fills the label text, keeps the add button's enabled
 * state in step with the title box, and wires the add and close taps to DateSheetClickHandler
 * actions 0 and 1; action 2 handles title changes. On add, the handler packs the trimmed title and
 * the label text into a CustomField, passes it to onSubmit and dismisses. onDismiss then empties
 * the title, so a reused instance opens blank.
 */
package app.addfield;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import ui.binding.DateSheetBinding;

import com.google.android.material.textfield.TextInputEditText;

import app.coroutines.job.DebugUtils;

import app.dialog.BaseBindingFragment;
import app.dialog.LambdaAdapter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.rxjava3.core.Observable;


import com.jakewharton.rxbinding4.widget.RxTextView;

import clicks.Closer;

public final class DateFieldDialog extends BaseBindingFragment {
    public static final int DEFAULT_REQUEST_ID = 0;
    /**
     * The add action reads this when the user taps; while it is null, add only dismisses.
     */
    public Function1 onSubmit;

    public DateFieldDialog() {
        // DateSheetInflater produces the DateSheetBinding that every getBinding() call in this
        // class is cast to.
        super(DateSheetInflater.INSTANCE);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        super.adjustResize = true;
        Dialog dialog = super.onCreateDialog(bundle);
        return dialog;
    }

    @Override
    public final boolean isExpandable() {
        return false;
    }

    @Override
    public final void setupViews() {
        // The add action later copies whatever string is put on this label into the field's date
        // slot.
        String debugName = DebugUtils.getDebugName();
        ((DateSheetBinding) getBinding()).date.setText(debugName);
        TextInputEditText textInputEditText = ((DateSheetBinding) getBinding()).edtTitle;
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "edtTitle");
        // textChanges emits the current text as soon as it is subscribed, so the button state is
        // set before any typing. AutoDispose ends the subscription with this fragment's lifecycle.
        Observable<CharSequence> textChangeSource = RxTextView.textChanges(textInputEditText);
        textChangeSource.to(AutoDispose.<CharSequence>autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(new LambdaAdapter(12, new DateSheetClickHandler(this, 2)));
        CardView cardView = ((DateSheetBinding) getBinding()).addField;
        Intrinsics.checkNotNullExpressionValue(cardView, "addField");
        Closer.setOnClick(cardView, 0L, false, new DateSheetClickHandler(this, 0), 7);
        AppCompatImageView appCompatImageView = ((DateSheetBinding) getBinding()).close;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "close");
        Closer.setOnClick(appCompatImageView, 0L, false, new DateSheetClickHandler(this, 1), 7);
        return;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        ((DateSheetBinding) getBinding()).edtTitle.setText("");
    }
}
