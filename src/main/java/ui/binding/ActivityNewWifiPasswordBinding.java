/*
 * Holds the views of a Wi-Fi password form: seven edit fields, six copy icons, back, divider, an
 * add card, a list and a save label. All are final and assigned once, with no checks. getRoot
 * returns the ConstraintLayout root with a narrowed return type.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding for layout activity_new_wifi_password: its root and the views that WifiPasswordInflater passes in, named by their ids.
 */
public final class ActivityNewWifiPasswordBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CardView addField;
    public final AppCompatImageView back;
    /**
     * Names are kept exactly as the layout ids give them. The binding itself links no copy icon to
     * any edit field, and there are six icons for seven fields.
     */
    public final AppCompatImageView copyBankName;
    public final AppCompatImageView copyIPAddress;
    public final AppCompatImageView copyNetworkName;
    public final AppCompatImageView copyNetworkSecurity;
    public final AppCompatImageView copyRouterPassword;
    public final AppCompatImageView copyWifiPassword;
    public final View divider;
    public final TextInputEditText edtIPAddress;
    public final TextInputEditText edtNetworkName;
    public final TextInputEditText edtNetworkSecurity;
    public final TextInputEditText edtNote;
    public final TextInputEditText edtRouterName;
    public final TextInputEditText edtRouterPassword;
    public final TextInputEditText edtWifiPassword;
    /**
     * No adapter or layout manager is set here; the screen using the binding must supply them.
     */
    public final RecyclerView recyclerCustomField;
    public final TextView save;

    /**
     * Nineteen positional parameters, in alphabetical order after rootView, matching the fields.
     * Swapping two of the eight AppCompatImageView or seven TextInputEditText arguments compiles
     * but binds the wrong view, so the caller's order must follow this list.
     */
    public ActivityNewWifiPasswordBinding(ConstraintLayout rootView, CardView addField, AppCompatImageView back, AppCompatImageView copyBankName, AppCompatImageView copyIPAddress, AppCompatImageView copyNetworkName, AppCompatImageView copyNetworkSecurity, AppCompatImageView copyRouterPassword, AppCompatImageView copyWifiPassword, View divider, TextInputEditText edtIPAddress, TextInputEditText edtNetworkName, TextInputEditText edtNetworkSecurity, TextInputEditText edtNote, TextInputEditText edtRouterName, TextInputEditText edtRouterPassword, TextInputEditText edtWifiPassword, RecyclerView recyclerCustomField, TextView save) {
        this.rootView = rootView;
        this.addField = addField;
        this.back = back;
        this.copyBankName = copyBankName;
        this.copyIPAddress = copyIPAddress;
        this.copyNetworkName = copyNetworkName;
        this.copyNetworkSecurity = copyNetworkSecurity;
        this.copyRouterPassword = copyRouterPassword;
        this.copyWifiPassword = copyWifiPassword;
        this.divider = divider;
        this.edtIPAddress = edtIPAddress;
        this.edtNetworkName = edtNetworkName;
        this.edtNetworkSecurity = edtNetworkSecurity;
        this.edtNote = edtNote;
        this.edtRouterName = edtRouterName;
        this.edtRouterPassword = edtRouterPassword;
        this.edtWifiPassword = edtWifiPassword;
        this.recyclerCustomField = recyclerCustomField;
        this.save = save;
    }

    /**
     * Covariant override returning the ConstraintLayout root.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
