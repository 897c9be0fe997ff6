package app.manager;

import android.content.Context;

/** Object-graph entry built from the app context (SingletonFactory 14); nothing in the code reads more of it. */
public final class WifiManager {
    public final Context context;

    public WifiManager(Context context) {
        this.context = context;
    }
}
