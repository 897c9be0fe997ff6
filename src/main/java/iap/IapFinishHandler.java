/*
 * A no-argument function over the purchase activity whose actionId selects one of three jobs. Ids
 * 0–2 read a boolean intent extra, ids 3–4 close the screen, and 5 or any other id returns button
 * text. Closing with id 4 may show an ad and then pass control to an id-3 instance, which opens
 * the main screen and finishes.
 */
package iap;

import android.app.Activity;
import android.content.Context;

import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.feature.iap.IAPActivity;

import app.util.ActivityExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IapFinishHandler extends Lambda implements Function0
{
    public final int actionId;
    public final IAPActivity activity;

    public IapFinishHandler(final IAPActivity activity, final int actionId) {
        super(0);
        this.actionId = actionId;
        this.activity = activity;
    }

    /**
     * Id 4, and any id other than 3, takes the default branch.
     */
    public final void close() {
        final IAPActivity activity = this.activity;
        switch (this.actionId) {
            case 3: {
                // Id 3 is the handler passed to showAdThen. It finishes without checking
                // closeWithAd again, so closing after an ad cannot loop back into another ad.
                // The start's offer (IS_FIRST) has no screen beneath it: the main screen follows.
                activity.startActivity(new android.content.Intent(activity, authenticator.app.otp.authentication.fa.feature.main.MainActivity.class));
                activity.finish();
                return;
            }
            default: {
                if ((Boolean)activity.closeWithAd.getValue()) {
                    // finish is not called on this path; the screen stays open until the id-3
                    // handler runs after the ad.
                    ActivityExtensions.showAdThen(activity, new IapFinishHandler(activity, 3));
                }
                else {
                    // -1 is Activity.RESULT_OK. It is set only when returnsResult is true;
                    // otherwise the caller gets the default cancelled result.
                    if ((Boolean)activity.returnsResult.getValue()) {
                        activity.setResult(-1);
                    }
                    activity.finish();
                }
                return;
            }
        }
    }

    public final String getButtonText() {
        final Context context = this.activity;
        switch (this.actionId) {
            case 5: {
                return context.getString(R.string.text_continue);
            }
            default: {
                return context.getString(R.string.start_free_trial);
            }
        }
    }

    @Override
    public final Object invoke() {
        final Unit instance = Unit.INSTANCE;
        switch (this.actionId) {
            case 0: {
                return this.getIntentFlag();
            }
            case 1: {
                return this.getIntentFlag();
            }
            case 2: {
                return this.getIntentFlag();
            }
            case 3: {
                this.close();
                return instance;
            }
            case 4: {
                this.close();
                return instance;
            }
            case 5: {
                return this.getButtonText();
            }
            default: {
                return this.getButtonText();
            }
        }
    }

    public final Boolean getIntentFlag() {
        final Activity activity = this.activity;
        switch (this.actionId) {
            case 0: {
                // An absent extra gives false for each of the three keys.
                return activity.getIntent().getBooleanExtra("isCallBack", false);
            }
            case 1: {
                return activity.getIntent().getBooleanExtra("IS_FIRST", false);
            }
            default: {
                return activity.getIntent().getBooleanExtra("isFull", false);
            }
        }
    }
}
