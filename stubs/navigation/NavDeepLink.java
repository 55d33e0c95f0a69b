// Compile-only stand-in for a library internal used only by the multi-role class FragmentActionHandler.
package navigation;

import java.util.List;
import java.util.Map;
import kotlin.Lazy;

public final class NavDeepLink {
    public Lazy<Map<String, ParamQuery>> queryArgsMap;
    public Lazy<List<String>> fragArgs;
    public List<String> pathArgs;

    public static final class ParamQuery {
        public List<String> arguments;
    }
}
