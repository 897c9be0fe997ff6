/*
 * Builds the main screen's view binding from a LayoutInflater. invoke inflates the main layout
 * without a parent, then looks up each required child by id in a fixed order and, if all of them
 * exist, wraps them in an ActivityMainBinding. A missing child stops the build with a
 * NullPointerException that names that child's resource. The holderLoading child gets its own
 * nested check and becomes a ShimmerBinding, which is stored inside the main binding.
 */
package app.main.lambda;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import authenticator.app.otp.authentication.fa.R;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import ui.binding.ActivityMainBinding;
import ui.binding.ShimmerBinding;

import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Shared, stateless inflater for the main screen: every call of invoke inflates a new view tree and
 * returns a new ActivityMainBinding.
 */
public final class ActivityMainInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Callers pass this object wherever a one-argument function from LayoutInflater to binding is
     * expected.
     */
    public static final ActivityMainInflater INSTANCE = new ActivityMainInflater();

    /**
     * Describes the function reference to the Kotlin runtime: arity 1, owner ActivityMainBinding,
     * name inflate and its JVM signature string, with flags 0 passed through to
     * FunctionReferenceImpl.
     */
    public ActivityMainInflater() {
        super(1, ActivityMainBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lauthenticator/app/otp/authentication/fa/databinding/ActivityMainBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a LayoutInflater; any other type fails here with a
        // ClassCastException, and null fails on the next line with the parameter name p0.
        LayoutInflater p0 = (LayoutInflater) o;
        Intrinsics.checkNotNullParameter((Object) p0, "p0");
        // Inflating with a null parent and attachToRoot false returns the layout's own root,
        // detached, so the caller decides where the tree is attached.
        View view = p0.inflate(R.layout.activity_main, null, false);
        // Id of the view that is looked up; reported when it is missing
        int id = R.id.divider;
        // Each lookup sets id before it searches, so a break out of this block leaves id holding
        // exactly the child that was not found, and the code after the block turns it into the
        // error. Reaching the return inside means every required child was found.
        missingView: {
            View divider = ViewBindings.findChildViewById(view, R.id.divider);
            if (divider == null) {
                break missingView;
            }
            id = R.id.holderLoading;
            View holderLoading = ViewBindings.findChildViewById(view, R.id.holderLoading);
            if (holderLoading == null) {
                break missingView;
            }
            // The children of holderLoading are checked in their own block, with innerId playing
            // the same role as id; the binding stays null unless all nine lookups succeed.
            ShimmerBinding holderLoadingBinding = null;
            int innerId = R.id.ad_app_icon;
            holderViews: {
                // For this and most other holder children only their presence is checked; of the
                // nine, only the shimmer layout is kept for the binding.
                if ((ImageView) ViewBindings.findChildViewById(holderLoading, R.id.ad_app_icon) == null) {
                    break holderViews;
                }
                innerId = R.id.ad_body;
                if ((TextView) ViewBindings.findChildViewById(holderLoading, R.id.ad_body) == null) {
                    break holderViews;
                }
                innerId = R.id.ad_headline;
                if ((TextView) ViewBindings.findChildViewById(holderLoading, R.id.ad_headline) == null) {
                    break holderViews;
                }
                innerId = R.id.background;
                if ((ConstraintLayout) ViewBindings.findChildViewById(holderLoading, R.id.background) == null) {
                    break holderViews;
                }
                innerId = R.id.content;
                if ((ConstraintLayout) ViewBindings.findChildViewById(holderLoading, R.id.content) == null) {
                    break holderViews;
                }
                innerId = R.id.headline;
                if ((LinearLayout) ViewBindings.findChildViewById(holderLoading, R.id.headline) == null) {
                    break holderViews;
                }
                innerId = R.id.mShimmerFrameLayout;
                ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(holderLoading, R.id.mShimmerFrameLayout);
                if (shimmerLayout == null) {
                    break holderViews;
                }
                innerId = R.id.middle;
                if ((ConstraintLayout) ViewBindings.findChildViewById(holderLoading, R.id.middle) == null) {
                    break holderViews;
                }
                innerId = R.id.row_two;
                if ((LinearLayout) ViewBindings.findChildViewById(holderLoading, R.id.row_two) == null) {
                    break holderViews;
                }
                // The cast requires holderLoading itself to be a RelativeLayout; any other root
                // type would throw a ClassCastException instead of the missing-view error.
                holderLoadingBinding = new ShimmerBinding((RelativeLayout) holderLoading, shimmerLayout);
            }
            // A missing holder child is reported here directly, using holderLoading's resources,
            // instead of breaking out to the outer error. The message therefore names the inner
            // id, for example mShimmerFrameLayout.
            if (holderLoadingBinding == null) {
                String resourceName = holderLoading.getResources().getResourceName(innerId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            id = R.id.imageAuthenticator;
            AppCompatImageView imageAuthenticator = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageAuthenticator);
            if (imageAuthenticator == null) {
                break missingView;
            }
            id = R.id.imagePasswords;
            AppCompatImageView imagePasswords = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imagePasswords);
            if (imagePasswords == null) {
                break missingView;
            }
            id = R.id.navigatorBar;
            FrameLayout navigatorBar = (FrameLayout) ViewBindings.findChildViewById(view, R.id.navigatorBar);
            if (navigatorBar == null) {
                break missingView;
            }
            id = R.id.popupView;
            FloatingActionButton popupView = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.popupView);
            if (popupView == null) {
                break missingView;
            }
            id = R.id.premium;
            AppCompatImageView premium = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.premium);
            if (premium == null) {
                break missingView;
            }
            id = R.id.question;
            AppCompatImageView question = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.question);
            if (question == null) {
                break missingView;
            }
            id = R.id.setting;
            AppCompatImageView setting = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.setting);
            if (setting == null) {
                break missingView;
            }
            id = R.id.statusBar;
            FrameLayout statusBar = (FrameLayout) ViewBindings.findChildViewById(view, R.id.statusBar);
            if (statusBar == null) {
                break missingView;
            }
            id = R.id.tabAuthenticator;
            LinearLayout tabAuthenticator = (LinearLayout) ViewBindings.findChildViewById(view, R.id.tabAuthenticator);
            if (tabAuthenticator == null) {
                break missingView;
            }
            id = R.id.tabPasswords;
            LinearLayout tabPasswords = (LinearLayout) ViewBindings.findChildViewById(view, R.id.tabPasswords);
            if (tabPasswords == null) {
                break missingView;
            }
            id = R.id.textAuthenticator;
            TextView textAuthenticator = (TextView) ViewBindings.findChildViewById(view, R.id.textAuthenticator);
            if (textAuthenticator == null) {
                break missingView;
            }
            id = R.id.textPasswords;
            TextView textPasswords = (TextView) ViewBindings.findChildViewById(view, R.id.textPasswords);
            if (textPasswords == null) {
                break missingView;
            }
            id = R.id.title;
            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title);
            if (title == null) {
                break missingView;
            }
            id = R.id.viewAd;
            MaterialCardView viewAd = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.viewAd);
            if (viewAd == null) {
                break missingView;
            }
            id = R.id.viewBanner;
            FrameLayout viewBanner = (FrameLayout) ViewBindings.findChildViewById(view, R.id.viewBanner);
            if (viewBanner == null) {
                break missingView;
            }
            id = R.id.viewBottomBar;
            // viewBottomBar, like viewTop below, must exist but is not passed to the binding.
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.viewBottomBar) == null) {
                break missingView;
            }
            id = R.id.viewGroupAd;
            FrameLayout viewGroupAd = (FrameLayout) ViewBindings.findChildViewById(view, R.id.viewGroupAd);
            if (viewGroupAd == null) {
                break missingView;
            }
            id = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPager);
            if (viewPager == null) {
                break missingView;
            }
            id = R.id.viewTop;
            if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.viewTop) == null) {
                break missingView;
            }
            // The root is cast to ConstraintLayout, so the layout's top element must be one; the
            // found children go into the binding together with the holder binding.
            return new ActivityMainBinding((ConstraintLayout) view, divider, holderLoadingBinding, imageAuthenticator,
                    imagePasswords, navigatorBar, popupView, premium, question, setting, statusBar, tabAuthenticator,
                    tabPasswords, textAuthenticator, textPasswords, title, viewAd, viewBanner, viewGroupAd, viewPager);
        }
        // getResourceName gives the full package:type/entry name. For example, if divider exists
        // but holderLoading does not, the message ends with id/holderLoading.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
