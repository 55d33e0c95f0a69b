// Compile-only stand-in for a library internal used only by the multi-role class CompositeHandler.
package extractor;

public interface StreamSeeker {
    long getStreamPosition(ExtractorInput input);

    LiveDataObserver createSeekMap();

    void startSeek(long position);
}
