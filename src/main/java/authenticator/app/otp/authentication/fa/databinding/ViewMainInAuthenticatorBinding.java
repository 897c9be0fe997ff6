/*
 * Holds the views of one inflated layout as final fields, so callers reach each view directly
 * instead of looking it up again; the constructor only stores what it is given, and getRoot
 * returns the outer LinearLayout.
 */
package authenticator.app.otp.authentication.fa.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding for layout view_main_in_authenticator: its root and the views that MainItemInflater passes in, named by their ids.
 */
public final class ViewMainInAuthenticatorBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialCardView enterCodeManually;
    public final TextView numberBackup;
    public final MaterialCardView scanQrCode;
    public final ConstraintLayout viewActionGuid;
    public final MaterialCardView viewBackup;
    public final LinearLayout viewEmpty;
    public final MaterialCardView viewGuide;

    /**
     * Stores each reference as passed, with no null checks, so whoever builds this binding must
     * already have found every view.
     */
    public ViewMainInAuthenticatorBinding(LinearLayout rootView, MaterialCardView enterCodeManually, TextView numberBackup, MaterialCardView scanQrCode, ConstraintLayout viewActionGuid, MaterialCardView viewBackup, LinearLayout viewEmpty, MaterialCardView viewGuide) {
        this.rootView = rootView;
        this.enterCodeManually = enterCodeManually;
        this.numberBackup = numberBackup;
        this.scanQrCode = scanQrCode;
        this.viewActionGuid = viewActionGuid;
        this.viewBackup = viewBackup;
        this.viewEmpty = viewEmpty;
        this.viewGuide = viewGuide;
    }

    /**
     * The return type is narrowed from View to LinearLayout, so callers get the root's own type
     * without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
