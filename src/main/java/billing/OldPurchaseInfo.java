package billing;

import android.content.Context;

import com.google.android.ump.ConsentDebugSettings;

/** Builds the consent request's debug settings for the given context. */
public final class OldPurchaseInfo {
    public final Context context;

    public OldPurchaseInfo(Context context) {
        this.context = context;
    }

    public final ConsentDebugSettings build() {
        return new ConsentDebugSettings.Builder(context).build();
    }
}
