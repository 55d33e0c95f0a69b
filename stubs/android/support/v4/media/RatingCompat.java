// Compile-only stand-in for a library internal used only by the multi-role class ParcelableCreator.
package android.support.v4.media;

public final class RatingCompat {
    public RatingCompat(int ratingStyle, float ratingValue) {
    }
}
