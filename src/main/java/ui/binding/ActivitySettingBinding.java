/*
 * Holds the settings layout's views, each final and set once. There are eight ConstraintLayout
 * rows, three SwitchButton toggles, and three plain viewClicks Views whose suffixes match the
 * switches', plus back and divider. getRoot returns the ConstraintLayout root.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.suke.widget.SwitchButton;

/**
 * View binding for layout activity_setting: its root and the views that SettingBindingInflater passes in, named by their ids.
 */
public final class ActivitySettingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout back;
    public final ConstraintLayout backup;
    public final ConstraintLayout contactUs;
    public final View divider;
    public final ConstraintLayout language;
    public final ConstraintLayout privacy;
    public final ConstraintLayout recentDelete;
    public final ConstraintLayout restore;
    public final SwitchButton switchDisableScreenShort;
    public final SwitchButton switchLockPassword;
    public final SwitchButton switchTouchID;
    public final ConstraintLayout terms;
    /**
     * These Views are fields separate from the switches; the binding does not link a viewClicks
     * view to its same-suffixed switch.
     */
    public final View viewClicksDisableScreenShort;
    public final View viewClicksLockPassword;
    public final View viewClicksTouchID;
    public final ConstraintLayout viewPremium;

    /**
     * Seventeen positional parameters in alphabetical order after rootView. The nine
     * ConstraintLayouts (root included), the three SwitchButtons and the four plain Views can each
     * be swapped within their type and still compile.
     */
    public ActivitySettingBinding(ConstraintLayout rootView, LinearLayout back, ConstraintLayout backup, ConstraintLayout contactUs, View divider, ConstraintLayout language, ConstraintLayout privacy, ConstraintLayout recentDelete, ConstraintLayout restore, SwitchButton switchDisableScreenShort, SwitchButton switchLockPassword, SwitchButton switchTouchID, ConstraintLayout terms, View viewClicksDisableScreenShort, View viewClicksLockPassword, View viewClicksTouchID, ConstraintLayout viewPremium) {
        this.rootView = rootView;
        this.back = back;
        this.backup = backup;
        this.contactUs = contactUs;
        this.divider = divider;
        this.language = language;
        this.privacy = privacy;
        this.recentDelete = recentDelete;
        this.restore = restore;
        this.switchDisableScreenShort = switchDisableScreenShort;
        this.switchLockPassword = switchLockPassword;
        this.switchTouchID = switchTouchID;
        this.terms = terms;
        this.viewClicksDisableScreenShort = viewClicksDisableScreenShort;
        this.viewClicksLockPassword = viewClicksLockPassword;
        this.viewClicksTouchID = viewClicksTouchID;
        this.viewPremium = viewPremium;
    }

    /**
     * Covariant override returning the ConstraintLayout root.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
