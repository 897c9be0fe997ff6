/*
 * Inflates the add-feature sheet layout into a ListContainerBinding of its LinearLayout root and
 * its single RecyclerView. AddFeatureSheet uses that binding and fills the list with the
 * OptionsAdapter. The singleton takes inflater, parent and attach flag.
 */
package app.ui.addfeature;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.otp.authentication.fa.R;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.ListContainerBinding;

import kotlin.jvm.functions.Function3;

public final class SheetAddFeatureInflater extends FunctionReferenceImpl implements Function3 {
    public static final SheetAddFeatureInflater INSTANCE = new SheetAddFeatureInflater();

    public SheetAddFeatureInflater() {
        super(3, ListContainerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lauthenticator/app/otp/authentication/fa/databinding/SheetAddFeatureBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // The view is inflated with the parent's layout params but not attached. A true attach
        // flag then adds it, which requires a non-null parent.
        View viewInflate = inflater.inflate(R.layout.sheet_add_feature, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        // recyclerViewAddFeature is the only required child. If it is missing, the
        // NullPointerException carries its resource name. The root cast assumes the layout's top
        // view is a LinearLayout.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.recyclerViewAddFeature);
        if (recyclerView != null) {
            return new ListContainerBinding((LinearLayout) viewInflate, recyclerView);
        }
        String resourceName = viewInflate.getResources().getResourceName(R.id.recyclerViewAddFeature);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
