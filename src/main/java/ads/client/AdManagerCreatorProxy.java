/*
 * Client-side binder proxy that asks a remote creator for a new ad manager. It marshals the
 * arguments into a request parcel, sends transaction 2, and returns the binder from the reply.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.cd_2;
import com.google.android.gms.internal.ads.ed_2;
import com.google.android.gms.internal.ads.ro;

public final class AdManagerCreatorProxy extends cd_2 {
    public AdManagerCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdManagerCreator", 0);
    }

    public final IBinder newAdManager(wrapping.WrappedObjectBinder wrapper, AdSizeParcel adSize, String adUnitId, ro adapterCreator, int i) {
        Parcel request = h0();
        ed_2.e(request, wrapper);
        ed_2.c(request, adSize);
        request.writeString(adUnitId);
        ed_2.e(request, adapterCreator);
        // The request layout is fixed by this write order, so the fixed integer must stay between
        // the adapter creator and the trailing int.
        request.writeInt(240304000);
        request.writeInt(i);
        Parcel reply = F3(request, 2);
        IBinder readStrongBinder = reply.readStrongBinder();
        // The reply is recycled only after its binder has been read.
        reply.recycle();
        return readStrongBinder;
    }
}
