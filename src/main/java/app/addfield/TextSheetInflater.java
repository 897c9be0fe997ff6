/*
 * Kotlin function reference that inflates the text-field layout and binds its four required
 * children into an AddFieldBinding. The single shared instance is stateless. invoke inflates
 * detached, attaches only when p2 asks for it, then looks up addField, close, edtContent and
 * edtTitle in that order and throws on the first one that is missing.
 */
package app.addfield;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import authenticator.app.otp.authentication.fa.R;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import ui.binding.AddFieldBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class TextSheetInflater extends FunctionReferenceImpl implements Function3 {

    public static final TextSheetInflater INSTANCE = new TextSheetInflater();

    public TextSheetInflater() {
        // Arity 3, the owner class, the inflate name and its JVM descriptor identify the
        // referenced method; the last argument is the flags value.
        super(3, AddFieldBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lauthenticator/app/otp/authentication/fa/databinding/SheetAddFieldTextBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater p0_ = (LayoutInflater) p0;
        ViewGroup p1_ = (ViewGroup) p1;
        boolean p2_ = ((Boolean) p2).booleanValue();

        Intrinsics.checkNotNullParameter(p0_, "p0");
        // Inflating with attachToRoot false lets p1 supply layout params only; attaching is
        // decided next.
        View view = p0_.inflate(R.layout.sheet_add_field_text, p1_, false);
        // When p2 is true, p1 must be non-null or addView throws.
        if (p2_) {
            p1_.addView(view);
        }
        // id2 follows each lookup, so a layout without edtContent, for example, fails with that
        // ID's resource name.
        int id2 = R.id.addField;
        CardView view2 = (CardView) ViewBindings.findChildViewById(view, id2);
        if (view2 != null) {
            id2 = R.id.close;
            AppCompatImageView view3 = (AppCompatImageView) ViewBindings.findChildViewById(view, id2);
            if (view3 != null) {
                id2 = R.id.edtContent;
                TextInputEditText view4 = (TextInputEditText) ViewBindings.findChildViewById(view, id2);
                if (view4 != null) {
                    id2 = R.id.edtTitle;
                    TextInputEditText view5 = (TextInputEditText) ViewBindings.findChildViewById(view, id2);
                    if (view5 != null) {
                        // The layout's root must be a ConstraintLayout, or this cast throws.
                        return new AddFieldBinding((ConstraintLayout) view, view2, view3, view4, view5);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id2)));
    }
}
