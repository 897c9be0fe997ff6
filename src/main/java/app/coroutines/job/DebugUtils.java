package app.coroutines.job;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Default text of a date label: today, in the date picker's dd-MM-yyyy form. */
public final class DebugUtils {
    private DebugUtils() {
    }

    public static String getDebugName() {
        return new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
    }
}
