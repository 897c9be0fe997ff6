package app.creditcard.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.BaseBindingAdapter;

import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.feature.add.creditcard.CreditCardActivity;

import ui.touch.ItemDeleteListener;

import entity.CustomField;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.CreditCardBinding;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Window-insets and custom-field item callbacks of {@link CreditCardActivity}.
 */
public final class CreditCardCallbacks implements OnApplyWindowInsetsListener, ItemDeleteListener {

    /** Enclosing activity. */
    public final CreditCardActivity activity;

    /**
     * Creates a callback carrier wired to the activity.
     *
     * @param activity owning activity
     */
    public CreditCardCallbacks(CreditCardActivity activity) {
        this.activity = activity;
    }

    /**
     * Removes the custom field at {@code adapterPos} when its delete view was clicked.
     *
     * @param itemId     the clicked view's id
     * @param adapterPos position within the adapter list
     */
    @Override
    public void onItemAction(int itemId, int adapterPos) {
        CreditCardActivity t = activity;
        final int __initialMode__ = CreditCardActivity.initialMode;
        Intrinsics.checkNotNullParameter(t, "this$0");
        // Clicks on any other view of the item are ignored.
        if (itemId == R.id.delete) {
            BaseBindingAdapter adapter = t.customFieldAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("customFieldAdapter");
                throw null;
            }
            // The field is taken from the adapter's list by position, then removed from
            // customFields by equality. With two equal fields, the first one in customFields is
            // removed. A position outside the adapter list throws IndexOutOfBoundsException.
            CustomField field = (CustomField) adapter.getItems().get(adapterPos);
            t.customFields.remove(field);
            t.refreshCustomFields();
        }
    }

    /**
     * Shows the credit card type list when inset type 8 is visible and the type field
     * has focus; hides it when that inset is not visible.
     *
     * @param view    inset target
     * @param insets  applied insets
     * @return the same {@code insets} unchanged
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        CreditCardActivity t = activity;
        final int __initialMode__ = CreditCardActivity.initialMode;
        Intrinsics.checkNotNullParameter(t, "this$0");
        boolean isVisible = insets.isVisible(WindowInsetsCompat.Type.ime());
        // When the inset is visible but edtType lacks focus, the list is left as it is.
        if (!isVisible || !((CreditCardBinding) t.getBinding()).edtType.hasFocus()) {
            if (!isVisible) {
                RecyclerView recyclerView = ((CreditCardBinding) t.getBinding()).recyclerCreditCard;
                // The change is posted to the RecyclerView, so the visibility changes after this
                // inset callback returns rather than inside it.
                recyclerView.post(new VisibilityTask(t, 1));
            }
            return insets;
        }
        RecyclerView recyclerView = ((CreditCardBinding) t.getBinding()).recyclerCreditCard;
        recyclerView.post(new VisibilityTask(t, 0));
        return insets;
    }
}
