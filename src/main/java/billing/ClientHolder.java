/*
 * Holds two volatile references, client and store, which start as null; the constructor does
 * nothing with its Context.
 */
package billing;

import android.content.Context;

public final class ClientHolder {
    public volatile FeatureSupport client;
    public volatile ProductConfig store;

    public ClientHolder(Context context) {
    }
}
