/*
 * Walks the FAQ screen, reached from the main screen's question icon. A row toggles its answer
 * between GONE and VISIBLE, the guide link opens GuideActivity, contact-us starts a mail intent,
 * and back finishes the screen. Screens.start, tap and click open the app, follow a tap to the
 * started activity and run the looper.
 */
package authenticator.app.otp.authentication.fa.feature.faq;

import static authenticator.app.otp.authentication.fa.Screens.click;
import static authenticator.app.otp.authentication.fa.Screens.start;
import static authenticator.app.otp.authentication.fa.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.dialog.ItemViewHolder;
import authenticator.app.otp.authentication.fa.databinding.ActivityFaqBinding;
import authenticator.app.otp.authentication.fa.feature.guide.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ui.binding.ActivityMainBinding;
import authenticator.app.otp.authentication.fa.databinding.ItemFaqBinding;

/** FAQ from the main screen: rows open and close their answer, the guides link, contact support. */
@RunWith(RobolectricTestRunner.class)
public class FaqTest {
    @Test
    public void rowsExpandAndCollapseAndTheLinksOpenGuidesAndMail() throws Exception {
        Activity main = start(true);
        FaqActivity faq = (FaqActivity) tap(main, ((ActivityMainBinding) ((base.BaseBindingActivity) main).getBinding()).question);
        ActivityFaqBinding screen = (ActivityFaqBinding) faq.getBinding();
        // The first row's binding, read from its view holder; it exists only once the list has
        // laid out row 0.
        ItemFaqBinding row = (ItemFaqBinding) ((ItemViewHolder) screen.recyclerFaq.findViewHolderForAdapterPosition(0)).binding;
        assertTrue(row.title.getText().length() > 0);
        assertEquals(View.GONE, row.desc.getVisibility());
        // Each click on the row's click area flips the answer's visibility, so two clicks return
        // it to GONE.
        click(row.viewClicks);
        assertEquals(View.VISIBLE, row.desc.getVisibility());
        assertTrue(row.desc.getText().length() > 0);
        click(row.viewClicks);
        assertEquals(View.GONE, row.desc.getVisibility());

        // tap returns the activity the guide link started.
        assertEquals(GuideActivity.class, tap(faq, screen.guide).getClass());
        click(screen.contactUs);
        Intent mail = shadowOf(faq).getNextStartedActivity();
        // The mail intent may arrive wrapped in a chooser. Unwrapping EXTRA_INTENT lets the SENDTO
        // check hold either way.
        if (Intent.ACTION_CHOOSER.equals(mail.getAction())) {
            mail = mail.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        click(screen.back);
        assertTrue(faq.isFinishing());
    }
}
