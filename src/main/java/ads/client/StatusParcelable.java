/*
 * Parcelable holding a single int, written as field 2 between a header opened with E and closed
 * with L.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusParcelable extends parcel.SafeParcelBase {
    public static final Parcelable.Creator<StatusParcelable> CREATOR = new creators.ParcelCreator(22);
    public final int value;

    public StatusParcelable(int i) {
        this.value = i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position E returns must reach L unchanged, so L can close the header written at that
        // point.
        int headerPosition = com.bumptech.glide.c_2.E(parcel, 20293);
        com.bumptech.glide.c_2.v(parcel, 2, this.value);
        com.bumptech.glide.c_2.L(parcel, headerPosition);
    }
}
