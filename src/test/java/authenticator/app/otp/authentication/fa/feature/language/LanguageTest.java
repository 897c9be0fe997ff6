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

import app.dialog.BindingViewHolder;
import app.language.ui.AppLanguage;
import authenticator.app.otp.authentication.fa.AppStart;
import authenticator.app.otp.authentication.fa.databinding.LayoutItemLanguageBinding;
import authenticator.app.otp.authentication.fa.feature.setting.SettingActivity;
import authenticator.app.otp.authentication.fa.feature.tutorial.OnBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ui.binding.ActivityMainBinding;
import ui.binding.ListWithHeaderBinding;

/** The language screen (issue 5, job 3): preselect, tap, Done saves and routes on; the saved locale on every screen. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    private static String locale(Activity activity) {
        return activity.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    private static View row(LanguageActivity screen, AppLanguage language) {
        ListWithHeaderBinding views = (ListWithHeaderBinding) screen.getBinding();
        int position = screen.getLanguageAdapter().languages.indexOf(language);
        return ((LayoutItemLanguageBinding) ((BindingViewHolder) views.list.findViewHolderForAdapterPosition(position))
                .binding).selectLanguage;
    }

    @Test
    public void firstRunPicksALanguageAndDoneSavesItAndGoesToOnboardingInThatLanguage() throws Exception {
        LanguageActivity screen = (LanguageActivity) AppStart.launch();
        assertEquals(AppLanguage.Default, screen.getLanguageAdapter().selected);
        click(row(screen, AppLanguage.French));
        assertEquals(AppLanguage.French, screen.getLanguageAdapter().selected);
        View done = ((ListWithHeaderBinding) screen.getBinding()).viewDone;
        assertEquals(View.VISIBLE, done.getVisibility());

        Activity next = tap(screen, done);
        assertEquals("fr", prefs().language.get());
        assertFalse(prefs().isDefaultLanguage.get());
        assertTrue(prefs().isConfigLanguage.get());
        assertEquals(OnBoardActivity.class, next.getClass());
        assertEquals("fr", locale(next));
        assertEquals("fr", locale(screen));
    }

    @Test
    public void fromSettingsTheSavedLanguageIsPreselectedAndDoneReturnsThere() throws Exception {
        prefs().isDefaultLanguage.set(false);
        prefs().language.set("de");
        Activity main = start(true);
        assertEquals("de", locale(main));
        SettingActivity settings = (SettingActivity) tap(main, ((ActivityMainBinding) ((base.BaseBindingActivity) main).getBinding()).setting);
        LanguageActivity screen = (LanguageActivity) tap(settings, ((ui.binding.ActivitySettingBinding) settings.getBinding()).language);
        assertEquals(AppLanguage.German, screen.getLanguageAdapter().selected);
        click(row(screen, AppLanguage.Spanish));
        assertNull(tap(screen, ((ListWithHeaderBinding) screen.getBinding()).viewDone));
        assertTrue(screen.isFinishing());
        assertEquals("es", prefs().language.get());
        assertEquals("es", locale(settings));
        assertFalse(settings.isFinishing());
    }
}
