/*
 * Shows the feature option groups in a sheet and publishes the feature the user picks. setupViews
 * puts the given OptionsAdapter into the sheet's list and points its listener at a SheetCallback
 * that emits on selector. A pick therefore travels from AddFeatureAdapter through AdapterCallback
 * and OptionsAdapter.listener to SheetCallback, then selector. A tap on the sheet's root dismisses
 * it.
 */
package app.ui.addfeature;

import android.app.Dialog;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.otp.authentication.fa.R;

import ui.binding.ListContainerBinding;

import io.reactivex.rxjava3.subjects.PublishSubject;

import app.model.AddFeature;

import androidx.core.view.WindowCompat;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import clicks.Closer;

import app.dialog.BaseBindingFragment;

public final class AddFeatureSheet extends BaseBindingFragment {
    public final OptionsAdapter optionsAdapter;
    /**
     * A PublishSubject delivers each pick only to observers subscribed at that moment, so a pick
     * made before anyone subscribes is lost.
     */
    public final PublishSubject<AddFeature> selector;

    public AddFeatureSheet(OptionsAdapter optionsAdapter) {
        super(SheetAddFeatureInflater.INSTANCE);
        this.optionsAdapter = optionsAdapter;
        this.selector = PublishSubject.create();
    }

    @Override // app.dialog.BaseBindingFragment
    public final boolean isExpandable() {
        return true;
    }

    @Override // app.dialog.BaseBindingFragment
    public final void setupViews() {
        Window window;
        Window window2;
        Dialog dialog = getDialog();
        // Both window steps run only when getDialog and its window are non-null. Turning off decor
        // fitting lets the content draw behind the system bars, with the navigation bar tinted to
        // the sheet background.
        if (dialog != null && (window2 = dialog.getWindow()) != null) {
            window2.setNavigationBarColor(ContextCompat.getColor(requireContext(), R.color.bg_sheet));
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null && (window = dialog2.getWindow()) != null) {
            WindowCompat.setDecorFitsSystemWindows(window, false);
        }
        ListContainerBinding listContainerBinding = (ListContainerBinding) getBinding();
        RecyclerView list = listContainerBinding.list;
        list.setAdapter(this.optionsAdapter);
        // The list starts at its top each time the views are set up.
        listContainerBinding.list.scrollToPosition(0);
        // This assignment replaces any listener set earlier on the same adapter, so only this
        // sheet's selector receives picks afterwards.
        this.optionsAdapter.listener = new SheetCallback(this, 0);
        LinearLayout root = ((ListContainerBinding) getBinding()).root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // A click on the root runs SheetCallback kind 1, which dismisses the sheet.
        Closer.setClickListener(root, 0L, false, new SheetCallback(this, 1), 5);
    }
}
