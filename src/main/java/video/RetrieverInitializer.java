/*
 * data is untyped, so each implementation decides which inputs it accepts.
 */
package video;

import android.media.MediaMetadataRetriever;

/** Sets the given data as a retriever's data source. */
public interface RetrieverInitializer {
    void initializeRetriever(MediaMetadataRetriever retriever, Object data);
}
