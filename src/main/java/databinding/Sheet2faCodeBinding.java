/*
 * Holds the views of the 2FA code sheet as final fields, set once by the constructor. Unlike the
 * other bindings shown, its root is a LinearLayout, and getRoot returns it as that type.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * View binding for layout sheet_2fa_code: its root and the views that Sheet2faCodeBindingInflater passes in, named by their ids.
 */
public final class Sheet2faCodeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView accountName;
    public final TextView code2Fa;
    public final AppCompatImageView copy;
    public final AppCompatImageView preview;
    public final CircularProgressIndicator progressBar;
    public final TextView remainTime;
    public final LinearLayoutCompat viewChangeIcon;
    public final MaterialCardView viewDone;

    /**
     * Argument order carries the binding. accountName, code2Fa and remainTime are all TextView,
     * and copy and preview are both AppCompatImageView, so a swap within either group compiles and
     * binds the wrong view.
     */
    public Sheet2faCodeBinding(LinearLayout rootView, TextView accountName, TextView code2Fa, AppCompatImageView copy, AppCompatImageView preview, CircularProgressIndicator progressBar, TextView remainTime, LinearLayoutCompat viewChangeIcon, MaterialCardView viewDone) {
        this.rootView = rootView;
        this.accountName = accountName;
        this.code2Fa = code2Fa;
        this.copy = copy;
        this.preview = preview;
        this.progressBar = progressBar;
        this.remainTime = remainTime;
        this.viewChangeIcon = viewChangeIcon;
        this.viewDone = viewDone;
    }

    /**
     * Declared LinearLayout to match rootView's type, so callers get the layout without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
