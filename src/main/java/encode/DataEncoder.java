/*
 * encode reports through its boolean result whether writing worked; getStrategy answers per
 * options.
 */
package encode;

import java.io.File;

/** Writes data to a file. */
public interface DataEncoder {
    boolean encode(Object data, File file, EncodeOptions options);

    int getStrategy(EncodeOptions options);
}
