package app.ads.config;

import android.content.Context;

/** Holds the application context handed out by AppComponent's contextProvider. */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
