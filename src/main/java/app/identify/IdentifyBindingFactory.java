/*
 * Inflates the activity_identify layout and binds its required child views into an
 * IdentifyBinding, exposed as a one-argument Kotlin function so callers can pass INSTANCE wherever
 * a LayoutInflater-to-binding function is expected. invoke inflates without a parent, then looks
 * up each id in a fixed order through a nested chain of null checks, storing the current id in i
 * before each lookup. The first lookup that returns null drops out of the chain to the end of the
 * method, where i becomes a resource name in the exception message. Only when every lookup
 * succeeds is the binding built.
 */
package app.identify;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.otp.authentication.fa.R;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.IdentifyBinding;

public final class IdentifyBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * One shared instance serves every caller, because the class declares no fields of its own
     * beyond the function-reference data passed to the superclass.
     */
    public static final IdentifyBindingFactory INSTANCE = new IdentifyBindingFactory();

    public IdentifyBindingFactory() {
        // Arity 1 matches the single argument that invoke accepts; the owner class, name and
        // signature string are what Kotlin reports for this function reference.
        super(1, IdentifyBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lauthenticator/app/otp/authentication/fa/databinding/ActivityIdentifyBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final IdentifyBinding invoke(Object arg) {
        // The argument arrives as Object because Function1 is erased, so anything other than a
        // LayoutInflater throws ClassCastException here, and a null argument is then rejected by
        // checkNotNullParameter.
        LayoutInflater p0 = (LayoutInflater) arg;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // A null root with attachToRoot false returns the layout's own top view, unattached and
        // without parent layout params, so the caller must attach the binding's root itself, for
        // example through setContentView.
        View viewInflate = p0.inflate(R.layout.activity_identify, null, false);
        // i is reassigned before every lookup so that when a lookup returns null it already holds
        // the failing id; for example, if addField is absent, the chain exits at once with i equal
        // to R.id.addField.
        int i = R.id.addField;
        // findChildViewById searches the views under the inflated root and returns null when none
        // has the id; the cast expects a CardView or subclass, and any other type throws
        // ClassCastException instead of the missing-view exception.
        CardView cardView = (CardView) ViewBindings.findChildViewById(viewInflate, i);
        if (cardView != null) {
            i = R.id.back;
            // back and each copy id below are cast to AppCompatImageView under the same rule; when
            // several views are missing, the earliest one in this chain is the one reported.
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, i);
            if (appCompatImageView != null) {
                i = R.id.copyCompany;
                // Each required view adds one nesting level and one closing brace, so a new
                // required view needs one more nested null check in the same pattern.
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, i);
                if (appCompatImageView2 != null) {
                    i = R.id.copyGender;
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, i);
                    if (appCompatImageView3 != null) {
                        i = R.id.copyGivenName;
                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, i);
                        if (appCompatImageView4 != null) {
                            i = R.id.copyID;
                            AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, i);
                            if (appCompatImageView5 != null) {
                                i = R.id.copyProfession;
                                AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, i);
                                if (appCompatImageView6 != null) {
                                    i = R.id.copyRole;
                                    AppCompatImageView appCompatImageView7 = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, i);
                                    if (appCompatImageView7 != null) {
                                        i = R.id.copySureName;
                                        AppCompatImageView appCompatImageView8 = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, i);
                                        if (appCompatImageView8 != null) {
                                            i = R.id.divider;
                                            // divider is taken as a plain View, so a view of any
                                            // type with this id satisfies the lookup.
                                            View viewFind2 = ViewBindings.findChildViewById(viewInflate, i);
                                            if (viewFind2 != null) {
                                                i = R.id.edtCompany;
                                                // The edt ids must be TextInputEditText; a layout
                                                // declaring one of them as a plain EditText would
                                                // pass the lookup but fail this cast.
                                                TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(viewInflate, i);
                                                if (textInputEditText != null) {
                                                    i = R.id.edtGender;
                                                    TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(viewInflate, i);
                                                    if (textInputEditText2 != null) {
                                                        i = R.id.edtGivenName;
                                                        TextInputEditText textInputEditText3 = (TextInputEditText) ViewBindings.findChildViewById(viewInflate, i);
                                                        if (textInputEditText3 != null) {
                                                            i = R.id.edtIDName;
                                                            TextInputEditText textInputEditText4 = (TextInputEditText) ViewBindings.findChildViewById(viewInflate, i);
                                                            if (textInputEditText4 != null) {
                                                                i = R.id.edtNote;
                                                                // edtNote is required in the same way as the other
                                                                // edit fields, and its absence ends the chain with i
                                                                // equal to R.id.edtNote.
                                                                TextInputEditText textInputEditText5 = (TextInputEditText) ViewBindings.findChildViewById(viewInflate, i);
                                                                if (textInputEditText5 != null) {
                                                                    i = R.id.edtProfession;
                                                                    TextInputEditText textInputEditText6 = (TextInputEditText) ViewBindings.findChildViewById(viewInflate, i);
                                                                    if (textInputEditText6 != null) {
                                                                        i = R.id.edtRole;
                                                                        TextInputEditText textInputEditText7 = (TextInputEditText) ViewBindings.findChildViewById(viewInflate, i);
                                                                        if (textInputEditText7 != null) {
                                                                            i = R.id.edtSureName;
                                                                            TextInputEditText textInputEditText8 = (TextInputEditText) ViewBindings.findChildViewById(viewInflate, i);
                                                                            if (textInputEditText8 != null) {
                                                                                i = R.id.imageCompany;
                                                                                // The image ids are checked one by one in the same
                                                                                // way, so each of them must exist in the layout for
                                                                                // the binding to be built.
                                                                                AppCompatImageView appCompatImageView9 = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, i);
                                                                                if (appCompatImageView9 != null) {
                                                                                    i = R.id.imageDateOfBirth;
                                                                                    AppCompatImageView appCompatImageView10 = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, i);
                                                                                    if (appCompatImageView10 != null) {
                                                                                        i = R.id.imageGender;
                                                                                        AppCompatImageView appCompatImageView11 = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, i);
                                                                                        if (appCompatImageView11 != null) {
                                                                                            i = R.id.imageGivenName;
                                                                                            AppCompatImageView appCompatImageView12 = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, i);
                                                                                            if (appCompatImageView12 != null) {
                                                                                                i = R.id.imageID;
                                                                                                // Unlike the other image ids, imageID is cast to
                                                                                                // CardView, so the layout must declare it as a
                                                                                                // CardView or subclass.
                                                                                                CardView cardView2 = (CardView) ViewBindings.findChildViewById(viewInflate, i);
                                                                                                if (cardView2 != null) {
                                                                                                    i = R.id.imageProfession;
                                                                                                    AppCompatImageView appCompatImageView13 = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, i);
                                                                                                    if (appCompatImageView13 != null) {
                                                                                                        i = R.id.imageRole;
                                                                                                        AppCompatImageView appCompatImageView14 = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, i);
                                                                                                        if (appCompatImageView14 != null) {
                                                                                                            i = R.id.imageSureName;
                                                                                                            AppCompatImageView appCompatImageView15 = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, i);
                                                                                                            if (appCompatImageView15 != null) {
                                                                                                                // The root is cast only at this point, after the
                                                                                                                // image lookups; if the layout's top element is not
                                                                                                                // a ConstraintLayout, this throws ClassCastException
                                                                                                                // even though every earlier view was found.
                                                                                                                ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                                                                                                                i = R.id.recyclerCreditCard;
                                                                                                                // recyclerCreditCard is checked before
                                                                                                                // recyclerCustomField, so it is the one reported
                                                                                                                // when both are absent; both must be RecyclerView
                                                                                                                // instances.
                                                                                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, i);
                                                                                                                if (recyclerView != null) {
                                                                                                                    i = R.id.recyclerCustomField;
                                                                                                                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(viewInflate, i);
                                                                                                                    if (recyclerView2 != null) {
                                                                                                                        i = R.id.save;
                                                                                                                        // save is cast to the base TextView type, so any
                                                                                                                        // TextView subclass the layout uses for it is
                                                                                                                        // accepted.
                                                                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, i);
                                                                                                                        if (textView != null) {
                                                                                                                            i = R.id.textDateOfBirth;
                                                                                                                            // textDateOfBirth is the last required view;
                                                                                                                            // reaching the return means every lookup in the
                                                                                                                            // chain succeeded.
                                                                                                                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, i);
                                                                                                                            if (appCompatTextView != null) {
                                                                                                                                // The arguments follow IdentifyBinding's parameter
                                                                                                                                // order, starting with the root layout; swapping two
                                                                                                                                // views of the same type here would still compile,
                                                                                                                                // so the order has to be kept by hand.
                                                                                                                                return new IdentifyBinding(constraintLayout, cardView, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, appCompatImageView6, appCompatImageView7, appCompatImageView8, viewFind2, textInputEditText, textInputEditText2, textInputEditText3, textInputEditText4, textInputEditText5, textInputEditText6, textInputEditText7, textInputEditText8, recyclerView2, textView, appCompatTextView);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the id of the first view that could not be found
        String resourceName = viewInflate.getResources().getResourceName(i);
        // getResourceName turns the id held in i into its package:type/entry form, for example
        // ending in id/back when back is the first missing view, and the method throws rather than
        // returning a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
