/*
 * Holds two callbacks for the language screen, chosen by $id: 0 shows or hides the Done view from
 * a Boolean, and any other id moves the adapter's selection to the given language. The selection
 * path redraws only the two rows involved, finds both by their index in the adapter's list, and
 * updates selected after queueing the redraws.
 */
package app.language.ui;

import android.view.View;

import ui.binding.ListWithHeaderBinding;
import authenticator.app.otp.authentication.fa.feature.language.LanguageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LanguageSelectionHandler extends Lambda implements Function1 {
    public final int $id;
    public final LanguageActivity activity;

    public LanguageSelectionHandler(LanguageActivity languageActivity, int i10) {
        super(1);
        this.$id = i10;
        this.activity = languageActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        LanguageActivity languageActivity = this.activity;
        switch (this.$id) {
            case 0:
                Boolean visible = (Boolean) obj;
                View view = ((ListWithHeaderBinding) languageActivity.getBinding()).viewDone;
                Intrinsics.checkNotNullExpressionValue(view, "viewDone");
                Intrinsics.checkNotNull(visible);
                // A hidden Done button is GONE, so it also takes no layout space. visible must
                // not be null.
                view.setVisibility(!visible.booleanValue() ? View.GONE : View.VISIBLE);
                return Unit.INSTANCE;
            default:
                AppLanguage language = (AppLanguage) obj;
                Intrinsics.checkNotNullParameter(language, "it");
                LanguageAdapter languageAdapter = languageActivity.getLanguageAdapter();
                // Choosing the row that is already selected does nothing, so no redraw is queued.
                if (languageAdapter.selected != language) {
                    // Redraw both the newly selected and the previously selected rows
                    Number valueOf = Integer.valueOf(languageAdapter.languages.indexOf(language));
                    // indexOf gives -1 for a language that is not in the list; that case is turned
                    // into null and no row is notified.
                    if (!(valueOf.intValue() != -1)) {
                        valueOf = null;
                    }
                    if (valueOf != null) {
                        languageAdapter.notifyItemChanged(valueOf.intValue());
                    }
                    // The old selection's index must be read before selected is reassigned;
                    // reassigning first would look up the new language twice and leave the old row
                    // highlighted.
                    Number valueOf2 = Integer.valueOf(languageAdapter.languages.indexOf(languageAdapter.selected));
                    if (!(valueOf2.intValue() != -1)) {
                        valueOf2 = null;
                    }
                    if (valueOf2 != null) {
                        languageAdapter.notifyItemChanged(valueOf2.intValue());
                    }
                    languageAdapter.selected = language;
                }
                return Unit.INSTANCE;
        }
    }
}
