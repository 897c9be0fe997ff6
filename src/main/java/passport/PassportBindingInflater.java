/*
 * Builds the passport screen's view binding: it inflates the activity_new_passport layout, looks
 * up each required child view by id in a fixed order, and passes the views it keeps to the
 * ActivityNewPassportBinding constructor. The lookups run inside a labeled block, and the first
 * missing view breaks out of it. The id recorded just before that lookup then names the view in
 * the thrown NullPointerException. Several image, card and recycler views are only checked for
 * presence and are not handed to the binding. The class serves as a one-argument function from
 * LayoutInflater to binding through the shared INSTANCE.
 */
package passport;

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

import databinding.ActivityNewPassportBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

public final class PassportBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final PassportBindingInflater INSTANCE = new PassportBindingInflater();

    public PassportBindingInflater() {
        // Passes arity 1, the owner class, the function name inflate, its JVM signature and flag
        // 0; these describe the referenced function, while invoke does the actual work.
        super(1, ActivityNewPassportBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lauthenticator/app/otp/authentication/fa/databinding/ActivityNewPassportBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a LayoutInflater fails this cast with ClassCastException; a null
        // one passes the cast and is rejected by the next check.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // No parent and attachToRoot false, so the inflated root is returned detached from any
        // view hierarchy.
        View root = layoutInflater.inflate(R.layout.activity_new_passport, null, false);
        // id always holds the view being looked up, so the first missing one is reported below
        int id = R.id.addField;
        // Finishing the block means every view was found and the binding is returned; any break
        // skips the return and reaches the throw below.
        findViews:
        {
            // findChildViewById searches the root's children by id and returns null when none
            // matches; a view of the wrong type instead fails the cast with ClassCastException,
            // not the missing-view error.
            CardView addField = (CardView) ViewBindings.findChildViewById(root, R.id.addField);
            if (addField == null) {
                break findViews;
            }
            // Each step updates id before its lookup, so if back is missing, id already names back
            // and not addField.
            id = R.id.back;
            AppCompatImageView back = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.back);
            if (back == null) {
                break findViews;
            }
            id = R.id.copyAuthor;
            AppCompatImageView copyAuthor = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.copyAuthor);
            if (copyAuthor == null) {
                break findViews;
            }
            id = R.id.copyFullName;
            AppCompatImageView copyFullName = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.copyFullName);
            if (copyFullName == null) {
                break findViews;
            }
            id = R.id.copyGender;
            AppCompatImageView copyGender = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.copyGender);
            if (copyGender == null) {
                break findViews;
            }
            id = R.id.copyIssuingCountry;
            AppCompatImageView copyIssuingCountry = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.copyIssuingCountry);
            if (copyIssuingCountry == null) {
                break findViews;
            }
            id = R.id.copyNationality;
            AppCompatImageView copyNationality = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.copyNationality);
            if (copyNationality == null) {
                break findViews;
            }
            id = R.id.copyNumber;
            AppCompatImageView copyNumber = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.copyNumber);
            if (copyNumber == null) {
                break findViews;
            }
            id = R.id.copyPassportName;
            AppCompatImageView copyPassportName = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.copyPassportName);
            if (copyPassportName == null) {
                break findViews;
            }
            id = R.id.copyPlaceOfBirth;
            AppCompatImageView copyPlaceOfBirth = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.copyPlaceOfBirth);
            if (copyPlaceOfBirth == null) {
                break findViews;
            }
            // The divider is kept as a plain View, so a view of any type with this id is accepted.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(root, R.id.divider);
            if (divider == null) {
                break findViews;
            }
            id = R.id.edtFullName;
            TextInputEditText edtFullName = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.edtFullName);
            if (edtFullName == null) {
                break findViews;
            }
            id = R.id.edtGender;
            TextInputEditText edtGender = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.edtGender);
            if (edtGender == null) {
                break findViews;
            }
            id = R.id.edtIssuingAuthority;
            TextInputEditText edtIssuingAuthority = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.edtIssuingAuthority);
            if (edtIssuingAuthority == null) {
                break findViews;
            }
            id = R.id.edtIssuingCountry;
            TextInputEditText edtIssuingCountry = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.edtIssuingCountry);
            if (edtIssuingCountry == null) {
                break findViews;
            }
            id = R.id.edtNationality;
            TextInputEditText edtNationality = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.edtNationality);
            if (edtNationality == null) {
                break findViews;
            }
            id = R.id.edtNumber;
            TextInputEditText edtNumber = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.edtNumber);
            if (edtNumber == null) {
                break findViews;
            }
            id = R.id.edtPassportName;
            TextInputEditText edtPassportName = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.edtPassportName);
            // edtPassportName is the field whose trimmed text later decides whether save is
            // enabled.
            if (edtPassportName == null) {
                break findViews;
            }
            id = R.id.edtPlaceOfBirth;
            TextInputEditText edtPlaceOfBirth = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.edtPlaceOfBirth);
            if (edtPlaceOfBirth == null) {
                break findViews;
            }
            // From here through imagePlace, and again for recyclerCreditCard, the view is required
            // but the result is dropped: a null still aborts, but a found view is not stored.
            id = R.id.imageAuthority;
            if ((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.imageAuthority) == null) {
                break findViews;
            }
            id = R.id.imageCardName;
            if ((CardView) ViewBindings.findChildViewById(root, R.id.imageCardName) == null) {
                break findViews;
            }
            id = R.id.imageCardNumber;
            if ((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.imageCardNumber) == null) {
                break findViews;
            }
            id = R.id.imageCountry;
            if ((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.imageCountry) == null) {
                break findViews;
            }
            id = R.id.imageDateOfBirth;
            if ((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.imageDateOfBirth) == null) {
                break findViews;
            }
            id = R.id.imageExpiryDate;
            if ((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.imageExpiryDate) == null) {
                break findViews;
            }
            id = R.id.imageFlag;
            if ((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.imageFlag) == null) {
                break findViews;
            }
            id = R.id.imageGender;
            if ((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.imageGender) == null) {
                break findViews;
            }
            id = R.id.imageIssuedOn;
            if ((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.imageIssuedOn) == null) {
                break findViews;
            }
            id = R.id.imageNameOnCard;
            if ((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.imageNameOnCard) == null) {
                break findViews;
            }
            id = R.id.imagePlace;
            if ((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.imagePlace) == null) {
                break findViews;
            }
            // The cast happens only after every earlier view is found; if the layout root is not a
            // ConstraintLayout, it throws ClassCastException rather than the missing-view error.
            ConstraintLayout layout = (ConstraintLayout) root;
            id = R.id.recyclerCreditCard;
            if ((RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerCreditCard) == null) {
                break findViews;
            }
            id = R.id.recyclerCustomField;
            // Kept for the binding, unlike recyclerCreditCard just above.
            RecyclerView recyclerCustomField = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerCustomField);
            if (recyclerCustomField == null) {
                break findViews;
            }
            // Looked up as a plain TextView; the screen later enables and dims it according to the
            // passport name.
            id = R.id.save;
            TextView save = (TextView) ViewBindings.findChildViewById(root, R.id.save);
            if (save == null) {
                break findViews;
            }
            id = R.id.textDateOfBirth;
            AppCompatTextView textDateOfBirth = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.textDateOfBirth);
            if (textDateOfBirth == null) {
                break findViews;
            }
            id = R.id.textExpiryDate;
            AppCompatTextView textExpiryDate = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.textExpiryDate);
            if (textExpiryDate == null) {
                break findViews;
            }
            id = R.id.textIssuedOn;
            AppCompatTextView textIssuedOn = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.textIssuedOn);
            if (textIssuedOn == null) {
                break findViews;
            }
            // The arguments must follow the binding constructor's parameter order, with the root
            // layout first and then the kept views in lookup order. Swapping two views of the same
            // type would still compile but would bind the wrong widget.
            return new ActivityNewPassportBinding(layout, addField, back, copyAuthor, copyFullName, copyGender,
                    copyIssuingCountry, copyNationality, copyNumber, copyPassportName, copyPlaceOfBirth, divider,
                    edtFullName, edtGender, edtIssuingAuthority, edtIssuingCountry, edtNationality, edtNumber,
                    edtPassportName, edtPlaceOfBirth, recyclerCustomField, save, textDateOfBirth, textExpiryDate,
                    textIssuedOn);
        }
        // Reached only through a break. getResourceName returns the id's full name in
        // package:type/entry form, so a missing divider is reported with the entry name divider.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
