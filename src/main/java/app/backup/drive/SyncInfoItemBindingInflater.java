/*
 * Kotlin function reference to SyncInfoItemBinding.inflate, shared through INSTANCE, for callers
 * that expect a three-argument inflater. Given an inflater, a parent and an attach flag, it
 * inflates the sync-info row and wraps its views in a binding. The row is inflated detached so the
 * parent's layout params apply, and it is added to the parent only when the flag is true.
 */
package app.backup.drive;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import authenticator.app.otp.authentication.fa.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.SyncInfoItemBinding;

/** Inflates item_sync_info (a Drive backup row) into SyncInfoItemBinding. */
public final class SyncInfoItemBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final SyncInfoItemBindingInflater INSTANCE = new SyncInfoItemBindingInflater();

    public SyncInfoItemBindingInflater() {
        super(3, SyncInfoItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lui/binding/SyncInfoItemBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        View root = inflater.inflate(R.layout.item_sync_info, parent, false);
        // The third argument is unboxed directly, so it must be a non-null Boolean.
        if ((Boolean) obj3) {
            parent.addView(root);
        }
        TextView items = ViewBindings.findChildViewById(root, R.id.items);
        TextView date = ViewBindings.findChildViewById(root, R.id.date);
        ProgressBar progress = ViewBindings.findChildViewById(root, R.id.progress);
        // All three child views are required; a layout lacking any of them fails here instead of
        // producing a binding with null fields.
        if (items == null || date == null || progress == null) {
            throw new NullPointerException("Missing required view in item_sync_info");
        }
        // The root is cast to ConstraintLayout, so the layout's top element has to be one.
        return new SyncInfoItemBinding((ConstraintLayout) root, items, date, progress);
    }
}
