// Compile-only stand-in for a library internal used only by the multi-role class CallbackHub.
package app.text;

import android.graphics.Bitmap;
import android.text.Layout;

/**
 * Keeps every constructor argument unchanged, with no check between text and bitmap, and has no
 * Bundle conversion of its own.
 */
public final class TextCue {
    public static final String TEXT_KEY = "0";
    public static final String SPANS_KEY = "1";
    public static final String ALIGNMENT_KEY = "2";
    public static final String MULTI_ROW_ALIGNMENT_KEY = "3";
    public static final String LINE_KEY = "4";
    public static final String LINE_TYPE_KEY = "5";
    public static final String LINE_ANCHOR_KEY = "6";
    public static final String POSITION_KEY = "7";
    public static final String POSITION_ANCHOR_KEY = "8";
    public static final String TEXT_SIZE_TYPE_KEY = "9";
    public static final String TEXT_SIZE_KEY = "a";
    public static final String SIZE_KEY = "b";
    public static final String WIDTH_KEY = "c";
    public static final String WINDOW_COLOR_SET_KEY = "d";
    public static final String BACKGROUND_COLOR_KEY = "e";
    public static final String EDGE_TYPE_KEY = "f";
    public static final String SHEAR_KEY = "g";
    public static final String BITMAP_KEY = "h";
    public static final String BITMAP_DATA_KEY = "i";
    public final CharSequence text;
    public final Layout.Alignment textAlignment;
    public final Layout.Alignment multiRowAlignment;
    public final Bitmap bitmap;
    public final float line;
    public final int lineType;
    public final int lineAnchor;
    public final float position;
    public final int positionAnchor;
    public final int textSizeType;
    public final float textSize;
    public final float size;
    public final float width;
    public final boolean windowColorSet;
    public final int backgroundColor;
    public final int edgeType;
    public final float shear;

    public TextCue(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap,
            float line, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType,
            float textSize, float size, float width, boolean windowColorSet, int backgroundColor, int edgeType,
            float shear) {
        this.text = text;
        this.textAlignment = textAlignment;
        this.multiRowAlignment = multiRowAlignment;
        this.bitmap = bitmap;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.position = position;
        this.positionAnchor = positionAnchor;
        this.textSizeType = textSizeType;
        this.textSize = textSize;
        this.size = size;
        this.width = width;
        this.windowColorSet = windowColorSet;
        this.backgroundColor = backgroundColor;
        this.edgeType = edgeType;
        this.shear = shear;
    }
}
