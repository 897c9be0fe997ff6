/*
 * One test loads each class named in INFLATERS by reflection and takes its INSTANCE singleton. It
 * calls the singleton as a three-argument function (inflater, parent FrameLayout, false) when it
 * is one, and otherwise as a one-argument function with just the inflater. Each result must be a
 * ViewBinding with a non-null root that can be measured at 1080 wide and at most 1920 high, then
 * laid out. Failures are collected and not thrown at once, so one run reports every inflater that
 * breaks.
 */
package authenticator.app.otp.authentication.fa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every binding inflater inflates its layout, finds all the views it requires, and the result measures and lays out. Inflaters that are not in the
 * build yet (still on app/left-out.txt) are skipped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InflatersTest {
    /**
     * Fully qualified names. Any name that fails to load is skipped and not counted, for whatever
     * reason it fails to load.
     */
    private static final String[] INFLATERS = {
            "app.addfield.DateSheetInflater",
            "app.addfield.LoginSheetInflater",
            "app.addfield.PasswordSheetInflater",
            "app.addfield.SheetGeneratePassBindingInflater",
            "app.addfield.TextSheetInflater",
            "app.bankaccount.BankAccountBindingInflater",
            "app.creditcard.ui.CreditCardBindingInflater",
            "app.filter.FilterInflater",
            "app.filter.FragmentBindingInflater",
            "app.filter.ItemFilterBindingInflater",
            "app.filter.ItemInfoInflater",
            "app.filter.MainItemInflater",
            "app.identify.IdentifyBindingFactory",
            "app.language.ui.LanguageBindingInflater",
            "app.language.ui.LanguageItemBindingInflater",
            "app.license.InflateSoftwareLicenseBinding",
            "app.login.IconLoginBindingInflater",
            "app.login.ItemIconLoginBindingInflater",
            "app.login.LoginBindingInflater",
            "app.main.lambda.ActivityMainInflater",
            "app.note.NoteBindingInflater",
            "app.otp.ui.ActivityScanBindingInflater",
            "app.otp.ui.ItemIconInflater",
            "app.otp.ui.Sheet2faCodeBindingInflater",
            "app.otp.ui.SheetIconInflater",
            "app.setting.SettingBindingInflater",
            "app.ui.addfeature.ItemAddFeatureInflater",
            "app.ui.addfeature.OtherOptionsInflater",
            "app.ui.addfeature.SheetAddFeatureInflater",
            "app.ui.addfeature.TwoFaOptionsInflater",
            "app.ui.guide.GuideBindingInflater",
            "app.ui.guide.ItemGuideBindingInflater",
            "app.ui.password.FragmentPasswordBindingFactory",
            "app.ui.password.ItemPasswordBindingFactory",
            "app.wifi.WifiPasswordInflater",
            "feature.faq.FaqActivityInflater",
            "feature.faq.FaqItemInflater",
            "iap.IapBindingInflater",
            "passport.PassportBindingInflater",
            "app.mibera.ui.MibeRaBindingInflater",
            "app.mibera.ui.RecentItemBindingInflater",
            "ui.dialog.DatePickerBindingInflater",
            "ui.dialog.LoadingAdsBindingInflater",
            "ui.dialog.LoadingBindingInflater",
            "ui.item.ItemCustomFieldBindingInflater",
    };

    @Test
    public void everyInflaterBuildsItsBinding() throws Exception {
        // The app theme is applied so layouts that use theme attributes inflate.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        int checked = 0;
        StringBuilder failures = new StringBuilder();
        for (String name : INFLATERS) {
            Class<?> type;
            try {
                type = Class.forName(name);
            } catch (ClassNotFoundException notInBuild) {
                // A skipped class does not add to checked.
                continue;
            }
            // A class without a public static INSTANCE field throws here, outside the inner try,
            // so the whole test fails at once instead of recording a failure.
            Object function = type.getField("INSTANCE").get(null);
            try {
                // The three-argument form follows the generated inflate(inflater, parent,
                // attachToParent) shape: the FrameLayout supplies layout params, and false keeps
                // the root detached.
                Object binding = function instanceof Function3
                        ? ((Function3) function).invoke(inflater, new FrameLayout(context), false)
                        : ((Function1) function).invoke(inflater);
                assertTrue(name, binding instanceof ViewBinding);
                View root = ((ViewBinding) binding).getRoot();
                assertNotNull(name, root);
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
                checked++;
            } catch (RuntimeException | AssertionError e) {
                failures.append(name).append(": ").append(e).append('\n');
            }
        }
        // The message and the actual value are the same collected text, so on failure each broken
        // inflater shows on its own line.
        assertEquals(failures.toString(), "", failures.toString());
        // If every class were skipped, there would be no failures, and this check stops the test
        // passing with nothing checked.
        assertTrue(checked > 0);
    }
}
