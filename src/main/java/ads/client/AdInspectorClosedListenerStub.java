/*
 * Receiving side of a binder interface for ad-inspector-closed events. Only transaction code 1 is
 * handled. It reads an error parcel from the request, checks that the request is fully read,
 * passes the error to the subclass's onAdInspectorClosed, and then writes a no-exception reply.
 */
package ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.dd_2;
import com.google.android.gms.internal.ads.ed_2;

public abstract class AdInspectorClosedListenerStub extends dd_2 implements IOnAdInspectorClosedListener {
    public AdInspectorClosedListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
    }

    @Override
    public final boolean b4(int i, Parcel parcel, Parcel parcel2) {
        // Any other transaction code returns false, meaning it was not handled here.
        if (i != 1) {
            return false;
        }
        AdInspectorErrorParcel error = (AdInspectorErrorParcel) ed_2.a(parcel, AdInspectorErrorParcel.CREATOR);
        ed_2.b(parcel);
        onAdInspectorClosed(error);
        parcel2.writeNoException();
        return true;
    }
}
