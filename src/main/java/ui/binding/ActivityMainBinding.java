/*
 * Holds the main layout's views, all final and set once in the constructor, with no null checks.
 * holderLoading is a nested ShimmerBinding rather than a single view, so its views are reached
 * through that binding. getRoot returns the ConstraintLayout root with a narrowed return type.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding for layout activity_main: its root and the views that ActivityMainInflater passes in, named by their ids.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View divider;
    /**
     * A child binding. Its own root and views are bound by whoever built it; this class only keeps
     * the reference.
     */
    public final ShimmerBinding holderLoading;
    public final AppCompatImageView imageAuthenticator;
    public final AppCompatImageView imagePasswords;
    public final FrameLayout navigatorBar;
    public final FloatingActionButton popupView;
    public final AppCompatImageView premium;
    public final AppCompatImageView question;
    public final AppCompatImageView setting;
    public final FrameLayout statusBar;
    public final LinearLayout tabAuthenticator;
    public final LinearLayout tabPasswords;
    public final TextView textAuthenticator;
    public final TextView textPasswords;
    /**
     * Typed as AppCompatTextView, unlike textAuthenticator and textPasswords. Because
     * AppCompatTextView extends TextView, TextView-typed code still accepts it.
     */
    public final AppCompatTextView title;
    public final MaterialCardView viewAd;
    public final FrameLayout viewBanner;
    public final FrameLayout viewGroupAd;
    /**
     * The binding sets no adapter on the pager; the screen using it must.
     */
    public final ViewPager2 viewPager;

    /**
     * Twenty positional parameters, in the fields' alphabetical order after rootView. Five share
     * AppCompatImageView and four share FrameLayout, so swapping any two of the same type compiles
     * yet binds the wrong view.
     */
    public ActivityMainBinding(ConstraintLayout rootView, View divider, ShimmerBinding holderLoading, AppCompatImageView imageAuthenticator, AppCompatImageView imagePasswords, FrameLayout navigatorBar, FloatingActionButton popupView, AppCompatImageView premium, AppCompatImageView question, AppCompatImageView setting, FrameLayout statusBar, LinearLayout tabAuthenticator, LinearLayout tabPasswords, TextView textAuthenticator, TextView textPasswords, AppCompatTextView title, MaterialCardView viewAd, FrameLayout viewBanner, FrameLayout viewGroupAd, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.divider = divider;
        this.holderLoading = holderLoading;
        this.imageAuthenticator = imageAuthenticator;
        this.imagePasswords = imagePasswords;
        this.navigatorBar = navigatorBar;
        this.popupView = popupView;
        this.premium = premium;
        this.question = question;
        this.setting = setting;
        this.statusBar = statusBar;
        this.tabAuthenticator = tabAuthenticator;
        this.tabPasswords = tabPasswords;
        this.textAuthenticator = textAuthenticator;
        this.textPasswords = textPasswords;
        this.title = title;
        this.viewAd = viewAd;
        this.viewBanner = viewBanner;
        this.viewGroupAd = viewGroupAd;
        this.viewPager = viewPager;
    }

    /**
     * Covariant override narrowing ViewBinding's View to ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
