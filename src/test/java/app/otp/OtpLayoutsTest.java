/*
 * Layouts are inflated through a theme wrapper so that theme attributes resolve. They are then
 * measured at exactly 1080 wide and at most 1920 high, and laid out, so an exception in inflation
 * or measurement fails the test. iconOrdinals checks the fallback of CodeIcon.iconResOf and that
 * every entry's drawable and string resolve.
 */
package app.otp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import app.model.CodeIcon;
import app.rescan.ui.RescanBindingInflater;

import authenticator.app.otp.authentication.fa.R;

import manual.ManuallyBindingInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ui.binding.ActivityRescanBinding;
import ui.binding.ManuallyBinding;

/** The rescan and two-factor form layouts inflate with every view their bindings need; icons resolve. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OtpLayoutsTest {
    /**
     * Inflating against the bare application would leave the layouts' theme attributes unresolved,
     * so AppTheme is applied here.
     */
    private final ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /**
     * The root is measured, then laid out at its measured size, which forces every child through
     * measure and layout.
     */
    private static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
    }

    @Test
    public void rescanLayout() {
        ActivityRescanBinding binding = (ActivityRescanBinding) RescanBindingInflater.INSTANCE.invoke(LayoutInflater.from(context));
        assertNotNull(binding.textInfo);
        layOut(binding.getRoot());
    }

    @Test
    public void twoFactorFormLayout() {
        ManuallyBinding binding = (ManuallyBinding) ManuallyBindingInflater.INSTANCE.invoke(LayoutInflater.from(context));
        assertNotNull(binding.edtUrl);
        assertNotNull(binding.editBackupCodes);
        layOut(binding.getRoot());
    }

    @Test
    public void iconOrdinals() {
        // Index 0, and the out-of-range -1 and 999, all give preview_default; an index in range
        // gives that entry's own icon.
        assertEquals(R.drawable.preview_default, CodeIcon.iconResOf(0));
        assertEquals(CodeIcon.Google.iconRes, CodeIcon.iconResOf(CodeIcon.Google.ordinal()));
        assertEquals(R.drawable.preview_default, CodeIcon.iconResOf(-1));
        assertEquals(R.drawable.preview_default, CodeIcon.iconResOf(999));
        // Every entry's drawable and name string must resolve against the themed context.
        for (CodeIcon icon : CodeIcon.ENTRIES) {
            assertNotNull(context.getDrawable(icon.iconRes));
            assertNotNull(context.getString(icon.nameRes));
        }
    }
}
