/*
 * Contract for loading one source object into either a MediaExtractor or a MediaMetadataRetriever.
 */
package app.decode;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface MediaInfoExtractor {
    void applyToExtractor(MediaExtractor extractor, Object source) throws IOException;

    void applyToRetriever(MediaMetadataRetriever retriever, Object source);
}
