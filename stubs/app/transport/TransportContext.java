// Compile-only stand-in for a library internal used only by the multi-role class TaskDispatcher.
package app.transport;

public final class TransportContext {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public Object priority;
        public byte[] extras;

        public Builder setBackendName(String name) {
            return this;
        }

        public TransportContext build() {
            throw new UnsupportedOperationException();
        }
    }
}
