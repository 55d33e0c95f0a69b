// Compile-only stand-in for a library internal used only by the multi-role class CallbackHub.
package app.text;

public final class NamedSpan {
    public static final String NAME_KEY = "0";
    public static final String ID_KEY = "1";
    public final String name;
    public final int id;

    public NamedSpan(String name, int id) {
        this.name = name;
        this.id = id;
    }
}
