/*
 * Turns a LayoutInflater into the settings screen's view binding, acting as a function reference
 * to the binding's inflate method so it can be passed wherever a one-argument function is
 * expected. invoke inflates the layout unattached, then looks up each required child id in a fixed
 * order and stops at the first one that is absent. Some views are only checked for presence and
 * are not kept. The rest, together with the root, go into the binding's constructor.
 */
package app.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import authenticator.app.otp.authentication.fa.R;

import ui.binding.ActivitySettingBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.suke.widget.SwitchButton;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SettingBindingInflater extends FunctionReferenceImpl implements Function1 {

    /**
     * Shared instance; the class keeps no state of its own, so one object can serve every caller.
     */
    public static final SettingBindingInflater INSTANCE = new SettingBindingInflater();

    public SettingBindingInflater() {
        // Arity 1, the binding class as owner, the name and JVM signature of the referenced
        // inflate method, and flags 0 describe the target to Kotlin's function-reference
        // machinery.
        super(1, ActivitySettingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lauthenticator/app/otp/authentication/fa/databinding/ActivitySettingBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // id of the view that is looked up last; reported if it is missing
        int missingId;
        // The argument must be a LayoutInflater: any other type fails at this cast, and null fails
        // the check below under the name p0.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // A null parent with attachToRoot false returns a detached root, so the caller chooses
        // where to attach it, and no parent is available to resolve the root's layout params.
        View inflate = layoutInflater.inflate(R.layout.activity_setting, null, false);
        // For example, if back and backup are found but contactUs is absent, the chain stops at
        // the third check and the message carries the resource name of R.id.contactUs.
        missingId = R.id.back;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.back);
        if (linearLayout != null) {
            missingId = R.id.backup;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.backup);
            if (constraintLayout != null) {
                missingId = R.id.contactUs;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.contactUs);
                if (constraintLayout2 != null) {
                    missingId = R.id.disableScreenShort;
                    // disableScreenShort is only checked for presence and is not passed to the
                    // binding; lockPassword, title, touchID, viewStart and viewTop below are
                    // handled the same way.
                    if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.disableScreenShort) != null) {
                        missingId = R.id.divider;
                        // divider is typed as a plain View, so any widget carrying that id passes
                        // this check.
                        View dividerView = ViewBindings.findChildViewById(inflate, R.id.divider);
                        if (dividerView != null) {
                            missingId = R.id.language;
                            ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.language);
                            if (constraintLayout4 != null) {
                                missingId = R.id.lockPassword;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.lockPassword) != null) {
                                    missingId = R.id.privacy;
                                    ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.privacy);
                                    if (constraintLayout6 != null) {
                                        missingId = R.id.recentDelete;
                                        // recentDelete and restore are kept as ConstraintLayout
                                        // rows for the binding, like backup, contactUs, language
                                        // and privacy above.
                                        ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.recentDelete);
                                        if (constraintLayout7 != null) {
                                            missingId = R.id.restore;
                                            ConstraintLayout constraintLayout8 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.restore);
                                            if (constraintLayout8 != null) {
                                                missingId = R.id.switchDisableScreenShort;
                                                // The three switches must be SwitchButton instances;
                                                // a view of another class with the same id fails the
                                                // cast with ClassCastException, not with the
                                                // missing-view message.
                                                SwitchButton switchButton = (SwitchButton) ViewBindings.findChildViewById(inflate, R.id.switchDisableScreenShort);
                                                if (switchButton != null) {
                                                    missingId = R.id.switchLockPassword;
                                                    SwitchButton switchButton2 = (SwitchButton) ViewBindings.findChildViewById(inflate, R.id.switchLockPassword);
                                                    if (switchButton2 != null) {
                                                        missingId = R.id.switchTouchID;
                                                        SwitchButton switchButton3 = (SwitchButton) ViewBindings.findChildViewById(inflate, R.id.switchTouchID);
                                                        if (switchButton3 != null) {
                                                            missingId = R.id.terms;
                                                            ConstraintLayout constraintLayout9 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.terms);
                                                            if (constraintLayout9 != null) {
                                                                missingId = R.id.title;
                                                                if ((TextView) ViewBindings.findChildViewById(inflate, R.id.title) != null) {
                                                                    missingId = R.id.touchID;
                                                                    if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.touchID) != null) {
                                                                        missingId = R.id.viewClicksDisableScreenShort;
                                                                        // The three click-overlay views are plain Views and
                                                                        // reach the binding in disable-screenshot,
                                                                        // lock-password, touch ID order.
                                                                        View clickView = ViewBindings.findChildViewById(inflate, R.id.viewClicksDisableScreenShort);
                                                                        if (clickView != null) {
                                                                            missingId = R.id.viewClicksLockPassword;
                                                                            View clickView2 = ViewBindings.findChildViewById(inflate, R.id.viewClicksLockPassword);
                                                                            if (clickView2 != null) {
                                                                                missingId = R.id.viewClicksTouchID;
                                                                                View clickView3 = ViewBindings.findChildViewById(inflate, R.id.viewClicksTouchID);
                                                                                if (clickView3 != null) {
                                                                                    missingId = R.id.viewPremium;
                                                                                    // viewPremium is the last view handed to the
                                                                                    // binding; the two lookups after it only confirm
                                                                                    // presence.
                                                                                    ConstraintLayout constraintLayout11 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.viewPremium);
                                                                                    if (constraintLayout11 != null) {
                                                                                        missingId = R.id.viewStart;
                                                                                        if ((MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.viewStart) != null) {
                                                                                            missingId = R.id.viewTop;
                                                                                            if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.viewTop) != null) {
                                                                                                // Reached only when every lookup has succeeded. The
                                                                                                // root is cast to ConstraintLayout, so the layout's
                                                                                                // top element must be one, and the 17 arguments must
                                                                                                // stay in the order of the binding constructor's
                                                                                                // parameters.
                                                                                                return new ActivitySettingBinding((ConstraintLayout) inflate, linearLayout, constraintLayout, constraintLayout2, dividerView, constraintLayout4, constraintLayout6, constraintLayout7, constraintLayout8, switchButton, switchButton2, switchButton3, constraintLayout9, clickView, clickView2, clickView3, constraintLayout11);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup falls through the nested checks to this single throw, and
        // getResourceName turns the stored id into its resource name, so the message names the
        // view instead of a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
