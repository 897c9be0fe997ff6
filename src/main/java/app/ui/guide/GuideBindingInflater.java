package app.ui.guide;

import ah.g_2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.otp.authentication.fa.R;

import ui.binding.GuideBinding;

import com.bumptech.glide.d_2;
import com.google.android.material.card.MaterialCardView;

import qg.k_2;

import zg.l_2;

/**
 * Turns a LayoutInflater into a GuideBinding. Use the shared INSTANCE rather than creating new
 * ones.
 */
public final class GuideBindingInflater extends g_2 implements l_2 {
    public static final GuideBindingInflater INSTANCE = new GuideBindingInflater();

    public GuideBindingInflater() {
        // The arguments give arity 1 and name GuideBinding.inflate with a single LayoutInflater
        // parameter. They have to match that method's signature.
        super(1, GuideBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lauthenticator/app/otp/authentication/fa/databinding/ActivityGuideBinding;", 0);
    }

    @Override
    public final Object k(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        k_2.i(layoutInflater, "p0");
        // The layout is inflated with no parent and is not attached, so whoever receives the
        // binding must add the root view to the screen.
        View inflate = layoutInflater.inflate(R.layout.activity_guide, null, false);
        // Tracks the id of the view being looked up, for the error message when it is missing.
        int id = R.id.back;
        LinearLayout linearLayout = (LinearLayout) d_2.m(inflate, R.id.back);
        if (linearLayout != null) {
            id = R.id.divider;
            View divider = d_2.m(inflate, R.id.divider);
            if (divider != null) {
                id = R.id.recyclerGuide;
                RecyclerView recyclerView = (RecyclerView) d_2.m(inflate, R.id.recyclerGuide);
                if (recyclerView != null) {
                    id = R.id.search;
                    EditText editText = (EditText) d_2.m(inflate, R.id.search);
                    if (editText != null) {
                        id = R.id.title;
                        // title, viewSearch and viewTop must be present, but they are only checked
                        // and are not stored in the binding.
                        if (((TextView) d_2.m(inflate, R.id.title)) != null) {
                            id = R.id.viewEmpty;
                            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) d_2.m(inflate, R.id.viewEmpty);
                            if (linearLayoutCompat != null) {
                                id = R.id.viewSearch;
                                if (((MaterialCardView) d_2.m(inflate, R.id.viewSearch)) != null) {
                                    id = R.id.viewTop;
                                    if (((ConstraintLayout) d_2.m(inflate, R.id.viewTop)) != null) {
                                        // The layout's root must be a ConstraintLayout, or this
                                        // cast throws ClassCastException.
                                        return new GuideBinding((ConstraintLayout) inflate, linearLayout, divider, recyclerView, editText, linearLayoutCompat);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. id is reset only after the previous lookup
        // succeeded, so the message names the first view that is missing.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
