// Compile-only stand-in for a library internal used only by the multi-role class JsonSink.
package app.text;

public interface SequenceMatcher {
    int match(CharSequence text, int offset);
}
