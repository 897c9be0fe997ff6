/*
 * Adapts Kotlin one-argument callbacks to view bindings, fragments and activities: invoke
 * dispatches on arity, casts both the argument and target to the types that arity expects, and
 * returns Unit. Text values go through setText and view clicks through onViewClicked, which switch
 * on arity again, so each arity must reach its matching branch in both switches. Arity 3 fills a
 * credit-card type field, arity 9 finishes an ad activity and arity 10 starts the consent request
 * on the splash screen. Any arity outside 2 to 10 makes invoke throw IllegalArgumentException.
 */
package app.lambda;

import android.content.res.Configuration;
import android.text.Editable;
import android.view.View;

import androidx.fragment.app.Fragment;

import authenticator.app.otp.authentication.fa.feature.open_ad.OpenAdActivity;
import authenticator.app.otp.authentication.fa.feature.splash.SplashActivity;

import app.ads.ConsentManager;
import app.async.ConfigTask;
import app.dialog.BaseFragment;
import app.inputcontent.EventHandler;
import app.model.GuideCategory;

import billing.OldPurchaseInfo;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.ext.Clipboard;

import clicks.Closer;
import ui.binding.CreditCardBinding;
import ui.binding.IdentifyBinding;
import ui.binding.PasswordSheetBinding;
import ui.binding.SearchFormBinding;
import ui.binding.SecureNoteBinding;

/** Several one-argument lambda bodies merged into one class; {@link #arity} selects the body. */
public final class CallbackLambda extends Lambda implements Function1 {
    /**
     * Selects which body runs and is fixed at construction; a value with no case in invoke makes
     * every invoke call throw.
     */
    public final int arity;
    /**
     * The receiver each body works on; its runtime type must match what the chosen arity casts it
     * to, or the cast throws ClassCastException.
     */
    public final Object target;

    public CallbackLambda(int arity, Object target) {
        // Declares one parameter to the Kotlin Lambda base, matching Function1.
        super(1);
        this.arity = arity;
        this.target = target;
    }

    /**
     * The clicked view is never read: both branches act only on fields of target.
     */
    public final void onViewClicked(View view) {
        switch (this.arity) {
            case 6: {
                // Copies the note's name, trimmed.
                TextInputEditText edtNoteName = ((SecureNoteBinding) this.target).edtNoteName;
                Editable text = edtNoteName.getText();
                // Trimming drops leading and trailing whitespace, so a name typed as "  key " is
                // copied as "key".
                Clipboard.copy(edtNoteName.getContext(), String.valueOf(text != null ? StringsKt.trim(text) : null));
                return;
            }
            // Reached by kind 8 and clears the search field.
            default:
                ((SearchFormBinding) this.target).inputSearch.setText("");
                return;
        }
    }

    /**
     * Arity 7 reaches the default branch and writes into the password field; arities 4 and 5 write
     * the value unchanged into the date-of-birth and search fields.
     */
    public final void setText(String text) {
        switch (this.arity) {
            case 2: {
                Fragment fragment = (BaseFragment) this.target;
                // Throws NullPointerException when the value is null, before any configuration is
                // touched.
                Intrinsics.checkNotNull(text);
                int defaultId = BaseFragment.defaultId;
                // The value is used as a language code, so "fr" gives a French locale; it is
                // written into the fragment's Resources configuration and affects later resource
                // lookups made through those Resources.
                Locale locale = new Locale(text);
                Configuration configuration = fragment.getResources().getConfiguration();
                configuration.setLocale(locale);
                fragment.getResources().updateConfiguration(configuration, fragment.getResources().getDisplayMetrics());
                return;
            }
            case 4:
                ((IdentifyBinding) this.target).textDateOfBirth.setText(text);
                return;
            case 5:
                ((SearchFormBinding) this.target).inputSearch.setText(text);
                return;
            default:
                ((PasswordSheetBinding) this.target).edtPassword.setText(text);
                return;
        }
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.arity) {
            case 2:
                setText((String) value);
                return Unit.INSTANCE;
            case 3: {
                GuideCategory category = (GuideCategory) value;
                CreditCardBinding binding = (CreditCardBinding) this.target;
                // Writes the category's enum constant name, not a localized label, into the type
                // field before Closer.close acts on that field.
                binding.edtType.setText(category.name());
                TextInputEditText edtType = binding.edtType;
                Closer.close(edtType);
                return Unit.INSTANCE;
            }
            case 4:
                setText((String) value);
                return Unit.INSTANCE;
            case 5:
                setText((String) value);
                return Unit.INSTANCE;
            case 6:
                onViewClicked((View) value);
                return Unit.INSTANCE;
            case 7:
                setText((String) value);
                return Unit.INSTANCE;
            case 8:
                onViewClicked((View) value);
                return Unit.INSTANCE;
            // Closing the ad screen is the whole effect; the argument is ignored.
            case 9:
                ((OpenAdActivity) this.target).finish();
                return Unit.INSTANCE;
            case 10: {
                // Kind 10 queues the consent request, which finishes later and reports through
                // successTask or failureHandler. Ads start here only if canRequestAds() is already
                // true, and this check does not wait for the request.
                ConsentManager consentManager = (ConsentManager) ((SplashActivity) this.target).adsInitializer.getValue();
                SplashActivity activity = (SplashActivity) this.target;
                EventHandler consentCallback = new EventHandler(16, activity);
                // Debug settings built from the activity go into the parameters of this consent
                // request.
                ConsentDebugSettings debugSettings = new OldPurchaseInfo(activity).build();
                ConsentRequestParameters parameters = new ConsentRequestParameters.Builder()
                        .setConsentDebugSettings(debugSettings).build();
                ConsentInformation consentInfo = consentManager.consentInformation;
                ConfigTask successTask = new ConfigTask(activity, 1, consentCallback);
                EventHandler failureHandler = new EventHandler(3, consentCallback);
                consentInfo.requestConsentInfoUpdate(activity, parameters, successTask, failureHandler);
                if (((ConsentManager) ((SplashActivity) this.target).adsInitializer.getValue()).consentInformation.canRequestAds()) {
                    SplashActivity.initializeAds((SplashActivity) this.target);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("Unknown kind " + this.arity);
        }
    }
}
