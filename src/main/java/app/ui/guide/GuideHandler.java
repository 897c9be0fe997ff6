/*
 * Runs one of four guide-screen actions on its single argument, chosen by kind, and returns Unit.
 * Kind 0 opens StepGuideActivity for a tapped GuideItem and then calls the analytics tracker. Kind
 * 1 filters GuideItem.ENTRIES by search text, hands the result to the activity's guideAdapter and
 * switches between the list and the empty view. Kind 2 finishes the activity from a back-press
 * callback, and any other kind forwards a view click to the back-press dispatcher.
 */
package app.ui.guide;

import android.content.Intent;
import android.view.View;

import authenticator.app.otp.authentication.fa.feature.guide.GuideActivity;
import authenticator.app.otp.authentication.fa.feature.guide.step_guide.StepGuideActivity;

import app.analytics.AnalyticsTracker;
import app.dialog.BaseBindingAdapter;
import app.model.GuideItem;
import ui.binding.GuideBinding;

import androidx.activity.OnBackPressedCallback;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class GuideHandler extends Lambda implements Function1 {
    /**
     * Values 0, 1 and 2 pick their own branches; every other value runs the view-click branch.
     */
    public final int kind;
    public final GuideActivity activity;

    public GuideHandler(GuideActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        GuideActivity guideActivity = this.activity;
        switch (kind) {
            case 0:
                GuideItem guideItem = (GuideItem) obj;
                AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
                Intrinsics.checkNotNullParameter(guideActivity, "<this>");
                Intent intent = new Intent(guideActivity, StepGuideActivity.class);
                // The extra carries the enum position, so reordering the GuideItem constants
                // changes the number sent for a given guide.
                intent.putExtra("idGuide", guideItem.ordinal());
                guideActivity.startActivity(intent);
                analyticsTracker.track();
                return unit;
            case 1:
                CharSequence charSequence = (CharSequence) obj;
                Intrinsics.checkNotNull(charSequence);
                // Trimming turns a blank query, such as three spaces, into an empty one, and an
                // empty query shows the full list.
                String query = StringsKt.trim(charSequence).toString();
                List list;
                if (query.length() > 0) {
                    List entries = GuideItem.ENTRIES;
                    ArrayList filtered = new ArrayList();
                    list = filtered;
                    java.util.Iterator iterator = entries.iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        String string = guideActivity.getString(((GuideItem) item).titleRes);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        // This is a case-insensitive substring match on the localized title: the
                        // query "acc" keeps a title "Account setup".
                        if (StringsKt.contains(string, query, true)) {
                            filtered.add(item);
                        }
                    }
                } else {
                    // The shared ENTRIES list is handed over as it is, not copied.
                    list = GuideItem.ENTRIES;
                }
                BaseBindingAdapter baseBindingAdapter = guideActivity.guideAdapter;
                // The activity sets guideAdapter later, so filtering before that throws
                // UninitializedPropertyAccessException.
                if (baseBindingAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("guideAdapter");
                    throw null;
                }
                baseBindingAdapter.setItems(list);
                View recyclerGuide = ((GuideBinding) guideActivity.getBinding()).recyclerGuide;
                Intrinsics.checkNotNullExpressionValue(recyclerGuide, "recyclerGuide");
                // The list and the empty view always take opposite
                // states, so exactly one of them shows.
                recyclerGuide.setVisibility(!list.isEmpty() ? View.VISIBLE : View.GONE);
                View viewEmpty = ((GuideBinding) guideActivity.getBinding()).viewEmpty;
                Intrinsics.checkNotNullExpressionValue(viewEmpty, "viewEmpty");
                viewEmpty.setVisibility(!list.isEmpty() ? View.GONE : View.VISIBLE);
                return unit;
            case 2:
                OnBackPressedCallback callback = (OnBackPressedCallback) obj;
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                // finish closes the screen directly, without going back through the dispatcher.
                guideActivity.finish();
                return unit;
            default:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                // Routing the click through the dispatcher lets any enabled OnBackPressedCallbacks
                // handle it before the default back behavior.
                guideActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
        }
    }
}
