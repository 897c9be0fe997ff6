package topics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;
import android.content.Context;

import compat.TopicsApiHelper;
import qg.k_2;

public final class PlatformTopicsSource extends TopicsSource {
    public PlatformTopicsSource(Context context) {
        super((TopicsManager) context.getSystemService(TopicsManager.class));
    }

    /**
     * Copies both request fields into the platform GetTopicsRequest. The superclass version is not
     * called here.
     */
    @Override
    public final GetTopicsRequest fetchTopics(TopicsRequest topicsRequest) {
        k_2.i(topicsRequest, "request");
        GetTopicsRequest build = TopicsApiHelper.newRequestBuilder().setAdsSdkName(topicsRequest.adsSdkName).setShouldRecordObservation(topicsRequest.shouldRecordObservation).build();
        k_2.h(build, "Builder()\n            .s…ion)\n            .build()");
        return build;
    }
}
