/*
 * Immutable request carrying the ads SDK name and whether the call should be recorded as an
 * observation. Equality and hashing cover both fields, and toString labels it as a
 * GetTopicsRequest.
 */
package topics;

import kotlin.jvm.internal.Intrinsics;

public final class TopicsRequest {
    public final String adsSdkName;
    public final boolean shouldRecordObservation;

    public TopicsRequest(String adsSdkName, boolean shouldRecordObservation) {
        // A null SDK name throws here, so hashCode can call adsSdkName.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(adsSdkName, "adsSdkName");
        this.adsSdkName = adsSdkName;
        this.shouldRecordObservation = shouldRecordObservation;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopicsRequest)) {
            return false;
        }
        TopicsRequest topicsRequest = (TopicsRequest) obj;
        String adsSdkName = topicsRequest.adsSdkName;
        if (!Intrinsics.areEqual(this.adsSdkName, adsSdkName) || this.shouldRecordObservation != topicsRequest.shouldRecordObservation) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // For name "a" and true this gives 97 * 31 + Boolean.hashCode(true) = 3007 + 1231 = 4238;
        // false would add 1237 instead.
        return Boolean.hashCode(this.shouldRecordObservation) + (this.adsSdkName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "GetTopicsRequest: adsSdkName=" + this.adsSdkName + ", shouldRecordObservation=" + this.shouldRecordObservation;
    }
}
