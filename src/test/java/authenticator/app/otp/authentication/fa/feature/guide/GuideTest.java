/*
 * Reaches the guide list through main and FAQ, checks that typing in its search field filters the
 * rows and switches to the empty view, then opens a guide's step screen. The step screen must get
 * the guide's enum ordinal as the "idGuide" extra and show that guide's title, description and one
 * row per step item from GuideDetails.
 */
package authenticator.app.otp.authentication.fa.feature.guide;

import static authenticator.app.otp.authentication.fa.Screens.idle;
import static authenticator.app.otp.authentication.fa.Screens.start;
import static authenticator.app.otp.authentication.fa.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import app.dialog.ItemViewHolder;
import app.model.GuideItem;
import authenticator.app.otp.authentication.fa.databinding.ActivityFaqBinding;
import authenticator.app.otp.authentication.fa.feature.faq.FaqActivity;
import authenticator.app.otp.authentication.fa.feature.guide.step_guide.StepGuideActivity;

import databinding.StepGuideBinding;
import model.GuideDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ui.binding.ActivityMainBinding;
import ui.binding.GuideBinding;
import ui.binding.ItemGuideBinding;

/** Guides from FAQ: typing filters the list; a guide opens its steps by idGuide. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {
    @Test
    public void searchFiltersTheGuidesAndAGuideOpensItsSteps() throws Exception {
        Activity main = start(true);
        FaqActivity faq = (FaqActivity) tap(main, ((ActivityMainBinding) ((base.BaseBindingActivity) main).getBinding()).question);
        GuideActivity guides = (GuideActivity) tap(faq, ((ActivityFaqBinding) faq.getBinding()).guide);
        GuideBinding screen = (GuideBinding) guides.getBinding();
        // Unfiltered, the adapter holds one row per GuideItem entry.
        assertEquals(GuideItem.ENTRIES.size(), guides.guideAdapter.getItemCount());

        // A partial query with surrounding spaces still narrows the list to exactly one row;
        // idle(100) gives the filter time to apply.
        screen.search.setText("  insta ");
        idle(100);
        assertEquals(1, guides.guideAdapter.getItemCount());
        assertEquals(View.VISIBLE, screen.recyclerGuide.getVisibility());
        screen.search.setText("no such service");
        idle(100);
        // With no match the list is GONE and the empty view is VISIBLE, so an empty result never
        // shows a blank list.
        assertEquals(0, guides.guideAdapter.getItemCount());
        assertEquals(View.GONE, screen.recyclerGuide.getVisibility());
        assertEquals(View.VISIBLE, screen.viewEmpty.getVisibility());
        screen.search.setText("micro");
        // A longer idle so the filtered list lays out row 0 before its holder is read.
        idle(300);

        ItemGuideBinding row = (ItemGuideBinding) ((ItemViewHolder) screen.recyclerGuide.findViewHolderForAdapterPosition(0)).binding;
        assertEquals(guides.getString(GuideItem.Microsoft.titleRes), row.title.getText().toString());
        StepGuideActivity steps = (StepGuideActivity) tap(guides, row.viewClicks);
        // The steps screen gets the enum's ordinal under "idGuide". The default of -1 makes a
        // missing extra fail.
        assertEquals(GuideItem.Microsoft.ordinal(), steps.getIntent().getIntExtra("idGuide", -1));
        StepGuideBinding stepScreen = (StepGuideBinding) steps.getBinding();
        assertEquals(guides.getString(GuideItem.Microsoft.titleRes), stepScreen.textTitle.getText().toString());
        assertEquals(guides.getString(GuideDetails.Microsoft.descriptionRes), stepScreen.textDescription.getText().toString());
        // Checking that the step list is not empty keeps the next equality from passing on two
        // empty lists.
        assertTrue(GuideDetails.Microsoft.items.size() > 0);
        assertEquals(GuideDetails.Microsoft.items.size(), stepScreen.recyclerView.getAdapter().getItemCount());
    }
}
