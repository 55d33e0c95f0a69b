// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package androidx.concurrent.futures;

public final class m_2 {
}
