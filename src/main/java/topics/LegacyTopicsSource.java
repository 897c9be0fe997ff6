/*
 * Wraps the TopicsManager system service fetched from the given Context in the common topics
 * adapter, and adds no behaviour of its own.
 */
package topics;

import android.adservices.topics.TopicsManager;
import android.content.Context;

import androidx.privacysandbox.ads.adservices.topics.TopicsManagerImplCommon;

public final class LegacyTopicsSource extends TopicsManagerImplCommon {
    public LegacyTopicsSource(Context context) {
        super((TopicsManager) context.getSystemService(TopicsManager.class));
    }
}
