/*
 * Kotlin function reference that inflates the date-field layout and binds its four required
 * children into a DateSheetBinding. invoke follows the view-binding pattern: inflate without
 * attaching, attach only if asked, then look up each child by ID in a fixed order, failing on the
 * first one that is missing.
 */
package app.addfield;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import authenticator.app.otp.authentication.fa.R;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import ui.binding.DateSheetBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class DateSheetInflater extends FunctionReferenceImpl implements Function3 {

    /**
     * The class holds no per-call state, so this one shared instance serves every DateFieldDialog.
     */
    public static final DateSheetInflater INSTANCE = new DateSheetInflater();

    public DateSheetInflater() {
        // Arity 3, the owner class, the method name and its JVM signature describe the referenced
        // inflate method to Kotlin's reflection support; the last argument is the flags value.
        super(3, DateSheetBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lauthenticator/app/otp/authentication/fa/databinding/SheetAddFieldDateBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater p0_ = (LayoutInflater) p0;
        ViewGroup p1_ = (ViewGroup) p1;
        boolean p2_ = ((Boolean) p2).booleanValue();

        Intrinsics.checkNotNullParameter(p0_, "p0");
        // Inflating with attachToRoot false lets the parent supply layout params only; p2 decides
        // the attach step below.
        View view = p0_.inflate(R.layout.sheet_add_field_date, p1_, false);
        // When p2 is true, p1 must be non-null or addView throws.
        if (p2_) {
            p1_.addView(view);
        }
        // id2 always holds the ID being checked, so the exception names the first missing child; a
        // layout without close, for example, reports close's resource name.
        int id2 = R.id.addField;
        CardView view2 = (CardView) ViewBindings.findChildViewById(view, id2);
        if (view2 != null) {
            id2 = R.id.close;
            AppCompatImageView view3 = (AppCompatImageView) ViewBindings.findChildViewById(view, id2);
            if (view3 != null) {
                id2 = R.id.date;
                AppCompatTextView view4 = (AppCompatTextView) ViewBindings.findChildViewById(view, id2);
                if (view4 != null) {
                    id2 = R.id.edtTitle;
                    TextInputEditText view5 = (TextInputEditText) ViewBindings.findChildViewById(view, id2);
                    if (view5 != null) {
                        // The layout's root must be a ConstraintLayout, or this cast throws.
                        return new DateSheetBinding((ConstraintLayout) view, view2, view3, view4, view5);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id2)));
    }
}
