// Compile-only stand-in for a library internal used only by the multi-role class MultiTypeAdapter.
package coding;

import java.io.File;

public interface DataEncoder {
    boolean encode(Object data, File file, EncodeOptions options);
}
