/*
 * Two independent static steps for an activity window. applyEdgeToEdge lets content draw behind
 * the system bars. applyWindowInsets then pads the content view by the bar and keyboard insets.
 * Without the second step, content would sit under the bars once the first is applied.
 */
package screen;

import android.app.Activity;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

/** Edge-to-edge window of the item screens, with the content padded clear of the system bars and the keyboard. */
public final class WindowUtils {
    private WindowUtils() {
    }

    public static void applyEdgeToEdge(Activity activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
    }

    public static void applyWindowInsets(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        ViewCompat.setOnApplyWindowInsetsListener(content, (view, insets) -> {
            // For each side, the union takes the larger of the bar and IME insets, so with the
            // keyboard open the bottom padding grows to the keyboard height.
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime());
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            // Insets are returned unconsumed, so child views still receive them.
            return insets;
        });
    }
}
