// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package room;

import collections.BindArgList;

public final class QueryInterceptorDatabase {
    public static void v(QueryInterceptorDatabase database, String sql, Object[] args) {
        throw new UnsupportedOperationException();
    }

    public static void i(QueryInterceptorDatabase database, String sql, BindArgList args) {
        throw new UnsupportedOperationException();
    }
}
