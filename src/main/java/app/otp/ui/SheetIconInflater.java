/*
 * Inflates the sheet_icon layout into a SheetIconBinding for IconPickerSheet. It checks the four
 * required children in turn and throws with the name of the first one not found.
 */
package app.otp.ui;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.otp.authentication.fa.R;

import com.google.android.material.card.MaterialCardView;

import ui.binding.SheetIconBinding;

public final class SheetIconInflater extends FunctionReferenceImpl implements Function3 {

    /**
     * Stateless shared instance given to IconPickerSheet's base constructor.
     */
    public static final SheetIconInflater INSTANCE = new SheetIconInflater();

    public SheetIconInflater() {
        super(3, SheetIconBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lauthenticator/app/otp/authentication/fa/databinding/SheetIconBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        boolean attachToParent = (Boolean) p2;
        // Inflated without attaching, then added to parent only when attachToParent is true, which
        // needs a non-null parent.
        View inflate = inflater.inflate(R.layout.sheet_icon, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        // Checks run in the order close, recyclerIcon, search, viewSearch; missingId is moved
        // ahead of each lookup, so it always names the view being looked for.
        int missingId = R.id.close;
        TextView close2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.close);
        if (close2 != null) {
            missingId = R.id.recyclerIcon;
            RecyclerView recyclerIcon2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerIcon);
            if (recyclerIcon2 != null) {
                missingId = R.id.search;
                EditText search2 = (EditText) ViewBindings.findChildViewById(inflate, R.id.search);
                if (search2 != null) {
                    missingId = R.id.viewSearch;
                    // viewSearch must exist, but only the root, close, recyclerIcon and search go
                    // into the binding.
                    if ((MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.viewSearch) != null) {
                        return new SheetIconBinding((LinearLayout) inflate, close2, recyclerIcon2, search2);
                    }
                }
            }
        }

        // Example: a layout lacking the search field passes close and recyclerIcon, so missingId
        // is R.id.search when this line is reached.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
