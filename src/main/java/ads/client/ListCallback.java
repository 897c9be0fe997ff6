/*
 * Callback that receives a list and routes it by kind, which the chosen constructor sets. With
 * kind 0 it finishes AdsInitializer start-up: it marks the initializer done, takes and clears its
 * pending listeners, and reports one status built from the list. Any other kind forwards the list
 * to a ug0.
 */
package ads.client;

import app.splash.InitializationListener;

import com.google.android.gms.internal.ads.ib_2;
import com.google.android.gms.internal.ads.ug0;
import com.google.android.gms.internal.ads.xm;

import java.util.ArrayList;
import java.util.List;

public final class ListCallback extends xm {
    public final int kind;
    public final Object target;

    public ListCallback(AdsInitializer initializer) {
        super();
        this.kind = 0;
        this.target = initializer;
    }

    @Override
    public final void i2(List list) {
        switch (kind) {
            case 0:
                ArrayList arrayList;
                // The flags are flipped and the listeners copied and cleared under the
                // initializer's lock, so the notifications below run outside the lock on a
                // snapshot.
                synchronized (((AdsInitializer) target).lock) {
                    AdsInitializer initializer = (AdsInitializer) target;
                    initializer.initializing = false;
                    initializer.initialized = true;
                    arrayList = new ArrayList((ArrayList) ((AdsInitializer) target).listeners);
                    ((ArrayList) ((AdsInitializer) target).listeners).clear();
                }
                // One status object is built once and shared by every listener notified.
                ib_2 status = AdsInitializer.buildStatus(list);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ((InitializationListener) arrayList.get(i)).getClass();
                    InitializationListener.onInitializationComplete(status);
                }
                return;
            default:
                ((ug0) target).b(list);
                return;
        }
    }

    public ListCallback(ug0 listener) {
        super();
        this.kind = 1;
        this.target = listener;
    }
}
