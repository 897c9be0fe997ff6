/*
 * Each test runs one helper against real Robolectric views and system services. The clipboard text
 * is read back from ClipboardManager, and emitted texts are collected into a list. Click timing is
 * driven by moving the shadow system clock by hand.
 */
package app.ext;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/** The main screen's view helpers: copy to clipboard, text as a stream, clicks that ignore repeats. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewHelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void copyPutsTheTextOnTheClipboard() {
        Clipboard.copy(context, "123456");
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("123456", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void textChangesStartWithTheCurrentText() {
        EditText edit = new EditText(context);
        edit.setText("a");
        List<String> seen = new ArrayList<>();
        // The subscription emits the current text at once and then each change, so seen gets "a"
        // before "ab".
        TextChanges.of(edit).subscribe(text -> seen.add(text.toString()));
        edit.setText("ab");
        assertEquals(List.of("a", "ab"), seen);
    }

    @Test
    public void aSecondClickWithinTheIntervalIsIgnored() {
        View view = new View(context);
        int[] clicks = {0};
        Closer.setOnSafeClickListener(view, 0L, false, v -> {
            clicks[0]++;
            return Unit.INSTANCE;
        }, 7);
        view.performClick();
        // The clock does not move between the two clicks, so the second falls inside the guard
        // window and the count stays at 1.
        view.performClick();
        assertEquals(1, clicks[0]);
        // Moving the clock one millisecond past SAFE_CLICK_MILLIS clears the window that the first
        // accepted click opened, so the third click counts.
        ShadowSystemClock.advanceBy(Closer.SAFE_CLICK_MILLIS + 1, TimeUnit.MILLISECONDS);
        view.performClick();
        assertEquals(2, clicks[0]);
    }
}
