/*
 * Inflates the language screen layout and checks, one id at a time, that seven required children
 * exist, failing with a NullPointerException that names the first one absent. The returned binding
 * keeps only the root, the recycler list and the viewDone view; the other lookups only prove that
 * those views are present. The single INSTANCE holds no state, so it can be shared.
 */
package app.language.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.otp.authentication.fa.R;
import ui.binding.ListWithHeaderBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes ActivityLanguageBinding.inflate(LayoutInflater), bound as ListWithHeaderBinding, as a one-argument function object, so
 * one shared INSTANCE can be passed wherever a Function1 is expected.
 */
public final class LanguageBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final LanguageBindingInflater INSTANCE = new LanguageBindingInflater();

    public LanguageBindingInflater() {
        // The arity of 1 and the inflate(LayoutInflater) signature describe the referenced
        // function for Kotlin reflection and equality; invoke below does not use them.
        super(1, ListWithHeaderBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lauthenticator/app/otp/authentication/fa/databinding/ActivityLanguageBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // No parent is given, so the root's layout params are not resolved here and the caller
        // must attach the view.
        View inflate = layoutInflater.inflate(R.layout.activity_language, null, false);
        // Tracks the id of the view being looked up, for the error message
        int missingId = R.id.recyclerLanguage;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerLanguage);
        // Each nested check runs only if the one before it succeeded, so missingId holds the id of
        // the lookup that failed.
        if (recyclerView != null) {
            missingId = R.id.title;
            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.title)) != null) {
                missingId = R.id.viewAd;
                if (((MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.viewAd)) != null) {
                    missingId = R.id.viewDone;
                    View viewDone = ViewBindings.findChildViewById(inflate, R.id.viewDone);
                    if (viewDone != null) {
                        missingId = R.id.viewNavigation;
                        if (((LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.viewNavigation)) != null) {
                            missingId = R.id.viewTitle;
                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.viewTitle)) != null) {
                                missingId = R.id.viewTop;
                                if (((LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.viewTop)) != null) {
                                    // The root is cast to ConstraintLayout, so the layout's root
                                    // must be one or a ClassCastException is thrown.
                                    return new ListWithHeaderBinding((ConstraintLayout) inflate, recyclerView, viewDone);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
