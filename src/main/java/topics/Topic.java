/*
 * Immutable value for one topic, made of a code, a taxonomy version and a model version. Equality
 * and hashing use all three fields, so topics that match in every field merge in hash-based sets.
 */
package topics;

public final class Topic {
    public final long taxonomyVersion;
    public final long modelVersion;
    public final int topicCode;

    /**
     * The constructor takes topicCode first, although it is the last field declared, so callers
     * must pass the code before the two versions.
     */
    public Topic(int topicCode, long taxonomyVersion, long modelVersion) {
        this.taxonomyVersion = taxonomyVersion;
        this.modelVersion = modelVersion;
        this.topicCode = topicCode;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Topic)) {
            return false;
        }
        Topic topic = (Topic) obj;
        if (this.taxonomyVersion != topic.taxonomyVersion || this.modelVersion != topic.modelVersion || this.topicCode != topic.topicCode) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // The hash is (taxonomyHash * 31 + modelHash) * 31 + topicCode; taxonomy 1, model 2 and
        // code 3 give (31 + 2) * 31 + 3 = 1026.
        return Integer.hashCode(this.topicCode) + ((Long.hashCode(this.modelVersion) + (Long.hashCode(this.taxonomyVersion) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Topic { " + new StringBuilder("TaxonomyVersion=").append(this.taxonomyVersion).append(", ModelVersion=").append(this.modelVersion).append(", TopicCode=").append(this.topicCode).append(" }");
    }
}
