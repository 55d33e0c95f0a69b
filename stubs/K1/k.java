// Compile-only stand-in for a library internal used only by the multi-role classes SplashAdsHandler and FragmentActionHandler.
package K1;

import kotlin.jvm.functions.Function1;

public final class k {
    public final java.util.List<Object> g = new java.util.ArrayList<>();
    public Function1<Object, Object> i;
}
