package app.creditcard.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ah.g_2;

import authenticator.app.otp.authentication.fa.R;

import com.bumptech.glide.d_2;
import com.google.android.material.textfield.TextInputEditText;

import qg.k_2;

import ui.binding.CreditCardBinding;

import zg.l_2;

/**
 * Function reference to the {@code inflate(LayoutInflater)} factory of
 * {@link CreditCardBinding}.
 */
public final class CreditCardBindingInflater
        extends g_2
        implements l_2 {

    /** Shared singleton. */
    public static final CreditCardBindingInflater INSTANCE = new CreditCardBindingInflater();

    /** Constructs the reference adapter. */
    public CreditCardBindingInflater() {
        // Arity 1: the reference takes a single LayoutInflater argument.
        super(1, CreditCardBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lauthenticator/app/otp/authentication/fa/databinding/ActivityCreditCardBinding;", 0);
    }

    /** Inflates the credit card layout and binds its views; throws if a required view is missing. */
    @Override
    public Object k(Object p) {
        LayoutInflater p0 = (LayoutInflater) p;
        k_2.i(p0, "p0");
        // No parent is given and nothing is attached, so the caller must place the returned root
        // itself. The root's layout attributes are not resolved against a parent here.
        View view = p0.inflate(R.layout.activity_credit_card, null, false);
        // Holds the id of the view currently being looked up, so after a failed lookup it still
        // names that view for the error below.
        int id;

        // Views are looked up in a fixed order and the first missing one ends the chain. Only that
        // view is reported, even if later ones are missing too.
        id = R.id.addField;
        // A view absent from the layout yields null and the error below. A view present with
        // another type throws ClassCastException at its cast instead.
        CardView cardAddField = (CardView) d_2.m(view, id);
        if (cardAddField != null) {
            id = R.id.back;
            AppCompatImageView back = (AppCompatImageView) d_2.m(view, id);
            if (back != null) {
                id = R.id.copyCVC;
                AppCompatImageView copyCvc = (AppCompatImageView) d_2.m(view, id);
                if (copyCvc != null) {
                    id = R.id.copyCardNumber;
                    AppCompatImageView copyCardNumber = (AppCompatImageView) d_2.m(view, id);
                    if (copyCardNumber != null) {
                        id = R.id.copyCreditName;
                        AppCompatImageView copyCreditName = (AppCompatImageView) d_2.m(view, id);
                        if (copyCreditName != null) {
                            id = R.id.copyExpiryDate;
                            AppCompatImageView copyExpiryDate = (AppCompatImageView) d_2.m(view, id);
                            if (copyExpiryDate != null) {
                                id = R.id.copyNameOnCard;
                                AppCompatImageView copyNameOnCard = (AppCompatImageView) d_2.m(view, id);
                                if (copyNameOnCard != null) {
                                    id = R.id.copyPin;
                                    AppCompatImageView copyPin = (AppCompatImageView) d_2.m(view, id);
                                    if (copyPin != null) {
                                        id = R.id.copyType;
                                        AppCompatImageView copyType = (AppCompatImageView) d_2.m(view, id);
                                        if (copyType != null) {
                                            id = R.id.divider;
                                            View divider = d_2.m(view, id);
                                            if (divider != null) {
                                                id = R.id.edtCVC;
                                                TextInputEditText edtCvc = (TextInputEditText) d_2.m(view, id);
                                                if (edtCvc != null) {
                                                    id = R.id.edtCardNumber;
                                                    TextInputEditText edtCardNumber = (TextInputEditText) d_2.m(view, id);
                                                    if (edtCardNumber != null) {
                                                        id = R.id.edtCreditName;
                                                        TextInputEditText edtCreditName = (TextInputEditText) d_2.m(view, id);
                                                        if (edtCreditName != null) {
                                                            id = R.id.edtExpiryDate;
                                                            TextInputEditText edtExpiryDate = (TextInputEditText) d_2.m(view, id);
                                                            if (edtExpiryDate != null) {
                                                                id = R.id.edtNameOnCard;
                                                                TextInputEditText edtNameOnCard = (TextInputEditText) d_2.m(view, id);
                                                                if (edtNameOnCard != null) {
                                                                    id = R.id.edtNote;
                                                                    TextInputEditText edtNote = (TextInputEditText) d_2.m(view, id);
                                                                    if (edtNote != null) {
                                                                        id = R.id.edtPin;
                                                                        TextInputEditText edtPin = (TextInputEditText) d_2.m(view, id);
                                                                        if (edtPin != null) {
                                                                            id = R.id.edtType;
                                                                            TextInputEditText edtType = (TextInputEditText) d_2.m(view, id);
                                                                            if (edtType != null) {
                                                                                id = R.id.imageCVC;
                                                                                AppCompatImageView imageCvc = (AppCompatImageView) d_2.m(view, id);
                                                                                if (imageCvc != null) {
                                                                                    id = R.id.imageCardName;
                                                                                    CardView imageCardName = (CardView) d_2.m(view, id);
                                                                                    if (imageCardName != null) {
                                                                                        id = R.id.imageCardNumber;
                                                                                        AppCompatImageView imageCardNumber = (AppCompatImageView) d_2.m(view, id);
                                                                                        if (imageCardNumber != null) {
                                                                                            id = R.id.imageExpiryDate;
                                                                                            AppCompatImageView imageExpiryDate = (AppCompatImageView) d_2.m(view, id);
                                                                                            if (imageExpiryDate != null) {
                                                                                                id = R.id.imageNameOnCard;
                                                                                                AppCompatImageView imageNameOnCard = (AppCompatImageView) d_2.m(view, id);
                                                                                                if (imageNameOnCard != null) {
                                                                                                    id = R.id.imagePin;
                                                                                                    AppCompatImageView imagePin = (AppCompatImageView) d_2.m(view, id);
                                                                                                    if (imagePin != null) {
                                                                                                        id = R.id.imageType;
                                                                                                        AppCompatImageView imageType = (AppCompatImageView) d_2.m(view, id);
                                                                                                        if (imageType != null) {
                                                                                                            // The root is the inflated view itself, so it needs
                                                                                                            // no lookup. A layout whose root is not a
                                                                                                            // ConstraintLayout throws ClassCastException here.
                                                                                                            ConstraintLayout root = (ConstraintLayout) view;

                                                                                                            id = R.id.recyclerCreditCard;
                                                                                                            RecyclerView recyclerCreditCard = (RecyclerView) d_2.m(view, id);
                                                                                                            if (recyclerCreditCard != null) {
                                                                                                                id = R.id.recyclerCustomField;
                                                                                                                RecyclerView recyclerCustomField = (RecyclerView) d_2.m(view, id);
                                                                                                                if (recyclerCustomField != null) {
                                                                                                                    id = R.id.save;
                                                                                                                    TextView save = (TextView) d_2.m(view, id);
                                                                                                                    if (save != null) {
                                                                                                                        // Argument order must match the CreditCardBinding
                                                                                                                        // constructor. Many arguments share a type, so a
                                                                                                                        // swap still compiles but binds the wrong view.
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

        // Reached only when a lookup returned null. For example, if edtType is missing, id equals
        // R.id.edtType and its full resource name appears in the message.
        String name = view.getResources().getResourceName(id);
        // A NullPointerException is thrown here, so callers catching only InflateException will
        // not see it.
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
