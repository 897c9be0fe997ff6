/*
 * Callback interface that receives an error parcel when the ad inspector closes.
 */
package ads.client;

import android.os.IInterface;

public interface IOnAdInspectorClosedListener extends IInterface {
    void onAdInspectorClosed(AdInspectorErrorParcel adInspectorError);
}
