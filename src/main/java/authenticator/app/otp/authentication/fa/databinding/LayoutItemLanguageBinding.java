/*
 * Holds one language row's views as given to the constructor; getRoot returns the
 * LinearLayoutCompat root. selectLanguage is typed only as View, so callers can use only View
 * methods, such as visibility or background, on it without a cast.
 */
package authenticator.app.otp.authentication.fa.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout layout_item_language: its root and the views that LanguageItemBindingInflater passes in, named by their ids.
 */
public final class LayoutItemLanguageBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final ConstraintLayout layoutLang;
    public final View selectLanguage;
    public final TextView textLanguage;

    public LayoutItemLanguageBinding(LinearLayoutCompat rootView, ConstraintLayout layoutLang, View selectLanguage, TextView textLanguage) {
        this.rootView = rootView;
        this.layoutLang = layoutLang;
        this.selectLanguage = selectLanguage;
        this.textLanguage = textLanguage;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
