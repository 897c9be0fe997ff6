/*
 * Holds the views of the auth-mode sheet, giving typed access to them and its root.
 */
package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/** Binding of sheet_auth_mode (authmode.AuthModeDialog). */
public final class AuthModeBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Two image views with no text, one for the auto choice and one for the manual choice.
     */
    public final AppCompatImageView checkAuto;
    public final AppCompatImageView checkManually;
    public final TextView done;
    /**
     * The text box for the manual choice.
     */
    public final EditText editManually;

    public AuthModeBinding(LinearLayout rootView, AppCompatImageView checkAuto, AppCompatImageView checkManually,
            TextView done, EditText editManually) {
        this.rootView = rootView;
        this.checkAuto = checkAuto;
        this.checkManually = checkManually;
        this.done = done;
        this.editManually = editManually;
    }

    /**
     * The root is a LinearLayout, which is returned as a View.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
