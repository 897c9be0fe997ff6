/*
 * Builds the credit card screen's view binding. invoke inflates the layout without a parent, then
 * looks up each required child by id in a fixed order; only if every lookup succeeds are the views
 * passed to the CreditCardBinding constructor. The first lookup that returns null stops the chain,
 * and the id variable, which holds the id of the most recent lookup, becomes a resource name in
 * the exception message. The shared INSTANCE serves as a Function1 that can be passed wherever a
 * LayoutInflater-to-binding function is expected.
 */
package app.creditcard.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.FunctionReferenceImpl;

import authenticator.app.otp.authentication.fa.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.CreditCardBinding;

import kotlin.jvm.functions.Function1;

/**
 * Function reference to the {@code inflate(LayoutInflater)} factory of
 * {@link CreditCardBinding}.
 */
public final class CreditCardBindingInflater
        extends FunctionReferenceImpl
        implements Function1 {

    /** Shared singleton. */
    public static final CreditCardBindingInflater INSTANCE = new CreditCardBindingInflater();

    /** Constructs the reference adapter. */
    public CreditCardBindingInflater() {
        // Arity 1, the owner class, the method name and its JVM signature describe which method
        // this reference stands for; the trailing 0 is the flags value.
        super(1, CreditCardBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lauthenticator/app/otp/authentication/fa/databinding/ActivityCreditCardBinding;", 0);
    }

    /** Inflates the credit card layout and binds its views; throws if a required view is missing. */
    @Override
    public Object invoke(Object p) {
        // The argument must be a non-null LayoutInflater; a wrong type throws ClassCastException
        // here and null throws from the Kotlin null check on the next line.
        LayoutInflater p0 = (LayoutInflater) p;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // A null parent with attachToRoot false returns the layout's root unattached, so whoever
        // uses the binding can attach it later.
        View view = p0.inflate(R.layout.activity_credit_card, null, false);
        // Updated before every lookup so that, if the chain stops, it still names the view that
        // was not found.
        int id;

        // Lookups run in a fixed order; reordering them changes only which absent view is reported
        // first, not the binding returned on success.
        id = R.id.addField;
        // findChildViewById searches the inflated hierarchy for the id and returns null if it is
        // absent; the cast then requires that view to be a CardView.
        CardView cardAddField = (CardView) ViewBindings.findChildViewById(view, id);
        if (cardAddField != null) {
            id = R.id.back;
            AppCompatImageView back = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (back != null) {
                id = R.id.copyCVC;
                // Each copy button must be an AppCompatImageView; a view with this id but another
                // class fails the cast with ClassCastException instead of producing the
                // missing-view error.
                AppCompatImageView copyCvc = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (copyCvc != null) {
                    id = R.id.copyCardNumber;
                    AppCompatImageView copyCardNumber = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (copyCardNumber != null) {
                        id = R.id.copyCreditName;
                        AppCompatImageView copyCreditName = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                        if (copyCreditName != null) {
                            id = R.id.copyExpiryDate;
                            AppCompatImageView copyExpiryDate = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                            if (copyExpiryDate != null) {
                                id = R.id.copyNameOnCard;
                                AppCompatImageView copyNameOnCard = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                if (copyNameOnCard != null) {
                                    id = R.id.copyPin;
                                    AppCompatImageView copyPin = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                    // Every step has the same shape: set id, look up, continue
                                    // only on non-null; adding a view means inserting one such
                                    // step and one constructor argument.
                                    if (copyPin != null) {
                                        id = R.id.copyType;
                                        AppCompatImageView copyType = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                        if (copyType != null) {
                                            id = R.id.divider;
                                            // The divider is kept as a plain View, so any view
                                            // class is accepted for it.
                                            View divider = ViewBindings.findChildViewById(view, id);
                                            if (divider != null) {
                                                id = R.id.edtCVC;
                                                // The edit fields must be TextInputEditText; the
                                                // click handlers read the PIN, name, type, card
                                                // number, name on card, expiry and CVC text through
                                                // these references.
                                                TextInputEditText edtCvc = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                                if (edtCvc != null) {
                                                    id = R.id.edtCardNumber;
                                                    TextInputEditText edtCardNumber = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                                    if (edtCardNumber != null) {
                                                        id = R.id.edtCreditName;
                                                        // edtCreditName is the field whose trimmed text
                                                        // decides whether the save button is enabled.
                                                        TextInputEditText edtCreditName = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                                        if (edtCreditName != null) {
                                                            id = R.id.edtExpiryDate;
                                                            TextInputEditText edtExpiryDate = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                                            if (edtExpiryDate != null) {
                                                                id = R.id.edtNameOnCard;
                                                                TextInputEditText edtNameOnCard = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                                                if (edtNameOnCard != null) {
                                                                    id = R.id.edtNote;
                                                                    TextInputEditText edtNote = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                                                    if (edtNote != null) {
                                                                        id = R.id.edtPin;
                                                                        TextInputEditText edtPin = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                                                        if (edtPin != null) {
                                                                            id = R.id.edtType;
                                                                            // edtType is the field whose focus decides whether
                                                                            // the card type list is shown.
                                                                            TextInputEditText edtType = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                                                            if (edtType != null) {
                                                                                id = R.id.imageCVC;
                                                                                // From here through imageType the image views are
                                                                                // looked up only to check that they exist; none is
                                                                                // passed to the binding constructor, yet removing
                                                                                // one from the layout still makes inflation throw.
                                                                                AppCompatImageView imageCvc = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                                                if (imageCvc != null) {
                                                                                    id = R.id.imageCardName;
                                                                                    // imageCardName is the one image-named view that
                                                                                    // must be a CardView rather than an
                                                                                    // AppCompatImageView.
                                                                                    CardView imageCardName = (CardView) ViewBindings.findChildViewById(view, id);
                                                                                    if (imageCardName != null) {
                                                                                        id = R.id.imageCardNumber;
                                                                                        AppCompatImageView imageCardNumber = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                                                        if (imageCardNumber != null) {
                                                                                            id = R.id.imageExpiryDate;
                                                                                            AppCompatImageView imageExpiryDate = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                                                            if (imageExpiryDate != null) {
                                                                                                id = R.id.imageNameOnCard;
                                                                                                AppCompatImageView imageNameOnCard = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                                                                if (imageNameOnCard != null) {
                                                                                                    id = R.id.imagePin;
                                                                                                    AppCompatImageView imagePin = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                                                                    if (imagePin != null) {
                                                                                                        id = R.id.imageType;
                                                                                                        AppCompatImageView imageType = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                                                                        if (imageType != null) {
                                                                                                            // The root needs no lookup: the inflated view itself
                                                                                                            // is cast, so the layout's top element must be a
                                                                                                            // ConstraintLayout or this cast throws.
                                                                                                            ConstraintLayout root = (ConstraintLayout) view;

                                                                                                            id = R.id.recyclerCreditCard;
                                                                                                            // recyclerCreditCard is the card type list that
                                                                                                            // other handlers show or hide by setting its
                                                                                                            // visibility.
                                                                                                            RecyclerView recyclerCreditCard = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                                                                            if (recyclerCreditCard != null) {
                                                                                                                id = R.id.recyclerCustomField;
                                                                                                                RecyclerView recyclerCustomField = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                                                                                if (recyclerCustomField != null) {
                                                                                                                    id = R.id.save;
                                                                                                                    // save is a TextView, not a Button; its enabled
                                                                                                                    // state and alpha are set from the credit name text.
                                                                                                                    TextView save = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                    if (save != null) {
                                                                                                                        // Arguments are positional, so their order must
                                                                                                                        // match the constructor's parameter order; swapping
                                                                                                                        // two views of the same type would still compile but
                                                                                                                        // bind the wrong view.
                                                                                                                        return new CreditCardBinding(
                                                                                                                                root, cardAddField,
                                                                                                                                back, copyCvc,
                                                                                                                                copyCardNumber, copyCreditName,
                                                                                                                                copyExpiryDate, copyNameOnCard,
                                                                                                                                copyPin, copyType,
                                                                                                                                divider, edtCvc,
                                                                                                                                edtCardNumber, edtCreditName,
                                                                                                                                edtExpiryDate, edtNameOnCard,
                                                                                                                                edtNote, edtPin,
                                                                                                                                edtType, recyclerCreditCard,
                                                                                                                                recyclerCustomField, save
                                                                                                                        );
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

        // Execution reaches here only when a lookup returned null, and id still holds that
        // lookup's id; getResourceName gives the package:type/entry form, so a lost edtPin is
        // reported by its full resource name.
        String name = view.getResources().getResourceName(id);
        // The caller gets an exception naming the view instead of a binding with a null field.
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
