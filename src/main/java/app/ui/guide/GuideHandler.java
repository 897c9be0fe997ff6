package app.ui.guide;

import ah.h_2;

import android.content.Intent;
import android.view.View;

import authenticator.app.otp.authentication.fa.feature.guide.GuideActivity;
import authenticator.app.otp.authentication.fa.feature.guide.step_guide.StepGuideActivity;

import app.analytics.AnalyticsTracker;
import app.dialog.BaseBindingAdapter;
import app.model.GuideItem;
import ui.binding.GuideBinding;

import b.x_2;

import hh.j_2;

import java.util.ArrayList;
import java.util.List;

import pg.i_2;

import qg.k_2;

import zg.l_2;

/**
 * One function object serves several GuideActivity callbacks. Kind 0 opens a guide item, 1 filters
 * on search text, 2 handles back, and any other kind handles a view click.
 */
public final class GuideHandler extends h_2 implements l_2 {
    public final int kind;
    public final GuideActivity activity;

    public GuideHandler(GuideActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object k(Object obj) {
        i_2 unit = i_2.a;
        int kind = this.kind;
        GuideActivity guideActivity = this.activity;
        switch (kind) {
            case 0:
                GuideItem guideItem = (GuideItem) obj;
                AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
                k_2.i(guideActivity, "<this>");
                Intent intent = new Intent(guideActivity, StepGuideActivity.class);
                // The step screen gets the item's ordinal under "idGuide". Reordering GuideItem
                // constants changes which guide an index points to.
                intent.putExtra("idGuide", guideItem.ordinal());
                guideActivity.startActivity(intent);
                analyticsTracker.track();
                return unit;
            case 1:
                CharSequence charSequence = (CharSequence) obj;
                k_2.f(charSequence);
                String query = j_2.U(charSequence).toString();
                List list;
                // Only a non-empty query filters. An empty query shows the full ENTRIES list
                // unchanged.
                if (query.length() > 0) {
                    vg.b_2 entries = GuideItem.ENTRIES;
                    ArrayList filtered = new ArrayList();
                    list = filtered;
                    qg.b_2 iterator = new qg.b_2(entries);
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        // Matching uses the title text for the current locale, so the same query
                        // can give different results in another language.
                        String string = guideActivity.getString(((GuideItem) item).titleRes);
                        k_2.h(string, "getString(...)");
                        if (j_2.B(string, query, true)) {
                            filtered.add(item);
                        }
                    }
                } else {
                    list = GuideItem.ENTRIES;
                }
                BaseBindingAdapter baseBindingAdapter = guideActivity.guideAdapter;
                // guideAdapter must be set before text changes arrive. Otherwise this call ends in
                // an exception and nothing is shown.
                if (baseBindingAdapter == null) {
                    k_2.A("guideAdapter");
                    throw null;
                }
                baseBindingAdapter.setItems(list);
                View recyclerGuide = ((GuideBinding) guideActivity.getBinding()).recyclerGuide;
                k_2.h(recyclerGuide, "recyclerGuide");
                // 0 is VISIBLE and 8 is GONE. The list and the empty view always take opposite
                // states, so exactly one of them shows.
                recyclerGuide.setVisibility(!list.isEmpty() ? 0 : 8);
                View viewEmpty = ((GuideBinding) guideActivity.getBinding()).viewEmpty;
                k_2.h(viewEmpty, "viewEmpty");
                viewEmpty.setVisibility(!list.isEmpty() ? 8 : 0);
                return unit;
            case 2:
                x_2 callback = (x_2) obj;
                k_2.i(callback, "$this$addCallback");
                // A back press only closes this screen.
                guideActivity.finish();
                return unit;
            default:
                View view = (View) obj;
                k_2.i(view, "it");
                guideActivity.o().d();
                return unit;
        }
    }
}
