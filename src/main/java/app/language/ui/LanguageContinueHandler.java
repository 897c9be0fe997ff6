package app.language.ui;

import android.content.Intent;

import authenticator.app.otp.authentication.fa.feature.language.LanguageActivity;
import authenticator.app.otp.authentication.fa.feature.tutorial.OnBoardActivity;

import app.util.ActivityExtensions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Locale;

import kotlin.Unit;

import navigation.Screen;

import app.setting.SettingToggle;

/**
 * $id 0 only finishes the activity. Any other value saves the chosen language, then navigates.
 */
public final class LanguageContinueHandler extends Lambda implements Function0 {
    public final int $id;
    public final LanguageActivity activity;

    public LanguageContinueHandler(LanguageActivity languageActivity, int i10) {
        super(0);
        this.$id = i10;
        this.activity = languageActivity;
    }

    public final void run() {
        LanguageActivity languageActivity = this.activity;
        switch (this.$id) {
            case 0:
                languageActivity.finish();
                return;
            default:
                SettingToggle language = languageActivity.getAppConfig().language;
                String code = languageActivity.getLanguageAdapter().selected.code;
                // An empty code means the system language
                language.set(code.length() == 0 ? Locale.getDefault().getLanguage() : code);
                // When isTutorial is false, onboarding opens. Otherwise, a non-upgraded user goes
                // to Screen.NEXT, and an upgraded one just closes this screen. The offer is the
                // start's offer (IS_FIRST) only before a language was ever configured; from
                // Settings its close returns there. Either way this screen closes after handing over.
                if (!((Boolean) languageActivity.getAppConfig().isTutorial.get()).booleanValue()) {
                    Screen screen = Screen.ON_BOARD;
                    languageActivity.startActivity(new Intent(languageActivity, OnBoardActivity.class));
                    screen.complete(languageActivity);
                } else if (!((Boolean) languageActivity.getAppConfig().isUpgraded.get()).booleanValue()) {
                    ActivityExtensions.openScreen(languageActivity, !((Boolean) languageActivity.getAppConfig().isConfigLanguage.get()).booleanValue(), Screen.NEXT, 2);
                } else {
                    ActivityExtensions.runAction(languageActivity, new LanguageContinueHandler(languageActivity, 0));
                }
                // Default's code is never stored, so this flag is what lets LanguageAdapter
                // preselect Default next time.
                languageActivity.getAppConfig().isDefaultLanguage.set(languageActivity.getLanguageAdapter().selected == AppLanguage.Default);
                languageActivity.getAppConfig().isConfigLanguage.set(Boolean.TRUE);
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Both branches behave the same; run() does the switching.
        switch (this.$id) {
            case 0:
                run();
                return Unit.INSTANCE;
            default:
                run();
                return Unit.INSTANCE;
        }
    }
}
