/*
 * Inflates one language row and binds the root and three children, failing with a
 * NullPointerException that names the first required child that is missing. LanguageAdapter calls
 * the shared INSTANCE through Function3 with the inflater, the RecyclerView and FALSE.
 */
package app.language.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.databinding.LayoutItemLanguageBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageItemBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final LanguageItemBindingInflater INSTANCE = new LanguageItemBindingInflater();

    public LanguageItemBindingInflater() {
        super(3, LayoutItemLanguageBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lauthenticator/app/otp/authentication/fa/databinding/LayoutItemLanguageBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating against viewGroup with attachToRoot false resolves the row's layout params
        // from the parent without adding the row to it; attaching, when asked for, is done
        // separately just below.
        View inflate = layoutInflater.inflate(R.layout.layout_item_language, viewGroup, false);
        // The adapter passes FALSE because RecyclerView attaches rows itself; with TRUE, viewGroup
        // must not be null.
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // Tracks the id of the view being looked up, for the error message
        int missingId = R.id.layoutLang;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layoutLang);
        if (constraintLayout != null) {
            missingId = R.id.linearLayoutCompat;
            // linearLayoutCompat is only checked for presence and is not kept in the binding.
            if (((LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.linearLayoutCompat)) != null) {
                missingId = R.id.selectLanguage;
                View selectLanguage = ViewBindings.findChildViewById(inflate, R.id.selectLanguage);
                if (selectLanguage != null) {
                    missingId = R.id.textLanguage;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textLanguage);
                    if (textView != null) {
                        // The root is cast to LinearLayoutCompat, so a layout with another root
                        // type throws ClassCastException here.
                        return new LayoutItemLanguageBinding((LinearLayoutCompat) inflate, constraintLayout, selectLanguage, textView);
                    }
                }
            }
        }
        // Reached only after a failed lookup, which missingId names; for example, a layout without
        // textLanguage reports that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
