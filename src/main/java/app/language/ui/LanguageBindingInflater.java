package app.language.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.databinding.ActivityLanguageBinding;

import com.bumptech.glide.d_2;
import com.google.android.material.card.MaterialCardView;

import functions.Function1;

import internal.FunctionReference;

import stdlib.Intrinsics;

/**
 * Exposes ActivityLanguageBinding.inflate(LayoutInflater) as a one-argument function object, so
 * one shared INSTANCE can be passed wherever a Function1 is expected.
 */
public final class LanguageBindingInflater extends FunctionReference implements Function1 {
    public static final LanguageBindingInflater INSTANCE = new LanguageBindingInflater();

    public LanguageBindingInflater() {
        super(1, ActivityLanguageBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lauthenticator/app/otp/authentication/fa/databinding/ActivityLanguageBinding;", 0);
    }

    @Override
    public final Object k(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.i(layoutInflater, "p0");
        // Inflated with no parent and attachToRoot false, so the root gets no layout params from a
        // container until the caller attaches it.
        View inflate = layoutInflater.inflate(R.layout.activity_language, null, false);
        // Tracks the id of the view being looked up, for the error message
        int missingId = R.id.recyclerLanguage;
        // The checks run in a fixed order and missingId is set before each one, so the message
        // names the first id that came back null. Only recyclerView and viewDone are kept; the
        // other views are only checked for presence.
        RecyclerView recyclerView = (RecyclerView) d_2.m(inflate, R.id.recyclerLanguage);
        if (recyclerView != null) {
            missingId = R.id.title;
            if (((TextView) d_2.m(inflate, R.id.title)) != null) {
                missingId = R.id.viewAd;
                if (((MaterialCardView) d_2.m(inflate, R.id.viewAd)) != null) {
                    missingId = R.id.viewDone;
                    View viewDone = d_2.m(inflate, R.id.viewDone);
                    if (viewDone != null) {
                        missingId = R.id.viewNavigation;
                        if (((LinearLayoutCompat) d_2.m(inflate, R.id.viewNavigation)) != null) {
                            missingId = R.id.viewTitle;
                            if (((ConstraintLayout) d_2.m(inflate, R.id.viewTitle)) != null) {
                                missingId = R.id.viewTop;
                                if (((LinearLayoutCompat) d_2.m(inflate, R.id.viewTop)) != null) {
                                    // The layout's root must be a ConstraintLayout, or this cast
                                    // throws ClassCastException.
                                    return new ActivityLanguageBinding((ConstraintLayout) inflate, recyclerView, viewDone);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a check failed; getResourceName turns the int id into a readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
