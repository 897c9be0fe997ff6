package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout bottom_sheet_add_field_login: its root and the views that LoginSheetInflater passes in, named by their ids.
 */
public final class LoginSheetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView date;
    public final TextView password;
    public final TextView text;

    public LoginSheetBinding(LinearLayout rootView, TextView date, TextView password, TextView text) {
        this.rootView = rootView;
        this.date = date;
        this.password = password;
        this.text = text;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
