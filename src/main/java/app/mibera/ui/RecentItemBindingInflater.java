/*
 * Inflates one row of the recently deleted list and wraps it in an ItemInfoCode2faInRecentBinding.
 * It is exposed as a three-argument function object of inflater, parent and attach flag, matching
 * the usual view-binding inflate shape. The row is inflated against the parent for its layout
 * params and is added to that parent only when the flag asks for it. Child views are then looked
 * up by id in a fixed order. If any lookup returns null, the chain stops and the method throws
 * naming that id, so a returned binding means every required child was found.
 */
package app.mibera.ui;

import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.common.widget.TimeProgressIndicator;
import authenticator.app.otp.authentication.fa.common.widget.TimeTextView;

import ui.binding.ItemInfoCode2faInRecentBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

public final class RecentItemBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * The object holds no state, so one shared instance serves every caller.
     */
    public static final RecentItemBindingInflater INSTANCE = new RecentItemBindingInflater();

    /**
     * Arity 3 and the strings are Kotlin's function-reference metadata for an inflate taking a
     * LayoutInflater, a ViewGroup and a boolean.
     */
    public RecentItemBindingInflater() { super(3, ItemInfoCode2faInRecentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lauthenticator/app/otp/authentication/fa/databinding/ItemInfoCode2faInRecentBinding;", 0); }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        // This unboxes p2, so a null flag throws a NullPointerException here, even before the
        // inflater is checked.
        boolean attachToParent = (Boolean) p2;
        // Only the inflater is checked. parent may be null unless attachToParent is true.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Passing the parent with attachToRoot false gives the root layout params of the parent's
        // type without adding it. A null parent inflates the row without params.
        View inflate = inflater.inflate(R.layout.item_info_code_2fa_in_recent, parent, false);
        if (attachToParent) {
            // Adding the row by hand still returns the row as the binding root, whereas inflating
            // with attach set to true would return the parent. With attachToParent true, a null
            // parent throws here.
            parent.addView(inflate);
        }
        // Each required child is looked up in turn; i holds the id of the one being checked
        int i = R.id.accountName;
        TextView accountName = (TextView) ViewBindings.findChildViewById(inflate, R.id.accountName);
        if (accountName != null) {
            i = R.id.cardPreview;
            CardView cardPreview = (CardView) ViewBindings.findChildViewById(inflate, R.id.cardPreview);
            if (cardPreview != null) {
                i = R.id.code2Fa;
                TextView code2Fa = (TextView) ViewBindings.findChildViewById(inflate, R.id.code2Fa);
                if (code2Fa != null) {
                    i = R.id.copy;
                    AppCompatImageView copy = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.copy);
                    if (copy != null) {
                        i = R.id.delete;
                        // The delete icon is held in the local named deleted and is checked like
                        // the other views.
                        AppCompatImageView deleted = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.delete);
                        if (deleted != null) {
                            i = R.id.dividerUserName;
                            View dividerUserName = ViewBindings.findChildViewById(inflate, R.id.dividerUserName);
                            if (dividerUserName != null) {
                                i = R.id.preview;
                                AppCompatImageView preview = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.preview);
                                if (preview != null) {
                                    i = R.id.progressBar;
                                    // TimeProgressIndicator and TimeTextView are app widgets. The
                                    // cast throws a ClassCastException if the layout puts another
                                    // view type under that id.
                                    TimeProgressIndicator progressBar = (TimeProgressIndicator) ViewBindings.findChildViewById(inflate, R.id.progressBar);
                                    if (progressBar != null) {
                                        i = R.id.remainTime;
                                        TimeTextView remainTime = (TimeTextView) ViewBindings.findChildViewById(inflate, R.id.remainTime);
                                        if (remainTime != null) {
                                            i = R.id.rollback;
                                            AppCompatImageView rollback = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.rollback);
                                            if (rollback != null) {
                                                i = R.id.userName;
                                                TextView userName = (TextView) ViewBindings.findChildViewById(inflate, R.id.userName);
                                                if (userName != null) {
                                                    i = R.id.userName2;
                                                    TextView userName12 = (TextView) ViewBindings.findChildViewById(inflate, R.id.userName2);
                                                    if (userName12 != null) {
                                                        i = R.id.viewActionRecent;
                                                        MaterialCardView btnEdit = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.viewActionRecent);
                                                        if (btnEdit != null) {
                                                            i = R.id.viewClicks;
                                                            MaterialCardView viewClick = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.viewClicks);
                                                            if (viewClick != null) {
                                                                i = R.id.viewScan;
                                                                LinearLayout viewScan = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.viewScan);
                                                                if (viewScan != null) {
                                                                    // This is reached only when every lookup in the
                                                                    // chain found its view. The root cast requires
                                                                    // item_info_code_2fa_in_recent to have a
                                                                    // ConstraintLayout root.
                                                                    return new ItemInfoCode2faInRecentBinding((ConstraintLayout) inflate, accountName, code2Fa, copy, dividerUserName, preview, progressBar, remainTime, userName, userName12, viewClick, viewScan);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i names the first missing view. For example, if copy is absent, the chain stops right
        // after code2Fa succeeds, with i set to R.id.copy, and none of the later lookups run.
        String name = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
