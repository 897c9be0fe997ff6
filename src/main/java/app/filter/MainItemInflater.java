/*
 * Inflates view_main_in_authenticator for view type 0 and builds a ViewMainInAuthenticatorBinding
 * holding the count text, the empty-state view, the action group and the four shortcut cards.
 * invoke inflates without attaching and attaches only when asked. It checks seven required
 * children in nested order and stops at the first one missing.
 */
package app.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.databinding.ViewMainInAuthenticatorBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

public final class MainItemInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * A stateless singleton, shared by every summary-row holder.
     */
    public static final MainItemInflater INSTANCE = new MainItemInflater();

    public MainItemInflater() {
        super(3, ViewMainInAuthenticatorBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lauthenticator/app/otp/authentication/fa/databinding/ViewMainInAuthenticatorBinding;", 0);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        LayoutInflater inflater = (LayoutInflater) o;
        ViewGroup group = (ViewGroup) o1;
        boolean booleanValue = (Boolean) o2;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // The parent only supplies layout params here; adding the view is left to the flag.
        View view = inflater.inflate(R.layout.view_main_in_authenticator, group, false);
        if (booleanValue) {
            group.addView(view);
        }
        // id is updated before each lookup, so a failure names the child that was missing; with
        // numberBackup absent, for example, the message carries the resource name of
        // R.id.numberBackup.
        int id = R.id.enterCodeManually;
        MaterialCardView enterCodeManually = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.enterCodeManually);
        if (enterCodeManually != null) {
            id = R.id.numberBackup;
            TextView numberBackup = (TextView) ViewBindings.findChildViewById(view, R.id.numberBackup);
            if (numberBackup != null) {
                id = R.id.scanQrCode;
                MaterialCardView scanQrCode = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.scanQrCode);
                if (scanQrCode != null) {
                    id = R.id.viewActionGuid;
                    ConstraintLayout viewActionGuid = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.viewActionGuid);
                    if (viewActionGuid != null) {
                        id = R.id.viewBackup;
                        MaterialCardView viewBackup = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.viewBackup);
                        if (viewBackup != null) {
                            id = R.id.viewEmpty;
                            LinearLayout viewEmpty = (LinearLayout) ViewBindings.findChildViewById(view, R.id.viewEmpty);
                            if (viewEmpty != null) {
                                id = R.id.viewGuide;
                                MaterialCardView viewGuide = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.viewGuide);
                                if (viewGuide != null) {
                                    // All seven lookups found their views; the root must be a
                                    // LinearLayout, or this cast throws ClassCastException.
                                    return new ViewMainInAuthenticatorBinding((LinearLayout) view, enterCodeManually, numberBackup, scanQrCode, viewActionGuid, viewBackup, viewEmpty, viewGuide);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup drops through to here with id still naming the child it was looking
        // for.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
