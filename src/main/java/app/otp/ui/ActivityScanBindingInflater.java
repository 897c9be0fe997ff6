/*
 * Inflates the scan screen layout and wraps its child views in an ActivityScanBinding. It is
 * exposed as one shared one-argument function reference, so INSTANCE can be passed wherever an
 * inflate-from-LayoutInflater function is expected. The required views are looked up one after
 * another in a fixed order. The first null lookup stops the chain and falls through to a single
 * throw that names that view.
 */
package app.otp.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import authenticator.app.otp.authentication.fa.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import ui.binding.ActivityScanBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ActivityScanBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final ActivityScanBindingInflater INSTANCE = new ActivityScanBindingInflater();

    public ActivityScanBindingInflater() {
        // Arity 1 and the signature string describe the referenced inflate method as metadata for
        // the reference object; invoke below does the actual inflation.
        super(1, ActivityScanBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lauthenticator/app/otp/authentication/fa/databinding/ActivityScanBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater inflater = (LayoutInflater) p0;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // No parent is given, so the root is created detached and gets no layout params from any
        // container.
        View v = inflater.inflate(R.layout.activity_scan, null, false);
        // id is set just before each lookup, so when a lookup returns null it still holds the id
        // of the missing view and the throw below reports it.
        int id = R.id.back;
        TextView textView = (TextView) ViewBindings.findChildViewById(v, R.id.back);
        if (textView != null) {
            id = R.id.barcodeScanner;
            DecoratedBarcodeView decoratedBarcodeView = (DecoratedBarcodeView) ViewBindings.findChildViewById(v, R.id.barcodeScanner);
            if (decoratedBarcodeView != null) {
                id = R.id.divider;
                View viewFindChild = ViewBindings.findChildViewById(v, R.id.divider);
                if (viewFindChild != null) {
                    id = R.id.viewAd;
                    MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(v, R.id.viewAd);
                    if (materialCardView != null) {
                        id = R.id.viewDisableScan;
                        View viewFindChild2 = ViewBindings.findChildViewById(v, R.id.viewDisableScan);
                        if (viewFindChild2 != null) {
                            id = R.id.viewImport;
                            MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(v, R.id.viewImport);
                            if (materialCardView2 != null) {
                                id = R.id.viewTop;
                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(v, R.id.viewTop);
                                if (relativeLayout != null) {
                                    // The layout's root must be a ConstraintLayout, or this cast
                                    // throws ClassCastException.
                                    ConstraintLayout root = (ConstraintLayout) v;
                                    return new ActivityScanBinding(root, textView, decoratedBarcodeView, viewFindChild, viewFindChild2, materialCardView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the full package:type/entry name; for example, if divider is
        // missing, id is R.id.divider and the message ends with that name.
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
