// Compile-only stand-in for a library internal used only by the multi-role classes DeferredInitializer and FragmentActionHandler.
package datastore;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DataStoreImpl {
    public static final Object lock = new Object();
    public static final Set<String> activeFiles = new LinkedHashSet<>();
    public Function0<File> produceFile;
    public MutableStateFlow<Object> downstreamFlow;

    public File getFile() {
        throw new UnsupportedOperationException();
    }
}
