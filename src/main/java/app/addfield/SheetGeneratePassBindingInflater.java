/*
 * Creates a SheetGeneratePassBinding as a three-argument function taking the inflater, the parent
 * and an attach flag, which GeneratePassFragment hands to its base class. invoke inflates the
 * layout without attaching it, adds the root to the parent only when the flag is true, then looks
 * up eight child views in a fixed order. The first lookup that returns null stops the chain and
 * throws a NullPointerException naming that view's resource.
 */
package app.addfield;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import authenticator.app.otp.authentication.fa.R;

import ui.binding.SheetGeneratePassBinding;

public final class SheetGeneratePassBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final SheetGeneratePassBindingInflater INSTANCE = new SheetGeneratePassBindingInflater();

    public SheetGeneratePassBindingInflater() {
        // Arity 3 matches invoke. The owner class, name and signature describe this object as a
        // reference to the binding's inflate method.
        super(3, SheetGeneratePassBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lauthenticator/app/otp/authentication/fa/databinding/SheetGeneratePassBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        ViewGroup viewGroup = (ViewGroup) p1;
        // Unboxing means a null flag throws a NullPointerException here.
        boolean attachToParent = (Boolean) p2;
        // Passing the parent with attach false still lets the inflater build layout params from
        // it, while the decision to attach stays with the flag below.
        View root = layoutInflater.inflate(R.layout.sheet_generate_pass, viewGroup, false);
        if (attachToParent) {
            // When the flag is true the parent must be non-null, or this call throws.
            viewGroup.addView(root);
        }
        // missingId always holds the id currently being looked up and advances only after a lookup
        // succeeds. For example, if close and imageSwitchIncludeNumber are found but
        // imageSwitchIncludeSpecial is null, the error names imageSwitchIncludeSpecial.
        int missingId = R.id.close;
        AppCompatImageView close = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.close);
        if (close != null) {
            missingId = R.id.imageSwitchIncludeNumber;
            AppCompatImageView imageSwitchIncludeNumber = (AppCompatImageView) ViewBindings.findChildViewById(root,
                    R.id.imageSwitchIncludeNumber);
            if (imageSwitchIncludeNumber != null) {
                missingId = R.id.imageSwitchIncludeSpecial;
                AppCompatImageView imageSwitchIncludeSpecial = (AppCompatImageView) ViewBindings.findChildViewById(root,
                        R.id.imageSwitchIncludeSpecial);
                if (imageSwitchIncludeSpecial != null) {
                    missingId = R.id.seekNumberCharacter;
                    SeekBar seekNumberCharacter = (SeekBar) ViewBindings.findChildViewById(root, R.id.seekNumberCharacter);
                    if (seekNumberCharacter != null) {
                        missingId = R.id.textNumberCharacter;
                        AppCompatTextView textNumberCharacter = (AppCompatTextView) ViewBindings.findChildViewById(root,
                                R.id.textNumberCharacter);
                        if (textNumberCharacter != null) {
                            missingId = R.id.textPassword;
                            AppCompatTextView textPassword = (AppCompatTextView) ViewBindings.findChildViewById(root,
                                    R.id.textPassword);
                            if (textPassword != null) {
                                missingId = R.id.textSecurityPass;
                                AppCompatTextView textSecurityPass = (AppCompatTextView) ViewBindings.findChildViewById(root,
                                        R.id.textSecurityPass);
                                if (textSecurityPass != null) {
                                    missingId = R.id.usePassword;
                                    CardView usePassword = (CardView) ViewBindings.findChildViewById(root, R.id.usePassword);
                                    if (usePassword != null) {
                                        // The layout's root must be a ConstraintLayout, or this
                                        // cast throws ClassCastException.
                                        return new SheetGeneratePassBinding((ConstraintLayout) root, close,
                                                imageSwitchIncludeNumber, imageSwitchIncludeSpecial, seekNumberCharacter,
                                                textNumberCharacter, textPassword, textSecurityPass, usePassword);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name, which makes the error message
        // identify the exact view.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
