/*
 * Opens each of eight vault screens as new from the add sheet through VaultRoute, types a name
 * that is never saved and leaves with back. The test alternates between the screen's arrow and the
 * system back. It checks that each screen finishes, and at the end that the DAO holds no rows.
 */
package authenticator.app.otp.authentication.fa.feature.add;

import static authenticator.app.otp.authentication.fa.feature.add.VaultRoute.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.model.AddFeature;
import authenticator.app.otp.authentication.fa.feature.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Back (the screen's arrow, or the system back) closes each vault screen without saving. */
@RunWith(RobolectricTestRunner.class)
public class VaultBackTest {
    @Test
    public void backClosesEachScreenWithoutSaving() throws Exception {
        MainActivity main = main();
        // Each pair holds a feature and the id name of the field to type into.
        Object[][] screens = {{AddFeature.CreditCard, "edtCreditName"}, {AddFeature.BankAccount, "edtBankAccountName"},
                {AddFeature.SecureNote, "edtNoteName"}, {AddFeature.Passport, "edtPassportName"},
                {AddFeature.Identify, "edtIDName"}, {AddFeature.SoftwareLicense, "edtSoftwareName"},
                {AddFeature.WifiPassword, "edtNetworkName"}, {AddFeature.Login, "edtServiceName"}};
        boolean arrow = true;
        for (Object[] screen : screens) {
            Activity activity = openNew(main, (AddFeature) screen[0]);
            if (screen[0] == AddFeature.Login) {
                // Login first shows the icon presets, and its form opens only after the first icon
                // is picked.
                activity = pickFirstIcon(activity);
            }
            type(activity, (String) screen[1], "Unsaved");
            if (arrow) {
                click(activity, "back");
            } else {
                ((androidx.activity.ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
                idle();
            }
            // Flipping after each screen sends the first, third, fifth and seventh screens through
            // the "back" view, and the rest through OnBackPressedDispatcher.
            arrow = !arrow;
            // The feature's name is the failure message, so a failure shows which screen stayed
            // open.
            assertTrue(screen[0].toString(), activity.isFinishing());
        }
        // An empty getAll(false) shows that none of the eight typed names was stored.
        assertEquals(0, dao().getAll(false).size());
    }
}
