/*
 * Inflates the code detail sheet layout into a Sheet2faCodeBinding. It is exposed as one shared
 * three-argument function reference taking an inflater, an optional parent and an attach flag.
 * Eight required child views are looked up in a fixed order. The first null lookup stops the chain
 * and falls to a single throw naming that view.
 */
package app.otp.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import authenticator.app.otp.authentication.fa.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import databinding.Sheet2faCodeBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class Sheet2faCodeBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final Sheet2faCodeBindingInflater INSTANCE = new Sheet2faCodeBindingInflater();

    public Sheet2faCodeBindingInflater() {
        // Arity 3 and the signature string describe the referenced inflate method as metadata for
        // the reference; invoke does the actual work.
        super(3, Sheet2faCodeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lauthenticator/app/otp/authentication/fa/databinding/Sheet2faCodeBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        // A null flag fails unboxing with NullPointerException.
        boolean attachToParent = (Boolean) p2;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Passing the parent with attach false lets the inflater build layout params from it
        // without adding the view; adding, when asked for, is done just below.
        View v = inflater.inflate(R.layout.sheet_2fa_code, parent, false);
        if (attachToParent) {
            // With the flag true, parent must be non-null, or addView throws here.
            parent.addView(v);
        }
        // id is updated before each lookup. For example, if accountName is found but code2Fa is
        // not, id is R.id.code2Fa when the chain falls through, so the message names code2Fa.
        int id = R.id.accountName;
        TextView textView = (TextView) ViewBindings.findChildViewById(v, R.id.accountName);
        if (textView != null) {
            id = R.id.code2Fa;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(v, R.id.code2Fa);
            if (textView2 != null) {
                id = R.id.copy;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(v, R.id.copy);
                if (appCompatImageView != null) {
                    id = R.id.preview;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(v, R.id.preview);
                    if (appCompatImageView2 != null) {
                        id = R.id.progressBar;
                        CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(v, R.id.progressBar);
                        if (circularProgressIndicator != null) {
                            id = R.id.remainTime;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(v, R.id.remainTime);
                            if (textView3 != null) {
                                id = R.id.viewChangeIcon;
                                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(v, R.id.viewChangeIcon);
                                if (linearLayoutCompat != null) {
                                    id = R.id.viewDone;
                                    MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(v, R.id.viewDone);
                                    if (materialCardView != null) {
                                        // The root of sheet_2fa_code must be a LinearLayout, or
                                        // this cast throws ClassCastException.
                                        LinearLayout root = (LinearLayout) v;
                                        return new Sheet2faCodeBinding(root, textView, textView2, appCompatImageView, appCompatImageView2, circularProgressIndicator, textView3, linearLayoutCompat, materialCardView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name that is used in the message.
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
