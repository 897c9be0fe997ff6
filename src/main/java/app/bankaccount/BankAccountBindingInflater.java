/*
 * Inflates the bank account screen's layout and turns it into an ActivityBankAccountBinding,
 * packaged as a one-argument Kotlin function reference from LayoutInflater to binding. invoke
 * inflates the view tree without a parent, then looks up each required child by id in a fixed
 * order, with one nested null check per view. The local id is set to each view's id just before
 * that view is looked up, so when a lookup comes back null, control drops out of every branch and
 * the exception names that view. The binding is built from the root and the found views only when
 * every lookup in the chain succeeds.
 */
package app.bankaccount;

import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.otp.authentication.fa.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;

import ui.binding.ActivityBankAccountBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * Extends FunctionReferenceImpl so the object behaves as a Kotlin reference to a static inflate
 * method, and implements Function1 so it can be passed wherever a function from LayoutInflater to
 * binding is accepted.
 */
public final class BankAccountBindingInflater extends FunctionReferenceImpl implements Function1 {

    /**
     * Holds no per-call state, so one shared instance serves every caller; each invoke builds its
     * own view tree and binding.
     */
    public static final BankAccountBindingInflater INSTANCE = new BankAccountBindingInflater();

    public BankAccountBindingInflater() {
        // Arity 1 matches Function1, and the owner class, the name inflate and the JVM descriptor
        // describe the referenced method to Kotlin reflection, equality and toString; the final 0
        // passes no extra flags.
        super(1, ActivityBankAccountBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lauthenticator/app/otp/authentication/fa/databinding/ActivityBankAccountBinding;", 0);
    }

    // Inflates the layout and binds every required view; the id of the first missing one is reported.
    @Override
    public final Object invoke(Object obj) {
        // The argument arrives untyped through Function1, so anything other than a LayoutInflater
        // fails here with a ClassCastException before any inflation.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // A null inflater is rejected at once, with a message naming the parameter p0, rather than
        // failing later inside inflate.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Passing no parent and false for attachToRoot returns the layout's root view on its own,
        // detached, so attaching the tree is left to the caller.
        View view = layoutInflater.inflate(R.layout.activity_bank_account, null, false);
        // From here on, id always holds the id of the view being searched for, so at any failed
        // null check it names exactly the view that was not found.
        int id = R.id.addField;
        // findChildViewById searches beneath the inflated root and returns null when no view
        // carries the id; a view that exists with a different type instead fails the cast with a
        // ClassCastException, not the missing-view error at the end.
        CardView addField = (CardView) ViewBindings.findChildViewById(view, R.id.addField);
        // Each successful check nests the next lookup, so the first absent view ends the chain and
        // control skips every remaining branch to reach the throw below.
        if (addField != null) {
            id = R.id.back;
            AppCompatImageView back = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.back);
            if (back != null) {
                id = R.id.copyAccountNumber;
                AppCompatImageView copyAccountNumber = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.copyAccountNumber);
                if (copyAccountNumber != null) {
                    id = R.id.copyAccountType;
                    AppCompatImageView copyAccountType = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.copyAccountType);
                    if (copyAccountType != null) {
                        id = R.id.copyBankAccountName;
                        AppCompatImageView copyBankAccountName = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.copyBankAccountName);
                        if (copyBankAccountName != null) {
                            id = R.id.copyBankName;
                            AppCompatImageView copyBankName = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.copyBankName);
                            if (copyBankName != null) {
                                id = R.id.copyFullName;
                                AppCompatImageView copyFullName = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.copyFullName);
                                if (copyFullName != null) {
                                    id = R.id.copyIBAN;
                                    AppCompatImageView copyIBAN = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.copyIBAN);
                                    if (copyIBAN != null) {
                                        id = R.id.copyRoutingNumber;
                                        AppCompatImageView copyRoutingNumber = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.copyRoutingNumber);
                                        if (copyRoutingNumber != null) {
                                            id = R.id.copySWIFT;
                                            AppCompatImageView copySWIFT = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.copySWIFT);
                                            if (copySWIFT != null) {
                                                id = R.id.divider;
                                                // divider is kept as a plain View, so any view type
                                                // with that id is accepted and no cast can fail for
                                                // it.
                                                View divider = ViewBindings.findChildViewById(view, R.id.divider);
                                                if (divider != null) {
                                                    id = R.id.edtAccountNumber;
                                                    // The text inputs follow the same pattern, and each
                                                    // must be a TextInputEditText beneath the root for
                                                    // inflation to continue.
                                                    TextInputEditText edtAccountNumber = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.edtAccountNumber);
                                                    if (edtAccountNumber != null) {
                                                        id = R.id.edtAccountType;
                                                        TextInputEditText edtAccountType = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.edtAccountType);
                                                        if (edtAccountType != null) {
                                                            id = R.id.edtBankAccountName;
                                                            TextInputEditText edtBankAccountName = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.edtBankAccountName);
                                                            if (edtBankAccountName != null) {
                                                                id = R.id.edtBankName;
                                                                TextInputEditText edtBankName = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.edtBankName);
                                                                if (edtBankName != null) {
                                                                    id = R.id.edtFullName;
                                                                    TextInputEditText edtFullName = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.edtFullName);
                                                                    if (edtFullName != null) {
                                                                        id = R.id.edtIBAN;
                                                                        TextInputEditText edtIBAN = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.edtIBAN);
                                                                        if (edtIBAN != null) {
                                                                            id = R.id.edtNote;
                                                                            TextInputEditText edtNote = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.edtNote);
                                                                            if (edtNote != null) {
                                                                                id = R.id.edtRoutingNumber;
                                                                                TextInputEditText edtRoutingNumber = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.edtRoutingNumber);
                                                                                if (edtRoutingNumber != null) {
                                                                                    id = R.id.edtSWIFT;
                                                                                    TextInputEditText edtSWIFT = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.edtSWIFT);
                                                                                    if (edtSWIFT != null) {
                                                                                        id = R.id.imageAccountNumber;
                                                                                        // The image views are required as well, and their
                                                                                        // place in the chain decides which id is reported:
                                                                                        // if imageIBAN and save were both absent, the
                                                                                        // imageIBAN lookup returns null first, so the
                                                                                        // exception names imageIBAN and save is never
                                                                                        // searched.
                                                                                        AppCompatImageView imageAccountNumber = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageAccountNumber);
                                                                                        if (imageAccountNumber != null) {
                                                                                            id = R.id.imageBankAccount;
                                                                                            // imageBankAccount is cast to CardView, unlike the
                                                                                            // image views around it, so its layout element must
                                                                                            // be a CardView or a subclass of it.
                                                                                            CardView imageBankAccount = (CardView) ViewBindings.findChildViewById(view, R.id.imageBankAccount);
                                                                                            if (imageBankAccount != null) {
                                                                                                id = R.id.imageBankName;
                                                                                                AppCompatImageView imageBankName = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageBankName);
                                                                                                if (imageBankName != null) {
                                                                                                    id = R.id.imageFullName;
                                                                                                    AppCompatImageView imageFullName = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageFullName);
                                                                                                    if (imageFullName != null) {
                                                                                                        id = R.id.imageIBAN;
                                                                                                        AppCompatImageView imageIBAN = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageIBAN);
                                                                                                        if (imageIBAN != null) {
                                                                                                            id = R.id.imageRouterPassword;
                                                                                                            AppCompatImageView imageRouterPassword = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageRouterPassword);
                                                                                                            if (imageRouterPassword != null) {
                                                                                                                id = R.id.imageRoutingNumber;
                                                                                                                AppCompatImageView imageRoutingNumber = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageRoutingNumber);
                                                                                                                if (imageRoutingNumber != null) {
                                                                                                                    id = R.id.imageSWIFT;
                                                                                                                    AppCompatImageView imageSWIFT = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageSWIFT);
                                                                                                                    if (imageSWIFT != null) {
                                                                                                                        // The root is cast only after the image lookups
                                                                                                                        // pass; if the layout's root element is not a
                                                                                                                        // ConstraintLayout, this throws a ClassCastException
                                                                                                                        // instead of the missing-view error.
                                                                                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                                                                                        id = R.id.recyclerCreditCard;
                                                                                                                        // Both recycler lookups must resolve to RecyclerView
                                                                                                                        // instances for the chain to reach the save button.
                                                                                                                        RecyclerView recyclerCreditCard = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerCreditCard);
                                                                                                                        if (recyclerCreditCard != null) {
                                                                                                                            id = R.id.recyclerCustomField;
                                                                                                                            RecyclerView recyclerCustomField = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerCustomField);
                                                                                                                            if (recyclerCustomField != null) {
                                                                                                                                id = R.id.save;
                                                                                                                                // save is the last lookup, so reaching the return
                                                                                                                                // below means every view in the chain was found with
                                                                                                                                // the expected type.
                                                                                                                                TextView save = (TextView) ViewBindings.findChildViewById(view, R.id.save);
                                                                                                                                if (save != null) {
                                                                                                                                    // Arguments are positional: the root comes first,
                                                                                                                                    // then 22 views that must line up with the
                                                                                                                                    // constructor's parameter order, and swapping two
                                                                                                                                    // views of the same type would still compile but
                                                                                                                                    // would bind a field to the wrong view.
                                                                                                                                    return new ActivityBankAccountBinding(root, addField, back, copyAccountNumber, copyAccountType, copyBankAccountName, copyBankName, copyFullName, copyIBAN, copyRoutingNumber, copySWIFT, divider, edtAccountNumber, edtAccountType, edtBankAccountName, edtBankName, edtFullName, edtIBAN, edtNote, edtRoutingNumber, edtSWIFT, recyclerCustomField, save);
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
        }
        // Reached only when a lookup returned null; getResourceName turns the stored integer id
        // into its full package:type/entry resource name, so a missing back view is reported by
        // its layout name and not by a raw number.
        String resourceName = view.getResources().getResourceName(id);
        // The message ends with that resource name, so the failure states which required view the
        // inflated layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
