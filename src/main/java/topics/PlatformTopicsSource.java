/*
 * Wraps the TopicsManager system service fetched from the Context in the common topics adapter,
 * and overrides one step: turning the library's request into the platform GetTopicsRequest. Only
 * that conversion differs from the base class.
 */
package topics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;
import android.content.Context;

import androidx.privacysandbox.ads.adservices.topics.TopicsManagerImplCommon;
import kotlin.jvm.internal.Intrinsics;

public final class PlatformTopicsSource extends TopicsManagerImplCommon {
    public PlatformTopicsSource(Context context) {
        super((TopicsManager) context.getSystemService(TopicsManager.class));
    }

    @Override
    public final GetTopicsRequest convertRequest$ads_adservices_release(androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest topicsRequest) {
        // Kotlin's null check throws at once on a null request, before the builder runs.
        Intrinsics.checkNotNullParameter(topicsRequest, "request");
        // Both fields are copied unchanged, so a request with shouldRecordObservation false gives
        // a platform request with that flag false as well.
        GetTopicsRequest build = new GetTopicsRequest.Builder().setAdsSdkName(topicsRequest.getAdsSdkName()).setShouldRecordObservation(topicsRequest.shouldRecordObservation()).build();
        Intrinsics.checkNotNullExpressionValue(build, "Builder()\n            .s…ion)\n            .build()");
        return build;
    }
}
