/*
 * Inflates the software license screen layout and turns it into an ActivitySoftwareLicenseBinding.
 * The invoke method looks up each required child view by id in a fixed order and stops at the
 * first one that is absent. Only when every lookup succeeds is the binding built from the root and
 * the found views. A missing view ends in a NullPointerException naming that view's resource,
 * while a view of the wrong class fails earlier with a ClassCastException from its cast. The
 * INSTANCE object carries no state, so one shared instance serves every caller.
 */
package app.license;

import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.otp.authentication.fa.R;

import ui.binding.ActivitySoftwareLicenseBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * Function object that inflates the software license screen; invoke takes a LayoutInflater and returns
 * an ActivitySoftwareLicenseBinding. The constructor passes arity 1 and the name and descriptor of
 * the binding's inflate method.
 */
public final class InflateSoftwareLicenseBinding extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance; the class declares no fields, so it can be reused from any number of call
     * sites without interference.
     */
    public static final InflateSoftwareLicenseBinding INSTANCE = new InflateSoftwareLicenseBinding();

    public InflateSoftwareLicenseBinding() {
        super(1, ActivitySoftwareLicenseBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lauthenticator/app/otp/authentication/fa/databinding/ActivitySoftwareLicenseBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // With a null parent the attach flag has no effect, so the inflated root comes back
        // detached and its XML layout parameters are not resolved against any container; the
        // caller must place the root, for example as the content view.
        View inflate = layoutInflater.inflate(R.layout.activity_software_license, null, false);
        // Tracks the view being looked up so a missing one can be reported by name
        int id = R.id.addField;
        // Each lookup searches below the inflated root. A null result skips every remaining lookup
        // and drops straight to the throw after the nesting, with id still holding this view's id.
        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, id);
        if (cardView != null) {
            // The order of these assignments decides which view is reported: if both back and
            // copyEmail were absent, only back would be named, because the chain stops at the
            // first gap.
            id = R.id.back;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, id);
            if (appCompatImageView != null) {
                id = R.id.copyEmail;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, id);
                if (appCompatImageView2 != null) {
                    id = R.id.copyLicenseKey;
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, id);
                    if (appCompatImageView3 != null) {
                        id = R.id.copyLicensedFor;
                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, id);
                        if (appCompatImageView4 != null) {
                            id = R.id.copySoftwareName;
                            AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, id);
                            if (appCompatImageView5 != null) {
                                id = R.id.divider;
                                // The divider is kept as a plain View with no cast, so the layout
                                // may use any view class for it.
                                View divider = ViewBindings.findChildViewById(inflate, id);
                                if (divider != null) {
                                    id = R.id.edtEmail;
                                    // Casts are checked only at runtime: if edtEmail exists in the
                                    // layout but is not a TextInputEditText, a ClassCastException
                                    // escapes instead of the missing-view message.
                                    TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, id);
                                    if (textInputEditText != null) {
                                        id = R.id.edtLicenseKey;
                                        TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(inflate, id);
                                        if (textInputEditText2 != null) {
                                            id = R.id.edtLicensedFor;
                                            TextInputEditText textInputEditText3 = (TextInputEditText) ViewBindings.findChildViewById(inflate, id);
                                            if (textInputEditText3 != null) {
                                                id = R.id.edtNote;
                                                TextInputEditText textInputEditText4 = (TextInputEditText) ViewBindings.findChildViewById(inflate, id);
                                                if (textInputEditText4 != null) {
                                                    id = R.id.edtSoftwareName;
                                                    TextInputEditText textInputEditText5 = (TextInputEditText) ViewBindings.findChildViewById(inflate, id);
                                                    if (textInputEditText5 != null) {
                                                        id = R.id.imageCardName;
                                                        // imageCardName and the image views after it are
                                                        // required as well; if any of them is absent,
                                                        // construction stops with that view's name in the
                                                        // message.
                                                        CardView cardView2 = (CardView) ViewBindings.findChildViewById(inflate, id);
                                                        if (cardView2 != null) {
                                                            id = R.id.imageEmail;
                                                            AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, id);
                                                            if (appCompatImageView6 != null) {
                                                                id = R.id.imageExpiryDate;
                                                                AppCompatImageView appCompatImageView7 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, id);
                                                                if (appCompatImageView7 != null) {
                                                                    id = R.id.imageIssuedOn;
                                                                    AppCompatImageView appCompatImageView8 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, id);
                                                                    if (appCompatImageView8 != null) {
                                                                        id = R.id.imageKey;
                                                                        AppCompatImageView appCompatImageView9 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, id);
                                                                        if (appCompatImageView9 != null) {
                                                                            id = R.id.imageLicensedFor;
                                                                            AppCompatImageView appCompatImageView10 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, id);
                                                                            if (appCompatImageView10 != null) {
                                                                                // The root cast comes only after the earlier lookups
                                                                                // succeed; if the layout's top element is not a
                                                                                // ConstraintLayout, the ClassCastException is thrown
                                                                                // here rather than on entry.
                                                                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                                id = R.id.recyclerCreditCard;
                                                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, id);
                                                                                if (recyclerView != null) {
                                                                                    id = R.id.recyclerCustomField;
                                                                                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, id);
                                                                                    if (recyclerView2 != null) {
                                                                                        id = R.id.save;
                                                                                        // The save control is bound as a TextView, so any
                                                                                        // TextView subclass in the layout is accepted.
                                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                                                        if (textView != null) {
                                                                                            id = R.id.textExpiryDate;
                                                                                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, id);
                                                                                            if (appCompatTextView != null) {
                                                                                                // textPurchaseDay is the last lookup; getting past
                                                                                                // it means every required id was found.
                                                                                                id = R.id.textPurchaseDay;
                                                                                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, id);
                                                                                                if (appCompatTextView2 != null) {
                                                                                                    // Arguments follow the binding constructor's order,
                                                                                                    // root first. Swapping two views of the same type,
                                                                                                    // such as the edit texts, would still compile but
                                                                                                    // bind the wrong fields.
                                                                                                    return new ActivitySoftwareLicenseBinding(constraintLayout, cardView, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, divider, textInputEditText, textInputEditText2, textInputEditText3, textInputEditText4, textInputEditText5, recyclerView2, textView, appCompatTextView, appCompatTextView2);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the id into its full
        // "package:type/entry" name, so a missing save button yields a message ending in "id/save"
        // rather than a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
