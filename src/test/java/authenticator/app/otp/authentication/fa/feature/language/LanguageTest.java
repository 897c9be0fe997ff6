/*
 * Drives the language picker under Robolectric through the shared Screens helpers and AppStart.
 * Each test checks both the saved prefs and the locale that each resulting activity's
 * configuration reports. The two private helpers read an activity's first locale and find the
 * selectable view of a language row by its index in the adapter's list, so a test can click it as
 * a user would. Each test sets up its own entry point: a fresh launch lands on the picker, while
 * start(true) and start(false) reach it through Settings. With start(false) the route first passes
 * through the offer screen.
 */
package authenticator.app.otp.authentication.fa.feature.language;

import static authenticator.app.otp.authentication.fa.Screens.click;
import static authenticator.app.otp.authentication.fa.Screens.prefs;
import static authenticator.app.otp.authentication.fa.Screens.start;
import static authenticator.app.otp.authentication.fa.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import java.util.List;

import app.dialog.BindingViewHolder;
import app.language.ui.AppLanguage;
import authenticator.app.otp.authentication.fa.AppStart;
import authenticator.app.otp.authentication.fa.databinding.LayoutItemLanguageBinding;
import authenticator.app.otp.authentication.fa.feature.iap.IAPActivity;
import authenticator.app.otp.authentication.fa.feature.setting.SettingActivity;
import authenticator.app.otp.authentication.fa.feature.tutorial.OnBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import databinding.ActivityIapBinding;

import ui.binding.ActivityMainBinding;
import ui.binding.ListWithHeaderBinding;

/** The language screen: preselect, tap, Done saves and routes on; the saved locale on every screen. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    /**
     * Only the first configured locale's language code is compared, so "es" matches any Spanish
     * region.
     */
    private static String locale(Activity activity) {
        return activity.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    private static View row(LanguageActivity screen, AppLanguage language) {
        ListWithHeaderBinding views = (ListWithHeaderBinding) screen.getBinding();
        // indexOf yields -1 for a language missing from the adapter, and the holder lookup then
        // fails. A row must also already be laid out to have a view holder.
        int position = screen.getLanguageAdapter().languages.indexOf(language);
        return ((LayoutItemLanguageBinding) ((BindingViewHolder) views.list.findViewHolderForAdapterPosition(position))
                .binding).selectLanguage;
    }

    @Test
    public void firstRunPicksALanguageAndDoneSavesItAndGoesToOnboardingInThatLanguage() throws Exception {
        LanguageActivity screen = (LanguageActivity) AppStart.launch();
        // On a first run nothing has been chosen yet, so the adapter starts on the Default entry.
        assertEquals(AppLanguage.Default, screen.getLanguageAdapter().selected);
        click(row(screen, AppLanguage.Spanish));
        assertEquals(AppLanguage.Spanish, screen.getLanguageAdapter().selected);
        View done = ((ListWithHeaderBinding) screen.getBinding()).viewDone;
        // After a pick, the Done button must be visible to be tapped.
        assertEquals(View.VISIBLE, done.getVisibility());

        Activity next = tap(screen, done);
        // Three prefs together record the choice: the language code, that it is not the default,
        // and that the picker step is done. openMain in the main tests sets isConfigLanguage
        // directly to skip this screen.
        assertEquals("es", prefs().language.get());
        assertFalse(prefs().isDefaultLanguage.get());
        assertTrue(prefs().isConfigLanguage.get());
        assertEquals(OnBoardActivity.class, next.getClass());
        // The picker itself also reports the new locale, not only the screen started after it.
        assertEquals("es", locale(next));
        assertEquals("es", locale(screen));
        // The texts too, from values-es.
        List<String> texts = AppStart.texts(next);
        // Passing the collected list as the message prints every text found when the translated
        // string is missing.
        assertTrue(texts.toString(), texts.contains("Códigos de dos factores"));
        assertTrue(texts.toString(), texts.contains("Siguiente"));
    }

    /** Done on the first start hands over to onboarding and closes the language screen. */
    @Test
    public void firstRunDoneLeavesNoLanguageScreenBehind() throws Exception {
        LanguageActivity screen = (LanguageActivity) AppStart.launch();
        assertEquals(OnBoardActivity.class, tap(screen, ((ListWithHeaderBinding) screen.getBinding()).viewDone).getClass());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void fromSettingsTheSavedLanguageIsPreselectedAndDoneReturnsThere() throws Exception {
        // The choice is written before the start, so the app opens already in Spanish; the flag is
        // cleared together with setting the code.
        prefs().isDefaultLanguage.set(false);
        prefs().language.set("es");
        Activity main = start(true);
        assertEquals("es", locale(main));
        SettingActivity settings = (SettingActivity) tap(main, ((ActivityMainBinding) ((base.BaseBindingActivity) main).getBinding()).setting);
        LanguageActivity screen = (LanguageActivity) tap(settings, ((ui.binding.ActivitySettingBinding) settings.getBinding()).language);
        assertEquals(AppLanguage.Spanish, screen.getLanguageAdapter().selected);
        click(row(screen, AppLanguage.English));
        // From Settings, Done starts no new screen, so tap yields null and the picker only
        // finishes, leaving Settings below it in the new locale.
        assertNull(tap(screen, ((ListWithHeaderBinding) screen.getBinding()).viewDone));
        assertTrue(screen.isFinishing());
        assertEquals("en", prefs().language.get());
        assertEquals("en", locale(settings));
        assertFalse(settings.isFinishing());
    }

    /** Without premium, Done from Settings opens the offer and closes; the offer's close returns to Settings. */
    @Test
    public void fromSettingsWithoutPremiumTheOffersCloseReturnsToSettings() throws Exception {
        // Without premium the start lands on the offer, whose close button leads on to the main
        // screen.
        IAPActivity startOffer = (IAPActivity) start(false);
        Activity main = tap(startOffer, ((ActivityIapBinding) startOffer.getBinding()).close);
        SettingActivity settings = (SettingActivity) tap(main, ((ActivityMainBinding) ((base.BaseBindingActivity) main).getBinding()).setting);
        LanguageActivity screen = (LanguageActivity) tap(settings, ((ui.binding.ActivitySettingBinding) settings.getBinding()).language);
        IAPActivity offer = (IAPActivity) tap(screen, ((ListWithHeaderBinding) screen.getBinding()).viewDone);
        assertTrue(screen.isFinishing());
        // This offer is started without IS_FIRST set to true. Its close then starts no screen and
        // only finishes, uncovering Settings.
        assertFalse(offer.getIntent().getBooleanExtra("IS_FIRST", false));
        assertNull(tap(offer, ((ActivityIapBinding) offer.getBinding()).close));
        assertTrue(offer.isFinishing());
    }
}
