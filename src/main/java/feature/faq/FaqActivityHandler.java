/*
 * Runs one of several FAQ-screen actions, picked by the type given at construction. invoke handles
 * types 0 and 1 itself: 0 opens GuideActivity and then tells GuideNavigator, and 1 finishes the
 * activity. Every other type passes its argument, cast to View, to onViewClick. There, 2 triggers
 * a back press, 3 opens the guide the same way as type 0, and any other value asks the activity's
 * navigator to contact support.
 */
package feature.faq;

import android.content.Intent;
import android.view.View;

import authenticator.app.otp.authentication.fa.feature.faq.FaqActivity;
import authenticator.app.otp.authentication.fa.feature.guide.GuideActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import navigation.GuideNavigator;

public final class FaqActivityHandler extends Lambda implements Function1 {
    /**
     * Fixed at construction, and it alone decides which action runs; one instance serves one
     * button.
     */
    public final int type;
    public final FaqActivity activity;

    public FaqActivityHandler(FaqActivity activity, int type) {
        super(1);
        this.type = type;
        this.activity = activity;
    }

    /**
     * Only reached for types 2 and above, because invoke handles 0 and 1 itself. That makes
     * default here the case for type 4 and higher.
     */
    public final void onViewClick(View view) {
        int type = this.type;
        FaqActivity activity = this.activity;
        switch (type) {
            case 2:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 3:
                {
                    GuideNavigator navigator = GuideNavigator.INSTANCE;
                    activity.startActivity(new Intent(activity, GuideActivity.class));
                    // Called after startActivity, so the navigator learns of the move only once
                    // the guide has been requested.
                    navigator.onNavigated();
                    return;
                }
            default:
                activity.getNavigator().contactSupport();
                return;
        }
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        FaqActivity activity = this.activity;
        switch (type) {
            case 0:
                {
                    GuideNavigator navigator = GuideNavigator.INSTANCE;
                    activity.startActivity(new Intent(activity, GuideActivity.class));
                    navigator.onNavigated();
                    return unit;
                }
            case 1:
                activity.finish();
                return unit;
            case 2:
                onViewClick((View) o);
                return unit;
            case 3:
                onViewClick((View) o);
                return unit;
            default:
                onViewClick((View) o);
                return unit;
        }
    }
}
